/*
 * Stand-in for the app's server: the main screen's endpoints (MainApi work tiles order with counts,
 * the shop header, the guide state, the waiting counts) and the order-status lists of the work tab (v1/app/order/list,
 * installment payment, shopping carts, shop order warning, installed-not-delivered orders). Works
 * on DataStore's orders, stores and users and on its "main" collections (frontPreferences, carts,
 * warnInfo).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.server.StandInServer.ApiError;
import standin.server.StandInServer.Call;

final class MainHandlers {

    private MainHandlers() {
    }

    static void register(StandInServer s) {
        DataStore store = s.store();

        // The work tiles in the user's saved order (only buttons the user holds), without counts.
        s.route("GET", "v1/appFrontPreferences/getFrontPreferences", c -> buttons(store, c.user(), false));

        // The same with a badge count per tile.
        s.route("GET", "v1/appFrontPreferences/getFrontPreferencesCount", c -> buttons(store, c.user(), true));

        // Saves the tile order: a JSON array of button codes, each one the user holds, no repeats.
        s.route("POST", "v1/appFrontPreferences/setFrontPreferences", c -> {
            DataStore.User u = c.user();
            if (c.body == null || !c.body.isJsonArray()) throw new ApiError(2001, "参数格式错误");
            List<String> codes = new ArrayList<>();
            for (JsonElement e : c.body.getAsJsonArray()) {
                String code = e.getAsString();
                // Retail billing brings project billing along (the work tab shows both tiles).
                boolean held = u.buttons.contains(code) || "rms_project_bill".equals(code) && u.buttons.contains("share-menu");
                if (!held) throw new ApiError(2001, "无此按钮权限: " + code);
                if (codes.contains(code)) throw new ApiError(2001, "按钮重复: " + code);
                codes.add(code);
            }
            synchronized (store) {
                JsonObject pref = preference(store, u);
                if (pref == null) {
                    pref = new JsonObject();
                    pref.addProperty("userId", u.id);
                    store.main("frontPreferences").add(pref);
                }
                JsonArray arr = new JsonArray();
                codes.forEach(arr::add);
                pref.add("buttons", arr);
            }
            return "保存成功";
        });

        // The shop header (OrgInfo): shop name and address, the post, today's sales sum, stock and owners.
        s.route("GET,POST", "v1/app/customer/shop-info", c -> {
            DataStore.User u = c.user();
            DataStore.Org org = store.org(u.orgId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orgName", org == null ? null : org.name);
            m.put("address", org == null ? null : org.address);
            m.put("postName", u.postName);
            BigDecimal sales = BigDecimal.ZERO;
            for (JsonObject o : store.orders()) {
                if (o.get("orgId").getAsLong() == u.orgId && o.has("amount")) sales = sales.add(o.get("amount").getAsBigDecimal());
            }
            m.put("saleAmount", sales);
            m.put("stock", store.stockq("stock").stream().filter(r -> storeOfOrg(store, r, u.orgId)).mapToLong(r -> r.get("num").getAsLong()).sum());
            List<String> owners = new ArrayList<>();
            for (DataStore.User other : store.users()) {
                if (other.orgId == u.orgId && "店长".equals(other.postName)) owners.add(other.realName);
            }
            m.put("name", owners);
            return m;
        });

        // Guide state: 1 = the shop has no warehouse, 2 = a warehouse without stock initialisation, 0 = done.
        s.route("GET", "store/v2/haveStoreAndInit", c -> {
            DataStore.User u = c.user();
            boolean hasStore = false;
            boolean initialised = false;
            for (JsonObject st : store.stores()) {
                if (st.get("orgId").getAsLong() != u.orgId) continue;
                hasStore = true;
                for (JsonObject r : store.stockq("stockInits")) {
                    if (r.has("storeId") && r.get("storeId").getAsString().equals(st.get("id").getAsString())) initialised = true;
                }
            }
            return !hasStore ? 1 : initialised ? 0 : 2;
        });

        // Orders of the caller's shop, newest first. The work tab's lists send orderStatus[] (and
        // keyWord) in the JSON body; the order management screen filters by keyword and orderType.
        // (BillingHandlers registers the same path; this one comes first and answers both.)
        s.route("GET,POST", "v1/app/order/list", c -> {
            DataStore.User u = c.user();
            JsonObject b = c.body != null && c.body.isJsonObject() ? c.body.getAsJsonObject() : new JsonObject();
            List<String> statuses = new ArrayList<>();
            if (b.get("orderStatus") instanceof JsonArray) {
                for (JsonElement e : b.getAsJsonArray("orderStatus")) statuses.add(e.getAsString());
            }
            String key = c.param("keyWord") != null ? c.param("keyWord") : c.param("keyword");
            String orderType = c.param("orderType");
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (store) {
                for (JsonObject o : store.orders()) {
                    if (o.get("orgId").getAsLong() != u.orgId) continue;
                    if (!statuses.isEmpty() && !statuses.contains(o.get("status").getAsString())) continue;
                    String type = str(o, "orderType") == null || str(o, "orderType").isEmpty() ? "40" : str(o, "orderType"); // no type: retail, as a submit defaults
                    if (orderType != null && !orderType.equals(type)) continue;
                    if (key != null && !(contains(o, "orderNo", key) || contains(o, "customerName", key) || contains(o, "customerPhone", key))) continue;
                    rows.add(0, orderRow(store, o));
                }
            }
            return AppHandlers.page(c, rows);
        });

        // Collects (part of) the balance of an order: the paid amount goes up by the amount taken less
        // its change (cash handed over above the balance); once nothing is left to pay, a
        // waiting-for-payment order (status 4) is finished (status 5).
        s.route("POST", "v1/order/installmentPay", c -> {
            JsonObject b = c.body != null && c.body.isJsonObject() ? c.body.getAsJsonObject() : null;
            if (b == null || !b.has("orderId")) throw new ApiError(2001, "订单id不能为空");
            BigDecimal income;
            try {
                income = new BigDecimal(b.get("incomeAmount").getAsString());
                String change = b.has("changeAmount") && !b.get("changeAmount").isJsonNull() ? b.get("changeAmount").getAsString() : "";
                if (!change.isEmpty()) income = income.subtract(new BigDecimal(change));
            } catch (RuntimeException e) {
                throw new ApiError(2001, "收款金额格式错误");
            }
            if (income.signum() <= 0) throw new ApiError(2001, "收款金额必须大于0");
            DataStore.User u = c.user();
            synchronized (store) {
                JsonObject o = orderById(store, b.get("orderId").getAsString());
                if (o == null || o.get("orgId").getAsLong() != u.orgId) throw new ApiError(6001, "订单不存在");
                BigDecimal paid = o.has("paidAmount") ? o.get("paidAmount").getAsBigDecimal() : BigDecimal.ZERO;
                BigDecimal waiting = o.get("amount").getAsBigDecimal().subtract(paid);
                if (income.compareTo(waiting) > 0) throw new ApiError(2001, "收款金额不能大于待收金额");
                o.addProperty("paidAmount", paid.add(income));
                if (income.compareTo(waiting) == 0 && o.get("status").getAsInt() == 4) o.addProperty("status", 5);
            }
            return new JsonObject(); // ConfirmReceiptBean: no fields
        });

        // Shopping carts of the shop waiting to become orders (待开单).
        s.route("GET,POST", "v1/shopping-cart/cart", c -> {
            DataStore.User u = c.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject cart : store.main("carts")) {
                if (cart.get("orgId").getAsLong() != u.orgId) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", cart.get("id").getAsString());
                m.put("shopOrgId", String.valueOf(u.orgId));
                m.put("customName", str(cart, "customName"));
                m.put("phone", str(cart, "phone"));
                m.put("receiverName", str(cart, "customName"));
                m.put("receiverPhone", str(cart, "phone"));
                m.put("totalPrice", str(cart, "totalPrice"));
                m.put("joinTime", str(cart, "joinTime"));
                m.put("markRead", 0);
                m.put("cartProductVOList", cart.get("products"));
                rows.add(m);
            }
            return AppHandlers.page(c, rows);
        });

        // Deletes a cart of the shop (the path ends with the cart id).
        s.route("GET,POST,DELETE", "v1/shopping-cart/app/deletes/*", c -> {
            DataStore.User u = c.user();
            String id = c.lastSegment();
            synchronized (store) {
                for (Iterator<JsonObject> it = store.main("carts").iterator(); it.hasNext(); ) {
                    JsonObject cart = it.next();
                    if (cart.get("id").getAsString().equals(id) && cart.get("orgId").getAsLong() == u.orgId) {
                        it.remove();
                        return null; // no data: the app reads the answer as HttpData<CancalOrderApi>
                    }
                }
            }
            throw new ApiError(6001, "购物车不存在");
        });

        // Order warning of a shop organisation (OrgShopOrderWarnInfo); the user's own shop without orgId.
        s.route("GET", "v1/org/warn-info", c -> {
            DataStore.User u = c.user();
            String orgId = c.param("orgId") == null ? String.valueOf(u.orgId) : c.param("orgId");
            for (JsonObject w : store.main("warnInfo")) {
                if (w.get("orgId").getAsString().equals(orgId)) return w;
            }
            return null;
        });

        // 待入库 of the work tab (StockInBean rows, paged as HttpStockDataNewService): per product, what is still to
        // come in on the org's waiting documents, by kind (purchase 0, sales return 2, transfer in), and the total
        // with the other kinds; scanNumber is the number of those documents (the tab's count, as appPortal/count's).
        s.route("GET,POST", "receipt/v2/enter/page", c -> {
            List<JsonObject> docs = waitingIn(store, c.user());
            Map<String, Map<String, Object>> bySku = new LinkedHashMap<>();
            for (JsonObject d : docs) {
                boolean transfer = d.has("requisitionCode");
                String kind = transfer ? "requisitionNumber" : "0".equals(str(d, "type")) ? "purchaseNumber"
                        : "2".equals(str(d, "type")) ? "refundNumber" : null;
                for (JsonElement e : d.getAsJsonArray(transfer ? "requisitionProductVOList" : "historyProductDetailVOList")) {
                    JsonObject p = e.getAsJsonObject();
                    int left = transfer ? num(p, "commodityRequisitionNumber") : num(p, "number") - num(p, "ensureNumber");
                    if (left <= 0) continue;
                    Map<String, Object> row = bySku.computeIfAbsent(str(p, "skuCode"), sku -> {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("skuCode", sku);
                        m.put("name", str(p, transfer ? "productName" : "name"));
                        for (String f : new String[]{"purchaseNumber", "refundNumber", "requisitionNumber", "sumNumber"}) m.put(f, 0);
                        return m;
                    });
                    row.put("sumNumber", (int) row.get("sumNumber") + left);
                    if (kind != null) row.put(kind, (int) row.get(kind) + left);
                }
            }
            Map<String, Object> page = OutStockHandlers.stockPage(c, new ArrayList<>(bySku.values()));
            page.put("scanNumber", docs.size());
            return page;
        });

        // The work tab's waiting counts (MainWaitCount): documents waiting to come in, receipts waiting to go out
        // (as the 待出库 list: waiting or partly out) and open count sheets of the caller's org.
        s.route("GET", "appPortal/count", c -> {
            DataStore.User u = c.user();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("inStockCount", waitingIn(store, u).size());
            m.put("outStockCount", OutStockHandlers.receipts(store, u, 1, 5, null, null, null, null, null).size());
            synchronized (store) {
                m.put("inventoryCount", store.scan("listings").stream()
                        .filter(l -> l.get("orgId").getAsLong() == u.orgId && l.get("status").getAsInt() == 0).count());
            }
            return m;
        });

        // Deletes a waiting manual in-stock receipt (DeleteStockOrder, in kind: type 1 = 手工入库).
        s.route("GET,POST,DELETE", "receipt/enter/delete", c -> {
            DataStore.User u = c.user();
            synchronized (store) {
                JsonObject r = OutStockHandlers.receipt(store, u, c.required("id"));
                if (!"0".equals(OutStockHandlers.str(r, "status")) || !"1".equals(OutStockHandlers.str(r, "type"))) {
                    throw new ApiError(5001, "只能删除待处理的手工单据");
                }
                store.stockq("receipts").remove(r);
            }
            return null;
        });

        // Orders installed but not yet delivered out of stock (installation engineers): installed (510), their out receipt
        // (carrying the order's number) still waiting or partly out.
        s.route("GET,POST", "v1/order/installed-and-not-delivery-orders", c -> {
            DataStore.User u = c.user();
            List<JsonObject> waiting = OutStockHandlers.receipts(store, u, 1, 5, null, null, null, null, null);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject o : store.orders()) {
                if (o.get("orgId").getAsLong() == u.orgId && o.get("status").getAsInt() == 510
                        && waiting.stream().anyMatch(r -> o.get("orderNo").getAsString().equals(str(r, "punishmentNum")))) rows.add(orderRow(store, o));
            }
            Map<String, Object> p = AppHandlers.page(c, rows);
            p.put("totalCount", p.get("totalSize"));
            p.put("records", p.get("list"));
            return p;
        });
    }

    /** The org's documents waiting to come in: in-receipts waiting or partly in (status 0, 3) and transfers gone out, not yet in (1). */
    static List<JsonObject> waitingIn(DataStore store, DataStore.User u) {
        List<JsonObject> docs = OutStockHandlers.receipts(store, u, 0, 5, null, null, null, null, null);
        synchronized (store) {
            for (JsonObject r : store.stockq("requisitions")) {
                if (r.get("orgId").getAsLong() == u.orgId && r.get("requisitionStatus").getAsInt() == 1) docs.add(r.deepCopy());
            }
        }
        return docs;
    }

    static int num(JsonObject o, String key) {
        return str(o, key) == null ? 0 : new BigDecimal(str(o, key)).intValue();
    }

    static JsonObject preference(DataStore store, DataStore.User u) {
        for (JsonObject p : store.main("frontPreferences")) {
            if (p.get("userId").getAsString().equals(u.id)) return p;
        }
        return null;
    }

    /** The user's buttons: the saved order first, then the rest in permission order. */
    static Map<String, Object> buttons(DataStore store, DataStore.User u, boolean withCount) {
        List<String> order = new ArrayList<>();
        JsonObject pref = preference(store, u);
        if (pref != null) {
            for (JsonElement e : pref.getAsJsonArray("buttons")) {
                if (u.buttons.contains(e.getAsString())) order.add(e.getAsString());
            }
        }
        for (String b : u.buttons) if (!order.contains(b)) order.add(b);
        List<Map<String, Object>> list = new ArrayList<>();
        for (String code : order) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", code);
            m.put("name", code);
            if (withCount) m.put("count", count(store, u, code));
            list.add(m);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("buttonList", list);
        return out;
    }

    /** Badge of a tile: orders waiting in the shop for the tile's kind of work. */
    static int count(DataStore store, DataStore.User u, String code) {
        int n = 0;
        for (JsonObject o : store.orders()) {
            if (o.get("orgId").getAsLong() != u.orgId) continue;
            int st = o.get("status").getAsInt();
            if ("outstorema".equals(code) && (st == 2 || st == 310)) n++;
            if ("rms_dx_orderma".equals(code) && st == 11) n++;
        }
        return n;
    }

    static Map<String, Object> orderRow(DataStore store, JsonObject o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.get("id").getAsString());
        m.put("orderNo", o.get("orderNo").getAsString());
        m.put("orderStatus", o.get("status").getAsString());
        m.put("orgId", o.get("orgId").getAsString());
        DataStore.Org org = store.org(o.get("orgId").getAsLong());
        m.put("orgName", org == null ? null : org.name);
        m.put("customerName", o.get("customerName").getAsString());
        m.put("customerPhone", o.get("customerPhone").getAsString());
        m.put("receiverName", o.get("customerName").getAsString());
        m.put("receiverPhone", o.get("customerPhone").getAsString());
        m.put("receiverAddress", o.get("address").getAsString());
        m.put("createTime", o.get("createTime").getAsString());
        m.put("appCreateTime", o.get("createTime").getAsString());
        BigDecimal amount = o.get("amount").getAsBigDecimal();
        BigDecimal paid = o.has("paidAmount") ? o.get("paidAmount").getAsBigDecimal() : BigDecimal.ZERO;
        m.put("realAmount", amount.toPlainString());
        m.put("incomeAmount", paid.toPlainString());
        m.put("waitPayAmount", amount.subtract(paid).toPlainString());
        m.put("markBalance", paid.compareTo(amount) >= 0 ? "1" : "0"); // the balance is collected
        m.put("markRead", 0);
        List<Map<String, Object>> items = new ArrayList<>();
        if (o.get("items") instanceof JsonArray) {
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject();
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("productId", it.get("productId").getAsLong());
                p.put("sku", it.get("sku").getAsString());
                p.put("productCode", it.get("sku").getAsString());
                p.put("count", it.get("count").getAsInt());
                p.put("num", it.get("count").getAsInt());
                p.put("price", it.get("price").getAsBigDecimal());
                p.put("skuCode", it.get("sku").getAsString());
                p.put("skuPrice", it.get("price").getAsString());
                p.put("skuBargain", it.get("price").getAsString());
                for (JsonObject prod : store.products()) {
                    if (prod.get("id").getAsLong() != it.get("productId").getAsLong()) continue;
                    p.put("productName", prod.get("name").getAsString());
                    p.put("skuName", prod.get("name").getAsString()); // the order management rows' name and picture
                    p.put("skuPicture", BillingHandlers.picture(it.get("sku").getAsString()));
                }
                items.add(p);
            }
        }
        m.put("orderItemVOS", items);
        m.put("productList", items);
        // The fields the order management screens read as well.
        m.put("status", o.get("status").getAsString());
        for (String f : new String[]{"orderType", "thirdPartyOrderNo", "remark", "projectName", "projectCode", "deliveryStartTime", "deliveryEndTime",
                "installationStartTime", "installationEndTime", "location"}) {
            m.put(f, str(o, f) == null ? "" : str(o, f));
        }
        m.put("payType", str(o, "payType") == null ? "4" : str(o, "payType"));
        m.put("orderTypeStr", "50".equals(str(o, "orderType")) ? "工程开单" : "零售开单"); // the type's name, as the type filter calls it
        return m;
    }

    static JsonObject orderById(DataStore store, String id) {
        for (JsonObject o : store.orders()) {
            if (o.get("id").getAsString().equals(id)) return o;
        }
        return null;
    }

    static boolean storeOfOrg(DataStore store, JsonObject stockRow, long orgId) {
        if (!stockRow.has("storeId")) return false;
        for (JsonObject st : store.stores()) {
            if (st.get("id").getAsString().equals(stockRow.get("storeId").getAsString())) return st.get("orgId").getAsLong() == orgId;
        }
        return false;
    }

    static boolean contains(JsonObject o, String key, String part) {
        String v = str(o, key);
        return v != null && v.contains(part);
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
