/*
 * Account endpoints of the server stand-in (see ServerStandIn): SMS codes, the phone + code login,
 * registration, the re-login on 401, user info, avatar frames, profile changes, logout, account
 * cancellation, the version check and the Qiniu upload parameters.
 */
package com.evrimex.smartmedicinebox.server;

import com.evrimex.smartmedicinebox.server.ServerStandIn.Fail;
import com.evrimex.smartmedicinebox.server.ServerStandIn.Req;
import com.evrimex.smartmedicinebox.server.ServerStandIn.Res;
import com.evrimex.smartmedicinebox.server.State.Account;
import com.evrimex.smartmedicinebox.server.State.Box;
import com.evrimex.smartmedicinebox.server.State.Member;
import com.evrimex.smartmedicinebox.server.State.SmsCode;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static com.evrimex.smartmedicinebox.server.ServerStandIn.OPEN;
import static com.evrimex.smartmedicinebox.server.ServerStandIn.USER;
import static com.evrimex.smartmedicinebox.server.ServerStandIn.USER_401;
import static com.evrimex.smartmedicinebox.server.ServerStandIn.envelope;
import static com.evrimex.smartmedicinebox.server.ServerStandIn.fail;
import static com.evrimex.smartmedicinebox.server.ServerStandIn.obj;
import static com.evrimex.smartmedicinebox.server.ServerStandIn.ok;

final class AccountHandlers {

    private AccountHandlers() {
    }

    static void register(ServerStandIn s) {
        State st = s.state;

        s.on("GET", "smb-msg/msg/msgcode", OPEN, r -> {
            String phone = phone(r);
            SmsCode c = new SmsCode();
            c.code = st.code(st.smsCodeDigits);
            c.issued = LocalDateTime.now(st.clock);
            st.smsCodes.put(phone, c);
            st.lastSmsCode = c.code;
            System.out.println("[server stand-in] SMS code for " + phone + ": " + c.code);
            return ok("验证码已发送", obj("phone", phone));
        });

        s.on("POST", "smb-sys/applogin", OPEN, r -> {
            String phone = phone(r);
            String invite = r.p("inviteCode", "invitationCode");
            Box invited = null;
            if (invite != null && !invite.trim().isEmpty()) {
                invited = st.boxByInviteCode(invite.trim());
                if (invited == null) {
                    throw new Fail("邀请码无效");
                }
            }
            checkCode(st, phone, r.need("验证码", "msgcode", "code"));
            Account a = st.accountByPhone(phone);
            if (a == null) {
                a = st.newAccount(phone, null);
            }
            st.login(a);
            if (invited != null && st.member(invited.sn, a.id) == null) {
                join(st, invited, a);
            }
            Map<String, Object> rsp = st.userView(a);
            rsp.put("usertoken", a.token);
            return ok("登录成功", rsp);
        });

        s.on("POST", "smb-sys/user/register", OPEN, r -> {
            String phone = phone(r);
            String sn = BoxHandlers.serial(r.need("药箱编号", "medicineboxSN"));
            String boxName = r.need("药箱名称", "medicineName");
            if (st.accountByPhone(phone) != null) {
                throw new Fail("该手机号已注册，请直接登录");
            }
            if (st.boxes.containsKey(sn)) {
                // a plain failure: the register screen reads no code 24 (its success action would get the envelope)
                throw new Fail("该药箱已被其他用户绑定，请向药箱管理员获取邀请码");
            }
            checkCode(st, phone, r.need("验证码", "msgcode", "code"));
            Account a = st.newAccount(phone, r.p("userName", "nickname"));
            st.login(a);
            Box b = st.newBox(sn, boxName);
            st.addMember(b, a, 1);
            Map<String, Object> rsp = st.userView(a);
            rsp.put("usertoken", a.token);
            rsp.put("boxname", b.name);
            rsp.put("isAdmin", 1);
            return ok("注册成功", rsp);
        });

        // The re-login after a 401: user name (phone or nickname) and password.
        s.on("POST", "auth/credentials", OPEN, r -> {
            String name = r.p("userName", "UserName");
            String password = r.p("password", "Password");
            Account a = null;
            for (Account x : st.accounts.values()) {
                if (name != null && (name.equals(x.phone) || name.equals(x.userName))) {
                    a = x;
                }
            }
            if (a == null || a.password == null || !a.password.equals(password)) {
                return Res.json(401, ServerStandIn.error("Invalid UserName or Password"));
            }
            st.login(a);
            String company = ServerStandIn.GSON.toJson(obj("companyId", "smb", "companyName", "智能药箱", "companyNumber", "smb"));
            return Res.json(200, obj("userId", a.id, "userName", a.phone, "displayName", a.userName,
                    "sessionId", a.token, "bearerToken", a.token,
                    "meta", obj("usertoken", a.token, "company", company,
                            "companys", ServerStandIn.GSON.toJson(List.of(obj("key", "smb", "value", List.of()))))));
        });

        s.on("GET", "auth/logout", USER, r -> {
            st.tokens.remove(r.user.token);
            r.user.token = null;
            return ok("已退出登录", null);
        });

        s.on("GET", "smb-sys/user/getcurrentuserinfo", USER, r -> ok(st.userView(r.user)));

        s.on("GET", "smb-sys/user/getAvatarFrames", USER, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(obj("code", 0, "name", "无", "url", null, "check", r.user.frameType == 0 ? 1 : 0));
            for (Map.Entry<Integer, String> f : st.frames.entrySet()) {
                list.add(obj("code", f.getKey(), "name", f.getValue(), "url", st.baseUrl + "frames/" + f.getKey() + ".png",
                        "check", r.user.frameType == f.getKey() ? 1 : 0));
            }
            return ok(list);
        });

        s.on("POST", "smb-sys/user/update", USER_401, r -> {
            Account a = r.user;
            String id = r.p("id");
            if (id != null && !id.isEmpty() && !id.equals(a.id)) {
                throw new Fail("只能修改自己的资料");
            }
            String nickname = r.p("nickname", "userName");
            if (nickname != null && !nickname.trim().isEmpty()) {
                a.userName = nickname.trim();
            }
            String file = r.p("fileID", "fileId");
            if (file != null && !file.isEmpty()) {
                if (!st.files.containsKey(file)) {
                    throw new Fail("头像文件不存在");
                }
                a.headFile = file;
            }
            Integer frame = r.integer("frameType");
            if (frame != null) {
                if (frame != 0 && !st.frames.containsKey(frame)) {
                    throw new Fail("头像框不存在");
                }
                a.frameType = frame;
            }
            return ok("修改成功", st.userView(a));
        });

        s.on("POST", "smb-sys/user/destroyAccount", USER_401, r -> {
            Account a = r.user;
            for (Member m : st.membershipsOf(a.id)) {
                if (m.isAdmin == 1) {
                    // another active member takes the box over; with none, the box is reset
                    for (Member other : st.membersOf(m.boxSn)) {
                        if (other != m && other.estate == 1 && other.auditStatus == 1 && m.isAdmin == 1) {
                            other.isAdmin = 1;
                            m.isAdmin = 0;
                        }
                    }
                }
                st.removeMember(m);
            }
            st.boards.values().removeIf(b -> b.accountId.equals(a.id));
            st.tokens.remove(a.token);
            st.accounts.remove(a.id);
            System.out.println("[server stand-in] account " + a.phone + " cancelled: " + r.p("reason"));
            return ok("账号已注销", obj("id", a.id));
        });

        s.on("GET", "smb-msg/version/updatecheck", OPEN, r -> {
            String current = r.p("version");
            Map<String, Object> v = obj("version", st.offeredVersion, "url", st.apkUrl(), "descr", st.offeredDescr);
            if (st.offeredVersion != null && compareVersions(st.offeredVersion, current) > 0) {
                return envelope(10000, "发现新版本", v);
            }
            return ok("已是最新版本", v);
        });

        s.on("GET", "smb-box/param/getQiniuParams", USER, r -> {
            String policy = ServerStandIn.GSON.toJson(obj("scope", "smb", "uploadUrl", st.baseUrl + "qiniu/upload",
                    "deadline", System.currentTimeMillis() / 1000 + 3600));
            String token = "standin:" + st.code(12) + ":"
                    + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
            st.uploadTokens.add(token);
            return ok(obj("token", token, "uploadUrl", st.baseUrl + "qiniu/upload", "domain", st.baseUrl + "files/"));
        });
    }

    private static String phone(Req r) throws Fail {
        String phone = r.need("手机号", "phone", "mobilePhone");
        if (!phone.matches("\\+?[0-9][0-9 -]{4,19}")) {
            throw new Fail("手机号格式不正确");
        }
        return phone;
    }

    /** The code must be the last one issued for the phone, within 10 minutes; it is used up. */
    private static void checkCode(State st, String phone, String code) throws Fail {
        SmsCode c = st.smsCodes.get(phone);
        if (c == null || !c.code.equals(code)) {
            throw new Fail("验证码错误");
        }
        if (c.issued.plusMinutes(10).isBefore(LocalDateTime.now(st.clock))) {
            throw new Fail("验证码已过期，请重新获取");
        }
        st.smsCodes.remove(phone);
    }

    /** Joining a box by its invitation code: an active member at once. */
    static Member join(State st, Box b, Account a) {
        Member m = st.addMember(b, a, 0);
        st.addMessage(b.sn, 6, "新成员加入", a.userName + "（" + a.phone + "）通过邀请码加入了药箱“" + b.name + "”");
        return m;
    }

    /** Compares dotted versions part by part, numerically; a missing version is the oldest. */
    static int compareVersions(String a, String b) {
        if (b == null || b.isEmpty()) {
            return 1;
        }
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(num(x, i), num(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int num(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].replaceAll("\\D", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
