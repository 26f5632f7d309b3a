/*
 * Stand-in for the app's server: in-stock by order and without one (the Retrofit "receipt/{type}"
 * and "receipt/v2" calls of CommonStockViewModel). Receipts are the stockq collection "receipts"
 * (outOrIn 0 = in; status "0" waiting, "1" done) shared with OutStockHandlers; in-stock codes are
 * the stockq collection "codes" ({orgId, barcode, sku, storeId, status "pool" | "in" | "out" (gone
 * out, sold)}, "unmatched" once an in-stock confirm sent it unmatched): a code of the org's pool may
 * come in once, a sold one back as a return; confirming a receipt adds its quantities to "stock"
 * and marks its scanned codes "in". Transfers on the way to the org are the stockq "requisitions" sent out
 * (requisitionStatus 1) with the codes of their lines (requisitionProductVOList[].barcodes).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.server.StandInServer.ApiError;
import standin.server.StandInServer.Call;

final class InStockHandlers {

    private InStockHandlers() {
    }

    /**
     * Error codes as the app reads them: 5002-5004 tell that the receipt changed on the server since
     * it was loaded (the confirm screens refresh and close); barcode refusals use the app's
     * ApiErrorCodes.ErrorCodeConstants (BARCODE_NOT_EXIST 2001, BARCODE_EXISTS 2003).
     */
    static final int RECEIPT_CHANGED = 5002;
    static final int BARCODE_NOT_EXIST = 2001;
    static final int BARCODE_EXISTS = 2003;
    static final int BARCODE_NOT_IN_TRANSIT = 2014;

    static void register(StandInServer s) {
        DataStore store = s.store();

        // Receipt detail (OrderDetail) by id, code or the punishment number (sales order) its waiting out receipt carries.
        for (String t : new String[]{"enter", "out"}) {
            s.route("GET", "receipt/" + t + "/detail", c -> {
                synchronized (store) {
                    return find(store, c).deepCopy();
                }
            });
        }

        // The org's barcode pool as the scans read it (BarcodePoolRule): its codes in stock; an in-scan
        // refuses a code of the pool (already in), an out-scan or transfer needs one.
        s.route("GET", "v1/product/getBarcodeRange", c -> codes(store, c.user(), "in"));

        // Categories under barcode control (the scans take only goods of these): the stockq "categories" marked
        // barcodeControl (code: the category the products' classify3 carries).
        s.route("GET", "v1/product/getCategoryRange", c -> {
            c.user();
            List<Map<String, Object>> out = new ArrayList<>();
            synchronized (store) {
                for (JsonObject cat : store.stockq("categories")) {
                    if (!cat.has("barcodeControl") || !cat.get("barcodeControl").getAsBoolean()) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("code", OutStockHandlers.str(cat, "code")); // ProductCategory
                    m.put("name", OutStockHandlers.str(cat, "name"));
                    out.add(m);
                }
            }
            return out;
        });

        // Codes already in stock, recently entered by this org.
        s.route("GET", "receipt/v2/getRecentlyEnterBarcode", c -> codes(store, c.user(), "in"));

        // Codes an earlier in-stock confirm sent as unmatched (marked "unmatched" on the org's code) and
        // still in the pool.
        s.route("GET", "receipt/v2/unMatchProduct", c -> {
            List<String> out = new ArrayList<>();
            for (String code : codes(store, c.user(), "pool")) {
                if (code(store, c.user(), code).has("unmatched")) out.add(code);
            }
            return out;
        });
        // Codes on the way to the org: those of its transfers (stockq "requisitions") sent out and not in
        // yet (requisitionStatus 1), of one lending org when lendersOrgId is given (a transfer's
        // lendersOrgId, else its own org).
        s.route("GET", "inventory/requisition/list/barcodes", c -> onTheWay(store, c.user(), c.param("lendersOrgId")));
        s.route("GET,POST", "productScan/oms/return/barcode/list/all", c -> onTheWay(store, c.user(), null));
        // Codes the org sold (gone out), which may come back as returns.
        s.route("GET", "receipt/getSalesBarcode", c -> codes(store, c.user(), "out"));

        // Codes recorded on one receipt.
        s.route("GET", "productScan/getBarcodeListByReceiptId", c -> {
            DataStore.User u = c.user();
            String id = c.required("id");
            List<String> out = new ArrayList<>();
            synchronized (store) {
                for (JsonObject x : store.stockq("codes")) {
                    if (x.get("orgId").getAsLong() == u.orgId && id.equals(OutStockHandlers.str(x, "receiptId"))) {
                        out.add(OutStockHandlers.str(x, "barcode"));
                    }
                }
            }
            return out;
        });

        // Products still to come in (BaseProduct: skuCode, name, number) of one kind (type): 0 purchase, on the
        // org's waiting in-receipts other than returns; 1 transfer, on its transfers on the way; 2 return, on the
        // waiting return receipts (type "2") of the customer (customerId).
        s.route("GET", "receipt/v2/getPendingReceiptInfo", c -> {
            DataStore.User u = c.user();
            String type = c.param("type") == null ? "0" : c.param("type");
            Map<String, JsonObject> bySku = new LinkedHashMap<>();
            synchronized (store) {
                List<JsonObject> waitingLines = new ArrayList<>();
                if ("1".equals(type)) {
                    for (JsonObject r : store.stockq("requisitions")) {
                        if (r.get("orgId").getAsLong() != u.orgId || num(r, "requisitionStatus") != 1) continue;
                        for (JsonElement e : r.getAsJsonArray("requisitionProductVOList")) {
                            JsonObject l = e.getAsJsonObject();
                            JsonObject line = new JsonObject();
                            line.addProperty("skuCode", OutStockHandlers.str(l, "skuCode"));
                            line.addProperty("name", productName(store, OutStockHandlers.str(l, "skuCode")));
                            line.addProperty("historyProductId", OutStockHandlers.str(l, "productId"));
                            line.addProperty("number", num(l, "commodityRequisitionNumber"));
                            waitingLines.add(line);
                        }
                    }
                } else {
                    for (JsonObject r : pendingReceipts(store, u, type, c.param("customerId"))) {
                        for (JsonElement e : lines(r)) waitingLines.add(e.getAsJsonObject());
                    }
                }
                for (JsonObject p : waitingLines) {
                    int left = num(p, "number") - num(p, "ensureNumber");
                    if (left <= 0) continue;
                    String sku = OutStockHandlers.str(p, "skuCode");
                    JsonObject sum = bySku.get(sku);
                    if (sum == null) {
                        sum = new JsonObject();
                        sum.addProperty("skuCode", sku);
                        sum.addProperty("name", OutStockHandlers.str(p, "name"));
                        sum.addProperty("historyProductId", OutStockHandlers.str(p, "historyProductId"));
                        sum.addProperty("number", "0");
                        bySku.put(sku, sum);
                    }
                    sum.addProperty("number", String.valueOf(num(sum, "number") + left));
                    sum.addProperty("groupedNum", sum.get("number").getAsString());
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            int count = 0;
            for (JsonObject p : bySku.values()) count += num(p, "number");
            data.put("count", count);
            data.put("skuCount", bySku.size());
            data.put("productList", new ArrayList<>(bySku.values()));
            return data;
        });

        // Confirms a receipt with the quantities and codes of the body (ReceiptConfirmBody).
        s.route("POST", "receipt/out/confirm", c -> confirm(store, c, false));
        // In-stock confirm of an order (the sales path in the suffix makes these routes win over the
        // shorter "receipt/enter/confirm"): with detail lines their quantities and codes; without
        // them, or with the receipt's header beside them (the lists' legacy call by code), every line comes in (or, for an out receipt, goes out) whole, or with type "2" (force close)
        // the receipt ends as it stands and nothing more comes in.
        for (String prefix : new String[]{"sales-invoicing/", "sales-invoicing-test/"})
        s.route("POST", prefix + "receipt/enter/confirm", c -> {
            JsonObject body = StandInServer.object(c.body);
            if (body.has("inventoryReceiptDetailDTOS") && !body.has("inventoryReceiptDTO")) return confirm(store, c, true);
            synchronized (store) {
                JsonObject r = find(store, c);
                if (!waiting(r)) {
                    throw new ApiError(5001, "单据已处理: " + OutStockHandlers.str(r, "code"));
                }
                String storeId = OutStockHandlers.str(r, "storeId");
                boolean forceClose = "2".equals(OutStockHandlers.str(body, "type"));
                for (JsonElement le : lines(r)) {
                    if (forceClose) break;
                    JsonObject line = le.getAsJsonObject();
                    int left = num(line, "number") - num(line, "ensureNumber");
                    // an out receipt (outOrIn 1) confirmed by code takes its lines out of stock
                    if (left > 0) addStock(store, storeId, OutStockHandlers.str(line, "historyProductId"), num(r, "outOrIn") == 0 ? left : -left);
                    line.addProperty("ensureNumber", OutStockHandlers.str(line, "number"));
                    line.addProperty("actualNum", OutStockHandlers.str(line, "number"));
                }
                r.addProperty("status", "1");
                r.addProperty("ensureTime", store.nowText());
                r.addProperty("updateTimeSTR", store.nowText());
            }
            return null;
        });
        s.route("POST", "receipt/v2/manual/enter/confirm", c -> confirm(store, c, true));
        s.route("POST", "receipt/v2/enter/confirm", c -> confirm(store, c, true));

        // Customers whose sold goods may come back (return in-stock without an order): a page
        // (HttpListData) of the org's stockq "returnCustomers".
        s.route("GET", "receipt/getCustomerListForRefundReceipt", c -> {
            List<JsonObject> mine = new ArrayList<>();
            synchronized (store) {
                for (JsonObject x : store.stockq("returnCustomers")) {
                    if (x.get("orgId").getAsLong() == c.user().orgId) mine.add(x);
                }
            }
            return AppHandlers.page(c, mine);
        });

        // Smart matching (MatchOrderRequestData -> MatchOrderResult): the org's waiting receipts of
        // the direction (in the asked warehouse) whose lines take scanned SKUs still open; scanned
        // SKUs no receipt takes come back unmatched. Each matched receipt comes with its confirm body
        // (inventoryReceiptConfirmDTO), whose lines the batch confirm fills with the codes.
        for (String t : new String[]{"enter", "out"}) {
            boolean in = "enter".equals(t);
            s.route("POST", "receipt/" + t + "/autoMatching", c -> autoMatch(store, c, in));
        }

        // Transfer in by scanned codes (a list of TransferScanInfo -> TransferInStockOrderMatchBean by
        // lending org): each code on the way (see onTheWay) goes to its transfer's lending org, the
        // others come back unmatched.
        s.route("POST", "receipt/v2/getRequisitionScanInfo", c -> {
            DataStore.User u = c.user();
            JsonArray infos = c.body != null && c.body.isJsonArray() ? c.body.getAsJsonArray() : new JsonArray();
            Map<String, Map<String, Object>> byLender = new LinkedHashMap<>();
            synchronized (store) {
                for (JsonElement e : infos) {
                    JsonObject info = e.getAsJsonObject();
                    String sku = OutStockHandlers.str(info, "skuCode");
                    for (String code : strings(info, "barcodeList")) {
                        JsonObject r = requisitionOnTheWay(store, u, code);
                        String lender = r == null ? "" : lender(r);
                        Map<String, Object> group = byLender.computeIfAbsent(lender + "/" + num(info, "type"), k -> {
                            Map<String, Object> g = new LinkedHashMap<>();
                            DataStore.Org org = r == null ? null : store.org(Long.parseLong(lender));
                            g.put("lendersOrgId", r == null ? null : Long.parseLong(lender));
                            g.put("lendersOrgName", org == null ? "" : org.name);
                            g.put("productInfoVOList", new LinkedHashMap<String, Map<String, Object>>());
                            g.put("notMateProductInfoVOList", new LinkedHashMap<String, Map<String, Object>>());
                            g.put("type", num(info, "type"));
                            return g;
                        });
                        @SuppressWarnings("unchecked")
                        Map<String, Map<String, Object>> lines = (Map<String, Map<String, Object>>)
                                group.get(r == null ? "notMateProductInfoVOList" : "productInfoVOList");
                        Map<String, Object> line = lines.computeIfAbsent(sku, k -> {
                            Map<String, Object> l = new LinkedHashMap<>();
                            l.put("skuCode", sku);
                            l.put("name", productName(store, sku));
                            l.put("barcodeList", new ArrayList<String>());
                            l.put("number", 0);
                            return l;
                        });
                        @SuppressWarnings("unchecked")
                        List<String> codes = (List<String>) line.get("barcodeList");
                        codes.add(code);
                        line.put("nowNumber", codes.size());
                        line.put("number", r == null ? codes.size() : requisitionNumber(r, sku));
                    }
                }
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : byLender.values()) {
                int mate = 0;
                int notMate = 0;
                for (String list : new String[]{"productInfoVOList", "notMateProductInfoVOList"}) {
                    @SuppressWarnings("unchecked")
                    Map<String, Map<String, Object>> lines = (Map<String, Map<String, Object>>) g.get(list);
                    for (Map<String, Object> l : lines.values()) {
                        if (list.startsWith("not")) notMate += ((List<?>) l.get("barcodeList")).size();
                        else mate += ((List<?>) l.get("barcodeList")).size();
                    }
                    g.put(list, new ArrayList<>(lines.values()));
                }
                g.put("mateNumber", mate);
                g.put("notMateNumber", notMate);
                out.add(g);
            }
            return out;
        });

        // Batch confirm after smart matching (InStockBatchConfirmRequest): each requestList entry is
        // a ReceiptConfirmBody confirmed like a single receipt, in order; a refusal stops the rest.
        for (String t : new String[]{"enter", "out"}) {
            boolean in = "enter".equals(t);
            s.route("POST", "receipt/" + t + "/confirmList", c -> {
                JsonObject body = StandInServer.object(c.body);
                JsonArray list = body.has("requestList") && body.get("requestList").isJsonArray()
                        ? body.getAsJsonArray("requestList") : new JsonArray();
                for (JsonElement e : list) {
                    JsonObject one = e.getAsJsonObject();
                    Map<String, String> params = new LinkedHashMap<>();
                    for (Map.Entry<String, JsonElement> f : one.entrySet()) {
                        if (f.getValue().isJsonPrimitive()) params.put(f.getKey(), f.getValue().getAsString());
                    }
                    confirm(store, new Call(c.request, c.path, params, one, c.token, c.store), in);
                }
                return null;
            });
        }

        // Receiving vouchers: whether this is the user's first voucher scan (true until he is marked
        // in stockq "voucherFlags"), the mark, and the unloading scan time of a discharge code
        // (stockq "voucherUnloads").
        s.route("GET", "receipt/v2/getScanReceivingVoucherFlag", c -> {
            String userId = c.user().id;
            synchronized (store) {
                for (JsonObject x : store.stockq("voucherFlags")) {
                    if (userId.equals(OutStockHandlers.str(x, "userId"))) return false;
                }
            }
            return true;
        });
        s.route("GET", "receipt/v2/updateScanReceivingVoucherFlag", c -> {
            String userId = c.user().id;
            synchronized (store) {
                for (JsonObject x : store.stockq("voucherFlags")) {
                    if (userId.equals(OutStockHandlers.str(x, "userId"))) return null;
                }
                JsonObject flag = new JsonObject();
                flag.addProperty("userId", userId);
                store.stockq("voucherFlags").add(flag);
            }
            return null;
        });
        s.route("GET", "receipt/v2/send/unload/time", c -> {
            JsonObject x = new JsonObject();
            x.addProperty("orgId", c.user().orgId);
            x.addProperty("unloadCode", c.required("unloadCode"));
            x.addProperty("scanTime", c.required("scanTime"));
            synchronized (store) {
                store.stockq("voucherUnloads").add(x);
            }
            return null;
        });
    }

    private static Object autoMatch(DataStore store, Call c, boolean in) throws ApiError {
        DataStore.User u = c.user();
        JsonObject body = StandInServer.object(c.body);
        String storeId = OutStockHandlers.str(body, "storeId");
        Map<String, Integer> scanned = new LinkedHashMap<>();
        Map<String, JsonObject> scannedProduct = new LinkedHashMap<>();
        JsonArray products = body.has("productList") && body.get("productList").isJsonArray()
                ? body.getAsJsonArray("productList") : new JsonArray();
        for (JsonElement e : products) {
            JsonObject p = e.getAsJsonObject();
            String sku = OutStockHandlers.str(p, "skuCode");
            scanned.merge(sku, Math.max(num(p, "number"), 0), Integer::sum);
            scannedProduct.putIfAbsent(sku, p);
        }
        List<Map<String, Object>> matched = new ArrayList<>();
        List<Map<String, Object>> confirms = new ArrayList<>();
        Set<String> matchedSkus = new LinkedHashSet<>();
        synchronized (store) {
            for (JsonObject r : store.stockq("receipts")) {
                if (r.get("orgId").getAsLong() != u.orgId || !waiting(r)) continue;
                if (num(r, "outOrIn") != (in ? 0 : 1)) continue;
                if (!storeId.isEmpty() && !storeId.equals(OutStockHandlers.str(r, "storeId"))) continue;
                List<Map<String, Object>> lines = new ArrayList<>();
                List<Map<String, Object>> details = new ArrayList<>();
                for (JsonElement le : lines(r)) {
                    JsonObject line = le.getAsJsonObject();
                    String sku = OutStockHandlers.str(line, "skuCode");
                    int can = num(line, "number") - num(line, "ensureNumber");
                    Integer have = scanned.get(sku);
                    if (have == null || can <= 0) continue;
                    Map<String, Object> vo = new LinkedHashMap<>();
                    vo.put("skuCode", sku);
                    vo.put("name", OutStockHandlers.str(line, "name"));
                    vo.put("orderItemId", OutStockHandlers.str(line, "id"));
                    vo.put("number", num(line, "number"));
                    vo.put("canNumber", can);
                    vo.put("matchNum", Math.min(have, can));
                    lines.add(vo);
                    matchedSkus.add(sku);
                    // the receipt's confirm body (ReceiptConfirmBody) line the batch confirm fills in
                    Map<String, Object> dto = new LinkedHashMap<>();
                    dto.put("skuCode", sku);
                    dto.put("orderItemId", OutStockHandlers.str(line, "id"));
                    dto.put("historyProductId", OutStockHandlers.str(line, "historyProductId"));
                    dto.put("groupedNum", num(line, "number"));
                    dto.put("nowNumber", Math.min(have, can));
                    details.add(dto);
                }
                if (lines.isEmpty()) continue;
                Map<String, Object> confirm = new LinkedHashMap<>();
                confirm.put("id", OutStockHandlers.str(r, "id"));
                confirm.put("code", OutStockHandlers.str(r, "code"));
                confirm.put("inventoryReceiptDetailDTOS", details);
                confirms.add(confirm);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("inventoryReceiptDetailMatchVOList", lines);
                m.put("receiptId", OutStockHandlers.str(r, "id"));
                m.put("code", OutStockHandlers.str(r, "code"));
                m.put("createTime", OutStockHandlers.str(r, "createTime"));
                // the receipt row's order number and receiver (OrderProductMatchBean's names)
                m.put("punishmentNum", OutStockHandlers.str(r, "punishmentNum"));
                m.put("receiver", OutStockHandlers.str(r, "receiverName"));
                m.put("mobile", OutStockHandlers.str(r, "receiverMobile"));
                m.put("address", OutStockHandlers.str(r, "receiverAddress"));
                m.put("reserveTime", OutStockHandlers.str(r, "reserveTime"));
                matched.add(m);
            }
        }
        List<Map<String, Object>> unmatched = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : scannedProduct.entrySet()) {
            if (matchedSkus.contains(e.getKey())) continue;
            JsonObject p = e.getValue();
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("barcodeList", strings(p, "barcodeList"));
            vo.put("isGroupedProduct", num(p, "isGroupProduct"));
            vo.put("name", OutStockHandlers.str(p, "name"));
            vo.put("nowNumber", scanned.get(e.getKey()));
            vo.put("productId", OutStockHandlers.str(p, "productId"));
            vo.put("skuCode", e.getKey());
            unmatched.add(vo);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("inventoryReceiptConfirmDTO", confirms);
        result.put("matchedReceiptVOList", matched);
        result.put("unmatchedProductDTOList", unmatched);
        return result;
    }

    /** A receipt still to be handled: waiting ("0") or partly in / out ("3"). */
    static boolean waiting(JsonObject r) {
        String status = OutStockHandlers.str(r, "status");
        return "0".equals(status) || "3".equals(status);
    }

    private static JsonObject find(DataStore store, Call c) throws ApiError {
        DataStore.User u = c.user();
        String id = c.param("id");
        String code = c.param("code");
        String punishmentNum = c.param("punishmentNum"); // the sales order its waiting out receipt carries (the installed-not-out rows)
        if (id == null && code == null && punishmentNum == null) throw new ApiError(2001, "参数id不能为空");
        for (JsonObject r : store.stockq("receipts")) {
            if (r.get("orgId").getAsLong() != u.orgId) continue;
            if (id != null && id.equals(OutStockHandlers.str(r, "id"))) return r;
            if (id == null && code != null && code.equals(OutStockHandlers.str(r, "code"))) return r;
            if (id == null && code == null && punishmentNum.equals(OutStockHandlers.str(r, "punishmentNum")) && num(r, "outOrIn") == 1 && waiting(r)) return r;
        }
        throw new ApiError(6001, "单据不存在: " + (id != null ? id : code != null ? code : punishmentNum));
    }

    private static List<String> codes(DataStore store, DataStore.User u, String status) {
        List<String> out = new ArrayList<>();
        synchronized (store) {
            for (JsonObject x : store.stockq("codes")) {
                if (x.get("orgId").getAsLong() == u.orgId && status.equals(OutStockHandlers.str(x, "status"))) {
                    out.add(OutStockHandlers.str(x, "barcode"));
                }
            }
        }
        return out;
    }

    private static Object confirm(DataStore store, Call c, boolean in) throws ApiError {
        DataStore.User u = c.user();
        JsonObject body = StandInServer.object(c.body);
        JsonArray details = body.has("inventoryReceiptDetailDTOS") && body.get("inventoryReceiptDetailDTOS").isJsonArray()
                ? body.getAsJsonArray("inventoryReceiptDetailDTOS") : new JsonArray();
        if (in && c.param("id") == null && c.param("code") == null) {
            if (body.has("requisitionConfirmDTOList") && body.get("requisitionConfirmDTOList").isJsonArray()) {
                return confirmTransferIn(store, c, body.getAsJsonArray("requisitionConfirmDTOList"));
            }
            return confirmWithoutOrder(store, c, details);
        }
        if (!in && c.param("id") == null && c.param("code") == null) {
            // An out-stock scan without an order (the fast scan's manual out confirm): a new out receipt of its lines
            // (their products found by sku) goes out at once.
            synchronized (store) {
                for (JsonElement e : details) {
                    JsonObject d = e.getAsJsonObject();
                    for (JsonObject p : store.products()) {
                        if (OutStockHandlers.str(p, "sku").equals(OutStockHandlers.str(d, "skuCode"))) d.addProperty("productId", OutStockHandlers.str(p, "id"));
                    }
                }
                return confirmLines(store, u, OutStockHandlers.create(store, u, body), details, false);
            }
        }
        synchronized (store) {
            return confirmLines(store, u, find(store, c), details, in);
        }
    }

    /**
     * Confirms the lines of a waiting receipt (skuCode, nowNumber, barcodeList each): their quantities
     * come in (or go out), their codes are checked and marked. Also the legacy scanned-codes confirm
     * (inventoryReceipt/makeSureInOrOutInventory) of an in-receipt. Caller holds the store's lock.
     */
    static Object confirmLines(DataStore store, DataStore.User u, JsonObject r, JsonArray details, boolean in) throws ApiError {
        if (!waiting(r)) {
            throw new ApiError(5001, "单据已处理: " + OutStockHandlers.str(r, "code"));
        }
        List<JsonObject> touched = checkCodes(store, u, details, in);
        String storeId = OutStockHandlers.str(r, "storeId");
        for (JsonElement e : details) {
            JsonObject d = e.getAsJsonObject();
            String sku = OutStockHandlers.str(d, "skuCode");
            int now = num(d, "nowNumber");
            if (now <= 0) continue;
            for (JsonElement le : lines(r)) {
                JsonObject line = le.getAsJsonObject();
                if (!sku.equals(OutStockHandlers.str(line, "skuCode"))) continue;
                line.addProperty("ensureNumber", String.valueOf(num(line, "ensureNumber") + now));
                line.addProperty("actualNum", line.get("ensureNumber").getAsString());
                addStock(store, storeId, OutStockHandlers.str(line, "historyProductId"), in ? now : -now);
                break;
            }
        }
        for (JsonObject x : touched) {
            x.addProperty("status", in ? "in" : "out");
            x.addProperty("storeId", storeId);
            x.addProperty("receiptId", OutStockHandlers.str(r, "id"));
        }
        markDone(store, r);
        return OutStockHandlers.str(r, "code");
    }

    /** Every scanned code must be in the org's pool (in) / in stock (out), and only once. */
    private static List<JsonObject> checkCodes(DataStore store, DataStore.User u, JsonArray details, boolean in) throws ApiError {
        return checkCodes(store, u, details, in, "pool", false);
    }

    /**
     * As above, an in-stock code coming from the given status ("pool", or "out" for a sold code returned).
     * Listed (the confirms without an order): the codes refused as repeated or already in come back together
     * as BARCODE_EXISTS whose message is the JSON list the confirm screens read (ReceiptConfirmErrorProduct
     * per product: skuCode, productName, barcodeList, number, with mateNumber the codes taken and unMateNumber
     * those refused).
     */
    private static List<JsonObject> checkCodes(DataStore store, DataStore.User u, JsonArray details, boolean in, String from, boolean listed) throws ApiError {
        Set<String> seen = new LinkedHashSet<>();
        List<JsonObject> touched = new ArrayList<>();
        Map<String, JsonObject> refused = new LinkedHashMap<>();
        int all = 0;
        for (JsonElement e : details) {
            String sku = OutStockHandlers.str(e.getAsJsonObject(), "skuCode");
            for (String code : strings(e.getAsJsonObject(), "barcodeList")) {
                all++;
                JsonObject known = null;
                for (JsonObject x : store.stockq("codes")) {
                    if (x.get("orgId").getAsLong() == u.orgId && code.equals(OutStockHandlers.str(x, "barcode"))) known = x;
                }
                boolean repeated = !seen.add(code);
                boolean inAlready = known != null && in && !from.equals(OutStockHandlers.str(known, "status"));
                if (listed && (repeated || inAlready)) {
                    JsonObject product = refused.computeIfAbsent(sku, k -> {
                        JsonObject p = new JsonObject();
                        p.addProperty("skuCode", k);
                        p.addProperty("productName", productName(store, k));
                        p.add("barcodeList", new JsonArray());
                        return p;
                    });
                    product.getAsJsonArray("barcodeList").add(code);
                    product.addProperty("number", product.getAsJsonArray("barcodeList").size());
                    continue;
                }
                if (repeated) throw new ApiError(BARCODE_EXISTS, "条码重复: " + code);
                if (known == null) throw new ApiError(BARCODE_NOT_EXIST, "条码不存在: " + code);
                if (inAlready) throw new ApiError(BARCODE_EXISTS, "条码已入库: " + code);
                if (!in && !"in".equals(OutStockHandlers.str(known, "status"))) throw new ApiError(BARCODE_NOT_EXIST, "条码不在库存中: " + code);
                touched.add(known);
            }
        }
        if (!refused.isEmpty()) {
            int unMate = 0;
            for (JsonObject p : refused.values()) unMate += p.getAsJsonArray("barcodeList").size();
            JsonArray list = new JsonArray();
            for (JsonObject p : refused.values()) {
                p.addProperty("mateNumber", all - unMate);
                p.addProperty("unMateNumber", unMate);
                list.add(p);
            }
            throw new ApiError(BARCODE_EXISTS, list.toString());
        }
        return touched;
    }

    /**
     * In-stock without an order (purchase and return scans, a return, confirmType 1, taking sold codes
     * back; the manual in-stock): the scanned codes come into the body's warehouse and each line's quantity
     * is added to its product's stock there; the purchase and return scans also take it off what is waiting
     * to come in (the purchase's, or the customer's returns, as getPendingReceiptInfo answers them); the codes
     * sent as unmatched (unmatchedBarcodeList) are kept as such.
     */
    private static Object confirmWithoutOrder(DataStore store, Call c, JsonArray details) throws ApiError {
        DataStore.User u = c.user();
        String storeId = c.required("storeId");
        boolean isReturn = "1".equals(c.param("confirmType"));
        synchronized (store) {
            List<JsonObject> touched = checkCodes(store, u, details, true, isReturn ? "out" : "pool", true);
            addLines(store, storeId, details);
            // a manual in-stock (receipt/v2/manual/enter/confirm) names no receipt: what is waiting stays as it is, and it
            // leaves an in receipt of its lines, done, as the manual out-stock does
            boolean manual = c.path.endsWith("/manual/enter/confirm");
            List<JsonObject> receipts = manual ? List.of(OutStockHandlers.create(store, u, StandInServer.object(c.body)))
                    : pendingReceipts(store, u, isReturn ? "2" : "0", c.param("customerId"));
            lowerPending(store, receipts, details);
            for (JsonObject x : touched) {
                x.addProperty("status", "in");
                x.addProperty("storeId", storeId);
                x.remove("unmatched");
                if (manual) x.addProperty("receiptId", OutStockHandlers.str(receipts.get(0), "id"));
            }
            for (String code : strings(StandInServer.object(c.body), "unmatchedBarcodeList")) {
                JsonObject x = code(store, u, code);
                if ("pool".equals(OutStockHandlers.str(x, "status"))) x.addProperty("unmatched", true);
            }
            return "";
        }
    }

    /**
     * The org's waiting in-receipts of one kind, oldest first: "2" the returns (type "2") of the customer, any
     * other kind those that are not returns. Caller holds the store's lock.
     */
    private static List<JsonObject> pendingReceipts(DataStore store, DataStore.User u, String kind, String customerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : store.stockq("receipts")) {
            if (r.get("orgId").getAsLong() != u.orgId || r.get("outOrIn").getAsInt() != 0 || !waiting(r)) continue;
            boolean isReturn = "2".equals(OutStockHandlers.str(r, "type"));
            if ("2".equals(kind) ? isReturn && OutStockHandlers.str(r, "customerId").equals(customerId == null ? "" : customerId) : !isReturn) {
                out.add(r);
            }
        }
        out.sort((a, b) -> OutStockHandlers.str(a, "createTime").compareTo(OutStockHandlers.str(b, "createTime")));
        return out;
    }

    /** Takes each line's quantity (nowNumber) off the receipts' open lines of its product, in turn; a receipt with nothing open is done. */
    private static void lowerPending(DataStore store, List<JsonObject> receipts, JsonArray details) {
        List<JsonObject> lowered = new ArrayList<>();
        for (JsonElement e : details) {
            String sku = OutStockHandlers.str(e.getAsJsonObject(), "skuCode");
            int now = num(e.getAsJsonObject(), "nowNumber");
            for (JsonObject r : receipts) {
                for (JsonElement le : lines(r)) {
                    JsonObject line = le.getAsJsonObject();
                    int take = Math.min(now, num(line, "number") - num(line, "ensureNumber"));
                    if (take <= 0 || !sku.equals(OutStockHandlers.str(line, "skuCode"))) continue;
                    line.addProperty("ensureNumber", String.valueOf(num(line, "ensureNumber") + take));
                    line.addProperty("actualNum", line.get("ensureNumber").getAsString());
                    now -= take;
                    if (!lowered.contains(r)) lowered.add(r);
                }
            }
        }
        for (JsonObject r : lowered) markDone(store, r);
    }

    /** A receipt with every line's number in (or out) is done ("1"), else partly done ("3"). */
    private static void markDone(DataStore store, JsonObject r) {
        boolean done = true;
        for (JsonElement le : lines(r)) {
            JsonObject line = le.getAsJsonObject();
            if (num(line, "ensureNumber") < num(line, "number")) done = false;
        }
        r.addProperty("status", done ? "1" : "3");
        r.addProperty("updateTimeSTR", store.nowText());
    }

    /** Adds each line's quantity (nowNumber) to its product's stock in the warehouse. Caller holds the store's lock. */
    private static void addLines(DataStore store, String storeId, JsonArray details) throws ApiError {
        for (JsonElement e : details) {
            JsonObject d = e.getAsJsonObject();
            String sku = OutStockHandlers.str(d, "skuCode");
            int now = num(d, "nowNumber");
            if (now <= 0) continue;
            String productId = null;
            for (JsonObject p : store.products()) {
                if (sku.equals(OutStockHandlers.str(p, "sku"))) productId = OutStockHandlers.str(p, "id");
            }
            if (productId == null) throw new ApiError(BARCODE_NOT_EXIST, "商品不存在: " + sku);
            d.addProperty("productId", productId); // the line's product, as a receipt made of these lines takes it
            addStock(store, storeId, productId, now);
        }
    }

    /**
     * Transfer in by scanned codes (confirmType 2): each lending org's lines come into the body's
     * warehouse; every code must be on a transfer on the way (BARCODE_NOT_IN_TRANSIT otherwise), and a
     * transfer whose codes all came in is done (requisitionStatus 2).
     */
    private static Object confirmTransferIn(DataStore store, Call c, JsonArray transfers) throws ApiError {
        DataStore.User u = c.user();
        String storeId = c.required("storeId");
        synchronized (store) {
            List<JsonObject> arrived = new ArrayList<>();
            for (JsonElement t : transfers) {
                JsonArray details = t.getAsJsonObject().has("inventoryReceiptDetailDTOS")
                        && t.getAsJsonObject().get("inventoryReceiptDetailDTOS").isJsonArray()
                        ? t.getAsJsonObject().getAsJsonArray("inventoryReceiptDetailDTOS") : new JsonArray();
                for (JsonElement e : details) {
                    for (String code : strings(e.getAsJsonObject(), "barcodeList")) {
                        JsonObject r = requisitionOnTheWay(store, u, code);
                        if (r == null) throw new ApiError(BARCODE_NOT_IN_TRANSIT, "条码不在调拨在途中: " + code);
                        if (!arrived.contains(r)) arrived.add(r);
                        JsonObject x = code(store, u, code);
                        if (!x.has("barcode")) {
                            x.addProperty("orgId", u.orgId);
                            x.addProperty("barcode", code);
                            x.addProperty("sku", OutStockHandlers.str(e.getAsJsonObject(), "skuCode"));
                            store.stockq("codes").add(x);
                        }
                        x.addProperty("status", "in");
                        x.addProperty("storeId", storeId);
                    }
                }
                addLines(store, storeId, details);
            }
            for (JsonObject r : arrived) {
                boolean all = true;
                for (String code : requisitionCodes(r)) {
                    if (!"in".equals(OutStockHandlers.str(code(store, u, code), "status"))) all = false;
                }
                if (all) r.addProperty("requisitionStatus", 2);
            }
            return "";
        }
    }

    /** The org's record of a code (an empty object when it has none). Caller holds the store's lock or reads only. */
    static JsonObject code(DataStore store, DataStore.User u, String barcode) {
        for (JsonObject x : store.stockq("codes")) {
            if (x.get("orgId").getAsLong() == u.orgId && barcode.equals(OutStockHandlers.str(x, "barcode"))) return x;
        }
        return new JsonObject();
    }

    /** The codes on a transfer's lines (requisitionProductVOList[].barcodes). */
    private static List<String> requisitionCodes(JsonObject r) {
        List<String> out = new ArrayList<>();
        if (r.has("requisitionProductVOList")) {
            for (JsonElement e : r.getAsJsonArray("requisitionProductVOList")) out.addAll(strings(e.getAsJsonObject(), "barcodes"));
        }
        return out;
    }

    /** The lending org of a transfer: its lendersOrgId, else its own org. */
    private static String lender(JsonObject r) {
        return OutStockHandlers.str(r, r.has("lendersOrgId") ? "lendersOrgId" : "orgId");
    }

    /** The org's transfer sent out and not in yet (requisitionStatus 1) that carries the code, or null. */
    private static JsonObject requisitionOnTheWay(DataStore store, DataStore.User u, String barcode) {
        for (JsonObject r : store.stockq("requisitions")) {
            if (r.get("orgId").getAsLong() != u.orgId || num(r, "requisitionStatus") != 1) continue;
            if (requisitionCodes(r).contains(barcode)) return r;
        }
        return null;
    }

    /** The codes on the way to the org (of one lending org when lendersOrgId is given). */
    private static List<String> onTheWay(DataStore store, DataStore.User u, String lendersOrgId) {
        List<String> out = new ArrayList<>();
        synchronized (store) {
            for (JsonObject r : store.stockq("requisitions")) {
                if (r.get("orgId").getAsLong() != u.orgId || num(r, "requisitionStatus") != 1) continue;
                if (lendersOrgId != null && !lendersOrgId.isEmpty() && !lendersOrgId.equals(lender(r))) continue;
                out.addAll(requisitionCodes(r));
            }
        }
        return out;
    }

    /** The quantity of a product on a transfer's lines. */
    private static int requisitionNumber(JsonObject r, String sku) {
        int n = 0;
        for (JsonElement e : r.getAsJsonArray("requisitionProductVOList")) {
            if (sku.equals(OutStockHandlers.str(e.getAsJsonObject(), "skuCode"))) n += num(e.getAsJsonObject(), "commodityRequisitionNumber");
        }
        return n;
    }

    private static String productName(DataStore store, String sku) {
        for (JsonObject p : store.products()) {
            if (sku.equals(OutStockHandlers.str(p, "sku"))) return OutStockHandlers.str(p, "name");
        }
        return "";
    }

    static void addStock(DataStore store, String storeId, String productId, int delta) {
        for (JsonObject st : store.stockq("stock")) {
            if (storeId.equals(OutStockHandlers.str(st, "storeId")) && productId.equals(OutStockHandlers.str(st, "productId"))) {
                st.addProperty("num", num(st, "num") + delta);
                return;
            }
        }
        JsonObject st = new JsonObject();
        st.addProperty("storeId", Long.parseLong(storeId));
        st.addProperty("productId", Long.parseLong(productId));
        st.addProperty("num", delta);
        st.addProperty("occupyNum", 0);
        store.stockq("stock").add(st);
    }

    private static JsonArray lines(JsonObject r) {
        return r.has("historyProductDetailVOList") ? r.getAsJsonArray("historyProductDetailVOList") : new JsonArray();
    }

    private static List<String> strings(JsonObject o, String name) {
        List<String> out = new ArrayList<>();
        if (o.has(name) && o.get(name).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(name)) if (!e.isJsonNull()) out.add(e.getAsString());
        }
        return out;
    }

    private static int num(JsonObject o, String name) {
        String v = OutStockHandlers.str(o, name);
        if (v.isEmpty()) return 0;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
