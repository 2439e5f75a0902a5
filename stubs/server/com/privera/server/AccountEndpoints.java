/*
 * Part of the backend stand-in (see BackendServer): accounts, login and the user's profile, SMS codes,
 * WeChat sign-in, favourites, feedback, account closing, and the object store the avatars are uploaded to.
 *
 * SMS codes: 6 digits, one per number per minute, printed to stdout as the message the user receives,
 * valid for 5 minutes and accepted once by the call that uses them (checkSmsCaptcha only looks).
 * WeChat: wxAuthCode plays WeChat's auth server (a code for one of seed/user.json's wechatUsers, valid
 * 5 minutes, used once); the WeChat app stand-in hands it to the app, the app sends it here.
 */
package com.privera.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Builds the account part of the backend: register creates one instance per BackendServer, stores
 * it in INSTANCES for the static test helpers, ties reset to the server's "user" reset and maps
 * each API path to a handler method. Handlers read request fields through Call and reject bad
 * input by throwing the ApiError that call.fail builds from a Chinese and an English message;
 * otherwise they return a result object or null. Codes, uploads, pending WeChat sign-ins, feedback
 * and closing requests live in this instance's maps and list, and reset reloads the seed and
 * empties them. The account objects come from the server through findAccount and accounts and are
 * edited in place here.
 */
public final class AccountEndpoints {

    /**
     * Lifetimes in milliseconds: an SMS code lasts 5 minutes, a resend must wait 1 minute, a
     * WeChat auth code lasts 5 minutes and a pending WeChat sign-in lasts 10 minutes.
     */
    private static final long SMS_VALID = 5 * 60_000L;
    private static final long SMS_INTERVAL = 60_000L;
    private static final long WX_CODE_VALID = 5 * 60_000L;
    private static final long WX_PENDING_VALID = 10 * 60_000L;
    /**
     * Upload limit of 5 MiB, which is 5,242,880 bytes; a PUT body larger than this, or an empty
     * one, gets 400.
     */
    private static final int COS_MAX_BYTES = 5 * 1024 * 1024;

    /**
     * One AccountEndpoints per server, filled by register; the static helpers look it up here, so
     * register must have run for that server first, or of returns null.
     */
    private static final Map<BackendServer, AccountEndpoints> INSTANCES = new WeakHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final BackendServer server;
    /** "area mobile" → the code sent */
    private final Map<String, Code> smsCodes = new HashMap<>();
    /** mobile → the last code sent to it (what the phone shows) */
    private final Map<String, String> inbox = new HashMap<>();
    /** WeChat auth code → openid */
    private final Map<String, Code> wxCodes = new HashMap<>();
    /** openid → a WeChat sign-in with no phone bound yet, as a Code (the openid, with when it expires) */
    private final Map<String, Code> wxPending = new HashMap<>();
    /**
     * Uploaded objects are keyed by their path below /cos: a PUT to /cos/a/b.jpg is kept under
     * /a/b.jpg, which is the form editUserInfo expects as avatarUrl.
     */
    private final Map<String, byte[]> cosObjects = new HashMap<>();
    /**
     * countries, wechatUsers and favorites are only assigned in reset, so they stay null until it
     * has run.
     */
    private JsonArray countries;
    private JsonArray wechatUsers;
    private JsonObject favorites;
    private final List<JsonObject> feedback = new ArrayList<>();
    /** userId → the closing request */
    private final Map<String, JsonObject> closingRequests = new HashMap<>();

    /**
     * A value with its send time and expiry. Checks use now() > expiresAt, so a code sent at
     * 1,000,000 with 300,000 of validity still passes at 1,300,000 and is stale from 1,300,001.
     */
    private static final class Code {
        final String value;
        final long sentAt;
        final long expiresAt;

        Code(String value, long sentAt, long validFor) {
            this.value = value;
            this.sentAt = sentAt;
            this.expiresAt = sentAt + validFor;
        }
    }

    private AccountEndpoints(BackendServer server) {
        this.server = server;
    }

    /**
     * Creates the instance and records it before any route is added, then ties reset to the
     * server's user reset; each handler below receives the Call for its path.
     */
    static void register(BackendServer server) {
        AccountEndpoints account = new AccountEndpoints(server);
        synchronized (INSTANCES) {
            INSTANCES.put(server, account);
        }
        server.onReset("user", account::reset);

        // userInfo returns the caller's account with the token from the request header, the same
        // shape that editUserInfo, bindWx and cancelBindWx return.
        server.route("api/user/userInfo", call -> session(call, call.account()));
        server.route("api/sms/countryList", call -> account.countries);
        server.route("api/sms/sendSmsCaptcha", account::sendSmsCaptcha);
        // Only looks at the code (use is false), so the same code still works for the login,
        // password or binding call that follows.
        server.route("api/sms/checkSmsCaptcha", call -> {
            account.checkCode(call, false);
            return null;
        });
        server.route("api/user/login", account::login);
        server.route("api/user/captchaLogin", account::captchaLogin);
        server.route("api/user/editPassword", account::editPassword);
        server.route("api/user/editUserInfo", account::editUserInfo);
        server.route("api/c/userindex/info", account::userHome);
        server.route("api/user/feedback", account::feedback);
        server.route("api/user/closeAccountApply", account::closeAccountApply);
        server.route("api/user/bindWx", account::bindWx);
        server.route("api/user/cancelBindWx", account::cancelBindWx);
        server.route("api/user/wxLogin", account::wxLogin);
        server.route("api/user/wxBindMobile", account::wxBindMobile);
        server.route("api/favorite/list", account::favoriteList);
        server.route("api/favorite/cancel", account::favoriteCancel);
        // Mounted as a raw context: cos reads the HTTP method and the body bytes itself and writes
        // the status and bytes back.
        server.context("/cos/", account::cos);
    }

    private void reset() {
        // Reloads the seed arrays and drops every SMS code, inbox entry, WeChat code, pending
        // sign-in, upload, feedback entry and closing request; accounts are not touched here.
        JsonObject seed = BackendServer.seed("user");
        countries = seed.getAsJsonArray("countries");
        wechatUsers = seed.getAsJsonArray("wechatUsers");
        favorites = seed.getAsJsonObject("favorites");
        smsCodes.clear();
        inbox.clear();
        wxCodes.clear();
        wxPending.clear();
        cosObjects.clear();
        feedback.clear();
        closingRequests.clear();
    }

    // ---- what the tests read or do as the outside world ----

    private static AccountEndpoints of(BackendServer server) {
        synchronized (INSTANCES) {
            return INSTANCES.get(server);
        }
    }

    /** The code in the last SMS sent to this mobile (what the user reads on the phone), or null. */
    public static String lastSmsCode(BackendServer server, String mobile) {
        synchronized (server) {
            return of(server).inbox.get(mobile);
        }
    }

    /** WeChat's auth server: a sign-in code for the WeChat user with this openid (as the WeChat app gets it). */
    public static String wxAuthCode(BackendServer server, String openid) {
        // Locks the server, as cos does, around its use of the maps.
        synchronized (server) {
            AccountEndpoints account = of(server);
            if (account.wechatUser(openid) == null) {
                throw new IllegalArgumentException("no WeChat user " + openid);
            }
            // The code is "wx" plus the hex of a random long, up to 16 hex digits; wechatUserOf
            // removes it on its first use, whether that use succeeds or not.
            String code = "wx" + Long.toHexString(RANDOM.nextLong());
            account.wxCodes.put(code, new Code(openid, account.now(), WX_CODE_VALID));
            return code;
        }
    }

    /** The feedback received, oldest first: {userId, content, time}. */
    public static List<JsonObject> feedbackReceived(BackendServer server) {
        synchronized (server) {
            // Returns a copy, so the caller's list does not change as more feedback arrives.
            return new ArrayList<>(of(server).feedback);
        }
    }

    // ---- SMS codes ----

    private long now() {
        return System.currentTimeMillis();
    }

    private static String area(Call call) {
        String area = call.text("area");
        // A request without an area counts as 86, both when sending and when checking, so the two
        // keys match.
        return area == null ? "86" : area;
    }

    private Object sendSmsCaptcha(Call call) throws BackendServer.ApiError {
        String mobile = call.required("mobile", "请输入手机号", "Please enter your mobile number");
        String area = area(call);
        // Only 6 to 15 ASCII digits pass; the area code is sent separately, for example mobile
        // 13800000000 with area 86.
        if (!mobile.matches("\\d{6,15}")) {
            throw call.fail("手机号格式不正确", "Invalid mobile number");
        }
        if (!knownArea(area)) {
            throw call.fail("不支持该国家或地区", "This country or region is not supported");
        }
        // Codes are kept per area and number, such as "86 13800000000", so the same number under
        // another area has its own code and its own wait.
        String key = area + " " + mobile;
        Code last = smsCodes.get(key);
        // A resend for the same key within 60,000 ms of the last send fails: for a code sent at t,
        // a request at t+59,999 is refused and one at t+60,000 goes out.
        if (last != null && now() - last.sentAt < SMS_INTERVAL) {
            throw call.fail("验证码已发送，请稍后再试", "A code was just sent, please wait a minute");
        }
        // Zero-padded to six digits, so nextInt returning 4217 gives "004217"; a new code replaces
        // any older one for the key.
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        smsCodes.put(key, new Code(code, now(), SMS_VALID));
        inbox.put(mobile, code);
        System.out.println("[SMS to +" + area + " " + mobile + "] 您的验证码是 " + code + "，5分钟内有效，请勿告诉他人。");
        return null;
    }

    private boolean knownArea(String area) {
        // Walks each group's smsCountryList and compares phonecode with the area as a string, so
        // "86" matches only a phonecode stored exactly as 86.
        for (JsonElement group : countries) {
            for (JsonElement country : group.getAsJsonObject().getAsJsonArray("smsCountryList")) {
                if (area.equals(country.getAsJsonObject().get("phonecode").getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Checks the captcha sent to the call's mobile and area; use takes it (a code is accepted once). */
    private void checkCode(Call call, boolean use) throws BackendServer.ApiError {
        String mobile = call.required("mobile", "请输入手机号", "Please enter your mobile number");
        String captcha = call.required("captcha", "请输入验证码", "Please enter the verification code");
        String key = area(call) + " " + mobile;
        Code code = smsCodes.get(key);
        // A missing code and an expired code give the same expired message.
        if (code == null || now() > code.expiresAt) {
            throw call.fail("验证码已失效，请重新获取", "The code has expired, please get a new one");
        }
        if (!code.value.equals(captcha)) {
            throw call.fail("验证码错误", "Wrong verification code");
        }
        if (use) {
            // Using a code keeps its sentAt, so the one-minute resend wait still holds. Its expiry
            // becomes that send time, so later checks find it expired.
            smsCodes.put(key, new Code("", code.sentAt, 0));
        }
    }

    // ---- accounts ----

    private JsonObject accountOf(Call call, String mobile) throws BackendServer.ApiError {
        // An account under the same mobile but a different area counts as not found. An account
        // with a pending closing request is refused as well.
        JsonObject account = server.findAccount("mobile", mobile);
        if (account == null || !area(call).equals(account.get("area").getAsString())) {
            throw call.fail("账号不存在", "Account not found");
        }
        if (closingRequests.containsKey(account.get("userId").getAsString())) {
            throw call.fail("该账号已申请注销", "This account is being closed");
        }
        return account;
    }

    /** The caller's account as the app stores it after a change: the account and the caller's token. */
    private static JsonObject session(Call call, JsonObject account) {
        JsonObject user = BackendServer.userView(account);
        user.addProperty("token", call.headers.get("token"));
        return user;
    }

    private Object login(Call call) throws BackendServer.ApiError {
        String mobile = call.required("mobile", "请输入手机号", "Please enter your mobile number");
        JsonObject account = accountOf(call, mobile);
        String password = call.text("password");
        // Accounts without a password field, such as those newAccount creates after a WeChat
        // sign-in, cannot log in this way until editPassword sets one.
        if (password == null || !account.has("password") || !password.equals(account.get("password").getAsString())) {
            throw call.fail("密码错误", "Wrong password");
        }
        return server.issueToken(account);
    }

    private Object captchaLogin(Call call) throws BackendServer.ApiError {
        // Checks the code first, then looks up the account, and only then uses the code, so a
        // failed lookup leaves the code valid for a retry.
        checkCode(call, false);
        JsonObject account = accountOf(call, call.text("mobile"));
        checkCode(call, true);
        return server.issueToken(account);
    }

    private Object editPassword(Call call) throws BackendServer.ApiError {
        // Same order as captchaLogin: the code is used only after the account and the new password
        // (at least 8 characters) pass.
        checkCode(call, false);
        JsonObject account = accountOf(call, call.text("mobile"));
        String password = call.text("password");
        if (password == null || password.length() < 8) {
            throw call.fail("密码长度不能少于8位", "The password cannot be shorter than 8 characters");
        }
        checkCode(call, true);
        // Stored as sent; login compares it by plain string equality.
        account.addProperty("password", password);
        return null;
    }

    private Object editUserInfo(Call call) throws BackendServer.ApiError {
        JsonObject account = call.account();
        String nickName = call.text("nickName");
        String sex = call.text("sex");
        String avatarUrl = call.text("avatarUrl");
        // At least one of the three fields must be present, and only the fields present are
        // changed.
        if (nickName == null && sex == null && avatarUrl == null) {
            throw call.fail("没有要修改的资料", "Nothing to change");
        }
        // Fields are written one by one, so a rejected sex or avatar leaves a nickname accepted
        // above already saved.
        if (nickName != null) {
            if (nickName.length() > 20) {
                throw call.fail("昵称不能超过20个字", "The nickname cannot be longer than 20 characters");
            }
            account.addProperty("nickName", nickName);
        }
        if (sex != null) {
            // sex must be exactly one character: 0, 1 or 2.
            if (!sex.matches("[012]")) {
                throw call.fail("性别不正确", "Invalid sex");
            }
            account.addProperty("sex", sex);
        }
        if (avatarUrl != null) {
            // avatarUrl must be a path already PUT to the object store, such as /avatars/7.jpg.
            // The stored avatar becomes the server URL plus "cos" plus that path, which a GET on
            // the cos context serves back.
            if (!cosObjects.containsKey(avatarUrl)) {
                throw call.fail("头像上传失败，请重试", "The avatar was not uploaded, please try again");
            }
            account.addProperty("avatar", server.url() + "cos" + avatarUrl);
        }
        return session(call, account);
    }

    /** Another user's home page: the public part of the account. */
    private Object userHome(Call call) throws BackendServer.ApiError {
        // A missing userId parameter and an unknown one give the same "User not found" message.
        JsonObject account = server.findAccount("userId", call.required("userId", "用户不存在", "User not found"));
        if (account == null) {
            throw call.fail("用户不存在", "User not found");
        }
        JsonObject user = new JsonObject();
        for (String field : new String[]{"userId", "nickName", "avatar", "sex", "sportId"}) {
            // Only these five fields are copied; a field the account lacks becomes JSON null,
            // because Gson's add stores null as JsonNull.
            user.add(field, account.get(field));
        }
        return user;
    }

    private Object feedback(Call call) throws BackendServer.ApiError {
        JsonObject account = call.account();
        String content = call.required("content", "请填写反馈内容", "Please write your feedback");
        // Content longer than 500 chars is refused, counted in UTF-16 units as String.length
        // counts them.
        if (content.length() > 500) {
            throw call.fail("反馈内容不能超过500字", "Feedback cannot be longer than 500 characters");
        }
        JsonObject received = new JsonObject();
        received.add("userId", account.get("userId"));
        received.addProperty("content", content);
        // Epoch milliseconds, taken from now().
        received.addProperty("time", now());
        feedback.add(received);
        return null;
    }

    private Object closeAccountApply(Call call) throws BackendServer.ApiError {
        JsonObject account = call.account();
        String reason = call.required("reason", "请填写注销原因", "Please write down the reason");
        String userId = account.get("userId").getAsString();
        // One request per user. It stays until reset, and while it exists accountOf and wxLogin
        // refuse the account.
        if (closingRequests.containsKey(userId)) {
            throw call.fail("已提交注销申请，请勿重复提交", "A closing request has already been submitted");
        }
        JsonObject request = new JsonObject();
        request.addProperty("reason", reason);
        request.addProperty("time", now());
        closingRequests.put(userId, request);
        return null;
    }

    // ---- WeChat ----

    private JsonObject wechatUser(String openid) {
        // Linear search by openid; returns null when none matches.
        for (JsonElement user : wechatUsers) {
            if (user.getAsJsonObject().get("openid").getAsString().equals(openid)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** The WeChat user the auth code was issued for; the code is used up. */
    private JsonObject wechatUserOf(Call call) throws BackendServer.ApiError {
        // The code is removed before the checks, so a second try with the same code fails, even if
        // the first try was refused as expired.
        Code code = wxCodes.remove(call.required("code", "微信授权失败", "WeChat authorization failed"));
        if (code == null || now() > code.expiresAt) {
            throw call.fail("微信授权已失效，请重试", "The WeChat authorization has expired, please try again");
        }
        return wechatUser(code.value);
    }

    /**
     * Writes the three WeChat fields that cancelBindWx and newAccount set to false and empty
     * strings.
     */
    private static void bind(JsonObject account, JsonObject wechatUser) {
        account.addProperty("bindWxOpen", true);
        account.add("wxOpenid", wechatUser.get("openid"));
        account.add("wechatNickName", wechatUser.get("nickname"));
    }

    private Object bindWx(Call call) throws BackendServer.ApiError {
        JsonObject account = call.account();
        JsonObject wechatUser = wechatUserOf(call);
        JsonObject owner = server.findAccount("wxOpenid", wechatUser.get("openid").getAsString());
        // Rebinding the WeChat user this account already holds is allowed; a WeChat user held by
        // another account is refused.
        if (owner != null && owner != account) {
            throw call.fail("该微信已绑定其他账号", "This WeChat account is bound to another account");
        }
        bind(account, wechatUser);
        return session(call, account);
    }

    private Object cancelBindWx(Call call) throws BackendServer.ApiError {
        JsonObject account = call.account();
        // Reads bindWxOpen as a boolean, so the account must carry that field, as accounts made by
        // newAccount do.
        if (!account.get("bindWxOpen").getAsBoolean()) {
            throw call.fail("未绑定微信", "No WeChat account is bound");
        }
        account.addProperty("bindWxOpen", false);
        account.addProperty("wxOpenid", "");
        account.addProperty("wechatNickName", "");
        return session(call, account);
    }

    private Object wxLogin(Call call) throws BackendServer.ApiError {
        // The auth code is used up here, whether or not a bound account is found.
        JsonObject wechatUser = wechatUserOf(call);
        String openid = wechatUser.get("openid").getAsString();
        JsonObject result = new JsonObject();
        JsonObject account = server.findAccount("wxOpenid", openid);
        // An account already bound to this openid logs straight in, unless it is being closed.
        if (account != null) {
            if (closingRequests.containsKey(account.get("userId").getAsString())) {
                throw call.fail("该账号已申请注销", "This account is being closed");
            }
            result.addProperty("bindPhone", true);
            result.add("userLoginInfo", server.issueToken(account));
        } else {
            // An unbound openid is parked for 10 minutes. The app gets the WeChat profile back and
            // must return it as wxUserInfo to wxBindMobile, together with a mobile number and an
            // SMS code.
            wxPending.put(openid, new Code(openid, now(), WX_PENDING_VALID));
            result.addProperty("bindPhone", false);
            result.add("wxUserInfo", wechatUser.deepCopy());
        }
        return result;
    }

    /** After a WeChat sign-in without a phone: binds the phone (a new account when it has none) and logs in. */
    private Object wxBindMobile(Call call) throws BackendServer.ApiError {
        JsonElement info = call.body().get("wxUserInfo");
        // The openid comes from the wxUserInfo object in the body; a missing or malformed object
        // is treated like an expired sign-in.
        String openid = info != null && info.isJsonObject() && info.getAsJsonObject().has("openid")
                ? info.getAsJsonObject().get("openid").getAsString() : null;
        Code pending = openid == null ? null : wxPending.get(openid);
        if (pending == null || now() > pending.expiresAt) {
            throw call.fail("微信登录已失效，请重新登录", "The WeChat login has expired, please log in again");
        }
        checkCode(call, false);
        String mobile = call.text("mobile");
        JsonObject account = server.findAccount("mobile", mobile);
        // An existing number must match the area, must not be closing and must not be bound to
        // WeChat yet. An unknown number gets a new account built from the WeChat profile.
        if (account != null) {
            account = accountOf(call, mobile);
            if (account.get("bindWxOpen").getAsBoolean()) {
                throw call.fail("该手机号已绑定其他微信", "This mobile number is bound to another WeChat account");
            }
        } else {
            account = newAccount(mobile, area(call), wechatUser(openid));
        }
        // The code is used only after those checks. Then the account is bound and the pending
        // sign-in is dropped, so it cannot be replayed.
        checkCode(call, true);
        bind(account, wechatUser(openid));
        wxPending.remove(openid);
        return server.issueToken(account);
    }

    private JsonObject newAccount(String mobile, String area, JsonObject wechatUser) {
        // Every userId must parse as an int. The new id is one above the largest existing id and
        // at least 1001: accounts 1001 and 1005 give 1006 and sportId PV1006.
        int id = 1000;
        for (JsonElement other : server.accounts) {
            id = Math.max(id, Integer.parseInt(other.getAsJsonObject().get("userId").getAsString()));
        }
        JsonObject account = new JsonObject();
        account.addProperty("userId", String.valueOf(id + 1));
        account.addProperty("mobile", mobile);
        // Numbers over seven digits have their middle masked, so 13812345678 becomes 138****5678;
        // shorter numbers stay whole.
        account.addProperty("encryptionMobile", mobile.length() > 7
                ? mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4) : mobile);
        account.addProperty("area", area);
        account.add("nickName", wechatUser.get("nickname"));
        account.addProperty("sex", wechatUser.get("sex").getAsString());
        account.add("avatar", wechatUser.get("headimgurl"));
        account.addProperty("sportId", "PV" + (id + 1));
        // Starts unbound; wxBindMobile calls bind right after.
        account.addProperty("bindWxOpen", false);
        account.addProperty("wechatNickName", "");
        account.addProperty("wxOpenid", "");
        account.addProperty("officeAdmin", false);
        account.addProperty("followWxMp", false);
        account.addProperty("useWxMa", false);
        account.addProperty("unreadNotices", 0);
        // Added to the server's list, so the next newAccount counts this id.
        server.accounts.add(account);
        return account;
    }

    // ---- favourites ----

    private JsonArray favoritesOf(JsonObject account) {
        String userId = account.get("userId").getAsString();
        // Creates an empty list on first use and returns the array held inside favorites, so
        // additions and removals by callers change the stored favourites.
        if (!favorites.has(userId)) {
            favorites.add(userId, new JsonArray());
        }
        return favorites.getAsJsonArray(userId);
    }

    /** The account's favourites (list rows, newest first), also for the product area's api/favorite/add. */
    static JsonArray favorites(BackendServer server, JsonObject account) {
        // Only the lookup runs under the INSTANCES lock; the array returned is the live one.
        synchronized (INSTANCES) {
            return INSTANCES.get(server).favoritesOf(account);
        }
    }

    /** One page of the caller's favourites: {records, current, pages, total, size}. */
    private Object favoriteList(Call call) throws BackendServer.ApiError {
        JsonArray all = favoritesOf(call.account());
        // pageSize and pageNo below 1 are raised to 1. pages is the ceiling of total/size and at
        // least 1: 23 items at size 10 give 3 pages, with page 3 holding items 20 to 22.
        int size = Math.max(1, call.number("pageSize", 10));
        int pages = Math.max(1, (all.size() + size - 1) / size);
        int current = Math.max(1, call.number("pageNo", 1));
        JsonArray records = new JsonArray();
        // A page past the end yields empty records but still reports the requested current, such
        // as page 5 of 3.
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) {
            records.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("current", current);
        page.addProperty("pages", pages);
        page.addProperty("total", all.size());
        page.addProperty("size", size);
        return page;
    }

    private Object favoriteCancel(Call call) throws BackendServer.ApiError {
        JsonArray all = favoritesOf(call.account());
        String productId = call.required("productId", "产品不存在", "Product not found");
        for (int i = 0; i < all.size(); i++) {
            // Removes the first row whose id matches and stops; a productId not in the list fails.
            if (productId.equals(all.get(i).getAsJsonObject().get("id").getAsString())) {
                all.remove(i);
                return null;
            }
        }
        throw call.fail("该产品未收藏", "This product is not in your favourites");
    }

    // ---- object store (the COS upload stand-in PUTs here; images are served back by GET) ----

    private void cos(HttpExchange exchange) throws IOException {
        // The key is the path after /cos, so /cos/u/1.jpg gives /u/1.jpg.
        String path = exchange.getRequestURI().getPath().substring("/cos".length());
        // The body is read before the server lock is taken.
        byte[] body = BackendServer.readAll(exchange.getRequestBody());
        int status;
        byte[] answer = new byte[0];
        synchronized (server) {
            // A PUT stores a new object or overwrites an old one; any other method reads.
            if ("PUT".equals(exchange.getRequestMethod())) {
                status = body.length == 0 || body.length > COS_MAX_BYTES ? 400 : 200;
                if (status == 200) {
                    cosObjects.put(path, body);
                }
            } else if (cosObjects.containsKey(path)) {
                status = 200;
                answer = cosObjects.get(path);
                // Served as image/jpeg, whatever bytes were uploaded.
                exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            } else {
                status = 404;
            }
        }
        // A length of -1 tells HttpServer there is no body; this covers PUT results, 400 and 404,
        // since stored objects are never empty.
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
