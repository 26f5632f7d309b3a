/*
 * Stand-in for the app's server: warehouses (store/*), stock query (inventory/list), the seven-day
 * check before stock initialisation (inventory/check), stock initialisation records and the shops
 * of the account (shop/*). Works on DataStore's stores and products and on its "stockq" collections
 * (stock, storeTypes, stockInits, shops, codes).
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

        // Stock initialisation scan (old screens): the pre-save keeps the scan of a warehouse as a draft (its
        // unmatched barcodes come back to the scan screen) and answers the barcodes that another
        // initialisation already holds; the save makes the initialisation record and puts its codes in stock.
        s.route("POST", "inventory/init/pre-save", c -> {
            DataStore.User u = c.user();
            JsonObject body = initBody(c);
            synchronized (store) {
                JsonObject st = ownStore(store, u, body);
                List<String> repeated = initialisedCodes(store, initCodes(body));
                store.stockq("stockInitDrafts").removeIf(d -> d.get("storeId").getAsString().equals(st.get("id").getAsString()));
                JsonObject draft = new JsonObject();
                draft.addProperty("storeId", st.get("id").getAsString());
                draft.add("unMatchProductList", body.has("unMatchProductList") ? body.get("unMatchProductList") : new JsonArray());
                store.stockq("stockInitDrafts").add(draft);
                return repeated;
            }
        });

        s.route("POST", "inventoryInitializeMain/v1/app/save", c -> {
            DataStore.User u = c.user();
            JsonObject body = initBody(c);
            synchronized (store) {
                JsonObject st = ownStore(store, u, body);
                List<String> codes = initCodes(body);
                if (codes.isEmpty()) throw new ApiError(3102, "初始化商品不能为空");
                List<String> repeated = initialisedCodes(store, codes);
                if (!repeated.isEmpty()) return repeated;
                JsonArray products = new JsonArray();
                if (body.get("productList") instanceof JsonArray) {
                    for (JsonElement e : body.getAsJsonArray("productList")) {
                        JsonObject in = e.getAsJsonObject();
                        JsonObject p = new JsonObject();
                        p.addProperty("skuCode", str(in, "skuCode"));
                        p.addProperty("name", productName(store, str(in, "skuCode")));
                        p.addProperty("num", in.has("num") ? in.get("num").getAsInt() : 0);
                        JsonArray bl = new JsonArray();
                        JsonArray parts = new JsonArray();
                        if (in.get("subProduct") instanceof JsonArray) {
                            for (JsonElement sub : in.getAsJsonArray("subProduct")) {
                                JsonObject one = sub.getAsJsonObject();
                                JsonArray sent = one.get("barcodeList") instanceof JsonArray ? one.getAsJsonArray("barcodeList") : new JsonArray();
                                bl.addAll(sent);
                                // a suit's parts are other products (a single product is sent as its own one part)
                                if (!str(one, "skuCode").equals(str(in, "skuCode"))) parts.add(part(productName(store, str(one, "skuCode")), str(one, "barcodeHead"), sent));
                            }
                        }
                        p.add("barcodeList", bl);
                        suit(p, parts);
                        products.add(p);
                    }
                }
                addInit(store, u, st, products, body.has("totalNum") ? body.get("totalNum").getAsInt() : 0);
                stockIn(store, u, st, products);
                return new ArrayList<String>();
            }
        });

        // Stock initialisation through the fast scan (ReceiptConfirmBody of the warehouse storeId): the record with each
        // line's codes and a suit's parts, as the save above makes it, and the codes in stock in that warehouse.
        s.route("POST", "receipt/initialization/confirm", c -> {
            DataStore.User u = c.user();
            JsonObject body = initBody(c);
            synchronized (store) {
                JsonObject where = new JsonObject();
                where.add("storehouseId", body.get("storeId"));
                JsonObject st = ownStore(store, u, where);
                JsonArray products = new JsonArray();
                List<String> codes = new ArrayList<>();
                int total = 0;
                if (body.get("inventoryReceiptDetailDTOS") instanceof JsonArray) {
                    for (JsonElement e : body.getAsJsonArray("inventoryReceiptDetailDTOS")) {
                        JsonObject d = e.getAsJsonObject();
                        List<String> lineCodes = new ArrayList<>();
                        collectCodes(d, lineCodes);
                        JsonArray parts = new JsonArray();
                        for (JsonElement sub : d.get("historySubProductDTOS") instanceof JsonArray ? d.getAsJsonArray("historySubProductDTOS") : new JsonArray()) {
                            JsonObject one = sub.getAsJsonObject();
                            collectCodes(one, lineCodes);
                            parts.add(part(str(one, "name"), "", one.get("barcodeList") instanceof JsonArray ? one.getAsJsonArray("barcodeList") : new JsonArray()));
                        }
                        JsonObject p = new JsonObject();
                        p.addProperty("skuCode", str(d, "skuCode"));
                        p.addProperty("name", productName(store, str(d, "skuCode")));
                        p.addProperty("num", d.has("nowNumber") ? d.get("nowNumber").getAsInt() : 0);
                        JsonArray bl = new JsonArray();
                        lineCodes.stream().distinct().forEach(bl::add);
                        p.add("barcodeList", bl);
                        suit(p, parts);
                        products.add(p);
                        total += p.get("num").getAsInt();
                        lineCodes.stream().distinct().forEach(codes::add);
                    }
                }
                if (codes.isEmpty()) throw new ApiError(3102, "初始化商品不能为空");
                List<String> repeated = initialisedCodes(store, codes);
                if (!repeated.isEmpty()) throw new ApiError(3103, "条码已初始化：" + String.join(",", repeated));
                addInit(store, u, st, products, total);
                stockIn(store, u, st, products);
                return null;
            }
        });

        // The unmatched products kept by the warehouse's last pre-save (empty when none).
        s.route("GET,POST", "inventoryInitializeMain/v1/app/unMatchProduct", c -> {
            c.user();
            String id = c.required("storehouseId");
            synchronized (store) {
                for (JsonObject d : store.stockq("stockInitDrafts")) {
                    if (d.get("storeId").getAsString().equals(id)) return d.get("unMatchProductList");
                }
            }
            return new JsonArray();
        });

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

        // The dealer's switches (DealerConfig) of the caller's organisation: its row in dealerConfigs, every switch
        // off when it has none.
        s.route("GET", "organization/getDealerConfig", c -> {
            DataStore.User u = c.user();
            JsonObject config = new JsonObject();
            for (String k : new String[]{"isAutoOutBound", "isBarcodeBelong", "isBarcodeControl", "isDownShelfProduct",
                    "isEnableSalesServer", "isGreeProduct", "isInventoryInit", "isVerificationOfReceipt"}) {
                config.addProperty(k, false);
            }
            synchronized (store) {
                for (JsonObject row : store.stockq("dealerConfigs")) {
                    if (row.get("orgId").getAsLong() != u.orgId) continue;
                    for (String k : row.keySet()) if (!k.equals("orgId")) config.add(k, row.get(k));
                }
            }
            return config;
        });

        // Whether the caller's organisation has an enabled master warehouse.
        s.route("GET", "store/haveEnableMasterStore", c -> {
            DataStore.User u = c.user();
            synchronized (store) {
                for (JsonObject st : store.stores()) {
                    if (st.get("orgId").getAsLong() == u.orgId && st.has("isMaster") && st.get("isMaster").getAsInt() == 1
                            && (!st.has("isEnable") || st.get("isEnable").getAsInt() == 1)) return true;
                }
            }
            return false;
        });

        // The types asked for (a JSON array of type codes; all when none is given).
        s.route("GET,POST", "store/typeName", c -> {
            c.user();
            if (c.body == null || !c.body.isJsonArray()) return store.stockq("storeTypes");
            JsonArray asked = c.body.getAsJsonArray();
            List<JsonObject> types = new ArrayList<>();
            for (JsonObject t : store.stockq("storeTypes")) if (asked.contains(t.get("type"))) types.add(t);
            return types;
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
        // Defective goods: how scanned defective goods of a warehouse are handled (IxbezoConfirmBody: reasonType,
        // remark, storeId, type 1 mark defective / 2 back to normal, ixbezoNumList products, ixbezoSkuNumList parts).
        s.route("POST", "defective-product/v1/create", c -> {
            DataStore.User u = c.user();
            String storeId = c.required("storeId");
            c.required("reasonType");
            String type = c.required("type");
            JsonObject b = c.body != null && c.body.isJsonObject() ? c.body.getAsJsonObject() : new JsonObject();
            List<String> codes = new ArrayList<>();
            for (String list : new String[]{"ixbezoNumList", "ixbezoSkuNumList"}) {
                if (!(b.get(list) instanceof JsonArray)) continue;
                for (JsonElement p : b.getAsJsonArray(list)) {
                    collectCodes(p.getAsJsonObject(), codes);
                    if (p.getAsJsonObject().get("subProductItemDTOList") instanceof JsonArray) {
                        for (JsonElement sub : p.getAsJsonObject().getAsJsonArray("subProductItemDTOList")) collectCodes(sub.getAsJsonObject(), codes);
                    }
                }
            }
            if (codes.isEmpty()) throw new ApiError(2001, "请先扫描残次品条码");
            synchronized (store) {
                JsonObject st = storeById(store, storeId);
                if (st == null || st.get("orgId").getAsLong() != u.orgId) throw new ApiError(2004, "仓库不存在");
                if (st.has("isEnable") && st.get("isEnable").getAsInt() == 0) throw new ApiError(2101, "仓库已被禁用");
                List<JsonObject> list = store.stockq("defectives");
                // Back to normal only for barcodes marked defective before.
                if ("2".equals(type)) {
                    for (String code : codes) {
                        boolean marked = false;
                        for (JsonObject d : list) {
                            if (d.get("type").getAsString().equals("1") && d.getAsJsonArray("codes").contains(new com.google.gson.JsonPrimitive(code))) marked = true;
                        }
                        if (!marked) throw new ApiError(3111, "条码" + code + "不是次品，残次品数不足");
                    }
                }
                JsonObject d = b.deepCopy();
                String id = "DP" + (1000 + list.size() + 1);
                d.addProperty("id", id);
                d.addProperty("type", type);
                JsonArray arr = new JsonArray();
                codes.forEach(arr::add);
                d.add("codes", arr);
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

        // The merchant (business organisation) whose barcode pool a shop scans against: the shop's parent organisation.
        s.route("GET", "barcode-pool/v1/getMerchantId", c -> {
            String org = orgOf(c);
            synchronized (store) {
                DataStore.Org o = org.matches("\\d+") ? store.org(Long.parseLong(org)) : null;
                if (o == null) throw new ApiError(2004, "组织不存在");
                return o.parentId != null ? o.parentId : o.id;
            }
        });

        // Display samples (样机) of a shop: the barcodes on display (status "1") or taken down ("0").
        s.route("GET", "modelProduct/modelProduct/scan/code/getAllBarcodes", c -> {
            String org = orgOf(c);
            String status = c.param("status") == null ? "1" : c.param("status");
            List<String> codes = new ArrayList<>();
            synchronized (store) {
                for (JsonObject sm : store.stockq("samples")) {
                    if (sm.get("orgId").getAsString().equals(org) && sm.get("status").getAsString().equals(status)) codes.add(sm.get("barcode").getAsString());
                }
            }
            return codes;
        });
        // Stock a shop may still put on display, per SKU: stock of its warehouses less the samples already shown.
        s.route("GET", "modelProduct/modelProduct/manual/loadingSamples/getShopSkuNum", c -> {
            DataStore.User u = c.user();
            String org = orgOf(c);
            Map<String, JsonObject> bySku = new LinkedHashMap<>();
            synchronized (store) {
                for (JsonObject row : store.stockq("stock")) {
                    JsonObject st = storeById(store, row.get("storeId").getAsString());
                    JsonObject p = productById(store, row.get("productId").getAsLong());
                    if (st == null || p == null || st.get("orgId").getAsLong() != u.orgId) continue;
                    String sku = p.get("sku").getAsString();
                    JsonObject r = bySku.computeIfAbsent(sku, k -> {
                        JsonObject o = new JsonObject();
                        o.addProperty("skuCode", k);
                        o.addProperty("name", p.has("name") ? p.get("name").getAsString() : "");
                        o.addProperty("stock", 0L);
                        return o;
                    });
                    long free = row.get("num").getAsLong() - (row.has("occupyNum") ? row.get("occupyNum").getAsLong() : 0);
                    r.addProperty("stock", r.get("stock").getAsLong() + free);
                }
                for (JsonObject sm : store.stockq("samples")) {
                    JsonObject r = bySku.get(sm.get("sku").getAsString());
                    if (r != null && sm.get("orgId").getAsString().equals(org) && sm.get("status").getAsString().equals("1")) {
                        r.addProperty("stock", Math.max(0, r.get("stock").getAsLong() - 1));
                    }
                }
            }
            return new ArrayList<>(bySku.values());
        });
        // Put samples on display (type 1, each with photo and date) or take them down (type 2). Taking down
        // barcodes that are not on display answers 3004 with those products as a JSON list in the message.
        s.route("POST", "modelProduct/modelProduct/manual/loadingSamples", c -> {
            DataStore.User u = c.user();
            String type = c.required("type");
            JsonArray items = itemsOf(c);
            String org = String.valueOf(u.orgId);
            synchronized (store) {
                List<JsonObject> samples = store.stockq("samples");
                if ("1".equals(type)) {
                    for (JsonElement e : items) {
                        JsonObject it = e.getAsJsonObject();
                        String code = it.get("barcode").getAsString();
                        if (!(it.get("imageUrls") instanceof JsonArray) || it.getAsJsonArray("imageUrls").size() == 0
                                || it.getAsJsonArray("imageUrls").get(0).getAsString().isEmpty()) throw new ApiError(2001, "请上传样机照片");
                        if (sampleOnDisplay(samples, org, code) != null) throw new ApiError(2002, "条码" + code + "已上样");
                    }
                    for (JsonElement e : items) {
                        JsonObject it = e.getAsJsonObject();
                        JsonObject sm = new JsonObject();
                        sm.addProperty("orgId", it.has("orgCode") && !it.get("orgCode").getAsString().isEmpty() ? it.get("orgCode").getAsString() : org);
                        sm.addProperty("barcode", it.get("barcode").getAsString());
                        sm.addProperty("sku", it.get("sku").getAsString());
                        sm.addProperty("name", it.get("name").getAsString());
                        sm.addProperty("seriesName", it.get("seriesName").getAsString());
                        sm.addProperty("forSale", it.get("forSale").getAsInt());
                        sm.add("imageUrls", it.get("imageUrls"));
                        sm.addProperty("sampleTime", it.get("sampleTime").getAsString());
                        sm.addProperty("status", "1");
                        samples.add(sm);
                    }
                    return null;
                }
                Map<String, JsonObject> missing = new LinkedHashMap<>();
                for (JsonElement e : items) {
                    JsonObject it = e.getAsJsonObject();
                    String code = it.get("barcode").getAsString();
                    if (sampleOnDisplay(samples, org, code) != null) continue;
                    JsonObject m = missing.computeIfAbsent(it.get("sku").getAsString(), k -> {
                        JsonObject o = new JsonObject();
                        o.addProperty("skuCode", k);
                        o.addProperty("productName", it.get("name").getAsString());
                        o.add("barcodeList", new JsonArray());
                        return o;
                    });
                    m.getAsJsonArray("barcodeList").add(code);
                }
                if (!missing.isEmpty()) {
                    JsonArray arr = new JsonArray();
                    missing.values().forEach(arr::add);
                    throw new ApiError(3004, arr.toString());
                }
                for (JsonElement e : items) {
                    sampleOnDisplay(samples, org, e.getAsJsonObject().get("barcode").getAsString()).addProperty("status", "0");
                }
                return null;
            }
        });
        // Quick sample load: goes to audit (status "0" waiting); every sample needs its photo. Answers the audit id.
        s.route("POST", "modelProduct/quickLoad/submit", c -> {
            DataStore.User u = c.user();
            JsonArray items = itemsOf(c);
            checkPhotos(items);
            synchronized (store) {
                List<JsonObject> audits = store.stockq("sampleAudits");
                JsonObject a = new JsonObject();
                String id = "SA" + (1000 + audits.size() + 1);
                a.addProperty("id", id);
                a.addProperty("orgId", c.param("orggrade") != null ? c.param("orggrade") : String.valueOf(u.orgId));
                a.addProperty("status", "0");
                a.add("specimenInfoList", items);
                a.addProperty("createBy", u.realName);
                a.addProperty("createTime", store.nowText());
                audits.add(a);
                return id;
            }
        });
        // Resubmit a quick sample load after audit (orgParentCodeErp: the audit id): its samples are replaced.
        s.route("POST", "modelProduct/quickLoad/auditReCommit", c -> {
            c.user();
            String id = c.required("orgParentCodeErp");
            JsonArray items = itemsOf(c);
            checkPhotos(items);
            synchronized (store) {
                for (JsonObject a : store.stockq("sampleAudits")) {
                    if (!a.get("id").getAsString().equals(id)) continue;
                    a.add("specimenInfoList", items);
                    a.addProperty("status", "0");
                    a.addProperty("updateTime", store.nowText());
                    return null;
                }
            }
            throw new ApiError(2004, "审核记录不存在");
        });

        // Store certification: sample photos of the three blocks.
        s.route("GET", "auth/getShopSamplePhoto", c -> {
            c.user();
            List<JsonObject> samples = store.stockq("authSamples");
            if (samples.isEmpty()) throw new ApiError(2004, "暂无示例图");
            return samples.get(0);
        });
        // Certify a store (StoreAuthConfirmData: form, operateType 0 new / 1 edit): at least 3 door, 3 product area
        // and 1 cashier photos and a located address. Answers the certification id.
        s.route("POST", "auth/commitShopAuth", c -> {
            DataStore.User u = c.user();
            JsonObject b = c.body != null && c.body.isJsonObject() ? c.body.getAsJsonObject() : new JsonObject();
            JsonObject form = b.get("form") instanceof JsonObject ? b.getAsJsonObject("form") : null;
            if (form == null || !form.has("orgId")) throw new ApiError(2001, "参数orgId不能为空");
            if (!form.has("longitude") || !form.has("latitude") || !form.has("fullAddress")) throw new ApiError(2001, "请先获取门店定位");
            int[] count = new int[4];
            JsonArray photos = form.get("confirmPhotos") instanceof JsonArray ? form.getAsJsonArray("confirmPhotos") : new JsonArray();
            for (JsonElement p : photos) count[p.getAsJsonObject().get("type").getAsInt()]++;
            if (count[1] < 3 || count[2] < 3 || count[3] < 1) throw new ApiError(2001, "门头、产品展区至少3张，收银区至少1张照片");
            synchronized (store) {
                List<JsonObject> auths = store.stockq("shopAuths");
                JsonObject a = null;
                if (b.has("operateType") && b.get("operateType").getAsInt() == 1) {
                    String auditId = form.has("auditId") ? form.get("auditId").getAsString() : "";
                    for (JsonObject x : auths) if (x.get("auditId").getAsString().equals(auditId)) a = x;
                    if (a == null) throw new ApiError(2004, "认证记录不存在");
                } else {
                    a = new JsonObject();
                    a.addProperty("auditId", 6000 + auths.size() + 1);
                    auths.add(a);
                }
                a.addProperty("orgId", form.get("orgId").getAsString());
                a.addProperty("dealerName", store.org(u.orgId).name);
                for (String k : new String[]{"orgName", "longitude", "latitude", "fullAddress", "detailAddress"}) {
                    if (form.has(k)) a.add(k, form.get(k));
                }
                String[] keys = {null, "doorPhoto", "productAreaPhotos", "cashierArea"};
                for (int t = 1; t <= 3; t++) {
                    JsonArray urls = new JsonArray();
                    for (JsonElement p : photos) {
                        if (p.getAsJsonObject().get("type").getAsInt() == t) urls.add(p.getAsJsonObject().get("photoUrl"));
                    }
                    a.add(keys[t], urls);
                }
                a.addProperty("status", "0");
                a.addProperty("commitBy", u.realName);
                a.addProperty("commitTime", store.nowText());
                return a.get("auditId").getAsString();
            }
        });
        // The organisation above a shop (its dealer).
        s.route("GET", "shop/getShopParentOrgName", c -> {
            c.user();
            String org = c.required("orgId");
            synchronized (store) {
                for (JsonObject sh : store.stockq("shops")) {
                    if (sh.get("orgId").getAsString().equals(org)) {
                        DataStore.Org parent = store.org(Long.parseLong(sh.get("parentOrgId").getAsString()));
                        if (parent != null) return parent.name;
                    }
                }
                DataStore.Org o = org.matches("\\d+") ? store.org(Long.parseLong(org)) : null;
                if (o != null && o.parentId != null) return store.org(o.parentId).name;
            }
            throw new ApiError(2004, "门店不存在");
        });
        // A store certification as it was submitted.
        s.route("GET", "shop/viewRecordsDetail", c -> {
            c.user();
            String id = c.required("id");
            synchronized (store) {
                for (JsonObject a : store.stockq("shopAuths")) {
                    if (a.get("auditId").getAsString().equals(id)) return a;
                }
            }
            throw new ApiError(2004, "认证记录不存在");
        });
    }

    /** The shop the request names (orgId) or the caller's organisation. */
    static String orgOf(Call c) throws ApiError {
        DataStore.User u = c.user();
        return c.param("orgId") != null ? c.param("orgId") : String.valueOf(u.orgId);
    }

    /** The non-empty specimenInfoList of the body. */
    static JsonArray itemsOf(Call c) throws ApiError {
        JsonElement b = c.body;
        JsonArray items = b != null && b.isJsonObject() && b.getAsJsonObject().get("specimenInfoList") instanceof JsonArray
                ? b.getAsJsonObject().getAsJsonArray("specimenInfoList") : new JsonArray();
        if (items.size() == 0) throw new ApiError(2001, "请先添加样机");
        return items;
    }

    static void checkPhotos(JsonArray items) throws ApiError {
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            if (!it.has("imageUrl") || it.get("imageUrl").getAsString().isEmpty()) throw new ApiError(2001, "请上传样机照片");
        }
    }

    static JsonObject sampleOnDisplay(List<JsonObject> samples, String org, String code) {
        for (JsonObject sm : samples) {
            if (sm.get("orgId").getAsString().equals(org) && sm.get("barcode").getAsString().equals(code)
                    && sm.get("status").getAsString().equals("1")) return sm;
        }
        return null;
    }

    static void collectCodes(JsonObject p, List<String> codes) {
        if (p.get("barcodeList") instanceof JsonArray) {
            for (JsonElement e : p.getAsJsonArray("barcodeList")) codes.add(e.getAsString());
        }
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

    private static JsonObject initBody(Call c) throws ApiError {
        if (c.body == null || !c.body.isJsonObject()) throw new ApiError(3100, "提交内容不能为空");
        return c.body.getAsJsonObject();
    }

    /** The warehouse of the body (storehouseId), which must belong to the caller's organisation. */
    private static JsonObject ownStore(DataStore store, DataStore.User u, JsonObject body) throws ApiError {
        String id = body.has("storehouseId") && !body.get("storehouseId").isJsonNull() ? body.get("storehouseId").getAsString() : "";
        if (id.isEmpty()) throw new ApiError(3101, "请选择仓库");
        JsonObject st = storeById(store, id);
        if (st == null || st.get("orgId").getAsLong() != u.orgId) throw new ApiError(2004, "仓库不存在");
        return st;
    }

    /** Every barcode of the body: the matched products' sub-products and the unmatched products. */
    private static List<String> initCodes(JsonObject body) {
        List<String> out = new ArrayList<>();
        for (String list : new String[]{"productList", "unMatchProductList"}) {
            if (!(body.get(list) instanceof JsonArray)) continue;
            for (JsonElement e : body.getAsJsonArray(list)) {
                JsonObject o = e.getAsJsonObject();
                List<JsonElement> holders = new ArrayList<>();
                holders.add(o);
                if (o.get("subProduct") instanceof JsonArray) o.getAsJsonArray("subProduct").forEach(holders::add);
                for (JsonElement h : holders) {
                    if (h.getAsJsonObject().get("barcodeList") instanceof JsonArray) {
                        for (JsonElement code : h.getAsJsonObject().getAsJsonArray("barcodeList")) out.add(code.getAsString());
                    }
                }
            }
        }
        return out;
    }

    /** The codes that an existing initialisation record already holds. */
    private static List<String> initialisedCodes(DataStore store, List<String> codes) {
        java.util.Set<String> held = new java.util.HashSet<>();
        for (JsonObject r : store.stockq("stockInits")) {
            if (!(r.get("products") instanceof JsonArray)) continue;
            for (JsonElement p : r.getAsJsonArray("products")) {
                if (p.getAsJsonObject().get("barcodeList") instanceof JsonArray) {
                    for (JsonElement code : p.getAsJsonObject().getAsJsonArray("barcodeList")) held.add(code.getAsString());
                }
            }
        }
        List<String> out = new ArrayList<>();
        for (String code : codes) if (held.contains(code) && !out.contains(code)) out.add(code);
        return out;
    }

    /** A suit's part as the record's detail reads it (SubProductBean): name, head code (else its first code), number and codes. */
    private static JsonObject part(String name, String head, JsonArray codes) {
        JsonObject sub = new JsonObject();
        sub.addProperty("name", name);
        sub.addProperty("barcode", !head.isEmpty() || codes.size() == 0 ? head : codes.get(0).getAsString());
        sub.addProperty("num", codes.size());
        sub.add("barcodeList", codes.deepCopy());
        return sub;
    }

    /** A record line with parts is a suit (groupProduct) that keeps them (subProduct); its barcodeList holds all their codes. */
    private static void suit(JsonObject line, JsonArray parts) {
        if (parts.size() == 0) return;
        line.addProperty("groupProduct", true);
        line.add("subProduct", parts);
    }

    /** Adds the warehouse's initialisation record (the records list and its detail read it). */
    private static void addInit(DataStore store, DataStore.User u, JsonObject st, JsonArray products, int number) {
        List<JsonObject> inits = store.stockq("stockInits");
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(store.now()));
        JsonObject r = new JsonObject();
        r.addProperty("id", "INIT-" + st.get("id").getAsString() + "-" + (inits.size() + 1));
        r.addProperty("storeId", st.get("id").getAsString());
        r.addProperty("storeName", st.get("name").getAsString());
        r.addProperty("code", "CSH" + new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date(store.now())) + String.format("%03d", inits.size() + 1));
        r.addProperty("number", String.valueOf(number));
        r.addProperty("status", "1");
        r.addProperty("updateBy", u.realName);
        r.addProperty("updateTime", now);
        r.add("products", products);
        inits.add(r);
        store.stockq("stockInitDrafts").removeIf(d -> d.get("storeId").getAsString().equals(st.get("id").getAsString()));
    }

    /** An initialisation's lines (skuCode, num, barcodeList) in stock in the warehouse: each code in it, each line's number added to the product's stock. */
    private static void stockIn(DataStore store, DataStore.User u, JsonObject st, JsonArray products) {
        for (JsonElement e : products) {
            JsonObject p = e.getAsJsonObject();
            for (JsonElement code : p.getAsJsonArray("barcodeList")) codeIn(store, u, code.getAsString(), str(p, "skuCode"), st.get("id").getAsString());
            for (JsonObject prod : store.products()) {
                if (str(prod, "sku").equals(str(p, "skuCode"))) InStockHandlers.addStock(store, str(st, "id"), str(prod, "id"), p.get("num").getAsInt());
            }
        }
    }

    /** The org's code, in stock in the warehouse (a code the code book lacks is added to it). */
    static void codeIn(DataStore store, DataStore.User u, String barcode, String sku, String storeId) {
        JsonObject x = InStockHandlers.code(store, u, barcode);
        if (x.size() == 0) {
            x.addProperty("orgId", u.orgId);
            x.addProperty("barcode", barcode);
            x.addProperty("sku", sku);
            store.stockq("codes").add(x);
        }
        x.addProperty("storeId", storeId);
        x.addProperty("status", "in");
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static String productName(DataStore store, String skuCode) {
        for (JsonObject p : store.products()) {
            String sku = p.has("sku") ? p.get("sku").getAsString() : p.has("skuCode") ? p.get("skuCode").getAsString() : "";
            if (sku.equals(skuCode)) return p.get("name").getAsString();
        }
        return skuCode;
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
