/*
 * Stand-in for the app's server: billing and order management (the native order screens) and route
 * planning. Products and categories come from DataStore's products (category = product category;
 * the category id is the category's name); orders are DataStore's orders, each with "location"
 * ("lng,lat") for route planning. Submitted orders are added to the same list, so later lists,
 * details and routes see them.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import standin.server.StandInServer.ApiError;
import standin.server.StandInServer.Call;

final class BillingHandlers {

    private BillingHandlers() {
    }

    static void register(StandInServer s) {
        DataStore store = s.store();

        // Categories of the products on sale: cid and cidName (the category).
        s.route("GET,POST", "v1/product/list/category", c -> {
            c.user();
            Set<String> names = new LinkedHashSet<>();
            synchronized (store) {
                for (JsonObject p : store.products()) names.add(str(p, "category"));
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (String n : names) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("cid", n);
                m.put("cidName", n);
                out.add(m);
            }
            return out;
        });

        // A product's picture (the "picture" of its rows): a small PNG drawn in a colour of its own.
        s.route("GET", "standin/product-image", c -> {
            String sku = c.required("sku");
            synchronized (store) {
                if (productBySku(store, sku) == null) throw new ApiError(2004, "商品不存在", 404);
            }
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(new java.awt.Color(sku.hashCode() & 0xFFFFFF));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(img, "png", png);
            } catch (java.io.IOException e) {
                throw new ApiError(5000, "图片生成失败", 500);
            }
            return new okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", "image/png")
                    .setBody(new okio.Buffer().write(png.toByteArray()));
        });

        // One page of products (ProductListApi.Bean rows), by category (levelOneCid) and keyword.
        s.route("GET,POST", "v1/product/list", c -> {
            DataStore.User u = c.user();
            String cid = c.param("levelOneCid");
            String keyword = c.param("keyword");
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (store) {
                for (JsonObject p : store.products()) {
                    if (cid != null && !cid.equals(str(p, "category"))) continue;
                    if (keyword != null && !str(p, "name").contains(keyword) && !str(p, "sku").contains(keyword)) continue;
                    rows.add(productRow(store, u.orgId, p));
                }
            }
            return AppHandlers.page(c, rows);
        });

        // Keyword suggestions: product names containing the typed text.
        s.route("GET,POST", "v1/product/complement", c -> {
            c.user();
            String keyword = c.required("keyword");
            List<String> words = new ArrayList<>();
            synchronized (store) {
                for (JsonObject p : store.products()) {
                    if (str(p, "name").contains(keyword)) words.add(str(p, "name"));
                }
            }
            return words;
        });

        s.route("GET,POST", "v1/product/detail", c -> {
            DataStore.User u = c.user();
            String sku = c.required("skuCode");
            synchronized (store) {
                for (JsonObject p : store.products()) {
                    if (sku.equals(str(p, "sku"))) return productRow(store, u.orgId, p);
                }
            }
            throw new ApiError(2004, "商品不存在");
        });

        // The order lists (v1/app/order/list) are MainHandlers' (registered first): status, type and keyword filters.

        s.route("GET,POST", "v1/order/detail", c -> orderRow(store, ownOrder(store, c, c.required("id"))));
        s.route("GET,POST", "v1/order/repeatOrderDetail", c -> orderRow(store, ownOrder(store, c, c.required("id"))));

        // New order (ConfirmDataBean): a customer phone, a receiver address and at least one cart
        // line with a quantity are required; answers the new order's id and its link.
        s.route("POST", "v1/app/order/submit", c -> {
            DataStore.User u = c.user();
            JsonObject body = c.body != null && c.body.isJsonObject() ? c.body.getAsJsonObject() : new JsonObject();
            String phone = c.required("customerPhone");
            JsonArray cart = body.has("cartList") && body.get("cartList").isJsonArray() ? body.getAsJsonArray("cartList") : new JsonArray();
            if (cart.size() == 0) throw new ApiError(2001, "请选择商品");
            JsonArray address = body.has("address") && body.get("address").isJsonArray() ? body.getAsJsonArray("address") : new JsonArray();
            if (address.size() == 0 || str(address.get(0).getAsJsonObject(), "address").isEmpty()) {
                throw new ApiError(2001, "请填写收货地址");
            }
            synchronized (store) {
                JsonArray items = new JsonArray();
                double amount = 0;
                for (JsonElement e : cart) {
                    JsonObject line = e.getAsJsonObject();
                    JsonObject p = productBySku(store, str(line, "skuCode"));
                    if (p == null) throw new ApiError(2004, "商品不存在：" + str(line, "skuCode"));
                    int count = Integer.parseInt(str(line, "num").isEmpty() ? "0" : str(line, "num"));
                    if (count <= 0) continue;
                    double price = str(line, "skuBargain").isEmpty() ? p.get("price").getAsDouble() : Double.parseDouble(str(line, "skuBargain"));
                    JsonObject item = new JsonObject();
                    item.addProperty("productId", p.get("id").getAsLong());
                    item.addProperty("sku", str(p, "sku"));
                    item.addProperty("count", count);
                    item.addProperty("price", price);
                    items.add(item);
                    amount += price * count;
                }
                if (items.size() == 0) throw new ApiError(2001, "请选择商品");
                long id = 4001;
                for (JsonObject o : store.orders()) id = Math.max(id, o.get("id").getAsLong() + 1);
                JsonObject a = address.get(0).getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("orderNo", "SO" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()) + id);
                o.addProperty("orgId", u.orgId);
                o.addProperty("status", body.has("status") ? body.get("status").getAsInt() : 1);
                o.addProperty("orderType", str(body, "orderType").isEmpty() ? "40" : str(body, "orderType"));
                o.addProperty("customerName", str(body, "customerName"));
                o.addProperty("customerPhone", phone);
                o.addProperty("address", str(a, "province") + str(a, "city") + str(a, "region") + str(a, "street") + str(a, "address"));
                o.add("addressParts", a);
                o.addProperty("receiverName", str(a, "receiveName"));
                o.addProperty("receiverPhone", str(a, "receivePhone"));
                o.addProperty("payType", body.has("payType") ? body.get("payType").getAsInt() : 4);
                o.addProperty("guiderName", u.realName); // the user who submitted it
                o.addProperty("remark", str(body, "remark"));
                o.addProperty("projectName", str(body, "projectName"));
                o.addProperty("projectCode", str(body, "projectCode"));
                o.addProperty("deliveryStartTime", str(body, "deliveryStartTime"));
                o.addProperty("deliveryEndTime", str(body, "deliveryEndTime"));
                o.addProperty("installationStartTime", str(body, "installationStartTime"));
                o.addProperty("installationEndTime", str(body, "installationEndTime"));
                o.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
                o.add("items", items);
                o.addProperty("amount", amount);
                store.orders().add(o);
                Map<String, Object> created = new LinkedHashMap<>(); // ConfirmShopDataApi.Bean
                created.put("orderId", String.valueOf(id));
                created.put("url", "https://h5.talveren.com/order/" + id);
                return created;
            }
        });

        // Products named in a recognised document (ShopFragment, ProductDetailsApi): a JSON array of codes
        // or names; each matches the products whose code equals it or whose name contains it.
        s.route("GET,POST", "v1/product/fuzzy/details", c -> {
            DataStore.User u = c.user();
            JsonArray words = c.body != null && c.body.isJsonArray() ? c.body.getAsJsonArray() : new JsonArray();
            List<Map<String, Object>> rows = new ArrayList<>();
            Set<String> seen = new LinkedHashSet<>();
            synchronized (store) {
                for (JsonElement w : words) {
                    String word = w.getAsString().trim();
                    if (word.isEmpty()) continue;
                    for (JsonObject p : store.products()) {
                        if ((word.equals(str(p, "sku")) || str(p, "name").contains(word)) && seen.add(str(p, "sku"))) {
                            rows.add(productRow(store, u.orgId, p));
                        }
                    }
                }
            }
            return rows;
        });

        // Customer lookup by phone while billing (GetUserInfoApi, keyWord): the shop's orders of that
        // customer give the name (latest order) and each receiving address on record once.
        s.route("GET,POST", "v1/customer/getCustomerByPhone", c -> {
            DataStore.User u = c.user();
            String phone = c.required("keyWord");
            Map<String, Object> customer = null;
            Map<String, Map<String, Object>> addresses = new LinkedHashMap<>();
            synchronized (store) {
                for (JsonObject o : store.orders()) {
                    if (o.get("orgId").getAsLong() != u.orgId || !phone.equals(str(o, "customerPhone"))) continue;
                    if (customer == null) customer = new LinkedHashMap<>();
                    customer.put("id", phone);
                    customer.put("name", str(o, "customerName"));
                    customer.put("phone", phone);
                    Map<String, Object> a = new LinkedHashMap<>();
                    a.put("id", str(o, "id"));
                    a.put("customerName", str(o, "customerName"));
                    a.put("customerPhone", phone);
                    a.put("receiveName", str(o, "receiverName").isEmpty() ? str(o, "customerName") : str(o, "receiverName"));
                    a.put("receivePhone", str(o, "receiverPhone").isEmpty() ? phone : str(o, "receiverPhone"));
                    JsonObject parts = o.has("addressParts") ? o.getAsJsonObject("addressParts") : new JsonObject();
                    for (String f : new String[]{"province", "provinceCode", "city", "cityCode", "region", "regionCode", "street", "streetCode"}) {
                        a.put(f, str(parts, f));
                    }
                    a.put("address", parts.has("address") ? str(parts, "address") : str(o, "address"));
                    addresses.put(str(o, "address"), a);
                }
            }
            if (customer != null) customer.put("addressList", new ArrayList<>(addresses.values()));
            return customer;
        });

        // A link to a cart shared with the customer (ShareDataBean): the cart lines must name products
        // on sale; each share gets its own link.
        List<JsonObject> shares = new ArrayList<>();
        s.route("POST", "v1/app/order/share", c -> {
            c.user();
            JsonObject body = c.body != null && c.body.isJsonObject() ? c.body.getAsJsonObject() : new JsonObject();
            JsonArray cart = body.has("cartList") && body.get("cartList").isJsonArray() ? body.getAsJsonArray("cartList") : new JsonArray();
            if (cart.size() == 0) throw new ApiError(2001, "请选择商品");
            synchronized (store) {
                for (JsonElement e : cart) {
                    String sku = str(e.getAsJsonObject(), "skuCode");
                    if (productBySku(store, sku) == null) throw new ApiError(2004, "商品不存在：" + sku);
                }
                shares.add(body);
                return "https://h5.talveren.com/share/order/" + shares.size();
            }
        });

        // Recognition of a photographed order document (multipart "file"). The stand-in reads the
        // document's text (no image recognition here): product codes and names of the catalogue,
        // 11-digit phones, the name after 客户/姓名, an address line, and amounts after ¥/￥.
        s.route("POST", "v1/ocr/order-image", c -> {
            c.user();
            String text = c.request.getBody().clone().readUtf8();
            int start = text.indexOf("\r\n\r\n"); // the file part's content, without the multipart headers and boundary
            if (start >= 0) text = text.substring(start + 4);
            if (text.lastIndexOf("\r\n--") >= 0) text = text.substring(0, text.lastIndexOf("\r\n--"));
            Map<String, Object> out = new LinkedHashMap<>();
            List<String> products = new ArrayList<>();
            synchronized (store) {
                for (JsonObject p : store.products()) {
                    if (text.contains(str(p, "sku"))) products.add(str(p, "sku"));
                    else if (text.contains(str(p, "name"))) products.add(str(p, "name"));
                }
            }
            out.put("product", products);
            out.put("name", matches(text, "(?:客户|姓名)[:：]\\s*([\\p{IsHan}A-Za-z]+)"));
            out.put("phone", matches(text, "(?<!\\d)(1\\d{10})(?!\\d)"));
            List<Map<String, Object>> address = new ArrayList<>();
            for (String a : matches(text, "(?:地址)[:：]\\s*(\\S+)")) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("address", a);
                address.add(m);
            }
            out.put("address", address);
            out.put("price", matches(text, "[¥￥]\\s*(\\d+(?:\\.\\d+)?)"));
            return out;
        });

        // Change of the delivery and installation windows of an order (InstallChangeBean body, id in the query).
        s.route("POST", "v1/order/changeInstallOrDelivery", c -> {
            JsonObject o = ownOrder(store, c, c.required("id"));
            synchronized (store) {
                for (String f : new String[]{"deliveryStartTime", "deliveryEndTime", "installationStartTime", "installationEndTime",
                        "projectName", "projectCode"}) {
                    if (c.param(f) != null) o.addProperty(f, c.param(f));
                }
            }
            Map<String, Object> changed = new LinkedHashMap<>(); // ConfirmShopDataApi.Bean, as the screens read it
            changed.put("orderId", str(o, "id"));
            return changed;
        });

        // Route planning: the location ("lng,lat") of the order with this order number (orderNo; the 待出库 rows
        // send it with their receipt's code), else of the order whose number is sent as code (the route-planning route).
        s.route("GET,POST", "route-planning/v1/getLocation", c -> {
            DataStore.User u = c.user();
            String code = c.param("orderNo") != null && !c.param("orderNo").isEmpty() ? c.param("orderNo") : c.required("code");
            synchronized (store) {
                for (JsonObject o : store.orders()) {
                    if (o.get("orgId").getAsLong() == u.orgId && code.equals(str(o, "orderNo"))) {
                        if (str(o, "location").isEmpty()) throw new ApiError(2004, "订单地址未定位");
                        return str(o, "location");
                    }
                }
            }
            throw new ApiError(2004, "订单不存在");
        });

        // Recommended route: from the start point, always on to the nearest order not yet visited.
        // Answers the start followed by the orders (OrderLocation rows: location, locationName).
        s.route("POST", "route-planning/v1/getRecommendedRoute", c -> {
            DataStore.User u = c.user();
            double lng = Double.parseDouble(c.required("longitude"));
            double lat = Double.parseDouble(c.required("latitude"));
            JsonObject body = c.body != null && c.body.isJsonObject() ? c.body.getAsJsonObject() : new JsonObject();
            if (!body.has("orderIds") || !body.get("orderIds").isJsonArray() || body.getAsJsonArray("orderIds").size() == 0) {
                throw new ApiError(2001, "参数orderIds不能为空");
            }
            List<JsonObject> left = new ArrayList<>();
            synchronized (store) {
                for (JsonElement e : body.getAsJsonArray("orderIds")) {
                    JsonObject found = null;
                    for (JsonObject o : store.orders()) {
                        if (o.get("orgId").getAsLong() == u.orgId && e.getAsString().equals(str(o, "orderNo"))) found = o;
                    }
                    if (found == null) throw new ApiError(2004, "订单不存在：" + e.getAsString());
                    if (str(found, "location").isEmpty()) throw new ApiError(2004, "订单地址未定位：" + e.getAsString());
                    left.add(found);
                }
            }
            List<Map<String, Object>> route = new ArrayList<>();
            route.add(location(lng + "," + lat, "当前位置"));
            double x = lng, y = lat;
            while (!left.isEmpty()) {
                JsonObject best = null;
                double bestD = Double.MAX_VALUE;
                for (JsonObject o : left) {
                    String[] p = str(o, "location").split(",");
                    double d = Math.hypot(Double.parseDouble(p[0]) - x, Double.parseDouble(p[1]) - y);
                    if (d < bestD) {
                        bestD = d;
                        best = o;
                    }
                }
                left.remove(best);
                String[] p = str(best, "location").split(",");
                x = Double.parseDouble(p[0]);
                y = Double.parseDouble(p[1]);
                route.add(location(str(best, "location"), str(best, "address")));
            }
            return route;
        });
    }

    private static List<String> matches(String text, String regex) {
        List<String> out = new ArrayList<>();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile(regex).matcher(text);
        while (m.find()) {
            if (!out.contains(m.group(1))) out.add(m.group(1));
        }
        return out;
    }

    private static Map<String, Object> location(String location, String name) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("location", location);
        m.put("locationName", name);
        return m;
    }

    private static JsonObject ownOrder(DataStore store, Call c, String id) throws ApiError {
        DataStore.User u = c.user();
        synchronized (store) {
            for (JsonObject o : store.orders()) {
                if (o.get("orgId").getAsLong() == u.orgId && (id.equals(str(o, "id")) || id.equals(str(o, "orderNo")))) return o;
            }
        }
        throw new ApiError(2004, "订单不存在");
    }

    private static JsonObject productBySku(DataStore store, String sku) {
        for (JsonObject p : store.products()) {
            if (sku.equals(str(p, "sku"))) return p;
        }
        return null;
    }

    /** A product's picture, as standin/product-image draws it. */
    static String picture(String sku) {
        return "https://rms.mall.example/standin/product-image?sku=" + sku;
    }

    /** A product as the billing screens read it, with its stock: what the org's warehouses hold of it, less what is taken. */
    private static Map<String, Object> productRow(DataStore store, long orgId, JsonObject p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", str(p, "id"));
        m.put("skuCode", str(p, "sku"));
        m.put("skuName", str(p, "name"));
        m.put("name", str(p, "name"));
        m.put("brand", str(p, "brand"));
        m.put("cid", str(p, "category"));
        m.put("cidName", str(p, "category"));
        m.put("productCategory", str(p, "category"));
        m.put("price", str(p, "price"));
        m.put("guidePrice", str(p, "price"));
        long stock = 0;
        for (JsonObject row : store.stockq("stock")) {
            if (str(row, "productId").equals(str(p, "id")) && MainHandlers.storeOfOrg(store, row, orgId)) {
                stock += row.get("num").getAsLong() - (row.has("occupyNum") ? row.get("occupyNum").getAsLong() : 0);
            }
        }
        m.put("stock", String.valueOf(stock));
        m.put("picture", picture(str(p, "sku")));
        m.put("isSalesArea", 1); // every product of the catalogue is sold in the shop's area
        return m;
    }

    /** An order as the detail and list beans read it (QueryOrderDetailApi.Bean / OrderManagerApi.Bean). */
    private static Map<String, Object> orderRow(DataStore store, JsonObject o) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String f : new String[]{"id", "orderNo", "status", "orderType", "customerName", "customerPhone", "receiverName", "receiverPhone",
                "remark", "projectName", "projectCode", "createTime", "deliveryStartTime", "deliveryEndTime", "installationStartTime",
                "installationEndTime", "location", "guiderName"}) {
            m.put(f, str(o, f));
        }
        m.put("orderType", typeOf(o));
        m.put("orderStatus", str(o, "status"));
        m.put("receiverAddress", str(o, "address"));
        m.put("realAmount", str(o, "amount"));
        m.put("incomeAmount", str(o, "amount"));
        m.put("payType", str(o, "payType").isEmpty() ? "4" : str(o, "payType"));
        // the pay type's name, as the order confirmation names them
        m.put("payTypeShow", new String[]{"", "现金", "余额", "支付宝", "微信", "银行卡"}[Integer.parseInt((String) m.get("payType"))]);
        // the delivery address in its parts (orderDeliveryDataDTOBean; an order held without parts gives its whole address),
        // received by the customer when no receiver is named
        JsonObject parts = o.has("addressParts") ? o.getAsJsonObject("addressParts") : new JsonObject();
        Map<String, Object> a = new LinkedHashMap<>();
        for (String f : new String[]{"province", "provinceCode", "city", "cityCode", "region", "regionCode", "street", "streetCode"}) {
            a.put(f, str(parts, f));
        }
        a.put("address", parts.has("address") ? str(parts, "address") : str(o, "address"));
        if (str(o, "receiverName").isEmpty()) m.put("receiverName", str(o, "customerName"));
        if (str(o, "receiverPhone").isEmpty()) m.put("receiverPhone", str(o, "customerPhone"));
        m.put("addressDTO", a);
        double preAmount = 0; // 原价总额: the catalogue's price of its lines
        List<Map<String, Object>> items = new ArrayList<>();
        if (o.has("items")) {
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject i = e.getAsJsonObject();
                Map<String, Object> it = new LinkedHashMap<>();
                it.put("skuCode", str(i, "sku"));
                it.put("orderItemStatus", str(i, "status").isEmpty() ? str(o, "status") : str(i, "status"));
                it.put("num", str(i, "count"));
                it.put("skuPrice", str(i, "price"));
                it.put("skuBargain", str(i, "price"));
                JsonObject p = productBySku(store, str(i, "sku")); // still in the catalogue: sold as its product row says
                Map<String, Object> row = p == null ? null : productRow(store, o.get("orgId").getAsLong(), p);
                preAmount += (p == null ? i : p).get("price").getAsDouble() * i.get("count").getAsInt();
                it.put("isSalesArea", row == null ? 0 : row.get("isSalesArea"));
                if (row != null) { // the product's name, picture, guide price and category, as the catalogue has them; its stock
                    it.put("skuName", row.get("skuName"));
                    it.put("skuPicture", row.get("picture"));
                    it.put("guidePrice", row.get("guidePrice"));
                    it.put("cid", row.get("cid"));
                    it.put("stock", row.get("stock"));
                }
                items.add(it);
            }
        }
        m.put("orderItemVOS", items);
        m.put("preAmount", String.valueOf(preAmount));
        return m;
    }

    /** An order's type: 40 retail (what an order without one is, as the submit defaults; MainHandlers' list filter reads it so too), 50 project. */
    private static String typeOf(JsonObject o) {
        return str(o, "orderType").isEmpty() ? "40" : str(o, "orderType");
    }

    private static String str(JsonObject o, String f) {
        if (o == null || !o.has(f) || o.get(f).isJsonNull()) return "";
        JsonElement e = o.get(f);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
