/*
 * Stand-in for the app's server: the count-sheet (盘点) endpoints of the scan part (bean/api
 * GetInventoryListApi, InventoryStoreHouseApi, DeleteInventoryApi, ListingDetailsApi, ListingApi.*).
 * Count sheets live in the DataStore collection scan("listings"), each with its products; status 0 =
 * open, 1 = finished. Counting by scan writes the counted codes and closes the sheet. The rough
 * count (CommonStockApi check/{type}/...) reads a sheet by id and saves or confirms its numbers. Paths
 * are matched by their suffix.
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
            // the older count-sheet list (InventoryStockActivity) sends its search text as listingNo
            if (keyword == null || keyword.isEmpty()) keyword = c.param("listingNo");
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
                l.addProperty("inventoryRange", "1".equals(type) ? 1 : 0); // the edit screen's types: 0 全盘, 1 抽盘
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

        // Products on a warehouse's shelves (skuCodes of its stock), for the fast scan's in/out check.
        s.route("GET", "v1/product/getUpShelfProductList", c -> {
            c.user();
            String storeId = c.required("storeHouseId");
            List<String> skus = new ArrayList<>();
            synchronized (store) {
                for (JsonObject st : store.stockq("stock")) {
                    if (!st.get("storeId").getAsString().equals(storeId) || st.get("num").getAsLong() <= 0) continue;
                    String sku = StockQueryHandlers.productById(store, st.get("productId").getAsLong()).get("sku").getAsString();
                    if (!skus.contains(sku)) skus.add(sku);
                }
            }
            return skus;
        });

        // The stock initialisation scan of a warehouse (StockInitScanInfo): the barcodes its last pre-save kept unmatched.
        s.route("GET", "productScan/getInventoryInitializationBarcodeList", c -> {
            DataStore.User u = c.user();
            JsonObject st = StockQueryHandlers.storeById(store, c.required("storeHouseId"));
            if (st == null || st.get("orgId").getAsLong() != u.orgId) throw new ApiError(5007, "库房不存在");
            JsonArray unMatched = new JsonArray();
            synchronized (store) {
                for (JsonObject d : store.stockq("stockInitDrafts")) {
                    if (!d.get("storeId").getAsString().equals(st.get("id").getAsString())) continue;
                    for (JsonElement e : d.getAsJsonArray("unMatchProductList")) {
                        JsonElement codes = e.getAsJsonObject().get("barcodeList");
                        if (codes instanceof JsonArray) unMatched.addAll((JsonArray) codes);
                    }
                }
            }
            JsonObject info = new JsonObject();
            info.addProperty("storeId", st.get("id").getAsString());
            info.addProperty("storeName", st.get("name").getAsString());
            info.addProperty("newestCode", "");
            info.add("saveBarcodes", new JsonArray());
            info.add("unMatchBarcodes", unMatched);
            return info;
        });

        // A count sheet as the count against a check order reads it (OrderDetail of strategy "check"), by id or code.
        s.route("GET", "receipt/check/detail", c -> {
            DataStore.User u = c.user();
            synchronized (store) {
                JsonObject l = c.param("id") != null ? listingById(store, u, c.param("id")) : listing(store, u, c.required("code"));
                return checkOrder(store, l);
            }
        });

        // Confirms a count against a check order (InventoryConfirmBody of the scanned lines: skuCode,
        // nowNumber, barcodeList): the counted numbers and codes are stored and the sheet is finished;
        // a code counted twice is refused.
        s.route("POST", "scanningCount", c -> {
            JsonObject body = StandInServer.object(c.body);
            synchronized (store) {
                JsonObject l = openForCount(store, c.user(), body);
                JsonArray rows = body.get("checkReceiptDetailUpdateDTOS") instanceof JsonArray
                        ? body.getAsJsonArray("checkReceiptDetailUpdateDTOS") : new JsonArray();
                Set<String> seen = new HashSet<>();
                for (JsonElement e : rows) {
                    JsonElement codes = e.getAsJsonObject().get("barcodeList");
                    if (!(codes instanceof JsonArray)) continue;
                    for (JsonElement code : (JsonArray) codes) {
                        if (!seen.add(code.getAsString())) throw new ApiError(2003, "条码重复: " + code.getAsString());
                    }
                }
                for (JsonElement e : rows) {
                    JsonObject r = e.getAsJsonObject();
                    JsonObject row = new JsonObject();
                    row.add("skuCode", r.get("skuCode"));
                    row.add("name", r.get("name"));
                    row.addProperty("checkNum", r.has("nowNumber") && !r.get("nowNumber").isJsonNull() ? r.get("nowNumber").getAsString() : "0");
                    JsonArray one = new JsonArray();
                    one.add(row);
                    writeCounts(l, one);
                    for (JsonElement pe : l.getAsJsonArray("products")) {
                        JsonObject p = pe.getAsJsonObject();
                        if (p.get("skuCode").getAsString().equals(r.get("skuCode").getAsString()) && r.get("barcodeList") instanceof JsonArray) {
                            p.add("barcodes", r.getAsJsonArray("barcodeList").deepCopy());
                        }
                    }
                }
                l.addProperty("status", 1);
                l.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(store.now())));
                return l.get("listingNo").getAsString();
            }
        });

        // A count sheet as the rough count (粗盘) reads it (CheckReceiptDetail): products with their book
        // (stockNum) and counted (checkNum, null while uncounted) numbers.
        s.route("GET", "detailCheckReceipt", c -> {
            synchronized (store) {
                return checkReceipt(listingById(store, c.user(), c.required("id")));
            }
        });

        // Saves a rough count's numbers (InventoryReceiptRequestBean) on an open sheet; the sheet stays open.
        s.route("POST", "confirmCheckReceiptSaveByRoughPan", c -> {
            JsonObject body = StandInServer.object(c.body);
            synchronized (store) {
                JsonObject l = openForCount(store, c.user(), body);
                writeCounts(l, body.getAsJsonArray("checkReceiptDetailUpdateDTOS"));
                return "保存成功";
            }
        });

        // Confirms a rough count (InventoryConfirmBody): every product needs a number; the sheet is finished.
        s.route("POST", "confirmRoughCheckReceipt", c -> {
            JsonObject body = StandInServer.object(c.body);
            synchronized (store) {
                JsonObject l = openForCount(store, c.user(), body);
                JsonArray rows = body.getAsJsonArray("checkReceiptDetailUpdateDTOS");
                for (JsonElement e : rows == null ? new JsonArray() : rows) {
                    if (!e.getAsJsonObject().has("checkNum") || e.getAsJsonObject().get("checkNum").isJsonNull()) {
                        throw new ApiError(2103, "有部分盘点商品未完成，请进行盘点。");
                    }
                }
                writeCounts(l, rows);
                l.addProperty("status", 1);
                l.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(store.now())));
                return "盘点成功";
            }
        });

        // Counting by scan: the products' counted codes and counts (scanned, or typed into a row) are stored
        // and the sheet is closed. A code that is not of the product's barcode head, or counted twice, is refused.
        s.route("POST", "listing/listingScanningConfirm", c -> {
            DataStore.User u = c.user();
            JsonObject body = c.body == null || !c.body.isJsonObject() ? new JsonObject() : c.body.getAsJsonObject();
            String no = body.has("listingNo") && !body.get("listingNo").isJsonNull() ? body.get("listingNo").getAsString() : c.required("listingNo");
            // The fast count without a sheet (no number): a finished sheet is made from the counted products.
            if (no.isEmpty()) return countedSheet(store, u, body);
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
                    // the count the app sends (scanned codes, or typed into the row's editor); none: the codes
                    String counting = in != null && in.has("counting") && !in.get("counting").isJsonNull()
                            && !in.get("counting").getAsString().isEmpty() ? in.get("counting").getAsString() : String.valueOf(codes.size());
                    p.addProperty("counting", counting);
                    if (p.has("subProductList")) {
                        for (JsonElement sub : p.getAsJsonArray("subProductList")) {
                            sub.getAsJsonObject().add("barcodes", codes.deepCopy());
                            // each sub-product counts the product's count times its number in the set (as the row editor sets it)
                            JsonObject one = sub.getAsJsonObject();
                            long grouped = one.has("groupedNum") ? Math.max(1, parse(one.get("groupedNum").getAsString())) : 1;
                            one.addProperty("counting", String.valueOf(parse(counting) * grouped));
                        }
                    }
                    total += parse(counting);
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

    /** A finished sheet of a warehouse made from a fast count's products (skuCode, counting); answers its number. */
    private static String countedSheet(DataStore store, DataStore.User u, JsonObject body) throws ApiError {
        String warehouseId = body.has("warehouseId") && !body.get("warehouseId").isJsonNull() ? body.get("warehouseId").getAsString() : "";
        if (warehouseId.isEmpty()) throw new ApiError(5005, "请选择库房");
        JsonObject st = StockQueryHandlers.storeById(store, warehouseId);
        if (st == null || st.get("orgId").getAsLong() != u.orgId) throw new ApiError(5007, "库房不存在");
        JsonArray sent = body.get("productList") instanceof JsonArray ? body.getAsJsonArray("productList") : new JsonArray();
        if (sent.size() == 0) throw new ApiError(5006, "商品明细不能为空");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(store.now()));
        synchronized (store) {
            JsonArray products = new JsonArray();
            long total = 0;
            for (JsonElement e : sent) {
                JsonObject in = e.getAsJsonObject();
                JsonObject product = null;
                for (JsonObject p : store.products()) {
                    if (p.get("sku").getAsString().equals(in.get("skuCode").getAsString())) product = p;
                }
                if (product == null) throw new ApiError(5004, "商品不存在: " + in.get("skuCode").getAsString());
                JsonObject row = sheetProduct(store, product, warehouseId);
                String counted = in.has("counting") && !in.get("counting").isJsonNull() ? in.get("counting").getAsString() : "0";
                row.addProperty("counting", counted);
                total += parse(counted);
                products.add(row);
            }
            List<JsonObject> all = store.scan("listings");
            String no = "PD" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(store.now())) + String.format(Locale.ROOT, "%03d", all.size() + 1);
            JsonObject l = new JsonObject();
            l.addProperty("id", String.valueOf(8000 + all.size() + 1));
            l.addProperty("listingNo", no);
            l.addProperty("code", no);
            l.addProperty("orgId", u.orgId);
            l.addProperty("listingType", body.has("listingType") ? body.get("listingType").getAsString() : "");
            l.addProperty("type", 1);
            // the fast count's types (ConfirmInventoryStockOrderActivity): 2 全盘, 3 抽盘
            l.addProperty("inventoryRange", "3".equals(l.get("listingType").getAsString()) ? 1 : 0);
            l.addProperty("inventoryType", "盘点");
            l.addProperty("status", 1);
            l.addProperty("warehouseId", warehouseId);
            l.addProperty("warehouseName", st.get("name").getAsString());
            l.addProperty("storeName", st.get("name").getAsString());
            l.addProperty("creator", u.realName);
            l.addProperty("createTime", now);
            l.addProperty("updateTime", now);
            l.addProperty("endTime", now);
            l.addProperty("remark", body.has("remark") && !body.get("remark").isJsonNull() ? body.get("remark").getAsString() : "");
            l.addProperty("countingSum", String.valueOf(total));
            l.add("products", products);
            all.add(l);
            return no;
        }
    }

    private static JsonObject listingById(DataStore store, DataStore.User u, String id) throws ApiError {
        for (JsonObject l : store.scan("listings")) {
            if (id.equals(l.get("id").getAsString()) && l.get("orgId").getAsLong() == u.orgId) return l;
        }
        throw new ApiError(5001, "盘点单不存在: " + id);
    }

    /** The open sheet a count body names by id, at the version the counter loaded (5002 when it changed since). */
    private static JsonObject openForCount(DataStore store, DataStore.User u, JsonObject body) throws ApiError {
        JsonObject l = listingById(store, u, body.has("id") ? body.get("id").getAsString() : "");
        if (l.get("status").getAsInt() != 0) throw new ApiError(5001, "单据已被修改，该单据已盘点");
        int version = l.has("version") ? l.get("version").getAsInt() : 1;
        if (body.has("version") && !body.get("version").isJsonNull() && body.get("version").getAsInt() != version) {
            throw new ApiError(5002, "单据已被修改");
        }
        l.addProperty("version", version + 1);
        return l;
    }

    /** Stores each row's counted number (checkNum) on the sheet's product of that skuCode; a product new to the sheet is added. */
    private static void writeCounts(JsonObject l, JsonArray rows) {
        if (rows == null) return;
        JsonArray products = l.getAsJsonArray("products");
        for (JsonElement e : rows) {
            JsonObject r = e.getAsJsonObject();
            if (!r.has("checkNum") || r.get("checkNum").isJsonNull()) continue;
            JsonObject hit = null;
            for (JsonElement pe : products) {
                if (pe.getAsJsonObject().get("skuCode").getAsString().equals(r.get("skuCode").getAsString())) hit = pe.getAsJsonObject();
            }
            if (hit == null) {
                hit = new JsonObject();
                hit.addProperty("id", l.get("id").getAsString() + "-" + (products.size() + 1));
                hit.addProperty("name", r.has("name") && !r.get("name").isJsonNull() ? r.get("name").getAsString() : "");
                hit.addProperty("skuCode", r.get("skuCode").getAsString());
                hit.addProperty("number", "0");
                hit.add("barcodes", new JsonArray());
                hit.add("subProductList", new JsonArray());
                products.add(hit);
            }
            hit.addProperty("counting", r.get("checkNum").getAsString());
        }
    }

    /** OrderDetail of a sheet for the count against a check order: its products as the order's lines (number = stock). */
    private static JsonObject checkOrder(DataStore store, JsonObject l) {
        JsonObject d = new JsonObject();
        d.addProperty("id", l.get("id").getAsString());
        d.addProperty("code", l.get("listingNo").getAsString());
        d.addProperty("type", l.get("type").getAsInt());
        d.addProperty("status", l.get("status").getAsString());
        d.addProperty("storeId", l.get("warehouseId").getAsString());
        d.addProperty("storeName", l.get("warehouseName").getAsString());
        d.addProperty("remark", l.has("remark") ? l.get("remark").getAsString() : "");
        d.addProperty("inventoryRange", l.get("inventoryRange").getAsString());
        d.addProperty("version", l.has("version") ? l.get("version").getAsInt() : 1);
        d.addProperty("isGreeProduct", 1);
        d.addProperty("ownStoreFlag", true);
        JsonArray lines = new JsonArray();
        for (JsonElement e : l.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject line = new JsonObject();
            line.addProperty("id", p.get("id").getAsString());
            for (JsonObject prod : store.products()) {
                if (prod.get("sku").getAsString().equals(p.get("skuCode").getAsString())) line.addProperty("historyProductId", prod.get("id").getAsString());
            }
            line.addProperty("skuCode", p.get("skuCode").getAsString());
            line.addProperty("name", p.get("name").getAsString());
            line.addProperty("number", p.get("number").getAsString());
            line.addProperty("groupedNum", p.get("number").getAsString());
            line.addProperty("ensureNumber", "0");
            line.addProperty("isGreeProduct", 1);
            line.add("barcodes", new JsonArray());
            lines.add(line);
        }
        d.add("historyProductDetailVOList", lines);
        d.add("checkByCategoryVOList", new JsonArray());
        return d;
    }

    /** CheckReceiptDetail of a sheet. */
    private static JsonObject checkReceipt(JsonObject l) {
        JsonObject d = new JsonObject();
        d.addProperty("id", l.get("id").getAsString());
        d.addProperty("code", l.get("listingNo").getAsString());
        d.addProperty("type", l.get("type").getAsString());
        d.addProperty("storeId", l.get("warehouseId").getAsString());
        d.addProperty("storeName", l.get("warehouseName").getAsString());
        d.addProperty("comment", l.has("remark") ? l.get("remark").getAsString() : "");
        d.addProperty("createType", "2");
        d.addProperty("inventoryRange", l.get("inventoryRange").getAsInt());
        d.addProperty("isGreeProduct", 1);
        d.addProperty("version", l.has("version") ? l.get("version").getAsInt() : 1);
        JsonArray rows = new JsonArray();
        for (JsonElement e : l.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject r = new JsonObject();
            r.addProperty("inventoryCheckDetailId", parse(p.get("id").getAsString().replaceAll("[^0-9]", "")));
            r.addProperty("name", p.get("name").getAsString());
            r.addProperty("skuCode", p.get("skuCode").getAsString());
            r.addProperty("stockNum", parse(p.get("number").getAsString()));
            String counted = p.has("counting") ? p.get("counting").getAsString() : "";
            if (!counted.isEmpty()) r.addProperty("checkNum", parse(counted));
            r.add("barcodes", p.getAsJsonArray("barcodes").deepCopy());
            JsonArray subs = new JsonArray();
            for (JsonElement se : p.getAsJsonArray("subProductList")) {
                JsonObject sp = se.getAsJsonObject();
                JsonObject sub = new JsonObject();
                sub.addProperty("inventoryCheckDetailProductId", sp.get("id").getAsString());
                sub.addProperty("name", sp.get("name").getAsString());
                sub.addProperty("skuCode", sp.get("skuCode").getAsString());
                sub.add("barcodes", sp.getAsJsonArray("barcodes").deepCopy());
                subs.add(sub);
            }
            r.add("subProductList", subs);
            rows.add(r);
        }
        d.add("checkProductVOList", rows);
        return d;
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
