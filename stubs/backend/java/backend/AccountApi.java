// Replacement for the app's backend, written for this project (not the real server).
// AccountApi: SMS codes, login (SMS, one-key, tourist), tokens, phone change, profile, tags, real-name check.
package backend;

import static backend.Store.*;
import com.google.gson.JsonObject;
import java.util.*;

final class AccountApi {
    private final Store st;

    AccountApi(BackendServer s) {
        st = s.store;
        s.on("GET", "login/getCode", r -> { checkPhone(r.s("phone")); st.sendSms(r.s("phone")); return null; });
        s.on("GET", "login/login", r -> {
            String phone = r.s("phone");
            checkPhone(phone);
            st.checkSms(phone, r.s("code"));
            return st.login(st.findOrCreate(phone));
        });
        // One-key login: the carrier token would be exchanged for the phone number by the carrier; here a token
        // "phone:<11 digits>" names the phone, any other token maps to a stable phone number of its own.
        s.on("GET", "login/register", r -> {
            String t = r.s("token", null);
            check(t != null, EMPTY, "一键登录token不能为空");
            String phone = t.startsWith("phone:") ? t.substring(6) : "19" + String.format("%09d", (t + r.s("carrier", "")).hashCode() & 0x7fffffff).substring(0, 9);
            checkPhone(phone);
            return st.login(st.findOrCreate(phone));
        });
        s.on("GET", "login/tourist", r -> {
            String d = r.s("deviceNo", null);
            check(d != null, EMPTY, "设备号不能为空");
            return st.touristToken(d);
        });
        s.on("GET", "login/loginOut", r -> {
            String t = r.token();
            if (t != null && !t.startsWith("tourist-")) { st.tokens.remove(t); st.kicked.remove(t); }
            return null;
        });
        s.on("GET", "rest/user/fetchAuthorization", r -> {
            User u = r.caller();
            return u.tourist() ? r.token() : st.issue(u);
        });
        s.on("GET", "rest/user/getUser", r -> s.social.userJson(r.caller(), null));
        s.on("GET", "rest/user/getCode", r -> {
            User u = r.me();
            String phone = r.s("phone");
            checkPhone(phone);
            User other = st.byPhone(phone);
            check(other == null, PHONE_BOUND, other == u ? "新手机号不能与当前手机号相同" : "该手机号已被其他账号绑定");
            st.sendSms(phone);
            return null;
        });
        s.on("GET", "rest/user/checkOldPhoneVerifyCode", r -> {
            User u = r.me();
            check(u.phone.equals(r.s("phone")), ILLEGAL, "手机号与当前绑定手机号不一致");
            st.checkSms(u.phone, r.s("code"));
            u.oldPhoneVerifiedUntil = now() + 10 * MIN;
            return null;
        });
        s.on("GET", "rest/user/bindNewPhone", r -> {
            User u = r.me();
            String np = r.s("newPhone");
            check(u.phone.equals(r.s("oldPhone")), ILLEGAL, "原手机号不正确");
            check(now() < u.oldPhoneVerifiedUntil, BAD, "请先验证原手机号");
            checkPhone(np);
            check(st.byPhone(np) == null, PHONE_BOUND, "该手机号已被其他账号绑定");
            st.checkSms(np, r.s("code"));
            u.phone = np;
            u.oldPhoneVerifiedUntil = 0;
            st.dropTokens(u);
            return st.issue(u);
        });
        s.on("POST", "rest/user/updateUserInfo", r -> {
            update(r.me(), r.s("nickName"), r.s("imgUrl"), r.s("introduction"), r.s("gender"), r.s("birthday"));
            User u = r.me();
            for (String k : List.of("ageRange", "hobby", "industryType", "jobType", "city", "province")) {
                String v = r.s(k);
                if (!empty(v)) User.class.getDeclaredField(k).set(u, v.trim());
            }
            return null;
        });
        // Legacy profile edit: {"type":t, <key>:value}; 1 avatar, 2 nickname, 4 gender ("2" = female there), 5 profile, 6 birthday.
        s.on("POST", "shop/Members/saveMemberData", r -> {
            String g = r.s("gender");
            update(r.me(), r.s("nickname"), r.s("headImg"), r.s("profile"), "2".equals(g) ? "0" : g, r.s("birthday"));
            return null;
        });
        s.on("GET", "rest/tagType/list", r -> st.arr("tagTypes"));
        s.on("GET", "rest/tagDetail/list", r -> {
            int type = r.need("type");
            List<Object> out = new ArrayList<>();
            JsonObject tags = st.obj("tags");
            int k = 0;
            for (String name : strings(tags.get(String.valueOf(type))))
                out.add(m("id", type * 100 + ++k, "type", type, "tagName", name, "icon", st.host + "/media/tag-" + type + "-" + k + ".png"));
            return out;
        });
        s.on("POST", "shop/members/certification", r -> {
            User u = r.me();
            String name = r.s("name", null), id = r.s("idcard", null), card = r.s("bankcard", null);
            check(name != null && id != null, EMPTY, "姓名和身份证号不能为空");
            check(id.matches("\\d{17}[\\dXx]"), ILLEGAL, "身份证号格式不正确");
            check(card == null || card.matches("\\d{12,19}"), ILLEGAL, "银行卡号格式不正确");
            u.realName = name; u.idcard = id; u.realNameAuthentication = 1;
            return null;
        });
    }

    /** Profile edits: empty values leave the field as it is. */
    private void update(User u, String nick, String head, String intro, String gender, String birthday) {
        if (!empty(nick)) {
            nick = nick.trim();
            check(nick.length() <= 16, ILLEGAL, "昵称最多16个字");
            for (User o : st.users.values()) check(o == u || !nick.equals(o.nickName), EXISTS, "该昵称已被使用");
            u.nickName = nick;
        }
        if (!empty(head)) u.headPath = head.trim();
        if (!empty(intro)) { check(intro.length() <= 100, ILLEGAL, "简介最多100个字"); u.introduction = intro.trim(); }
        if (!empty(gender)) { check(gender.matches("[013]"), ILLEGAL, "性别参数不正确"); u.gender = gender; }
        if (!empty(birthday)) u.birthday = birthday.trim();
    }
}
