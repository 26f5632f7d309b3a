/*
 * Stand-in for the app's server: out-stock (and shared in/out) receipts, the dictionary terms and
 * warehouses their screens filter by, the product library, exchanges and transfers (requisitions).
 * Receipts live in the stockq collection "receipts" (outOrIn 0 = in, 1 = out; status "0" waiting,
 * "1" done, "2" cancelled), terms in "terms", transfers in "requisitions", exchanges in "exchanges".
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.server.StandInServer.ApiError;
import standin.server.StandInServer.Call;

final class OutStockHandlers {

    private OutStockHandlers() {
    }

    /** One page of hits as the stock lists read it (HttpStockDataNewService: currentPage, pageSize, totalSize,
     *  totalPages, list); currentPage from 1, pageSize 10 unless asked. */
    static Map<String, Object> stockPage(Call c, List<?> hits) throws ApiError {
        return page(c, hits, new LinkedHashMap<>(), "currentPage", "pageSize", "totalSize", "totalPages", "list");
    }

    /** Puts the asked page of hits into page under the given names (page number, page size, hit count,
     *  page count, the page's hits); currentPage from 1, pageSize 10 unless asked. */
    private static Map<String, Object> page(Call c, List<?> hits, Map<String, Object> page, String currentName, String sizeName,
                                            String totalName, String pagesName, String listName) throws ApiError {
        Integer cp = c.intParam("currentPage");
        Integer ps = c.intParam("pageSize");
        int current = cp == null || cp < 1 ? 1 : cp;
        int size = ps == null || ps < 1 ? 10 : ps;
        int from = Math.min(hits.size(), (current - 1) * size);
        page.put(currentName, current);
        page.put(sizeName, size);
        page.put(totalName, hits.size());
        page.put(pagesName, (hits.size() + size - 1) / size);
        page.put(listName, new ArrayList<>(hits.subList(from, Math.min(hits.size(), from + size))));
        return page;
    }

    /** When the seed's products last changed (for the product library's updates by time). */
    static final String PRODUCTS_CHANGED = "2026-12-01 00:00:00";

    /** Receipt types that take goods out of stock (retail, manual, loss, project out). */
    static boolean isOutType(String type) {
        return "4".equals(type) || "5".equals(type) || "6".equals(type) || "7".equals(type);
    }

    static void register(StandInServer s) {
        DataStore store = s.store();

        // Receipt list (HttpStockData: current, pages, size, total, records) of the caller's org:
        // outOrIn, status, code (part of), storeIdList, type, startTime/endTime (on the create day).
        // The out-stock page of the receipt endpoints (StockOrderRequestBody; HttpStockDataNewService:
        // currentPage, totalPages, pageSize, totalSize, list).
        s.route("GET,POST", "receipt/out/page", c -> {
            DataStore.User u = c.user();
            JsonObject body = StandInServer.object(c.body);
            List<JsonObject> hits = receipts(store, u, 1, c.intParam("status"), c.param("code"), c.param("type"),
                    strings(body, "storeIdList"), c.param("startReserveTime"), c.param("endReserveTime"));
            return stockPage(c, hits);
        });


        s.route("GET,POST", "inventoryReceipt/outAndInOrderApp", c -> {
            DataStore.User u = c.user();
            JsonObject body = StandInServer.object(c.body);
            Integer outOrIn = c.intParam("outOrIn");
            Integer status = c.intParam("status");
            String code = c.param("code");
            String type = c.param("type");
            String start = c.param("startTime");
            String end = c.param("endTime");
            List<String> storeIds = new ArrayList<>();
            if (body.has("storeIdList") && body.get("storeIdList").isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray("storeIdList")) storeIds.add(e.getAsString());
            }
            List<JsonObject> hits = new ArrayList<>();
            synchronized (store) {
                for (JsonObject r : store.stockq("receipts")) {
                    if (r.get("orgId").getAsLong() != u.orgId) continue;
                    if (outOrIn != null && r.get("outOrIn").getAsInt() != outOrIn) continue;
                    // Waiting (0) takes in the partly handled receipts (3) too.
                    if (status != null && !String.valueOf(status).equals(str(r, "status"))
                            && !(status == 0 && "3".equals(str(r, "status")))) continue;
                    if (code != null && !str(r, "code").contains(code)) continue;
                    if (type != null && !type.equals(str(r, "type"))) continue;
                    if (!storeIds.isEmpty() && !storeIds.contains(str(r, "storeId"))) continue;
                    String day = str(r, "createTime").length() >= 10 ? str(r, "createTime").substring(0, 10) : "";
                    if (start != null && day.compareTo(start.substring(0, Math.min(10, start.length()))) < 0) continue;
                    if (end != null && day.compareTo(end.substring(0, Math.min(10, end.length()))) > 0) continue;
                    hits.add(r.deepCopy());
                }
            }
            hits.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("searchCount", true);
            return page(c, hits, page, "current", "size", "total", "pages", "records");
        });

        // One receipt with its goods and out logs. Each goods line (BaseProduct) carries its count as readyNum, its
        // product's id as id (the scan screens match scanned products to lines by it) and the line's
        // own id as inventoryReceiptDetailId.
        s.route("GET,POST", "inventoryReceipt/warehousingOrderDetail", c -> {
            DataStore.User u = c.user();
            synchronized (store) {
                JsonObject r = receipt(store, u, c.required("id")).deepCopy();
                if (r.has("historyProductDetailVOList")) {
                    for (JsonElement e : r.getAsJsonArray("historyProductDetailVOList")) {
                        JsonObject p = e.getAsJsonObject();
                        p.addProperty("inventoryReceiptDetailId", str(p, "id"));
                        p.addProperty("readyNum", str(p, "number")); // the line's 应出/应入数量
                        if (!str(p, "historyProductId").isEmpty()) p.addProperty("id", str(p, "historyProductId"));
                    }
                }
                return r;
            }
        });

        // Confirms a waiting receipt by code (status "1"): every line counts as fully handled.
        s.route("POST", "receipt/enter/confirm", c -> {
            DataStore.User u = c.user();
            String code = c.required("code");
            synchronized (store) {
                JsonObject r = null;
                for (JsonObject x : store.stockq("receipts")) {
                    if (x.get("orgId").getAsLong() == u.orgId && code.equals(str(x, "code"))) r = x;
                }
                if (r == null) throw new ApiError(6001, "单据不存在: " + code);
                finish(store, r);
            }
            return null;
        });

        // Deletes a waiting manual receipt (out type 5, in type 1).
        StandInServer.Handler deleteManual = c -> {
            DataStore.User u = c.user();
            synchronized (store) {
                JsonObject r = receipt(store, u, c.required("id"));
                String manual = r.get("outOrIn").getAsInt() == 0 ? "1" : "5";
                if (!"0".equals(str(r, "status")) || !manual.equals(str(r, "type"))) {
                    throw new ApiError(5001, "只能删除待处理的手工单据");
                }
                store.stockq("receipts").remove(r);
            }
            return null;
        };
        s.route("GET,POST,DELETE", "inventoryReceipt/deleteInventorys", deleteManual);
        s.route("GET,POST,DELETE", "receipt/out/delete", deleteManual); // DeleteStockOrder, out kind

        // Creates a receipt (InventoryReceiptRequestBean): warehouse, type and at least one line are required.
        s.route("POST", "inventoryReceipt/addInventoryReceiptAndDetailDTO", c -> {
            DataStore.User u = c.user();
            JsonObject body = StandInServer.object(c.body);
            synchronized (store) {
                return str(create(store, u, body), "id");
            }
        });

        // Edits a waiting receipt: the same fields as creating one.
        s.route("POST", "inventoryReceipt/updateInventoryReceiptAndDetailDTO", c -> {
            DataStore.User u = c.user();
            JsonObject body = StandInServer.object(c.body);
            JsonObject dto = body.has("inventoryReceiptDTO") && body.get("inventoryReceiptDTO").isJsonObject()
                    ? body.getAsJsonObject("inventoryReceiptDTO") : body;
            String id = str(dto, "id");
            if (id.isEmpty()) throw new ApiError(2001, "参数id不能为空");
            synchronized (store) {
                JsonObject r = receipt(store, u, id);
                if (!"0".equals(str(r, "status"))) throw new ApiError(5001, "单据已处理，不能修改");
                fill(store, r, body);
                r.addProperty("version", r.get("version").getAsLong() + 1);
                r.addProperty("updateTimeSTR", store.nowText());
            }
            return null;
        });

        // Confirms a receipt with the scanned or typed barcodes (MakeSureInOrOutInventoryDTO) or the
        // entered numbers (InventoryReceiptRequestBean): its lines' quantities and codes come in or go
        // out; a receipt not wholly handled stays partly done ("3").
        s.route("POST", "inventoryReceipt/makeSureInOrOutInventory", c -> {
            DataStore.User u = c.user();
            JsonObject body = StandInServer.object(c.body);
            JsonObject dto = body.has("inventoryReceiptDTO") && body.get("inventoryReceiptDTO").isJsonObject()
                    ? body.getAsJsonObject("inventoryReceiptDTO") : new JsonObject();
            String id = str(dto, "id");
            synchronized (store) {
                JsonObject r = null;
                boolean made = id.isEmpty() && c.param("code") == null;
                if (!id.isEmpty()) {
                    r = receipt(store, u, id);
                } else if (made) {
                    // A scan without an order names no receipt: a new one of the scanned lines, confirmed below.
                    JsonObject lines = body.deepCopy();
                    if (body.has("inventoryReceiptDetailDTO")) lines.add("inventoryReceiptDetailDTOS", body.get("inventoryReceiptDetailDTO"));
                    r = create(store, u, lines);
                } else {
                    String code = c.required("code");
                    for (JsonObject x : store.stockq("receipts")) {
                        if (x.get("orgId").getAsLong() == u.orgId && code.equals(str(x, "code"))) r = x;
                    }
                    if (r == null) throw new ApiError(6001, "单据不存在: " + code);
                }
                boolean in = r.get("outOrIn").getAsInt() == 0;
                // The scan screens send inventoryReceiptDetailDTO, the confirm form inventoryReceiptDetailDTOS.
                String key = body.has("inventoryReceiptDetailDTO") ? "inventoryReceiptDetailDTO" : "inventoryReceiptDetailDTOS";
                JsonArray details = body.has(key) && body.get(key).isJsonArray() ? body.getAsJsonArray(key).deepCopy() : new JsonArray();
                // Handled meanwhile (by another user or screen): the app refreshes its lists (5002-5004).
                if (!InStockHandlers.waiting(r)) throw new ApiError(InStockHandlers.RECEIPT_CHANGED, "单据已变更: " + str(r, "code"));
                // An out line goes out by the number sent (nowNumber), else by its grouped number, with the codes it carries.
                for (JsonElement e : details) {
                    JsonObject d = e.getAsJsonObject();
                    if (!in && str(d, "nowNumber").isEmpty()) d.addProperty("nowNumber", str(d, "groupedNum"));
                }
                InStockHandlers.confirmLines(store, u, r, details, in);
                return made ? str(r, "id") : null;
            }
        });

        // Dictionary terms of the asked categories (comma separated), one list per category.
        s.route("GET,POST", "termCategory/getTermByCategory", c -> {
            c.user();
            Map<String, List<JsonObject>> out = new LinkedHashMap<>();
            synchronized (store) {
                for (String cat : c.required("category").split(",")) {
                    List<JsonObject> list = new ArrayList<>();
                    for (JsonObject t : store.stockq("terms")) {
                        if (cat.trim().equals(str(t, "category"))) list.add(t.deepCopy());
                    }
                    out.put(cat.trim(), list);
                }
            }
            return out;
        });

        // The receipt dictionaries of the asked codes (DictMap: "1".."9", each a list of Dict {code, pageValue}) from the
        // terms: 4/5 the in/out receipt types, 7/8 the types a receipt is made with, 9 the contract companies (the
        // "Relation" terms of the caller's org); a code with no terms (1, 2, 3, 6) gets an empty list.
        s.route("GET", "receipt/dictionary", c -> {
            DataStore.User u = c.user();
            Map<String, String> categories = Map.of("4", "Receipt_Search_Enter", "5", "Receipt_Search_Export",
                    "7", "Receipt_Enter", "8", "Receipt_Export", "9", "Relation");
            Map<String, List<Map<String, Object>>> out = new LinkedHashMap<>();
            synchronized (store) {
                for (String code : c.required("codes").split(",")) {
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (JsonObject t : store.stockq("terms")) {
                        if (!str(t, "category").equals(categories.get(code.trim()))) continue;
                        if (t.has("orgId") && t.get("orgId").getAsLong() != u.orgId) continue;
                        Map<String, Object> d = new LinkedHashMap<>();
                        d.put("code", str(t, "id"));
                        d.put("pageValue", str(t, "name"));
                        list.add(d);
                    }
                    out.put(code.trim(), list);
                }
            }
            return out;
        });

        // The enabled warehouses of the caller's org (GetStoreApi.Bean / LightStore: id, name, type).
        s.route("GET,POST", "store/getStoreByOrgId", c -> {
            DataStore.User u = c.user();
            List<Map<String, Object>> out = new ArrayList<>();
            synchronized (store) {
                for (JsonObject st : store.stores()) {
                    if (st.get("orgId").getAsLong() != u.orgId) continue;
                    if (st.has("isEnable") && st.get("isEnable").getAsInt() != 1) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", str(st, "id"));
                    m.put("name", str(st, "name"));
                    m.put("type", st.has("type") ? str(st, "type") : "1");
                    m.put("isEnable", 1);
                    out.add(m);
                }
            }
            return out;
        });

        // The product library (HttpListData of BaseProduct): key matches name, SKU or barcode.
        s.route("GET,POST", "v1/product/page", c -> {
            c.user();
            String key = c.param("key");
            List<Map<String, Object>> out = new ArrayList<>();
            synchronized (store) {
                for (JsonObject p : store.products()) {
                    if (key != null && !(str(p, "name").contains(key) || str(p, "sku").contains(key) || str(p, "barcode").contains(key))) continue;
                    out.add(product(p));
                }
            }
            return AppHandlers.page(c, out);
        });

        // Barcodes this org sold out (status "out" in the code book): what an exchange may take back.
        s.route("GET", "sell-exchange/v1/recently-out-barcode", c -> {
            DataStore.User u = c.user();
            List<String> out = new ArrayList<>();
            synchronized (store) {
                for (JsonObject x : store.stockq("codes")) {
                    if (x.get("orgId").getAsLong() == u.orgId && "out".equals(str(x, "status"))) out.add(str(x, "barcode"));
                }
            }
            return out;
        });

        // Barcodes marked defective (defective-product/v1/create type 1) in the org's warehouses and not put back (type 2).
        s.route("GET", "defective-product/v1/barcode", c -> {
            DataStore.User u = c.user();
            List<String> out = new ArrayList<>();
            synchronized (store) {
                for (JsonObject d : store.stockq("defectives")) {
                    boolean mine = false;
                    for (JsonObject st : store.stores()) {
                        if (str(st, "id").equals(str(d, "storeId")) && st.get("orgId").getAsLong() == u.orgId) mine = true;
                    }
                    if (!mine || !d.has("codes")) continue;
                    for (JsonElement e : d.getAsJsonArray("codes")) {
                        if ("1".equals(str(d, "type"))) {
                            if (!out.contains(e.getAsString())) out.add(e.getAsString());
                        } else {
                            out.remove(e.getAsString());
                        }
                    }
                }
            }
            return out;
        });

        // The offline product library (GetOfflineProductsApi.AppProductForUpdateVO, sent gzipped in base64): every product as a single
        // machine, a product with parts (ids of products and their number in it) as a suit with its relations; with updateTime
        // only what changed after it (a product's updateTime, else the seed's
        // PRODUCTS_CHANGED: the bundled library of 2025-03-11 is older, so a device holding it gets them all).
        s.route("GET,POST", "v1/product/getProductMetadataForAPP", c -> {
            DataStore.User u = c.user();
            String since = c.param("updateTime");
            List<Map<String, Object>> products = new ArrayList<>();
            List<Map<String, Object>> relations = new ArrayList<>();
            synchronized (store) {
                {
                    for (JsonObject p : store.products()) {
                        String changed = str(p, "updateTime").isEmpty() ? PRODUCTS_CHANGED : str(p, "updateTime");
                        if (since != null && !since.isEmpty() && changed.compareTo(since) <= 0) continue;
                        Map<String, Object> m = product(p);
                        // A unit barcode is matched by its first five characters: the product carries the
                        // heads of its codes in the code book (its own barcode when it has none).
                        List<String> heads = new ArrayList<>();
                        for (JsonObject x : store.stockq("codes")) {
                            String code = str(x, "barcode");
                            if (str(p, "sku").equals(str(x, "sku")) && code.length() >= 5 && !heads.contains(code.substring(0, 5))) {
                                heads.add(code.substring(0, 5));
                            }
                        }
                        if (!heads.isEmpty()) m.put("barcode", String.join(",", heads));
                        m.remove("num");
                        m.put("groupNum", 1);
                        m.put("isGroupedProduct", p.has("parts")); // Boolean fields of the app's StockProductsBean
                        for (JsonElement part : p.has("parts") ? p.getAsJsonArray("parts") : new JsonArray()) {
                            Map<String, Object> rel = new LinkedHashMap<>();
                            rel.put("id", p.get("id").getAsLong() * 1000 + relations.size());
                            rel.put("orgId", u.orgId);
                            rel.put("productId", p.get("id").getAsLong());
                            rel.put("subProductId", part.getAsJsonObject().get("id").getAsLong());
                            rel.put("groupNum", part.getAsJsonObject().get("groupNum").getAsInt());
                            relations.add(rel);
                        }
                        m.put("isGreeProduct", true);
                        m.put("isSaleProduct", p.has("isSaleProduct") && p.get("isSaleProduct").getAsBoolean()); // sold on its own (else only within a set)
                        m.put("delFlag", 0);
                        products.add(m);
                    }
                }
            }
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("appProductVOList", products);
            vo.put("appProductRelVOList", relations);
            vo.put("updateTime", store.nowText());
            // the app reads the library as a gzipped, base64 JSON string (GZipUtils.uncompress)
            java.io.ByteArrayOutputStream zipped = new java.io.ByteArrayOutputStream();
            try (java.util.zip.GZIPOutputStream gz = new java.util.zip.GZIPOutputStream(zipped)) {
                gz.write(DataStore.GSON.toJson(vo).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            return java.util.Base64.getEncoder().encodeToString(zipped.toByteArray());
        });

        // Exchange (ExchangeConfirmBody): a customer, a warehouse and goods in and out are required.
        s.route("POST", "sell-exchange/v1/create", c -> {
            DataStore.User u = c.user();
            JsonObject body = StandInServer.object(c.body);
            if (str(body, "storeId").isEmpty()) throw new ApiError(2001, "请选择仓库");
            if (str(body, "customerName").isEmpty() && str(body, "customerId").isEmpty()) throw new ApiError(2001, "请选择客户");
            if (!nonEmptyArray(body, "issueProductDTOList") && !nonEmptyArray(body, "productDTOList")) {
                throw new ApiError(2001, "请扫描换货商品");
            }
            synchronized (store) {
                List<JsonObject> all = store.stockq("exchanges");
                JsonObject e = body.deepCopy();
                String code = "HH" + store.nowText().replaceAll("[^0-9]", "").substring(0, 8) + String.format(Locale.ROOT, "%04d", all.size() + 1);
                e.addProperty("code", code);
                e.addProperty("orgId", u.orgId);
                e.addProperty("createTime", store.nowText());
                all.add(e);
                return code;
            }
        });

        // Transfer list (HttpStockDataNewService: currentPage, totalPages, pageSize, totalSize, list) of the
        // caller's org: requisitionCode (part of), inStoreIdList / outStoreIdList, requisitionStatus.
        s.route("GET,POST", "requisition/getRequisitionListApp", c -> {
            DataStore.User u = c.user();
            JsonObject body = StandInServer.object(c.body);
            String code = c.param("requisitionCode");
            List<String> in = strings(body, "inStoreIdList");
            List<String> out = strings(body, "outStoreIdList");
            List<Map<String, Object>> hits = new ArrayList<>();
            synchronized (store) {
                for (JsonObject r : store.stockq("requisitions")) {
                    if (r.has("orgId") && r.get("orgId").getAsLong() != u.orgId) continue;
                    if (code != null && !str(r, "requisitionCode").contains(code)) continue;
                    if (!in.isEmpty() && !in.contains(str(r, "inStoreId"))) continue;
                    if (!out.isEmpty() && !out.contains(str(r, "outStoreId"))) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    for (String f : new String[]{"id", "requisitionCode", "documentsTime", "inStoreId", "inStoreName", "outStoreId",
                            "outStoreName", "inTime", "outTime", "preparedBy", "requisitionRemark", "requisitionStatus"}) {
                        m.put(f, str(r, f));
                    }
                    List<Map<String, Object>> lines = new ArrayList<>();
                    long sum = 0;
                    if (r.has("requisitionProductVOList")) {
                        for (JsonElement e : r.getAsJsonArray("requisitionProductVOList")) {
                            JsonObject p = e.getAsJsonObject();
                            Map<String, Object> l = new LinkedHashMap<>();
                            l.put("productId", str(p, "productId"));
                            l.put("skuCode", str(p, "skuCode"));
                            l.put("name", str(p, "productName"));
                            l.put("commodityRequisitionNumber", str(p, "commodityRequisitionNumber"));
                            sum += p.has("commodityRequisitionNumber") ? p.get("commodityRequisitionNumber").getAsLong() : 0;
                            lines.add(l);
                        }
                    }
                    m.put("requisitionSum", String.valueOf(sum));
                    m.put("requisitionDetailAppVOList", lines);
                    hits.add(m);
                }
            }
            return stockPage(c, hits);
        });

        // A transfer order by code or id (TransferOrderDetail).
        s.route("GET,POST", "requisition/requisitionOrderDetail", c -> {
            DataStore.User u = c.user();
            String code = c.param("code");
            String id = c.param("id");
            if (code == null && id == null) throw new ApiError(2001, "参数code不能为空");
            synchronized (store) {
                for (JsonObject r : store.stockq("requisitions")) {
                    if (r.has("orgId") && r.get("orgId").getAsLong() != u.orgId) continue;
                    if ((code != null && (code.equals(str(r, "code")) || code.equals(str(r, "requisitionCode")))) || (id != null && id.equals(str(r, "id")))) return r.deepCopy();
                }
            }
            throw new ApiError(6001, "调拨单不存在: " + (code != null ? code : id));
        });

        // A transfer without an order (TransferConfirmBody): two different warehouses and goods are required. The sent
        // codes must be in the out warehouse (checked as an order's scan-out does, its lines the sent ones); they and
        // their lines' sets move to the in warehouse, as an order's scan-out and scan-in together.
        s.route("POST", "requisition/requisitionConfirm", c -> {
            DataStore.User u = c.user();
            JsonObject body = StandInServer.object(c.body);
            String out = str(body, "outStoreId");
            String in = str(body, "inStoreId");
            if (out.isEmpty()) throw new ApiError(2001, "请选择调出仓库");
            if (in.isEmpty()) throw new ApiError(2001, "请选择调入仓库");
            if (out.equals(in)) throw new ApiError(5001, "调出仓库与调入仓库不能相同");
            synchronized (store) {
                JsonArray sent = sent(body);
                Map<String, String> moved = checked(store, u, sent, sent, out, true);
                for (JsonElement e : sent) {
                    JsonObject p = e.getAsJsonObject();
                    InStockHandlers.addStock(store, out, str(p, "productId"), -sets(p));
                    InStockHandlers.addStock(store, in, str(p, "productId"), sets(p));
                }
                for (Map.Entry<String, String> m : moved.entrySet()) StockQueryHandlers.codeIn(store, u, m.getKey(), m.getValue(), in);
                List<JsonObject> all = store.stockq("requisitions");
                JsonObject r = body.deepCopy();
                String code = "DB" + store.nowText().replaceAll("[^0-9]", "").substring(0, 8) + String.format(Locale.ROOT, "%04d", all.size() + 1);
                r.addProperty("id", 9000 + all.size() + 1);
                r.addProperty("code", code);
                r.addProperty("requisitionCode", code);
                r.addProperty("orgId", u.orgId);
                r.addProperty("requisitionStatus", 2);
                r.addProperty("createTime", store.nowText());
                all.add(r);
                return code;
            }
        });

        // Scanning out or in against a transfer order: the order moves to out (1) or done (2).
        s.route("POST", "requisition/requisitionSweepCodeOutbound", c -> sweep(store, c, 1));
        s.route("POST", "requisition/requisitionSweepCodeInbound", c -> sweep(store, c, 2));
    }

    /**
     * A transfer order scanned out (1) or in (2), TransferConfirmBody: the codes of each line (barcodeList, or its
     * parts' beforeBarcodes) must be in the out warehouse (out) or on the order's way (in, as sent out), all checked
     * before anything is touched. Out, they leave the warehouse and travel on the order's lines (barcodes); in, they
     * come into the in warehouse; the lines' sets go off / onto the warehouses' stock and the order moves on. Answers
     * the order's code.
     */
    private static Object sweep(DataStore store, Call c, int newStatus) throws ApiError {
        DataStore.User u = c.user();
        JsonObject body = StandInServer.object(c.body);
        String code = str(body, "code").isEmpty() ? str(body, "requisitionCode") : str(body, "code");
        if (code.isEmpty()) throw new ApiError(2001, "参数code不能为空");
        boolean out = newStatus == 1;
        synchronized (store) {
            for (JsonObject r : store.stockq("requisitions")) {
                if (r.has("orgId") && r.get("orgId").getAsLong() != u.orgId) continue;
                if (!code.equals(str(r, "code")) && !code.equals(str(r, "requisitionCode"))) continue;
                if (!String.valueOf(newStatus - 1).equals(str(r, "requisitionStatus"))) throw new ApiError(5001, "调拨单状态已变更: " + code);
                String storeId = str(r, out ? "outStoreId" : "inStoreId");
                JsonArray lines = r.has("requisitionProductVOList") ? r.getAsJsonArray("requisitionProductVOList") : new JsonArray();
                JsonArray sent = sent(body);
                Map<String, String> moved = checked(store, u, sent, lines, storeId, out); // each code with its product's sku
                if (moved.isEmpty()) throw new ApiError(2001, "请扫描调拨商品");
                for (JsonElement e : sent) {
                    JsonObject p = e.getAsJsonObject();
                    JsonObject line = line(lines, str(p, "skuCode"));
                    if (out) {
                        JsonArray onTheWay = new JsonArray();
                        for (String barcode : codes(p)) onTheWay.add(barcode);
                        line.add("barcodes", onTheWay);
                    }
                    InStockHandlers.addStock(store, storeId, str(line, "productId"), out ? -sets(p) : sets(p));
                }
                for (Map.Entry<String, String> m : moved.entrySet()) {
                    if (!out) { // in the in warehouse (a code of the lending org comes into this one's code book)
                        StockQueryHandlers.codeIn(store, u, m.getKey(), m.getValue(), storeId);
                        continue;
                    }
                    JsonObject x = InStockHandlers.code(store, u, m.getKey());
                    x.addProperty("status", "transit");
                    x.addProperty("storeId", "");
                }
                r.addProperty("requisitionStatus", newStatus);
                r.addProperty(out ? "outTime" : "inTime", store.nowText());
                return str(r, "requisitionCode");
            }
        }
        throw new ApiError(6001, "调拨单不存在: " + code);
    }

    /** The sent lines of a TransferConfirmBody (productList). */
    private static JsonArray sent(JsonObject body) {
        return body.has("productList") && body.get("productList").isJsonArray() ? body.getAsJsonArray("productList") : new JsonArray();
    }

    /**
     * The codes of the sent lines, each with its product's sku, all checked before any is touched: each line's sku must
     * be among the lines, and each code in the warehouse (out) or on its line's way (in, as sent out).
     */
    private static Map<String, String> checked(DataStore store, DataStore.User u, JsonArray sent, JsonArray lines, String storeId,
                                               boolean out) throws ApiError {
        Map<String, String> moved = new LinkedHashMap<>();
        for (JsonElement e : sent) {
            JsonObject p = e.getAsJsonObject();
            JsonObject line = line(lines, str(p, "skuCode"));
            if (line == null) throw new ApiError(2001, "商品不在调拨单中: " + str(p, "skuCode"));
            for (String barcode : codes(p)) {
                JsonObject x = InStockHandlers.code(store, u, barcode);
                boolean there = out ? "in".equals(str(x, "status")) && storeId.equals(str(x, "storeId")) : strings(line, "barcodes").contains(barcode);
                if (!there) throw new ApiError(InStockHandlers.BARCODE_NOT_EXIST, (out ? "条码不在调出仓库: " : "条码不在调拨在途中: ") + barcode);
                moved.put(barcode, str(p, "skuCode"));
            }
        }
        return moved;
    }

    /** The (last) line of the sku, or null. */
    private static JsonObject line(JsonArray lines, String sku) {
        JsonObject line = null;
        for (JsonElement l : lines) if (str(l.getAsJsonObject(), "skuCode").equals(sku)) line = l.getAsJsonObject();
        return line;
    }

    /** A sent line's codes: its barcodeList, or its parts' beforeBarcodes. */
    private static List<String> codes(JsonObject p) {
        List<String> codes = strings(p, "barcodeList");
        if (p.has("list") && p.get("list").isJsonArray()) {
            for (JsonElement sub : p.getAsJsonArray("list")) codes.addAll(strings(sub.getAsJsonObject(), "beforeBarcodes"));
        }
        return codes;
    }

    /** A sent line's sets: its codes, or its parts' codes by their groupNum. */
    private static int sets(JsonObject p) {
        int sets = strings(p, "barcodeList").size();
        if (p.has("list") && p.get("list").isJsonArray()) {
            for (JsonElement sub : p.getAsJsonArray("list")) {
                sets = strings(sub.getAsJsonObject(), "beforeBarcodes").size() / Math.max(1, MainHandlers.num(sub.getAsJsonObject(), "groupNum"));
            }
        }
        return sets;
    }

    /** Receipts of the user's org matching the filters (null = any), newest first, as copies. */
    static List<JsonObject> receipts(DataStore store, DataStore.User u, Integer outOrIn, Integer status, String code, String type,
                                     List<String> storeIds, String start, String end) {
        List<JsonObject> hits = new ArrayList<>();
        synchronized (store) {
            for (JsonObject r : store.stockq("receipts")) {
                if (r.get("orgId").getAsLong() != u.orgId) continue;
                if (outOrIn != null && r.get("outOrIn").getAsInt() != outOrIn) continue;
                // status 5 (the work tab's 待出库 and 待入库): every receipt not done yet, waiting (0) or partly out / in (3)
                if (status != null && status == 5 ? !"0".equals(str(r, "status")) && !"3".equals(str(r, "status"))
                        : status != null && !String.valueOf(status).equals(str(r, "status"))) continue;
                if (code != null && !str(r, "code").contains(code)) continue;
                if (type != null && !type.equals(str(r, "type"))) continue;
                if (storeIds != null && !storeIds.isEmpty() && !storeIds.contains(str(r, "storeId"))) continue;
                String day = str(r, "createTime").length() >= 10 ? str(r, "createTime").substring(0, 10) : "";
                if (start != null && day.compareTo(start.substring(0, Math.min(10, start.length()))) < 0) continue;
                if (end != null && day.compareTo(end.substring(0, Math.min(10, end.length()))) > 0) continue;
                hits.add(r.deepCopy());
            }
        }
        hits.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        return hits;
    }

    private static List<String> strings(JsonObject o, String name) {
        List<String> out = new ArrayList<>();
        if (o.has(name) && o.get(name).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(name)) out.add(e.getAsString());
        }
        return out;
    }

    private static boolean nonEmptyArray(JsonObject o, String name) {
        return o.has(name) && o.get(name).isJsonArray() && o.getAsJsonArray(name).size() > 0;
    }

    /** A receipt of the user's org by id; 6001 when there is none. */
    static JsonObject receipt(DataStore store, DataStore.User u, String id) throws ApiError {
        for (JsonObject r : store.stockq("receipts")) {
            if (r.get("orgId").getAsLong() == u.orgId && id.equals(str(r, "id"))) return r;
        }
        throw new ApiError(6001, "单据不存在: " + id);
    }

    /** Marks a waiting receipt done: lines fully handled, an out log written. */
    private static void finish(DataStore store, JsonObject r) throws ApiError {
        if (!"0".equals(str(r, "status"))) throw new ApiError(5001, "单据已处理: " + str(r, "code"));
        r.addProperty("status", "1");
        r.addProperty("ensureTime", store.nowText());
        r.addProperty("updateTimeSTR", store.nowText());
        JsonArray lines = r.has("historyProductDetailVOList") ? r.getAsJsonArray("historyProductDetailVOList") : new JsonArray();
        for (JsonElement e : lines) {
            JsonObject p = e.getAsJsonObject();
            p.addProperty("ensureNumber", str(p, "number"));
            p.addProperty("actualNum", str(p, "number"));
        }
        JsonObject log = new JsonObject();
        log.addProperty("createTime", store.nowText());
        log.add("inventoryReceiptOutLogInfoVOSList", lines.deepCopy());
        if (!r.has("inventoryReceiptOutLogDOList")) r.add("inventoryReceiptOutLogDOList", new JsonArray());
        r.getAsJsonArray("inventoryReceiptOutLogDOList").add(log);
    }

    /** A new waiting receipt of the request's fields and lines (InventoryReceiptRequestBean). Caller holds the store's lock. */
    static JsonObject create(DataStore store, DataStore.User u, JsonObject body) throws ApiError {
        JsonObject r = new JsonObject();
        long id = 1;
        for (JsonObject x : store.stockq("receipts")) id = Math.max(id, x.get("id").getAsLong() + 1);
        r.addProperty("id", id);
        r.addProperty("orgId", u.orgId);
        r.addProperty("status", "0");
        r.addProperty("createTime", store.nowText());
        r.addProperty("createTimeSTR", store.nowText());
        r.addProperty("usernId", u.realName);
        r.addProperty("version", 0);
        fill(store, r, body);
        String prefix = r.get("outOrIn").getAsInt() == 1 ? "CK" : "RK";
        r.addProperty("code", prefix + store.nowText().replaceAll("[^0-9]", "").substring(0, 8) + String.format(Locale.ROOT, "%04d", id));
        store.stockq("receipts").add(r);
        return r;
    }

    /** Writes the request's receipt fields and lines into r (create and edit). */
    private static void fill(DataStore store, JsonObject r, JsonObject body) throws ApiError {
        JsonObject dto = body.has("inventoryReceiptDTO") && body.get("inventoryReceiptDTO").isJsonObject()
                ? body.getAsJsonObject("inventoryReceiptDTO") : body;
        String storeId = str(dto, "storeId");
        String type = str(dto, "type");
        if (storeId.isEmpty()) throw new ApiError(2001, "请选择仓库");
        if (type.isEmpty()) throw new ApiError(2001, "请选择单据类型");
        JsonArray details = body.has("inventoryReceiptDetailDTOS") && body.get("inventoryReceiptDetailDTOS").isJsonArray()
                ? body.getAsJsonArray("inventoryReceiptDetailDTOS") : new JsonArray();
        if (details.size() == 0) throw new ApiError(2001, "请添加商品");
        JsonObject st = null;
        for (JsonObject x : store.stores()) if (storeId.equals(str(x, "id"))) st = x;
        if (st == null) throw new ApiError(6001, "仓库不存在: " + storeId);
        r.addProperty("storeId", storeId);
        r.addProperty("storeName", str(st, "name"));
        r.addProperty("type", type);
        r.addProperty("outOrIn", isOutType(type) ? 1 : 0);
        for (String f : new String[]{"relation", "remark", "punishmentNum", "receiverName", "receiverMobile", "receiverAddress", "projectCode", "projectName"}) {
            if (dto.has(f) && !dto.get(f).isJsonNull()) r.addProperty(f, dto.get(f).getAsString());
        }
        JsonArray lines = new JsonArray();
        long line = 1;
        long total = 0;
        for (JsonElement e : details) {
            JsonObject d = e.getAsJsonObject();
            String num = !str(d, "nowNumber").isEmpty() ? str(d, "nowNumber") : str(d, "groupedNum");
            long n;
            try {
                n = Long.parseLong(num);
            } catch (NumberFormatException ex) {
                throw new ApiError(2001, "商品数量格式错误");
            }
            if (n <= 0) throw new ApiError(2001, "商品数量必须大于0");
            total += n;
            JsonObject p = new JsonObject();
            p.addProperty("id", line++);
            p.addProperty("historyProductId", str(d, "historyProductId").isEmpty() ? str(d, "productId") : str(d, "historyProductId"));
            p.addProperty("skuCode", str(d, "skuCode"));
            p.addProperty("name", str(d, "name").isEmpty() ? str(d, "skuName") : str(d, "name")); // the manual scans send skuName
            p.addProperty("number", String.valueOf(n));
            p.addProperty("groupedNum", String.valueOf(n));
            p.addProperty("ensureNumber", "0");
            p.addProperty("amount", str(d, "amount"));
            p.addProperty("isGreeProduct", 1);
            lines.add(p);
        }
        r.add("historyProductDetailVOList", lines);
        r.addProperty("number", String.valueOf(total)); // the receipt's total, as the lists show it
    }

    /** A seed product as the app's BaseProduct reads it. */
    static Map<String, Object> product(JsonObject p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.get("id").getAsLong());
        m.put("name", str(p, "name"));
        m.put("skuCode", str(p, "sku"));
        m.put("skuName", str(p, "name"));
        m.put("barcode", str(p, "barcode"));
        m.put("brand", str(p, "brand"));
        m.put("category", str(p, "category"));
        m.put("classifyThirdDesc", str(p, "category"));
        m.put("classify3", str(p, "category")); // the category code the scans' category control compares
        m.put("classify3Desc", str(p, "category"));
        m.put("amount", str(p, "price"));
        m.put("isGreeProduct", 1);
        m.put("num", "0");
        return m;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
