/*
 * Stand-in for the app's server: warehouses (store/*), stock query (inventory/list), the seven-day
 * check before stock initialisation (inventory/check), stock initialisation records and the shops
 * of the account (shop/*). Works on DataStore's stores and products and on its "stockq" collections
 * (stock, storeTypes, stockInits, shops).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.server.StandInServer.ApiError;
import standin.server.StandInServer.Call;

final class StockQueryHandlers {

    private StockQueryHandlers() {
    }

    static void register(StandInServer s) {
        DataStore store = s.store();

        // Warehouses of the caller's organisation: a page (ListBean rows) when currentPage is given, else the plain list.
        s.route("GET,POST", "store/getStoreList", c -> {
            DataStore.User u = c.user();
            List<JsonObject> mine = new ArrayList<>();
            synchronized (store) {
                for (JsonObject st : store.stores()) {
                    if (st.get("orgId").getAsLong() == u.orgId) mine.add(storeRow(store, st));
                }
            }
            if (c.param("currentPage") == null) return mine;
            return AppHandlers.page(c, mine);
        });

        s.route("GET,POST", "store/typeName", c -> {
            c.user();
            return store.stockq("storeTypes");
        });

        // New warehouse (AddReposBody): name, type, contact and phone are required; answers the new id.
        s.route("POST", "store/addStore", c -> {
            DataStore.User u = c.user();
            String name = c.required("name");
            String type = c.required("type");
            c.required("contactName");
            c.required("phone");
            synchronized (store) {
                long id = 2001;
                for (JsonObject st : store.stores()) {
                    if (st.get("name").getAsString().equals(name) && st.get("orgId").getAsLong() == u.orgId) {
                        throw new ApiError(2002, "仓库名称已存在");
                    }
                    id = Math.max(id, st.get("id").getAsLong() + 1);
                }
                JsonObject st = fields(c, new JsonObject());
                st.addProperty("id", id);
                st.addProperty("orgId", u.orgId);
                st.addProperty("code", "WH-" + id);
                st.addProperty("type", Integer.valueOf(type));
                st.addProperty("isEnable", 1);
                st.addProperty("isMaster", 0);
                store.stores().add(st);
                return String.valueOf(id);
            }
        });

        // Edit a warehouse (EditBody): its details, enable flag, address and coordinates.
        s.route("POST", "store/updateStore", c -> {
            DataStore.User u = c.user();
            String id = c.required("id");
            synchronized (store) {
                JsonObject st = storeById(store, id);
                if (st == null || st.get("orgId").getAsLong() != u.orgId) throw new ApiError(2004, "仓库不存在");
                fields(c, st);
                if (c.param("isEnable") != null) st.addProperty("isEnable", c.intParam("isEnable"));
                if (c.param("type") != null) st.addProperty("type", c.intParam("type"));
                return null;
            }
        });

        // Stock rows by warehouse ids and sku name, paged, with the total stock of all matching rows.
        s.route("GET,POST", "inventory/list", c -> {
            DataStore.User u = c.user();
            List<String> ids = new ArrayList<>();
            JsonElement b = c.body;
            if (b != null && b.isJsonObject() && b.getAsJsonObject().get("storeHouseIds") instanceof JsonArray) {
                for (JsonElement e : b.getAsJsonObject().getAsJsonArray("storeHouseIds")) ids.add(e.getAsString());
            }
            String sku = c.param("skuName");
            List<Map<String, Object>> rows = new ArrayList<>();
            long total = 0;
            synchronized (store) {
                for (JsonObject row : store.stockq("stock")) {
                    JsonObject st = storeById(store, row.get("storeId").getAsString());
                    if (st == null || st.get("orgId").getAsLong() != u.orgId) continue;
                    if (!ids.isEmpty() && !ids.contains(st.get("id").getAsString())) continue;
                    JsonObject p = productById(store, row.get("productId").getAsLong());
                    if (p == null) continue;
                    if (sku != null && !p.get("name").getAsString().contains(sku) && !p.get("sku").getAsString().contains(sku)) continue;
                    int num = row.get("num").getAsInt();
                    int occupy = row.get("occupyNum").getAsInt();
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("productId", p.get("id").getAsLong());
                    m.put("skuCode", p.get("sku").getAsString());
                    m.put("skuName", p.get("name").getAsString());
                    m.put("brand", p.get("brand").getAsString());
                    m.put("classifyOneDesc", p.get("category").getAsString());
                    m.put("storeHouseCode", st.get("code").getAsString());
                    m.put("storeHouseName", st.get("name").getAsString());
                    m.put("num", num);
                    m.put("occupyNum", occupy);
                    m.put("aviailableNum", num - occupy);
                    m.put("unit", "台");
                    rows.add(m);
                    total += num;
                }
            }
            Map<String, Object> page = AppHandlers.page(c, rows);
            page.put("totalInventoryNum", String.valueOf(total));
            return page;
        });

        // Seven-day check: true once the opening-stock window is closed, i.e. the organisation's first stock
        // initialisation is more than seven days old (no record yet: false, initialisation allowed).
        s.route("GET,POST", "inventory/check", c -> {
            DataStore.User u = c.user();
            long first = Long.MAX_VALUE;
            synchronized (store) {
                for (JsonObject r : store.stockq("stockInits")) {
                    JsonObject st = storeById(store, r.get("storeId").getAsString());
                    if (st == null || st.get("orgId").getAsLong() != u.orgId) continue;
                    try {
                        first = Math.min(first, new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(r.get("updateTime").getAsString()).getTime());
                    } catch (java.text.ParseException e) {
                        throw new ApiError(3001, "初始化记录时间格式错误");
                    }
                }
            }
            return first != Long.MAX_VALUE && store.now() - first > 7L * 24 * 3600 * 1000;
        });

        // Stock initialisation records of the caller's warehouses, optionally by warehouse name (storeIdList).
        s.route("GET,POST", "receipt/initialization/page", c -> {
            DataStore.User u = c.user();
            List<String> names = new ArrayList<>();
            JsonElement b = c.body;
            if (b != null && b.isJsonObject() && b.getAsJsonObject().get("storeIdList") instanceof JsonArray) {
                for (JsonElement e : b.getAsJsonObject().getAsJsonArray("storeIdList")) names.add(e.getAsString());
            }
            List<JsonObject> rows = new ArrayList<>();
            synchronized (store) {
                for (JsonObject r : store.stockq("stockInits")) {
                    JsonObject st = storeById(store, r.get("storeId").getAsString());
                    if (st == null || st.get("orgId").getAsLong() != u.orgId) continue;
                    if (!names.isEmpty() && names.stream().noneMatch(n -> r.get("storeName").getAsString().contains(n))) continue;
                    JsonObject row = r.deepCopy();
                    row.remove("products");
                    rows.add(row);
                }
            }
            Map<String, Object> p = AppHandlers.page(c, rows);
            p.put("totalPages", p.get("totalPages").equals(0) ? 1 : p.get("totalPages"));
            return p;
        });

        s.route("GET,POST", "inventoryInitializeMain/v1/app/detail", c -> {
            c.user();
            String id = c.required("id");
            synchronized (store) {
                for (JsonObject r : store.stockq("stockInits")) {
                    if (r.get("id").getAsString().equals(id)) {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("id", id);
                        m.put("storehouseName", r.get("storeName").getAsString());
                        m.put("totalNum", r.get("number").getAsString());
                        m.put("updateBy", r.get("updateBy").getAsString());
                        m.put("updateTime", r.get("updateTime").getAsString());
                        m.put("productList", r.get("products"));
                        m.put("unMatchProductList", new ArrayList<>());
                        return m;
                    }
                }
            }
            throw new ApiError(2004, "初始化记录不存在");
        });

        // Shops under the caller's organisation (parentOrgId) that have no coordinates yet.
        s.route("GET,POST", "shop/selectLongitudeAndLatitudeIsNull", c -> {
            DataStore.User u = c.user();
            List<JsonObject> list = new ArrayList<>();
            synchronized (store) {
                for (JsonObject sh : store.stockq("shops")) {
                    if (!sh.get("parentOrgId").getAsString().equals(String.valueOf(u.orgId))) continue;
                    if (sh.get("longitude").getAsDouble() == 0 || sh.get("latitude").getAsDouble() == 0) list.add(sh);
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("shopList", list);
            return m;
        });
        // Set a shop's location (EditBody): its organisation (relateOrgId), address parts, address and coordinates.
        s.route("POST", "shop/updateLongitudeAndLatitude", c -> {
            DataStore.User u = c.user();
            String org = c.required("relateOrgId");
            c.required("latitude");
            c.required("longitude");
            synchronized (store) {
                for (JsonObject sh : store.stockq("shops")) {
                    if (!sh.get("orgId").getAsString().equals(org)) continue;
                    if (!sh.get("parentOrgId").getAsString().equals(String.valueOf(u.orgId))) throw new ApiError(2003, "无权修改该门店");
                    for (String[] k : new String[][]{{"province", "shopProvince"}, {"provinceCode", "shopProvinceCode"},
                            {"city", "shopCity"}, {"cityCode", "shopCityCode"}, {"county", "shopCounty"},
                            {"countyCode", "shopCountyCode"}, {"street", "shopStreet"}, {"streetCode", "shopStreetCode"},
                            {"shopAddress", "shopAddress"}}) {
                        if (c.param(k[0]) != null) sh.addProperty(k[1], c.param(k[0]));
                    }
                    sh.addProperty("latitude", Double.valueOf(c.param("latitude")));
                    sh.addProperty("longitude", Double.valueOf(c.param("longitude")));
                    return null;
                }
            }
            throw new ApiError(2004, "门店不存在");
        });
        // Defective goods: how scanned defective goods of a warehouse are handled (IxbezoConfirmBody); answers the new id.
        s.route("POST", "defective-product/v1/create", c -> {
            DataStore.User u = c.user();
            String storeId = c.required("storeId");
            JsonElement b = c.body;
            JsonArray codes = b != null && b.isJsonObject() && b.getAsJsonObject().get("barcodeList") instanceof JsonArray
                    ? b.getAsJsonObject().getAsJsonArray("barcodeList") : new JsonArray();
            if (codes.size() == 0) throw new ApiError(2001, "请先扫描残次品条码");
            synchronized (store) {
                JsonObject st = storeById(store, storeId);
                if (st == null || st.get("orgId").getAsLong() != u.orgId) throw new ApiError(2004, "仓库不存在");
                List<JsonObject> list = store.stockq("defectives");
                JsonObject d = b.getAsJsonObject().deepCopy();
                String id = "DP" + (1000 + list.size() + 1);
                d.addProperty("id", id);
                d.addProperty("createBy", u.realName);
                d.addProperty("createTime", store.nowText());
                list.add(d);
                return id;
            }
        });

        // Image upload (multipart): keeps the size of each file and answers where it is stored.
        s.route("POST", "v1/image/upload", c -> {
            c.user();
            long size = c.request.getBodySize();
            if (size <= 0) throw new ApiError(2001, "图片不能为空");
            synchronized (store) {
                List<JsonObject> list = store.stockq("images");
                JsonObject img = new JsonObject();
                String name = "img" + (list.size() + 1) + ".jpg";
                img.addProperty("directory", "standin/images/" + name);
                img.addProperty("size", size);
                list.add(img);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("directory", "standin/images/" + name);
                m.put("prefixDirectory", "https://rms.mall.example/");
                return m;
            }
        });
    }

    /** A warehouse as the list rows show it (missing detail fields empty). */
    static JsonObject storeRow(DataStore store, JsonObject st) {
        JsonObject r = st.deepCopy();
        if (!r.has("type")) r.addProperty("type", r.has("isMaster") && r.get("isMaster").getAsInt() == 1 ? 1 : 3);
        int type = r.get("type").getAsInt();
        for (JsonObject t : store.stockq("storeTypes")) {
            if (t.get("type").getAsInt() == type) r.addProperty("typename", t.get("typename").getAsString());
        }
        return r;
    }

    static JsonObject storeById(DataStore store, String id) {
        for (JsonObject st : store.stores()) {
            if (st.get("id").getAsString().equals(id)) return st;
        }
        return null;
    }

    static JsonObject productById(DataStore store, long id) {
        for (JsonObject p : store.products()) {
            if (p.get("id").getAsLong() == id) return p;
        }
        return null;
    }

    /** Copies the warehouse detail fields present in the request onto st. */
    static JsonObject fields(Call c, JsonObject st) {
        for (String k : new String[]{"name", "contactName", "phone", "province", "provinceCode", "city", "cityCode",
                "region", "regionCode", "street", "streetCode", "address", "latitude", "longitude"}) {
            String v = c.param(k);
            if (v != null) st.addProperty(k, v);
        }
        return st;
    }
}
