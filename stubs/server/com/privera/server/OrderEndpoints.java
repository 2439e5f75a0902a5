/*
 * Part of the backend stand-in (see BackendServer): the order area's endpoints.
 * An order is placed on a package or a hotel room (its id is the order's productId) at the price the
 * product state offers it for (offer(...), filled by the product area's state): created unpaid, with
 * its total and a deadline to pay (seed/order.json "payMinutes"); an unpaid order past its deadline, or
 * an unused one past its validity, is expired. Orders are listed by status and page, cancelled while
 * unpaid or unused, deleted once expired, completed or cancelled.
 * api/wx/pay/appUnifiedOrder stands in for WeChat Pay's unified order (a billing service): it answers
 * the pay parameters of a new prepay and leaves the order unpaid; only markPaid(...), a test's own
 * call, marks an order paid.
 * api/im/user/autoAddFriend adds the customer-service user to the caller's friends.
 */
package com.privera.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.WeakHashMap;

public final class OrderEndpoints {

    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String DAY = "yyyy-MM-dd";
    private static final Map<BackendServer, OrderEndpoints> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    /** package / room id → {productName, price, productCoverImg}, offered by the product state */
    private final Map<String, JsonObject> offers = new HashMap<>();
    /** the orders, oldest first, from seed/order.json */
    private List<JsonObject> orders;
    /** the seller's facts copied into new orders: officeName, officeLogo, officeAddress, kefuUserId */
    private JsonObject office;
    /** WeChat Pay merchant settings: appId, partnerId, key */
    private JsonObject wxPay;
    private int payMinutes;
    private int validDays;
    private int nextOrderId;
    /** userId → the users added as friends */
    private final Map<String, Set<String>> friends = new HashMap<>();

    static void register(BackendServer server) {
        OrderEndpoints order = new OrderEndpoints();
        BY_SERVER.put(server, order);
        server.onReset("order", () -> {
            JsonObject seed = BackendServer.seed("order");
            order.orders = new ArrayList<>();
            for (JsonElement element : seed.getAsJsonArray("orders")) {
                order.orders.add(element.getAsJsonObject());
            }
            order.office = seed.getAsJsonObject("office");
            order.wxPay = seed.getAsJsonObject("wxPay");
            order.payMinutes = seed.get("payMinutes").getAsInt();
            order.validDays = seed.get("validDays").getAsInt();
            order.nextOrderId = seed.get("nextOrderId").getAsInt();
            order.friends.clear();
        });
        server.route("api/order/create", order::create);
        server.route("api/order/list", order::list);
        server.route("api/order/detail", call -> view(order.own(call)));
        server.route("api/order/cancel", order::cancel);
        server.route("api/order/del", order::delete);
        server.route("api/wx/pay/appUnifiedOrder", order::unifiedOrder);
        server.route("api/im/user/autoAddFriend", order::addFriend);
    }

    /** The product state offers a package or room for ordering: its id, the name the order shows, its price, its picture. */
    static void offer(BackendServer server, String id, String productName, String price, String coverImg) {
        JsonObject offer = new JsonObject();
        offer.addProperty("productName", productName);
        offer.addProperty("price", price);
        offer.addProperty("productCoverImg", coverImg);
        BY_SERVER.get(server).offers.put(id, offer);
    }

    /** For tests: the order is paid (WeChat Pay's notice of payment): it becomes unused ("3") with its ticket code. */
    public static void markPaid(BackendServer server, String orderId) {
        synchronized (server) {
            OrderEndpoints order = BY_SERVER.get(server);
            JsonObject paid = order.find(orderId);
            if (paid == null || !"1".equals(string(paid, "status")) || expired(paid)) {
                throw new IllegalStateException("order " + orderId + " is not awaiting payment");
            }
            paid.addProperty("status", "3");
            paid.addProperty("payType", "1");
            paid.addProperty("payDate", format(TIME, new Date()));
            paid.addProperty("orderCode", String.valueOf(10000000 + (int) (Math.random() * 90000000)));
        }
    }

    /** For tests: the users this user added as friends. */
    public static Set<String> friends(BackendServer server, String userId) {
        synchronized (server) {
            Set<String> added = BY_SERVER.get(server).friends.get(userId);
            return added == null ? Collections.<String>emptySet() : new LinkedHashSet<>(added);
        }
    }

    /** {productId, buyCount, contactName, contactMobile, mobileArea, payType} → {orderId, payTimeOut} */
    private Object create(Call call) throws BackendServer.ApiError {
        JsonObject account = call.account();
        String productId = call.required("productId", "请选择套餐", "Please choose a package");
        JsonObject offer = offers.get(productId);
        if (offer == null) {
            throw call.fail("该套餐不存在", "This package does not exist");
        }
        int buyCount = call.number("buyCount", 0);
        if (buyCount < 1) {
            throw call.fail("购买数量至少为1", "Buy at least one");
        }
        String contactName = call.required("contactName", "请输入姓名", "Please enter your name");
        String contactMobile = call.required("contactMobile", "请输入手机号", "Please enter your phone number");
        if (!"1".equals(call.text("payType"))) {
            throw call.fail("请选择微信支付", "Please pay with WeChat");
        }
        Date now = new Date();
        JsonObject created = new JsonObject();
        created.addProperty("orderId", String.valueOf(nextOrderId++));
        created.addProperty("userId", string(account, "userId"));
        created.addProperty("productId", productId);
        created.addProperty("status", "1");
        created.addProperty("productName", string(offer, "productName"));
        created.addProperty("productCoverImg", string(offer, "productCoverImg"));
        for (Map.Entry<String, JsonElement> fact : office.entrySet()) {
            created.add(fact.getKey(), fact.getValue());
        }
        created.addProperty("buyCount", buyCount);
        created.addProperty("priceTotal", new BigDecimal(string(offer, "price")).multiply(BigDecimal.valueOf(buyCount))
                .setScale(2, RoundingMode.HALF_UP).toPlainString());
        created.addProperty("contactName", contactName);
        created.addProperty("contactMobile", contactMobile);
        String mobileArea = call.text("mobileArea");
        created.addProperty("mobileArea", mobileArea == null ? "86" : mobileArea);
        created.addProperty("createDate", format(TIME, now));
        created.addProperty("payTimeOut", format(TIME, new Date(now.getTime() + payMinutes * 60000L)));
        created.addProperty("startDate", format(DAY, now));
        created.addProperty("endDate", format(DAY, new Date(now.getTime() + validDays * 86400000L)));
        orders.add(created);
        JsonObject result = new JsonObject();
        result.add("orderId", created.get("orderId"));
        result.add("payTimeOut", created.get("payTimeOut"));
        return result;
    }

    /**
     * {pageNo, pageSize, status} → {records, current, pages, total, size}, newest first. No status: every order;
     * "0": the expired ones; else the ones in that status that have not expired.
     */
    private Object list(Call call) throws BackendServer.ApiError {
        String userId = string(call.account(), "userId");
        String status = call.text("status");
        List<JsonObject> mine = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i);
            boolean expired = expired(order);
            if (userId.equals(string(order, "userId")) && (status == null
                    || ("0".equals(status) ? expired : !expired && status.equals(string(order, "status"))))) {
                mine.add(order);
            }
        }
        int size = Math.max(1, call.number("pageSize", 10));
        int current = Math.max(1, call.number("pageNo", 1));
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(mine.size(), current * size); i++) {
            records.add(view(mine.get(i)));
        }
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("current", current);
        page.addProperty("pages", (mine.size() + size - 1) / size);
        page.addProperty("total", mine.size());
        page.addProperty("size", size);
        return page;
    }

    /** {orderId}: an unpaid or unused order that has not expired becomes cancelled ("5"). */
    private Object cancel(Call call) throws BackendServer.ApiError {
        JsonObject order = own(call);
        String status = string(order, "status");
        if (!("1".equals(status) || "3".equals(status)) || expired(order)) {
            throw call.fail("该订单不能取消", "This order can't be cancelled");
        }
        order.addProperty("status", "5");
        return null;
    }

    /** {orderId}: an expired, completed ("4") or cancelled ("5") order is deleted. */
    private Object delete(Call call) throws BackendServer.ApiError {
        JsonObject order = own(call);
        String status = string(order, "status");
        if (!(expired(order) || "4".equals(status) || "5".equals(status))) {
            throw call.fail("该订单不能删除", "This order can't be deleted");
        }
        orders.remove(order);
        return null;
    }

    /** {orderId} of an unpaid order → the PayReq parameters of a new WeChat Pay prepay; the order stays unpaid. */
    private Object unifiedOrder(Call call) throws BackendServer.ApiError {
        JsonObject order = own(call);
        if (!"1".equals(string(order, "status")) || expired(order)) {
            throw call.fail("该订单不是待付款订单", "This order is not awaiting payment");
        }
        TreeMap<String, String> params = new TreeMap<>();
        params.put("appid", string(wxPay, "appId"));
        params.put("partnerid", string(wxPay, "partnerId"));
        // The prepay id is made up locally, unlike a real WeChat Pay unified order, where WeChat
        // Pay's servers issue it.
        params.put("prepayid", "wx" + UUID.randomUUID().toString().replace("-", "").substring(0, 28));
        params.put("package", "Sign=WXPay");
        params.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // WeChat Pay's signature: MD5 of the sorted parameters and the merchant key, upper case
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            signed.append(param.getKey()).append('=').append(param.getValue()).append('&');
        }
        signed.append("key=").append(string(wxPay, "key"));
        JsonObject pay = new JsonObject();
        pay.addProperty("appId", params.get("appid"));
        pay.addProperty("partnerId", params.get("partnerid"));
        pay.addProperty("prepayId", params.get("prepayid"));
        pay.addProperty("packageValue", params.get("package"));
        pay.addProperty("nonceStr", params.get("noncestr"));
        pay.addProperty("timeStamp", params.get("timestamp"));
        pay.addProperty("sign", md5(signed.toString()).toUpperCase());
        return pay;
    }

    /** {userId}: the user (e.g. an order's customer service, kefuUserId) is added to the caller's friends. */
    private Object addFriend(Call call) throws BackendServer.ApiError {
        String userId = string(call.account(), "userId");
        String friend = call.required("userId", "请选择要添加的用户", "Please choose a user to add");
        if (friend.equals(userId)) {
            throw call.fail("不能添加自己为好友", "You can't add yourself");
        }
        friends.computeIfAbsent(userId, key -> new LinkedHashSet<>()).add(friend);
        return null;
    }

    /** The caller's order named by the body's orderId, else a 400. */
    private JsonObject own(Call call) throws BackendServer.ApiError {
        String userId = string(call.account(), "userId");
        JsonObject order = find(call.required("orderId", "订单不存在", "Order not found"));
        if (order == null || !userId.equals(string(order, "userId"))) {
            throw call.fail("订单不存在", "Order not found");
        }
        return order;
    }

    private JsonObject find(String orderId) {
        for (JsonObject order : orders) {
            if (orderId.equals(string(order, "orderId"))) {
                return order;
            }
        }
        return null;
    }

    /** The order as the app reads it, with its expire flag ("1" = expired). */
    private static JsonObject view(JsonObject order) {
        JsonObject view = order.deepCopy();
        view.remove("userId");
        view.addProperty("expire", expired(order) ? "1" : "0");
        return view;
    }

    /** Unpaid past its deadline to pay, or unused past its last valid day. */
    private static boolean expired(JsonObject order) {
        String status = string(order, "status");
        Date now = new Date();
        if ("1".equals(status)) {
            return now.after(parse(TIME, string(order, "payTimeOut")));
        }
        return "3".equals(status) && format(DAY, now).compareTo(string(order, "endDate")) > 0;
    }

    private static String string(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern).format(date);
    }

    private static Date parse(String pattern, String text) {
        try {
            return new SimpleDateFormat(pattern).parse(text);
        } catch (ParseException e) {
            throw new IllegalStateException("bad time " + text, e);
        }
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
