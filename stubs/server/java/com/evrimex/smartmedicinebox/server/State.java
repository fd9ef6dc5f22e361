/*
 * The in-memory state of the server stand-in (see ServerStandIn): every map below is what the
 * app has sent before, plus the few things a real server is configured with (offered version,
 * banners, avatar frames, a small barcode catalogue). Fields are public so that tests can look
 * at them or deliver state directly.
 */
package com.evrimex.smartmedicinebox.server;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import static com.evrimex.smartmedicinebox.server.ServerStandIn.obj;

public class State {

    public static class Account {
        public String id, phone, userName, headFile, password, token, createTime;
        public int frameType;
        public boolean sessionExpired;
    }

    public static class SmsCode {
        public String code;
        public LocalDateTime issued;
    }

    public static class Box {
        public String id, sn, name, inviteCode, createTime;
        public int kidlock, uvlock, voiceVolume = 5, silentStatus, turnOnLights = 1, boxStatus = 1;
        public String silentStartTime = "22:00", silentEndTime = "07:00";
        public final Bell bell = new Bell();
        public final List<Emergency> emergencies = new ArrayList<>();
    }

    /** A user's binding to a box. estate: 1 active, 0 disabled by the admin; auditStatus: the
     * box's confirmation, 0 waiting, 1 confirmed, 2 failed. */
    public static class Member {
        public String id, boxSn, accountId, createTime;
        public int isAdmin, estate = 1, auditStatus = 1;
    }

    /** An emergency contact: either a member (memberId) or a free name and phone. */
    public static class Emergency {
        public String id, memberId, name, phone;
    }

    /** The safety bell: bellType 1 on chosen dates (bellDate), 2 every day; status 1 on. */
    public static class Bell {
        public String id, bellDate = "", startTime = "08:00", endTime = "20:00";
        public int bellType = 2, status;
    }

    /** A medication person of a box. */
    public static class Person {
        public String id, boxSn, name, phone, birth, remark, headFile, createTime;
        public Integer sex, stature, weight;
    }

    public static class Drug {
        public String id, boxSn, name, drugCode, expireDate, contraindication, manufacturer, prescriptionIds,
                frontDrugUrl, backDrugUrl, imgUrl, createrName, createTime, updaterName, updateTime;
    }

    /** A medication plan ("take set") of one box partition for one person. */
    public static class TakeSet {
        public String id, boxSn, personId, createrName, createTime, updateTime;
        public int boxPartition;
        public List<Map<String, Object>> alarmData = new ArrayList<>();
        public final List<String> prescriptions = new ArrayList<>();
    }

    /** One dose of a plan: takeState 0 not taken, 1 taken, 2 suspected, 3 delayed, 4 marked not
     * taken (the app's choices are 1, 2 and 4); alarmState 1
     * reminder on, 0 cancelled. */
    public static class Alarm {
        public String id, setId, date, time, createTime, updateTime;
        public int boxPartition, colorNo, number, takeState, alarmState = 1;
    }

    public static class Message {
        public String id, boxSn, title, msg, createTime;
        public int msgType;
        public final Set<String> readBy = new LinkedHashSet<>();
    }

    /** A message-board entry and customer service's feedback. */
    public static class Board {
        public String id, accountId, content, feedback, createTime, updateTime;
    }

    public static class StoredFile {
        public String key, hash, name, type, createTime;
        public byte[] bytes;
    }

    public static class Banner {
        public String id, title;
        public int type;
    }

    public String baseUrl = "http://127.0.0.1/";
    public Clock clock = Clock.systemDefaultZone();
    public String lastSmsCode;
    /** Digits of the SMS codes: the login screen takes 4, the (unreached) register screen 6. */
    public int smsCodeDigits = 4;
    public String offeredVersion = "1.0.0", offeredDescr = "";
    public String servicePhone = "400-800-1234";

    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final Map<String, String> tokens = new LinkedHashMap<>();
    public final Map<String, SmsCode> smsCodes = new LinkedHashMap<>();
    public final Map<String, Box> boxes = new LinkedHashMap<>();
    public final Map<String, Member> members = new LinkedHashMap<>();
    public final Map<String, Person> persons = new LinkedHashMap<>();
    public final Map<String, Drug> drugs = new LinkedHashMap<>();
    public final Map<String, TakeSet> takeSets = new LinkedHashMap<>();
    public final Map<String, Alarm> alarms = new LinkedHashMap<>();
    public final Map<String, Message> messages = new LinkedHashMap<>();
    public final Map<String, Board> boards = new LinkedHashMap<>();
    public final Map<String, StoredFile> files = new LinkedHashMap<>();
    public final Set<String> uploadTokens = new LinkedHashSet<>();
    public final Map<String, Banner> banners = new LinkedHashMap<>();
    public final Map<Integer, String> frames = new LinkedHashMap<>();
    public final Map<String, Map<String, Object>> barcodes = new LinkedHashMap<>();
    /** What ReportUploader sent: logs, patches, versions and device accounts. */
    public final List<Map<String, Object>> reports = new ArrayList<>();

    final Random random = new Random();
    private long nextId = 1000;

    public State() {
        addBanner(1, "智能药箱 按时服药");
        addBanner(1, "家人用药 一目了然");
        addBanner(2, "用药计划 轻松设置");
        frames.put(1, "春意");
        frames.put(2, "星空");
        frames.put(3, "金秋");
        barcodes.put("6901234567892", obj("barcode", "6901234567892", "tymc", "阿莫西林胶囊", "spmc", "阿莫西林胶囊",
                "gg", "0.25g*24粒", "scqy", "示例制药有限公司", "pzwh", "国药准字H00000001", "yxq", "24个月",
                "syz", "用于敏感菌所致的感染。", "yfyl", "口服，一次0.5g，每6~8小时1次。", "blfy", "恶心、腹泻、皮疹。",
                "zysx", "青霉素过敏者禁用。"));
        barcodes.put("6909876543210", obj("barcode", "6909876543210", "tymc", "布洛芬缓释胶囊", "spmc", "布洛芬缓释胶囊",
                "gg", "0.3g*20粒", "scqy", "示例药业股份有限公司", "pzwh", "国药准字H00000002", "yxq", "36个月",
                "syz", "用于缓解轻至中度疼痛及发热。", "yfyl", "口服，一次1粒，一日2次。", "blfy", "胃部不适。",
                "zysx", "不宜长期服用。"));
    }

    public Banner addBanner(int type, String title) {
        Banner b = new Banner();
        b.id = nextId();
        b.type = type;
        b.title = title;
        banners.put(b.id, b);
        return b;
    }

    String nextId() {
        return String.valueOf(++nextId);
    }

    LocalDate today() {
        return LocalDate.now(clock);
    }

    String now() {
        return LocalDateTime.now(clock).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    String code(int digits) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            s.append(random.nextInt(10));
        }
        return s.toString();
    }

    /** Where a stored file, frame or banner is downloaded; values that already are addresses
     * stay as they are. */
    String url(String key) {
        if (key == null || key.isEmpty()) {
            return null;
        }
        return key.startsWith("http://") || key.startsWith("https://") ? key : baseUrl + "files/" + key;
    }

    String apkUrl() {
        return baseUrl + "apk/smartmedicinebox-" + offeredVersion + ".apk";
    }

    // ---- lookups ----

    Account accountByToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : accounts.get(id);
    }

    Account accountByPhone(String phone) {
        for (Account a : accounts.values()) {
            if (a.phone.equals(phone)) {
                return a;
            }
        }
        return null;
    }

    Member member(String boxSn, String accountId) {
        for (Member m : members.values()) {
            if (m.boxSn.equals(boxSn) && m.accountId.equals(accountId)) {
                return m;
            }
        }
        return null;
    }

    List<Member> membersOf(String boxSn) {
        List<Member> list = new ArrayList<>();
        for (Member m : members.values()) {
            if (m.boxSn.equals(boxSn)) {
                list.add(m);
            }
        }
        return list;
    }

    List<Member> membershipsOf(String accountId) {
        List<Member> list = new ArrayList<>();
        for (Member m : members.values()) {
            if (m.accountId.equals(accountId)) {
                list.add(m);
            }
        }
        return list;
    }

    Member adminOf(String boxSn) {
        for (Member m : membersOf(boxSn)) {
            if (m.isAdmin == 1) {
                return m;
            }
        }
        return null;
    }

    /** A member of the box that may use it (confirmed and not disabled), or a Fail. */
    Member access(Account user, String boxSn, boolean adminOnly) throws ServerStandIn.Fail {
        if (boxSn == null || boxSn.isEmpty()) {
            throw new ServerStandIn.Fail("药箱编号不能为空");
        }
        Member m = member(boxSn, user.id);
        if (m == null || !boxes.containsKey(boxSn)) {
            throw new ServerStandIn.Fail("您未绑定该药箱");
        }
        if (m.auditStatus != 1) {
            throw new ServerStandIn.Fail("药箱尚未确认绑定");
        }
        if (m.estate == 0) {
            throw new ServerStandIn.Fail("您已被管理员禁用");
        }
        if (adminOnly && m.isAdmin != 1) {
            throw new ServerStandIn.Fail("您不是管理员，无法操作此功能");
        }
        return m;
    }

    // ---- changes shared by several areas ----

    Account newAccount(String phone, String userName) {
        Account a = new Account();
        a.id = nextId();
        a.phone = phone;
        a.userName = userName == null || userName.isEmpty() ? "用户" + phone.substring(Math.max(0, phone.length() - 4)) : userName;
        a.createTime = now();
        accounts.put(a.id, a);
        return a;
    }

    /** Logs in: the account's token (a new one if it has none) and a fresh session. */
    String login(Account a) {
        if (a.token == null) {
            a.token = java.util.UUID.randomUUID().toString().replace("-", "");
            tokens.put(a.token, a.id);
        }
        a.sessionExpired = false;
        return a.token;
    }

    Box newBox(String sn, String name) {
        Box b = new Box();
        b.id = nextId();
        b.sn = sn;
        b.name = name;
        b.createTime = now();
        b.bell.id = nextId();
        do {
            b.inviteCode = code(4); // the add-box screen takes 4 characters
        } while (boxByInviteCode(b.inviteCode) != null);
        boxes.put(sn, b);
        return b;
    }

    Box boxByInviteCode(String code) {
        for (Box b : boxes.values()) {
            if (b.inviteCode.equals(code)) {
                return b;
            }
        }
        return null;
    }

    Member addMember(Box b, Account a, int isAdmin) {
        Member m = new Member();
        m.id = nextId();
        m.boxSn = b.sn;
        m.accountId = a.id;
        m.isAdmin = isAdmin;
        m.createTime = now();
        members.put(m.id, m);
        return m;
    }

    /** Removes a member; an admin leaving resets the box (its data goes), as the app warns. */
    void removeMember(Member m) {
        members.remove(m.id);
        Box b = boxes.get(m.boxSn);
        if (b == null) {
            return;
        }
        b.emergencies.removeIf(e -> m.id.equals(e.memberId));
        if (m.isAdmin == 1) {
            resetBox(b);
        }
    }

    void resetBox(Box b) {
        members.values().removeIf(x -> x.boxSn.equals(b.sn));
        persons.values().removeIf(x -> x.boxSn.equals(b.sn));
        drugs.values().removeIf(x -> x.boxSn.equals(b.sn));
        for (TakeSet t : new ArrayList<>(takeSets.values())) {
            if (t.boxSn.equals(b.sn)) {
                removeTakeSet(t);
            }
        }
        messages.values().removeIf(x -> x.boxSn.equals(b.sn));
        boxes.remove(b.sn);
    }

    void removeTakeSet(TakeSet t) {
        takeSets.remove(t.id);
        alarms.values().removeIf(a -> a.setId.equals(t.id));
    }

    Message addMessage(String boxSn, int msgType, String title, String msg) {
        Message m = new Message();
        m.id = nextId();
        m.boxSn = boxSn;
        m.msgType = msgType;
        m.title = title;
        m.msg = msg;
        m.createTime = now();
        messages.put(m.id, m);
        return m;
    }

    // ---- views in the shapes of the app's models ----

    /** Medicinebox as one member sees it. */
    Map<String, Object> boxView(Box b, Member m) {
        Member admin = adminOf(b.sn);
        Account adminAccount = admin == null ? null : accounts.get(admin.accountId);
        return obj("id", b.id, "medicineboxSN", b.sn, "name", b.name, "inviteCode", b.inviteCode,
                "createTime", b.createTime, "isAdmin", m.isAdmin, "auditStatus", m.auditStatus, "isclick", 0,
                "kidlock", b.kidlock, "uvlock", b.uvlock, "voiceVolume", b.voiceVolume, "turnOnLights", b.turnOnLights,
                "silentStatus", b.silentStatus, "silentStartTime", b.silentStartTime, "silentEndTime", b.silentEndTime,
                "boxStatus", b.boxStatus, "phone", adminAccount == null ? null : adminAccount.phone,
                "androidUrl", apkUrl(), "iosUrl", "");
    }

    /** UserInfo / LoginRsp fields of an account. */
    Map<String, Object> userView(Account a) {
        return obj("id", a.id, "userName", a.userName, "nickname", a.userName, "phone", a.phone,
                "headImgUrl", url(a.headFile), "frameType", a.frameType,
                "frameUrl", frames.containsKey(a.frameType) ? baseUrl + "frames/" + a.frameType + ".png" : "",
                "roleName", "", "contactPhone", servicePhone);
    }

    Map<String, Object> personView(Person p) {
        Box b = boxes.get(p.boxSn);
        boolean hasAlarm = false;
        for (TakeSet t : takeSets.values()) {
            hasAlarm |= p.id.equals(t.personId);
        }
        return obj("id", p.id, "name", p.name, "phone", p.phone, "sex", p.sex, "stature", p.stature,
                "weight", p.weight, "birth", p.birth, "remark", p.remark, "medicineboxSN", p.boxSn,
                "medicineboxName", b == null ? null : b.name, "headImgUrl", url(p.headFile),
                "hasAlarm", hasAlarm ? 1 : 0, "isClick", false);
    }
}
