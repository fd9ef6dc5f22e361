/*
 * Box endpoints of the server stand-in (see ServerStandIn): binding (by serial number or
 * invitation code), the box lists, rename, unbind, the box's settings and locks (what the box
 * reports is what the app last set), emergency contacts, the safety bell and the box's members.
 */
package com.evrimex.smartmedicinebox.server;

import com.evrimex.smartmedicinebox.server.ServerStandIn.Fail;
import com.evrimex.smartmedicinebox.server.State.Account;
import com.evrimex.smartmedicinebox.server.State.Bell;
import com.evrimex.smartmedicinebox.server.State.Box;
import com.evrimex.smartmedicinebox.server.State.Emergency;
import com.evrimex.smartmedicinebox.server.State.Member;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.evrimex.smartmedicinebox.server.ServerStandIn.USER;
import static com.evrimex.smartmedicinebox.server.ServerStandIn.USER_401;
import static com.evrimex.smartmedicinebox.server.ServerStandIn.fail;
import static com.evrimex.smartmedicinebox.server.ServerStandIn.obj;
import static com.evrimex.smartmedicinebox.server.ServerStandIn.ok;

final class BoxHandlers {

    private BoxHandlers() {
    }

    static void register(ServerStandIn s) {
        State st = s.state;
        final String box = "smb-box/medicinebox/";

        // The boxes the user may use; myMedicineBoxs also lists bindings still waiting or failed.
        ServerStandIn.Handler usable = r -> ok(boxList(st, r.user, false));
        s.on("GET", box + "userboxs", USER, usable);
        s.on("POST", box + "userboxs", USER_401, usable);
        s.on("GET", box + "myMedicineBoxs", USER, r -> ok(boxList(st, r.user, true)));

        s.on("POST", box + "addbox", USER_401, r -> {
            String invite = r.p("inviteCode");
            if (invite != null && !invite.trim().isEmpty()) {
                Box b = st.boxByInviteCode(invite.trim());
                if (b == null) {
                    throw new Fail("邀请码无效");
                }
                if (st.member(b.sn, r.user.id) != null) {
                    return fail(24, "您已绑定药箱“" + b.name + "”，请勿重复绑定");
                }
                AccountHandlers.join(st, b, r.user);
                return ok("绑定成功", null); // the app reads a success without data
            }
            String sn = serial(r.need("药箱编号", "medicineboxSN"));
            Box b = st.boxes.get(sn);
            if (b != null) {
                return fail(24, st.member(sn, r.user.id) != null ? "您已绑定该药箱，请勿重复绑定"
                        : "该药箱已被其他用户绑定，请向药箱管理员获取邀请码");
            }
            b = st.newBox(sn, r.need("药箱名称", "name"));
            st.addMember(b, r.user, 1);
            return ok("绑定成功", null);
        });

        s.on("GET", box + "getBoxNameBySN", USER, r -> {
            String sn = r.need("药箱编号", "medicineboxSN");
            Box b = st.boxes.get(sn);
            if (b != null && st.member(sn, r.user.id) != null) {
                return fail(24, "您已绑定该药箱，请勿重复绑定");
            }
            return ok(obj("medicineboxSN", sn, "boxName", b == null ? "" : b.name));
        });

        s.on("POST", box + "updateBoxName", USER_401, r -> {
            Member m = st.access(r.user, r.p("medicineboxSN"), true);
            Box b = st.boxes.get(m.boxSn);
            b.name = r.need("药箱名称", "name");
            return ok("修改成功", obj("medicineboxSN", b.sn, "name", b.name));
        });

        s.on("GET", box + "unbind", USER, r -> {
            Member m = st.member(r.need("药箱编号", "medicineboxSN"), r.user.id);
            if (m == null) {
                throw new Fail("您未绑定该药箱");
            }
            Box b = st.boxes.get(m.boxSn);
            if (m.isAdmin == 0) {
                st.addMessage(b.sn, 6, "成员解绑", r.user.userName + "解绑了药箱“" + b.name + "”");
            }
            st.removeMember(m);
            return ok("解绑成功", obj("medicineboxSN", m.boxSn));
        });

        s.on("GET", box + "reAuditBox", USER, r -> {
            Member m = st.member(r.need("药箱编号", "medicineboxSN"), r.user.id);
            if (m == null) {
                throw new Fail("您未绑定该药箱");
            }
            // the box confirms the renewed request at once
            m.auditStatus = 1;
            return ok("已重新申请", st.boxView(st.boxes.get(m.boxSn), m));
        });

        s.on("GET", box + "delBindApply", USER, r -> {
            Member m = st.member(r.need("药箱编号", "medicineboxSN"), r.user.id);
            if (m == null) {
                throw new Fail("没有该绑定申请");
            }
            if (m.auditStatus == 1) {
                throw new Fail("绑定已确认，请使用解绑");
            }
            st.removeMember(m);
            return ok("已删除", obj("medicineboxSN", m.boxSn));
        });

        // Locks and settings: the box takes them over, so it reports them back as set.
        ServerStandIn.Handler kidlock = r -> lock(st, r, true);
        ServerStandIn.Handler uvlock = r -> lock(st, r, false);
        s.on("POST", box + "kidlock", USER_401, kidlock);
        s.on("POST", box + "uvlock", USER_401, uvlock);

        s.on("POST", box + "updateboxset", USER_401, r -> {
            Member m = st.access(r.user, r.p("medicineboxSN"), true);
            Box b = st.boxes.get(m.boxSn);
            Integer lights = r.integer("turnOnLights"), volume = r.integer("voiceVolume"), silent = r.integer("silentStatus");
            String from = r.p("silentStartTime"), to = r.p("silentEndTime");
            if (volume != null && (volume < 0 || volume > 100)) {
                throw new Fail("音量超出范围");
            }
            if (!validTime(from) || !validTime(to)) {
                throw new Fail("免打扰时间格式不正确");
            }
            b.turnOnLights = lights == null ? b.turnOnLights : lights;
            b.voiceVolume = volume == null ? b.voiceVolume : volume;
            b.silentStatus = silent == null ? b.silentStatus : silent;
            b.silentStartTime = from == null || from.isEmpty() ? b.silentStartTime : from;
            b.silentEndTime = to == null || to.isEmpty() ? b.silentEndTime : to;
            return ok("设置成功", st.boxView(b, m));
        });

        // Emergency contacts
        s.on("GET", box + "emergencycalls", USER, r -> {
            Member m = st.access(r.user, r.p("medicineboxSN"), false);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Emergency e : st.boxes.get(m.boxSn).emergencies) {
                Member linked = e.memberId == null ? null : st.members.get(e.memberId);
                Account a = linked == null ? null : st.accounts.get(linked.accountId);
                list.add(obj("id", e.id, "name", a == null ? e.name : a.userName, "phone", a == null ? e.phone : a.phone,
                        "userId", a == null ? null : a.id, "isAdmin", linked != null && linked.isAdmin == 1 ? 1 : 0,
                        "type", linked == null ? 2 : 1));
            }
            return ok(list);
        });

        s.on("POST", box + "addEmergency", USER_401, r -> {
            Member m = st.access(r.user, r.p("medicineboxSN"), true);
            Box b = st.boxes.get(m.boxSn);
            String name = r.need("联系人姓名", "name"), phone = r.need("联系人电话", "phone");
            if (!phone.matches("\\+?[0-9][0-9 -]{4,19}")) {
                throw new Fail("电话号码格式不正确");
            }
            for (Emergency e : b.emergencies) {
                if (phone.equals(e.phone) || (e.memberId != null && st.members.containsKey(e.memberId)
                        && phone.equals(st.accounts.get(st.members.get(e.memberId).accountId).phone))) {
                    throw new Fail("该号码已是紧急联系人");
                }
            }
            if (b.emergencies.size() >= 5) {
                throw new Fail("紧急联系人最多5位");
            }
            Emergency e = new Emergency();
            e.id = st.nextId();
            e.name = name;
            e.phone = phone;
            b.emergencies.add(e);
            return ok("添加成功", obj("id", e.id));
        });

        s.on("GET", box + "delemergencyset", USER, r -> {
            String id = r.need("联系人", "emergencyId");
            for (Box b : st.boxes.values()) {
                for (Emergency e : b.emergencies) {
                    if (e.id.equals(id)) {
                        st.access(r.user, b.sn, true);
                        b.emergencies.remove(e);
                        return ok("删除成功", obj("id", id));
                    }
                }
            }
            throw new Fail("紧急联系人不存在");
        });

        // The checked members (ids of the box's member entries) are added to its emergency
        // contacts; the app offers only members that are not contacts yet and tells "添加成功".
        s.on("GET", box + "savemergencyset", USER, r -> {
            List<Member> chosen = new ArrayList<>();
            for (String id : r.need("家庭成员", "familyIds").split(",")) {
                Member m = st.members.get(id.trim());
                if (m == null && !id.trim().isEmpty()) {
                    throw new Fail("家庭成员不存在");
                }
                if (m != null) {
                    chosen.add(m);
                }
            }
            if (chosen.isEmpty()) {
                throw new Fail("请选择家庭成员");
            }
            Box b = st.boxes.get(chosen.get(0).boxSn);
            st.access(r.user, b.sn, true);
            for (Member m : chosen) {
                if (!m.boxSn.equals(b.sn)) {
                    throw new Fail("家庭成员不属于该药箱");
                }
                if (b.emergencies.stream().anyMatch(x -> m.id.equals(x.memberId))) {
                    continue;
                }
                Emergency e = new Emergency();
                e.id = st.nextId();
                e.memberId = m.id;
                b.emergencies.add(e);
            }
            return ok("保存成功", obj("medicineboxSN", b.sn));
        });

        // The safety bell
        ServerStandIn.Handler bell = r -> {
            Member m = st.access(r.user, r.p("medicineboxSN"), false);
            return ok(bellView(st.boxes.get(m.boxSn)));
        };
        s.on("GET", "smb-box/safely/bellInfo", USER, bell);
        s.on("GET", "smb-box/safely/bellList", USER, bell);

        s.on("POST", "smb-box/safely/updateBell", USER_401, r -> {
            String id = r.need("平安铃", "id");
            Box b = null;
            for (Box x : st.boxes.values()) {
                b = id.equals(x.bell.id) ? x : b;
            }
            if (b == null) {
                throw new Fail("平安铃不存在");
            }
            st.access(r.user, b.sn, true);
            Bell bl = b.bell;
            Integer type = r.integer("bellType"), status = r.integer("status");
            String from = r.p("startTime"), to = r.p("endTime"), dates = r.p("bellDate");
            if (!validTime(from) || !validTime(to)) {
                throw new Fail("时间格式不正确");
            }
            if (from != null && to != null && !from.isEmpty() && !to.isEmpty() && from.compareTo(to) >= 0) {
                throw new Fail("结束时间需晚于开始时间");
            }
            if (type != null && type == 1 && status != null && status == 1 && (dates == null || dates.replace(",", "").isEmpty())) {
                throw new Fail("请选择日期");
            }
            bl.bellType = type == null ? bl.bellType : type;
            bl.status = status == null ? bl.status : status;
            bl.startTime = from == null || from.isEmpty() ? bl.startTime : from;
            bl.endTime = to == null || to.isEmpty() ? bl.endTime : to;
            bl.bellDate = dates == null ? bl.bellDate : dates;
            return ok("保存成功", bellView(b));
        });

        // Members
        s.on("GET", box + "family", USER, r -> {
            Member me = st.access(r.user, r.p("medicineboxSN"), false);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Member m : st.membersOf(me.boxSn)) {
                if (m.auditStatus != 1) {
                    continue;
                }
                Account a = st.accounts.get(m.accountId);
                boolean emergency = false;
                for (Emergency e : st.boxes.get(m.boxSn).emergencies) {
                    emergency |= m.id.equals(e.memberId);
                }
                list.add(obj("id", m.id, "userId", a.id, "name", a.userName, "phone", a.phone,
                        "headImgUrl", st.url(a.headFile), "createTime", m.createTime, "medicineboxSN", m.boxSn,
                        "relation", m.isAdmin == 1 ? "管理员" : "家庭成员", "isbnt", emergency ? 1 : 0,
                        "estate", m.estate, "alarmState", 1, "isAdmin", m.isAdmin,
                        "isType", m == me && m.isAdmin == 1 ? 1 : 0));
            }
            return ok(list);
        });

        s.on("GET", box + "changefamilystate", USER, r -> {
            Member m = otherMember(st, r.user, r.need("家庭成员", "familyId"));
            Integer estate = r.integer("estate");
            if (estate == null || (estate != 0 && estate != 1)) {
                throw new Fail("状态不正确");
            }
            m.estate = estate;
            return ok("设置成功", obj("id", m.id, "estate", m.estate));
        });

        s.on("GET", box + "delFamily", USER, r -> {
            Member m = otherMember(st, r.user, r.need("家庭成员", "id"));
            st.removeMember(m);
            return ok("删除成功", obj("id", m.id));
        });

        s.on("GET", box + "changeboxadmin", USER, r -> {
            Member me = st.access(r.user, r.p("medicineboxSN"), true);
            String userId = r.need("新管理员", "userId");
            Member target = st.member(me.boxSn, userId);
            if (target == null || target == me || target.auditStatus != 1 || target.estate != 1) {
                throw new Fail("该成员不能成为管理员");
            }
            target.isAdmin = 1;
            me.isAdmin = 0;
            Box b = st.boxes.get(me.boxSn);
            st.addMessage(b.sn, 6, "管理员变更", st.accounts.get(userId).userName + "成为药箱“" + b.name + "”的管理员");
            return ok("转让成功", obj("medicineboxSN", b.sn, "userId", userId));
        });
    }

    private static List<Map<String, Object>> boxList(State st, Account user, boolean all) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Member m : st.membershipsOf(user.id)) {
            if (all || (m.auditStatus == 1 && m.estate == 1)) {
                list.add(st.boxView(st.boxes.get(m.boxSn), m));
            }
        }
        return list;
    }

    private static ServerStandIn.Res lock(State st, ServerStandIn.Req r, boolean kid) throws Fail {
        Member m = st.access(r.user, r.p("medicineSetsByBoxSN", "medicineboxSN"), true);
        Box b = st.boxes.get(m.boxSn);
        Integer state = r.integer("lockstate");
        if (state == null || (state != 0 && state != 1)) {
            throw new Fail("锁状态不正确");
        }
        if (b.boxStatus != 1) {
            return fail(0, "药箱离线，无法设置");
        }
        if (kid) {
            b.kidlock = state;
        } else {
            b.uvlock = state;
        }
        return ok("设置成功", obj("medicineboxSN", b.sn, "kidlock", b.kidlock, "uvlock", b.uvlock));
    }

    /** Another member of a box the user administers. */
    private static Member otherMember(State st, Account user, String memberId) throws Fail {
        Member m = st.members.get(memberId);
        if (m == null) {
            throw new Fail("家庭成员不存在");
        }
        Member me = st.access(user, m.boxSn, true);
        if (m == me) {
            throw new Fail("您不能对自己操作");
        }
        return m;
    }

    private static Map<String, Object> bellView(Box b) {
        Bell bl = b.bell;
        return obj("id", bl.id, "medicineboxSN", b.sn, "bellType", bl.bellType, "bellDate", bl.bellDate,
                "startTime", bl.startTime, "endTime", bl.endTime, "status", bl.status);
    }

    /** A box serial number: 12 letters and digits. */
    static String serial(String sn) throws Fail {
        if (!sn.matches("[A-Za-z0-9]{12}")) {
            throw new Fail("药箱编号不正确");
        }
        return sn;
    }

    static boolean validTime(String t) {
        return t == null || t.isEmpty() || t.matches("([01]\\d|2[0-3]):[0-5]\\d");
    }
}
