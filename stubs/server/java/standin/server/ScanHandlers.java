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
                    return listing(store, c.user(), c.required("listingNo")).get("products");
                }
            });
        }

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
