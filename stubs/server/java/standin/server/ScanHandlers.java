/*
 * Stand-in for the app's server: the count-sheet (盘点) endpoints of the scan part (bean/api
 * GetInventoryListApi, InventoryStoreHouseApi, DeleteInventoryApi, ListingDetailsApi, ListingApi.*).
 * Count sheets live in the DataStore collection scan("listings"), each with its products; status 0 =
 * open, 1 = finished. Counting by scan writes the counted codes and closes the sheet. Paths are
 * matched by their suffix.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import standin.server.StandInServer.ApiError;

final class ScanHandlers {

    private ScanHandlers() {
    }

    static void register(StandInServer s) {
        DataStore store = s.store();

        // Paged count sheets of the caller's organisation: status, listingType (1 count, 2 rough), inventoryRange, warehouseId, keyword.
        s.route("GET,POST", "listing/listingList", c -> {
            DataStore.User u = c.user();
            Integer status = c.intParam("status");
            String type = c.param("listingType");
            String range = c.param("inventoryRange");
            String warehouseId = c.param("warehouseId");
            String keyword = c.param("keyword");
            List<JsonObject> hits = new ArrayList<>();
            synchronized (store) {
                for (JsonObject l : store.scan("listings")) {
                    if (l.get("orgId").getAsLong() != u.orgId) continue;
                    if (status != null && l.get("status").getAsInt() != status) continue;
                    boolean rough = l.get("type").getAsInt() == 11;
                    if ("1".equals(type) && rough || "2".equals(type) && !rough) continue;
                    if (range != null && !range.isEmpty() && !range.equals(l.get("inventoryRange").getAsString())) continue;
                    if (warehouseId != null && !warehouseId.isEmpty() && !warehouseId.equals(l.get("warehouseId").getAsString())) continue;
                    if (keyword != null && !keyword.isEmpty() && !l.get("listingNo").getAsString().contains(keyword)) continue;
                    hits.add(summary(l));
                }
            }
            Integer page = c.intParam("currentPage");
            Integer size = c.intParam("pageSize");
            int p = page == null || page < 1 ? 1 : page;
            int n = size == null || size < 1 ? 20 : size;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("pageIndex", p);
            m.put("pageSize", n);
            m.put("totalSize", hits.size());
            m.put("totalPages", (hits.size() + n - 1) / n);
            int from = Math.min((p - 1) * n, hits.size());
            m.put("items", hits.subList(from, Math.min(from + n, hits.size())));
            return m;
        });

        // Warehouses of the caller's organisation a sheet can be made for.
        s.route("GET", "listing/storeHouseList", c -> {
            DataStore.User u = c.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject st : store.stores()) {
                if (st.get("orgId").getAsLong() != u.orgId) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", st.get("id").getAsString());
                m.put("name", st.get("name").getAsString());
                m.put("code", st.has("code") ? st.get("code").getAsString() : "");
                out.add(m);
            }
            return out;
        });

        // The kinds of count sheet the list filters by (listingType: 1 count, 2 rough count).
        s.route("GET,POST", "listing/listingTypeList", c -> {
            c.user();
            List<Map<String, Object>> out = new ArrayList<>();
            String[][] kinds = {{"1", "盘点"}, {"2", "粗盘"}};
            for (String[] k : kinds) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", k[0]);
                m.put("name", k[1]);
                out.add(m);
            }
            return out;
        });

        // Deletes an open sheet.
        s.route("GET,POST", "listing/listingDelete", c -> {
            DataStore.User u = c.user();
            synchronized (store) {
                JsonObject l = listing(store, u, c.required("listingNo"));
                if (l.get("status").getAsInt() != 0) throw new ApiError(5002, "已盘点的单据不能删除");
                store.scan("listings").remove(l);
            }
            return null;
        });

        // Header of one sheet.
        s.route("GET", "listing/listingDetails", c -> {
            synchronized (store) {
                return summary(listing(store, c.user(), c.required("listingNo")));
            }
        });

        // Products of one sheet (stock number, counted number, counted codes); the detail screen asks under the older path.
        for (String path : new String[]{"listing/listingProductDetails", "listing/listingPorductDetails"}) {
            s.route("GET", path, c -> {
                synchronized (store) {
                    // A sheet being made (no number yet): a full count (listingType 0) takes every stocked product of the warehouse.
                    if (c.param("listingNo") == null && c.user() != null) {
                        JsonArray out = new JsonArray();
                        if ("0".equals(c.param("listingType"))) {
                            for (JsonObject st : store.stockq("stock")) {
                                if (!st.get("storeId").getAsString().equals(c.required("warehouseId"))) continue;
                                out.add(sheetProduct(store, StockQueryHandlers.productById(store, st.get("productId").getAsLong()), c.required("warehouseId")));
                            }
                        }
                        return out;
                    }
                    return listing(store, c.user(), c.required("listingNo")).get("products");
                }
            });
        }

        // Goods picked for a sheet (skuCodes of the warehouse): the sheet's product rows; a sheet that exists gets them added.
        s.route("POST", "listing/listingProductSave", c -> {
            DataStore.User u = c.user();
            JsonObject body = c.body == null || !c.body.isJsonObject() ? new JsonObject() : c.body.getAsJsonObject();
            String warehouseId = body.has("warehouseId") && !body.get("warehouseId").isJsonNull() ? body.get("warehouseId").getAsString() : "";
            if (warehouseId.isEmpty()) throw new ApiError(5005, "请选择库房");
            JsonArray out = new JsonArray();
            synchronized (store) {
                if (body.get("skuCodes") instanceof JsonArray) {
                    for (JsonElement sku : body.getAsJsonArray("skuCodes")) {
                        JsonObject product = null;
                        for (JsonObject p : store.products()) {
                            if (p.get("sku").getAsString().equals(sku.getAsString())) product = p;
                        }
                        if (product == null) throw new ApiError(5004, "商品不存在: " + sku.getAsString());
                        out.add(sheetProduct(store, product, warehouseId));
                    }
                }
                String no = body.has("listingNo") && !body.get("listingNo").isJsonNull() ? body.get("listingNo").getAsString() : "";
                if (!no.isEmpty()) {
                    JsonArray rows = listing(store, u, no).getAsJsonArray("products");
                    for (JsonElement e : out) {
                        boolean has = false;
                        for (JsonElement r : rows) has |= r.getAsJsonObject().get("skuCode").equals(e.getAsJsonObject().get("skuCode"));
                        if (!has) rows.add(e.deepCopy());
                    }
                }
            }
            return out;
        });

        // Saves a sheet from the edit screen: a new one (no number) is made open (status 0), an open one is updated.
        s.route("POST", "listing/listingConfirm", c -> {
            DataStore.User u = c.user();
            JsonObject body = c.body == null || !c.body.isJsonObject() ? new JsonObject() : c.body.getAsJsonObject();
            String warehouseId = body.has("warehouseId") && !body.get("warehouseId").isJsonNull() ? body.get("warehouseId").getAsString() : "";
            if (warehouseId.isEmpty()) throw new ApiError(5005, "请选择库房");
            JsonArray rows = body.get("productList") instanceof JsonArray ? body.getAsJsonArray("productList") : new JsonArray();
            if (rows.size() == 0) throw new ApiError(5006, "商品明细不能为空");
            JsonObject st = StockQueryHandlers.storeById(store, warehouseId);
            if (st == null || st.get("orgId").getAsLong() != u.orgId) throw new ApiError(5007, "库房不存在");
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(store.now()));
            synchronized (store) {
                String no = body.has("listingNo") && !body.get("listingNo").isJsonNull() ? body.get("listingNo").getAsString() : "";
                JsonObject l;
                if (no.isEmpty()) {
                    no = "PD" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(store.now()))
                            + String.format(Locale.ROOT, "%03d", store.scan("listings").size() + 1);
                    l = new JsonObject();
                    l.addProperty("id", String.valueOf(8000 + store.scan("listings").size() + 1));
                    l.addProperty("listingNo", no);
                    l.addProperty("code", no);
                    l.addProperty("orgId", u.orgId);
                    l.addProperty("type", 1);
                    l.addProperty("inventoryRange", 0);
                    l.addProperty("inventoryType", "盘点");
                    l.addProperty("status", 0);
                    l.addProperty("creator", u.realName);
                    l.addProperty("createTime", now);
                    l.addProperty("endTime", "");
                    store.scan("listings").add(l);
                } else {
                    l = listing(store, u, no);
                    if (l.get("status").getAsInt() != 0) throw new ApiError(5003, "该单据已盘点");
                }
                String type = body.has("listingType") && !body.get("listingType").isJsonNull() ? body.get("listingType").getAsString() : "0";
                l.addProperty("listingType", type);
                l.addProperty("warehouseId", warehouseId);
                l.addProperty("warehouseName", st.get("name").getAsString());
                l.addProperty("storeName", st.get("name").getAsString());
                l.addProperty("remark", body.has("remark") && !body.get("remark").isJsonNull() ? body.get("remark").getAsString() : "");
                l.addProperty("updateTime", now);
                JsonArray products = new JsonArray();
                for (JsonElement e : rows) {
                    JsonObject r = e.getAsJsonObject().deepCopy();
                    if (!r.has("barcodes") || !r.get("barcodes").isJsonArray()) r.add("barcodes", new JsonArray());
                    if (!r.has("subProductList") || !r.get("subProductList").isJsonArray()) r.add("subProductList", new JsonArray());
                    products.add(r);
                }
                l.add("products", products);
                return no;
            }
        });

        // Drops products (by row id) from an open sheet.
        s.route("POST", "listing/listingDeleteItem", c -> {
            DataStore.User u = c.user();
            JsonObject body = c.body == null || !c.body.isJsonObject() ? new JsonObject() : c.body.getAsJsonObject();
            Set<String> ids = new HashSet<>();
            if (body.get("itemId") instanceof JsonArray) body.getAsJsonArray("itemId").forEach(e -> ids.add(e.getAsString()));
            synchronized (store) {
                JsonObject l = listing(store, u, body.has("listingNo") ? body.get("listingNo").getAsString() : c.required("listingNo"));
                if (l.get("status").getAsInt() != 0) throw new ApiError(5003, "该单据已盘点");
                JsonArray kept = new JsonArray();
                for (JsonElement e : l.getAsJsonArray("products")) {
                    if (!ids.contains(e.getAsJsonObject().get("id").getAsString())) kept.add(e);
                }
                l.add("products", kept);
            }
            return null;
        });

        // Counting by scan: the products' counted codes are stored and the sheet is closed. A code
        // that is not of the product's barcode head, or counted twice, is refused.
        s.route("POST", "listing/listingScanningConfirm", c -> {
            DataStore.User u = c.user();
            JsonObject body = c.body == null || !c.body.isJsonObject() ? new JsonObject() : c.body.getAsJsonObject();
            String no = body.has("listingNo") && !body.get("listingNo").isJsonNull() ? body.get("listingNo").getAsString() : c.required("listingNo");
            synchronized (store) {
                JsonObject l = listing(store, u, no);
                if (l.get("status").getAsInt() != 0) throw new ApiError(5003, "该单据已盘点");
                JsonArray sent = body.has("productList") && body.get("productList").isJsonArray() ? body.getAsJsonArray("productList") : new JsonArray();
                Set<String> seen = new HashSet<>();
                long total = 0;
                for (JsonElement e : l.getAsJsonArray("products")) {
                    JsonObject p = e.getAsJsonObject();
                    JsonObject in = null;
                    for (JsonElement x : sent) {
                        JsonObject o = x.getAsJsonObject();
                        if (o.has("id") && p.get("id").getAsString().equals(o.get("id").getAsString())) in = o;
                    }
                    JsonArray codes = new JsonArray();
                    if (in != null && in.has("barcodes") && in.get("barcodes").isJsonArray()) {
                        for (JsonElement code : in.getAsJsonArray("barcodes")) {
                            String v = code.getAsString();
                            if (!v.startsWith(p.get("barcodeHead").getAsString())) throw new ApiError(2001, "条码不属于该产品: " + v);
                            if (!seen.add(v)) throw new ApiError(2003, "条码重复: " + v);
                            codes.add(v);
                        }
                    }
                    p.add("barcodes", codes);
                    p.addProperty("counting", String.valueOf(codes.size()));
                    if (p.has("subProductList")) {
                        for (JsonElement sub : p.getAsJsonArray("subProductList")) {
                            sub.getAsJsonObject().add("barcodes", codes.deepCopy());
                            sub.getAsJsonObject().addProperty("counting", String.valueOf(codes.size()));
                        }
                    }
                    total += codes.size();
                }
                String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
                l.addProperty("status", 1);
                l.addProperty("endTime", now);
                l.addProperty("updateTime", now);
                l.addProperty("countingSum", String.valueOf(total));
                return l.get("listingNo").getAsString();
            }
        });
    }

    /** A sheet row for a product of the warehouse: its stock as number, nothing counted yet. */
    private static JsonObject sheetProduct(DataStore store, JsonObject product, String warehouseId) {
        long num = 0;
        for (JsonObject st : store.stockq("stock")) {
            if (st.get("storeId").getAsString().equals(warehouseId) && st.get("productId").getAsLong() == product.get("id").getAsLong()) {
                num += st.get("num").getAsLong();
            }
        }
        String barcode = product.get("barcode").getAsString();
        JsonObject r = new JsonObject();
        r.addProperty("id", warehouseId + "-" + product.get("id").getAsString());
        r.addProperty("name", product.get("name").getAsString());
        r.addProperty("skuCode", product.get("sku").getAsString());
        r.addProperty("category", product.has("category") ? product.get("category").getAsString() : "");
        r.addProperty("barcodeHead", barcode.length() > 11 ? barcode.substring(0, 11) : barcode);
        r.addProperty("number", String.valueOf(num));
        r.addProperty("counting", "");
        r.addProperty("isGroupedProduct", 0);
        r.add("barcodes", new JsonArray());
        // a single product is its own one sub-product (groupedNum 1), as the stored sheets hold it
        JsonObject sub = new JsonObject();
        for (String f : new String[]{"name", "skuCode", "barcodeHead"}) sub.add(f, r.get(f));
        sub.addProperty("counting", "0");
        sub.addProperty("id", r.get("id").getAsString() + "-1");
        sub.addProperty("groupedNum", "1");
        sub.addProperty("itemStock", String.valueOf(num));
        sub.add("barcodes", new JsonArray());
        JsonArray subs = new JsonArray();
        subs.add(sub);
        r.add("subProductList", subs);
        return r;
    }

    private static JsonObject listing(DataStore store, DataStore.User u, String no) throws ApiError {
        for (JsonObject l : store.scan("listings")) {
            if (no.equals(l.get("listingNo").getAsString()) && l.get("orgId").getAsLong() == u.orgId) return l;
        }
        throw new ApiError(5001, "盘点单不存在: " + no);
    }

    /** The sheet without its products, with the stock (number) and counted (ensureNumber) totals. */
    private static JsonObject summary(JsonObject l) {
        JsonObject o = l.deepCopy();
        o.remove("products");
        long stock = 0, counted = 0;
        for (JsonElement e : l.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            stock += parse(p.get("number").getAsString());
            counted += p.getAsJsonArray("barcodes").size();
        }
        o.addProperty("number", String.valueOf(stock));
        o.addProperty("stockSum", String.valueOf(stock));
        o.addProperty("ensureNumber", String.valueOf(counted));
        o.addProperty("checkQuantity", String.valueOf(counted));
        return o;
    }

    private static long parse(String v) {
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
