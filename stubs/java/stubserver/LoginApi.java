/*
 * Part of the stand-in server (see StubServer): the login services (App.Login.*).
 * Phone login by SMS code: App.Login.getCode makes a 6-digit code and keeps it in STATE.smsCodes
 * under the phone number (no SMS is sent; tests and the start harness read it there);
 * App.Login.userLogin takes the phone and that code, registers the phone on its first login
 * (a user with sex 0 and isreg 1, who then sets up a profile), and gives the user a new token; the
 * room sockets of the earlier login hear loginOutRoom.
 * App.Login.setUserInfo saves the profile (nickname, sex, birthday) that a new user fills in.
 * App.Login.userReg registers a phone with a password and App.Login.userFindPass sets a registered
 * phone's new password (kept apart from the user, in the group "passwords": phone -> password);
 * both check the SMS code as userLogin does.
 * Failures use codes that LoginActivity shows as a message (not 1002 or 4004, which it routes).
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class LoginApi {

    private static final SecureRandom RANDOM = new SecureRandom();
    /** uids of registered phones start here */
    private static final AtomicInteger NEXT_UID = new AtomicInteger(10001);

    private LoginApi() {
    }

    public static void register(StubServer s) {
        s.on("App.Login.getCode", LoginApi::getCode);
        s.on("App.Login.userLogin", LoginApi::userLogin);
        s.on("App.Login.setUserInfo", LoginApi::setUserInfo);
        s.on("App.Login.userReg", LoginApi::userReg);
        s.on("App.Login.userFindPass", LoginApi::userFindPass);
    }

    static JSONObject getCode(StubServer.Call call) {
        String mobile = call.get("mobile").trim();
        if (!mobile.matches("1\\d{10}")) {
            return StubServer.fail(1001, "请输入正确的手机号");
        }
        StubServer.STATE.smsCodes.put(mobile, String.format("%06d", RANDOM.nextInt(1000000)));
        return StubServer.data(0, "验证码已发送", java.util.Collections.emptyList());
    }

    /** The failure for a phone and SMS code that don't match, or null (the code is then used up). */
    static JSONObject checkCode(String mobile, String code) {
        String sent = StubServer.STATE.smsCodes.get(mobile);
        if (sent == null) {
            return StubServer.fail(1005, "请先获取验证码");
        }
        if (!sent.equals(code)) {
            return StubServer.fail(1003, "验证码错误");
        }
        StubServer.STATE.smsCodes.remove(mobile);
        return null;
    }

    static JSONObject userLogin(StubServer.Call call) {
        String mobile = call.get("user_login").trim();
        JSONObject wrong = checkCode(mobile, call.get("code").trim());
        if (wrong != null) {
            return wrong;
        }
        JSONObject user = findByMobile(mobile);
        int isreg = 0;
        if (user == null) {
            user = newUser(mobile);
            isreg = 1;
        }
        // a new login makes the token of an earlier one invalid: a room that the earlier login is in hears of it
        user.put("token", UUID.randomUUID().toString().replace("-", ""));
        LiveApi.pushToUser(user.getString("id"), "loginOutRoom", StubServer.obj("uid", user.getString("id")));
        JSONObject info = new JSONObject(true);
        info.putAll(user);
        info.put("follows", MainApi.follows(user).size());  // the count that UserBean reads, not the list of uids
        info.put("isreg", isreg);
        info.put("usersig", "sig-" + user.getString("id"));
        return StubServer.ok(info);
    }

    static JSONObject userReg(StubServer.Call call) {
        String mobile = call.get("user_login").trim();
        if (call.get("user_pass").isEmpty()) {
            return StubServer.fail(1001, "请输入密码");
        }
        if (findByMobile(mobile) != null) {
            return StubServer.fail(1006, "该手机号已注册");
        }
        JSONObject wrong = checkCode(mobile, call.get("code").trim());
        if (wrong != null) {
            return wrong;
        }
        newUser(mobile);
        StubServer.STATE.group("passwords").put(mobile, call.get("user_pass"));
        return StubServer.data(0, "注册成功", java.util.Collections.emptyList());
    }

    static JSONObject userFindPass(StubServer.Call call) {
        String mobile = call.get("user_login").trim();
        JSONObject user = findByMobile(mobile);
        if (call.get("user_pass").isEmpty()) {
            return StubServer.fail(1001, "请输入密码");
        }
        if (user == null) {
            return StubServer.fail(1007, "该手机号未注册");
        }
        JSONObject wrong = checkCode(mobile, call.get("code").trim());
        if (wrong != null) {
            return wrong;
        }
        StubServer.STATE.group("passwords").put(mobile, call.get("user_pass"));
        return StubServer.data(0, "密码已重置", java.util.Collections.emptyList());
    }

    static JSONObject setUserInfo(StubServer.Call call) {
        JSONObject u = call.user();
        if (u == null) {
            return StubServer.fail(700, "登录信息已过期，请重新登录");
        }
        String nickname = call.get("user_nickname").trim();
        int sex = call.getInt("sex", 0);
        if (nickname.isEmpty() || (sex != 1 && sex != 2)) {
            return StubServer.fail(1001, "请填写昵称并选择性别");
        }
        u.put("user_nickname", nickname);
        u.put("sex", sex);
        u.put("birthday", call.get("birthday").trim());
        return StubServer.ok(u);
    }

    /** The registered user of this phone, or null. */
    public static JSONObject findByMobile(String mobile) {
        for (JSONObject u : StubServer.STATE.users.values()) {
            if (mobile.equals(u.getString("mobile"))) {
                return u;
            }
        }
        return null;
    }

    static JSONObject newUser(String mobile) {
        String uid = String.valueOf(NEXT_UID.getAndIncrement());
        while (StubServer.STATE.users.containsKey(uid)) {
            uid = String.valueOf(NEXT_UID.getAndIncrement());
        }
        JSONObject u = StubServer.obj("id", uid, "mobile", mobile,
                "user_nickname", "用户" + mobile.substring(mobile.length() - 4),
                "avatar", "", "avatar_thumb", "", "sex", 0, "signature", "", "birthday", "",
                "coin", "0", "votes", "0", "level", 1, "level_anchor", 1);
        StubServer.STATE.users.put(uid, u);
        return u;
    }
}
