/*
 * Medication endpoints of the server stand-in (see ServerStandIn): medication persons of a box,
 * drugs (with the barcode lookup and their photos and prescriptions), medication plans per box
 * partition ("take sets"), the dose records they produce and their statistics.
 */
package com.evrimex.smartmedicinebox.server;

import com.evrimex.smartmedicinebox.server.ServerStandIn.Fail;
import com.evrimex.smartmedicinebox.server.ServerStandIn.Req;
import com.evrimex.smartmedicinebox.server.State.Alarm;
import com.evrimex.smartmedicinebox.server.State.Box;
import com.evrimex.smartmedicinebox.server.State.Drug;
import com.evrimex.smartmedicinebox.server.State.Member;
import com.evrimex.smartmedicinebox.server.State.Person;
import com.evrimex.smartmedicinebox.server.State.TakeSet;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import static com.evrimex.smartmedicinebox.server.ServerStandIn.USER;
import static com.evrimex.smartmedicinebox.server.ServerStandIn.USER_401;
import static com.evrimex.smartmedicinebox.server.ServerStandIn.obj;
import static com.evrimex.smartmedicinebox.server.ServerStandIn.ok;
import static com.evrimex.smartmedicinebox.server.ServerStandIn.page;

final class PlanHandlers {

    private PlanHandlers() {
    }

    static void register(ServerStandIn s) {
        State st = s.state;
        final String box = "smb-box/medicinebox/";
        final String med = "smb-box/medMember/";

        // Medication persons
        s.on("GET", med + "pharmacyFamily", USER, r -> {
            Member m = st.access(r.user, r.p("medicineboxSN"), false);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Person p : st.persons.values()) {
                if (p.boxSn.equals(m.boxSn)) {
                    list.add(st.personView(p));
                }
            }
            return ok(list);
        });

        ServerStandIn.Handler savePerson = r -> {
            String id = r.p("id");
            Person p;
            if (id == null || id.isEmpty()) {
                p = new Person();
                p.id = st.nextId();
                p.boxSn = st.access(r.user, r.p("medicineboxSN"), false).boxSn;
                p.createTime = st.now();
            } else {
                p = st.persons.get(id);
                if (p == null) {
                    throw new Fail("服药人不存在");
                }
                st.access(r.user, p.boxSn, false);
            }
            p.name = r.need("姓名", "name");
            p.phone = r.p("phone");
            p.sex = r.integer("sex");
            p.birth = r.p("birth");
            p.stature = r.integer("stature");
            p.weight = r.integer("weight");
            p.remark = r.p("remark");
            String file = r.p("fileID", "fileId");
            if (file != null && !file.isEmpty()) {
                if (!st.files.containsKey(file)) {
                    throw new Fail("头像文件不存在");
                }
                p.headFile = file;
            }
            st.persons.put(p.id, p);
            return ok("保存成功", st.personView(p));
        };
        s.on("POST", med + "addPharmacyFamily", USER_401, savePerson);
        s.on("POST", med + "revisePharmacyFamily", USER_401, savePerson);

        s.on("GET", med + "delPharmacyFamily", USER, r -> {
            Person p = st.persons.get(r.need("服药人", "id"));
            if (p == null) {
                throw new Fail("服药人不存在");
            }
            st.access(r.user, p.boxSn, false);
            st.persons.remove(p.id);
            for (TakeSet t : new ArrayList<>(st.takeSets.values())) {
                if (p.id.equals(t.personId)) {
                    st.removeTakeSet(t);
                }
            }
            return ok("删除成功", obj("id", p.id));
        });

        // Drugs
        s.on("GET", box + "scanbarcode", USER, r -> {
            Map<String, Object> info = st.barcodes.get(r.need("条形码", "code"));
            if (info == null) {
                throw new Fail("未查询到该药品信息");
            }
            return ok(info);
        });

        s.on("POST", box + "addmedicineinfo", USER_401, r -> {
            String id = r.p("id");
            Drug d;
            if (id == null || id.isEmpty()) {
                d = new Drug();
                d.id = st.nextId();
                d.boxSn = st.access(r.user, r.p("medicineboxSN"), false).boxSn;
                d.createTime = st.now();
                d.createrName = r.user.userName;
            } else {
                d = st.drugs.get(id);
                if (d == null) {
                    throw new Fail("药品不存在");
                }
                st.access(r.user, d.boxSn, false);
            }
            String front = r.p("frontDrugUrl"), back = r.p("backDrugUrl");
            d.name = r.p("name");
            if ((d.name == null || d.name.trim().isEmpty()) && empty(front) && empty(back)) {
                throw new Fail("请填写药品名称或上传药品照片");
            }
            d.manufacturer = r.p("manufacturer");
            d.expireDate = r.p("expireDate");
            d.contraindication = r.p("contraindication");
            d.prescriptionIds = r.p("prescriptionIds");
            d.frontDrugUrl = front;
            d.backDrugUrl = back;
            d.imgUrl = r.p("imgUrl");
            d.drugCode = r.p("drugCode");
            d.updaterName = r.user.userName;
            d.updateTime = st.now();
            st.drugs.put(d.id, d);
            return ok("保存成功", drugView(st, d));
        });

        s.on("GET", box + "medicinelist", USER, r -> {
            Member m = st.access(r.user, r.p("medicineboxSN"), false);
            List<Map<String, Object>> list = new ArrayList<>();
            List<Drug> drugs = new ArrayList<>(st.drugs.values());
            drugs.sort(Comparator.comparing((Drug d) -> d.createTime).thenComparing(d -> Long.parseLong(d.id)).reversed());
            for (Drug d : drugs) {
                if (d.boxSn.equals(m.boxSn)) {
                    list.add(drugView(st, d));
                }
            }
            return ok(page(list, r.integer("pageSize"), r.integer("startIndex")));
        });

        s.on("GET", box + "medicinedetail", USER, r -> ok(drugView(st, drug(st, r, r.need("药品", "id")))));

        s.on("POST", box + "delmedicine", USER_401, r -> {
            Drug d = drug(st, r, r.need("药品", "id"));
            st.drugs.remove(d.id);
            return ok("删除成功", obj("id", d.id));
        });

        s.on("POST", box + "upmedprescription", USER_401, r -> {
            Drug d = drug(st, r, r.need("药品", "id"));
            String ids = r.p("prescriptionIds");
            for (String f : split(ids)) {
                if (!st.files.containsKey(f)) {
                    throw new Fail("处方文件不存在");
                }
            }
            // The detail screen sends only the files just uploaded: they are added to the drug's.
            List<String> joined = split(d.prescriptionIds);
            for (String f : split(ids)) {
                if (!joined.contains(f)) {
                    joined.add(f);
                }
            }
            d.prescriptionIds = String.join(",", joined);
            d.updateTime = st.now();
            return ok("保存成功", drugView(st, d));
        });

        s.on("GET", "smb-box/fileinfo/delfile", USER, r -> {
            String fileId = r.need("文件", "fileId");
            for (Drug d : st.drugs.values()) {
                if (st.member(d.boxSn, r.user.id) != null) {
                    List<String> ids = split(d.prescriptionIds);
                    ids.remove(fileId);
                    d.prescriptionIds = String.join(",", ids);
                    d.frontDrugUrl = fileId.equals(d.frontDrugUrl) ? null : d.frontDrugUrl;
                    d.backDrugUrl = fileId.equals(d.backDrugUrl) ? null : d.backDrugUrl;
                }
            }
            if (st.files.remove(fileId) == null) {
                throw new ServerStandIn.Fail("文件不存在");
            }
            return ok("删除成功", obj("fileId", fileId));
        });

        // Plans ("take sets"): one per box partition
        s.on("POST", box + "addtackmedicineset", USER_401, r -> {
            Member m = st.access(r.user, r.p("medicineboxSN"), false);
            Integer partition = r.integer("boxPartition");
            if (partition == null || partition < 1 || partition > 2) {
                throw new Fail("请选择药箱分格");
            }
            Person p = st.persons.get(r.need("服药人", "personId"));
            if (p == null || !p.boxSn.equals(m.boxSn)) {
                throw new Fail("服药人不存在");
            }
            List<Map<String, Object>> plans = new ArrayList<>();
            for (JsonElement e : r.jsonArray("alarmData")) {
                if (e.isJsonObject()) {
                    plans.add(plan(e.getAsJsonObject()));
                }
            }
            if (plans.isEmpty()) {
                throw new Fail("请添加服药时间");
            }
            List<String> prescriptions = new ArrayList<>();
            for (JsonElement e : r.jsonArray("prescriptions")) {
                prescriptions.addAll(split(e.isJsonPrimitive() ? e.getAsString() : null));
            }
            // the partition's plan is replaced; another person's plan there is cleared. A save that
            // names the plan by its id and sends no prescriptions keeps the plan's own.
            TakeSet t = st.takeSets.get(r.p("id"));
            boolean keepPrescriptions = t != null && prescriptions.isEmpty();
            if (t != null && !t.boxSn.equals(m.boxSn)) {
                throw new Fail("服药计划不属于该药箱");
            }
            for (TakeSet x : new ArrayList<>(st.takeSets.values())) {
                if (x.boxSn.equals(m.boxSn) && x.boxPartition == partition && x != t) {
                    if (t == null && x.personId.equals(p.id)) {
                        t = x;
                    } else {
                        st.removeTakeSet(x);
                    }
                }
            }
            if (t == null) {
                t = new TakeSet();
                t.id = st.nextId();
                t.createTime = st.now();
                t.createrName = r.user.userName;
            }
            t.boxSn = m.boxSn;
            t.boxPartition = partition;
            t.personId = p.id;
            t.alarmData = plans;
            if (!keepPrescriptions) {
                t.prescriptions.clear();
                t.prescriptions.addAll(prescriptions);
            }
            t.updateTime = st.now();
            st.takeSets.put(t.id, t);
            makeAlarms(st, t);
            return ok("保存成功", obj("code", 1, "message", "保存成功", "data", t.id));
        });

        s.on("GET", box + "takemedicinesets", USER, r -> {
            Member m = st.access(r.user, r.p("medicineboxSN"), false);
            List<Map<String, Object>> list = new ArrayList<>();
            for (TakeSet t : sets(st, m.boxSn)) {
                Person p = st.persons.get(t.personId);
                List<Map<String, Object>> alarms = new ArrayList<>();
                for (Alarm a : alarmsOf(st, t)) {
                    alarms.add(alarmView(a));
                }
                list.add(obj("id", t.id, "boxPartition", t.boxPartition, "medicineboxSN", t.boxSn,
                        "medicineboxName", st.boxes.get(t.boxSn).name, "personId", t.personId,
                        "personName", p == null ? null : p.name, "personImg", p == null ? null : st.url(p.headFile),
                        "prescriptions", String.join(",", t.prescriptions), "state", setState(st, t),
                        "schedule", schedule(st, t), "alarmtimes", alarms));
            }
            return ok(page(list, r.integer("pageSize"), r.integer("startIndex")));
        });

        s.on("GET", box + "takemedicinedetail", USER, r -> {
            TakeSet t = takeSet(st, r, r.need("服药计划", "takeSetId"));
            Member m = st.member(t.boxSn, r.user.id);
            Person p = st.persons.get(t.personId);
            List<Map<String, Object>> alarms = new ArrayList<>();
            Map<String, List<Map<String, Object>>> byDate = new TreeMap<>();
            for (Alarm a : alarmsOf(st, t)) {
                alarms.add(alarmView(a));
                byDate.computeIfAbsent(a.date, k -> new ArrayList<>()).add(alarmView(a));
            }
            List<Map<String, Object>> prescriptions = new ArrayList<>();
            for (String f : t.prescriptions) {
                prescriptions.add(obj("id", f, "url", st.url(f)));
            }
            return ok(obj("id", t.id, "boxPartition", t.boxPartition, "medicineboxSN", t.boxSn,
                    "medicineboxName", st.boxes.get(t.boxSn).name, "personId", t.personId,
                    "personName", p == null ? null : p.name, "prescriptions", prescriptions,
                    "state", setState(st, t), "isAdmin", m.isAdmin, "alarmtimes", alarms, "dateGroupTimes", byDate));
        });

        s.on("GET", box + "deltackmedicineset", USER, r -> {
            TakeSet t = takeSet(st, r, r.need("服药计划", "id"));
            st.removeTakeSet(t);
            return ok("删除成功", obj("id", t.id));
        });

        s.on("POST", box + "addtakesetprescription", USER_401, r -> {
            TakeSet t = takeSet(st, r, r.need("服药计划", "masterId"));
            for (JsonElement e : r.jsonArray("prescriptionIds")) {
                for (String f : split(e.isJsonPrimitive() ? e.getAsString() : null)) {
                    if (!st.files.containsKey(f)) {
                        throw new Fail("处方文件不存在");
                    }
                    if (!t.prescriptions.contains(f)) {
                        t.prescriptions.add(f);
                    }
                }
            }
            return ok("保存成功", obj("id", t.id, "prescriptions", t.prescriptions));
        });

        s.on("GET", box + "delprescription", USER, r -> {
            String fileId = r.need("处方", "fileId");
            boolean found = false;
            for (TakeSet t : st.takeSets.values()) {
                if (st.member(t.boxSn, r.user.id) != null) {
                    found |= t.prescriptions.remove(fileId);
                }
            }
            if (!found) {
                throw new Fail("处方不存在");
            }
            return ok("删除成功", obj("fileId", fileId));
        });

        s.on("GET", box + "findAllMedicineSet", USER, r -> {
            String setId = r.p("setId");
            TakeSet t = setId == null || setId.isEmpty() ? null : st.takeSets.get(setId);
            if (t == null) {
                Member m = st.access(r.user, r.p("medicineboxSN"), false);
                Integer partition = r.integer("boxPartition");
                for (TakeSet x : sets(st, m.boxSn)) {
                    t = partition != null && x.boxPartition == partition ? x : t;
                }
            } else {
                st.access(r.user, t.boxSn, false);
            }
            List<Map<String, Object>> effective = new ArrayList<>();
            if (t != null) {
                // the doses still to come, as plans: one per time, colour and number with its dates
                Map<String, Map<String, Object>> plans = new LinkedHashMap<>();
                for (Alarm a : alarmsOf(st, t)) {
                    if (a.alarmState == 1 && !LocalDate.parse(a.date).isBefore(st.today())) {
                        Map<String, Object> plan = plans.computeIfAbsent(a.time + "/" + a.colorNo + "/" + a.number,
                                k -> obj("id", a.id, "time", a.time, "colorNo", a.colorNo, "number", a.number, "ischick", 0, "date", ""));
                        plan.put("date", plan.get("date") + a.date + ",");
                    }
                }
                effective.addAll(plans.values());
            }
            return ok(obj("setId", t == null ? null : t.id, "effectiveData", effective,
                    "originalData", t == null ? new ArrayList<>() : t.alarmData));
        });

        s.on("GET", box + "findMedicineBoxPerson", USER, r -> {
            Member m = st.access(r.user, r.p("medicineboxSN"), false);
            Map<String, Object> result = new LinkedHashMap<>();
            for (int partition = 1; partition <= 2; partition++) {
                Map<String, Object> slot = obj("personId", "", "personName", "");
                for (TakeSet t : sets(st, m.boxSn)) {
                    Person p = st.persons.get(t.personId);
                    if (t.boxPartition == partition && p != null) {
                        slot = obj("personId", p.id, "personName", p.name, "setId", t.id);
                    }
                }
                result.put("partition" + partition, slot);
            }
            return ok(result);
        });

        // Dose records
        s.on("POST", box + "updatealarmtime", USER_401, r -> {
            Alarm a = alarm(st, r, r.need("服药时间", "id"));
            String time = r.need("服药时间", "alarmTime");
            if (!BoxHandlers.validTime(time)) {
                throw new Fail("时间格式不正确");
            }
            a.time = time;
            a.updateTime = st.now();
            return ok("修改成功", alarmView(a));
        });

        s.on("POST", box + "cancelalarmtimes", USER_401, r -> {
            List<Alarm> changed = new ArrayList<>();
            for (JsonElement e : r.jsonArray("alarmTimeIds")) {
                JsonObject o = e.isJsonObject() ? e.getAsJsonObject() : null;
                Alarm a = alarm(st, r, o == null ? e.getAsString() : o.get("id").getAsString());
                a.alarmState = o != null && o.has("state") ? o.get("state").getAsInt() : 0;
                a.updateTime = st.now();
                changed.add(a);
            }
            if (changed.isEmpty()) {
                throw new Fail("请选择您要取消提醒时间");
            }
            return ok("取消成功", obj("count", changed.size()));
        });

        s.on("GET", box + "updateTakeState", USER, r -> {
            Alarm a = alarm(st, r, r.need("服药记录", "id"));
            Integer state = r.integer("state");
            if (state == null || state < 0 || state > 4) { // 4: marked not taken by the user
                throw new Fail("服药状态不正确");
            }
            a.takeState = state;
            a.updateTime = st.now();
            return ok("修改成功", alarmView(a));
        });

        // Records per person and date: a given alarmDate, today without a start, or pages of up
        // to 7 days going back from today ("1") or from the lastSearchDate of the page before.
        s.on("GET", box + "alarmtimes", USER, r -> {
            Member m = st.access(r.user, r.p("medicineboxSN"), false);
            String personId = r.p("personId"), alarmDate = r.p("alarmDate"), start = r.p("startDate");
            List<Alarm> alarms = new ArrayList<>();
            for (TakeSet t : sets(st, m.boxSn)) {
                if (empty(personId) || personId.equals(t.personId)) {
                    alarms.addAll(alarmsOf(st, t));
                }
            }
            TreeSet<String> dates = new TreeSet<>(Comparator.reverseOrder());
            String today = st.today().toString();
            if (!empty(alarmDate)) {
                dates.add(date(alarmDate));
            } else if (empty(start)) {
                dates.add(today);
            } else {
                String before = "1".equals(start) ? st.today().plusDays(1).toString() : date(start);
                for (Alarm a : alarms) {
                    if (a.date.compareTo(before) < 0 && a.date.compareTo(today) <= 0) {
                        dates.add(a.date);
                    }
                }
                while (dates.size() > 7) {
                    dates.pollLast();
                }
            }
            Map<String, Map<String, List<Map<String, Object>>>> byPerson = new LinkedHashMap<>();
            for (String d : dates) {
                for (Alarm a : alarms) {
                    if (a.date.equals(d)) {
                        Person p = st.persons.get(st.takeSets.get(a.setId).personId);
                        Map<String, Object> view = alarmView(a);
                        if (LocalDateTime.parse(a.date + "T" + a.time).isBefore(LocalDateTime.now(st.clock))) {
                            view.put("alarmState", 0); // its time is over: no longer awaited, and may be marked
                        }
                        byPerson.computeIfAbsent(p == null ? "" : p.name, k -> new LinkedHashMap<>())
                                .computeIfAbsent(d, k -> new ArrayList<>()).add(view);
                    }
                }
            }
            List<Map<String, Object>> data = new ArrayList<>();
            for (Map.Entry<String, Map<String, List<Map<String, Object>>>> e : byPerson.entrySet()) {
                List<Map<String, Object>> days = new ArrayList<>();
                for (Map.Entry<String, List<Map<String, Object>>> d : e.getValue().entrySet()) {
                    d.getValue().sort(Comparator.comparing(x -> (String) x.get("alarmTime")));
                    days.add(obj("alarmDate", d.getKey(), "dataArray", d.getValue()));
                }
                data.add(obj("personName", e.getKey(), "dataArray", days));
            }
            return ok(obj("lastSearchDate", dates.isEmpty() ? start : dates.last(), "alarmTimeData", data));
        });

        s.on("GET", box + "medicinesetstatistics", USER, r -> {
            Member m = st.access(r.user, r.p("medicineboxSN"), false);
            String personId = r.p("personId");
            LocalDate from = LocalDate.parse(date(r.need("开始日期", "startDate")));
            LocalDate to = LocalDate.parse(date(r.need("结束日期", "endDate")));
            if (to.isBefore(from) || from.plusDays(62).isBefore(to)) {
                throw new Fail("日期范围不正确");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                int count = 0;
                for (TakeSet t : sets(st, m.boxSn)) {
                    if (empty(personId) || personId.equals(t.personId)) {
                        for (Alarm a : alarmsOf(st, t)) {
                            count += a.date.equals(d.toString()) && a.alarmState == 1 ? 1 : 0;
                        }
                    }
                }
                list.add(obj("alarmDate", d.toString(), "alarmCount", count));
            }
            return ok(list);
        });
    }

    /** A plan entry (PlanInfo) as the app sent it: time, dates, colour and number. */
    private static Map<String, Object> plan(JsonObject o) throws Fail {
        String time = o.has("time") && !o.get("time").isJsonNull() ? o.get("time").getAsString() : "";
        if (!BoxHandlers.validTime(time) || time.isEmpty()) {
            throw new Fail("服药时间格式不正确");
        }
        List<String> dates = new ArrayList<>();
        for (String d : split(o.has("date") && !o.get("date").isJsonNull() ? o.get("date").getAsString() : "")) {
            dates.add(date(d.replaceAll("[\\[\\]\"]", "")));
        }
        return obj("id", o.has("id") && !o.get("id").isJsonNull() ? o.get("id").getAsString() : null, "time", time,
                "date", dates.isEmpty() ? "" : String.join(",", dates) + ",",
                "colorNo", o.has("colorNo") ? o.get("colorNo").getAsInt() : 0,
                "number", o.has("number") ? o.get("number").getAsInt() : 1, "ischick", 0);
    }

    /** Rebuilds a plan's doses from its plan entries, keeping the state of doses that stay. */
    private static void makeAlarms(State st, TakeSet t) {
        Map<String, Alarm> old = new LinkedHashMap<>();
        for (Alarm a : alarmsOf(st, t)) {
            old.put(a.date + " " + a.time, a);
            st.alarms.remove(a.id);
        }
        for (Map<String, Object> plan : t.alarmData) {
            for (String d : split((String) plan.get("date"))) {
                Alarm a = old.remove(d + " " + plan.get("time"));
                if (a == null) {
                    a = new Alarm();
                    a.id = st.nextId();
                    a.createTime = st.now();
                }
                a.setId = t.id;
                a.boxPartition = t.boxPartition;
                a.date = d;
                a.time = (String) plan.get("time");
                a.colorNo = (Integer) plan.get("colorNo");
                a.number = (Integer) plan.get("number");
                a.updateTime = st.now();
                st.alarms.put(a.id, a);
            }
        }
    }

    private static List<TakeSet> sets(State st, String boxSn) {
        List<TakeSet> list = new ArrayList<>();
        for (TakeSet t : st.takeSets.values()) {
            if (t.boxSn.equals(boxSn)) {
                list.add(t);
            }
        }
        list.sort(Comparator.comparingInt(t -> t.boxPartition));
        return list;
    }

    private static List<Alarm> alarmsOf(State st, TakeSet t) {
        List<Alarm> list = new ArrayList<>();
        for (Alarm a : st.alarms.values()) {
            if (a.setId.equals(t.id)) {
                list.add(a);
            }
        }
        list.sort(Comparator.comparing((Alarm a) -> a.date).thenComparing(a -> a.time));
        return list;
    }

    /** 0 syncing (never: the box takes plans at once), 1 running, 2 not started, 3 ended. */
    private static int setState(State st, TakeSet t) {
        List<Alarm> alarms = alarmsOf(st, t);
        if (alarms.isEmpty()) {
            return 2;
        }
        String today = st.today().toString();
        if (alarms.get(0).date.compareTo(today) > 0) {
            return 2;
        }
        return alarms.get(alarms.size() - 1).date.compareTo(today) < 0 ? 3 : 1;
    }

    /** The share of doses whose time has come, in percent. */
    private static int schedule(State st, TakeSet t) {
        List<Alarm> alarms = alarmsOf(st, t);
        int past = 0;
        LocalDateTime now = LocalDateTime.now(st.clock);
        for (Alarm a : alarms) {
            past += LocalDateTime.parse(a.date + "T" + a.time).isAfter(now) ? 0 : 1;
        }
        return alarms.isEmpty() ? 0 : past * 100 / alarms.size();
    }

    private static Map<String, Object> alarmView(Alarm a) {
        return obj("id", a.id, "masterId", a.setId, "alarmDate", a.date, "alarmTime", a.time,
                "boxPartition", a.boxPartition, "colorNo", a.colorNo, "number", a.number, "takeState", a.takeState,
                "alarmState", a.alarmState, "createTime", a.createTime, "updateTime", a.updateTime, "icCheck", false);
    }

    private static Map<String, Object> drugView(State st, Drug d) {
        List<Map<String, Object>> prescriptions = new ArrayList<>(), photos = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        for (String f : split(d.prescriptionIds)) {
            prescriptions.add(obj("id", f, "url", st.url(f)));
            urls.add(st.url(f));
        }
        for (String f : new String[]{d.frontDrugUrl, d.backDrugUrl}) {
            if (!empty(f)) {
                photos.add(obj("id", f, "url", st.url(f)));
            }
        }
        Box b = st.boxes.get(d.boxSn);
        return obj("id", d.id, "name", d.name, "medicineboxSN", d.boxSn, "medicineboxName", b == null ? null : b.name,
                "drugCode", d.drugCode, "expireDate", d.expireDate, "contraindication", d.contraindication,
                "manufacturer", d.manufacturer, "prescriptionIds", d.prescriptionIds,
                "frontDrugUrl", st.url(d.frontDrugUrl), "backDrugUrl", st.url(d.backDrugUrl),
                "imgUrl", st.url(empty(d.imgUrl) ? d.frontDrugUrl : d.imgUrl), "createrName", d.createrName,
                "createTime", d.createTime, "updaterName", d.updaterName, "updateTime", d.updateTime,
                "prescriptionArray", prescriptions, "photoArray", photos, "prescriptionUrls", urls);
    }

    private static Drug drug(State st, Req r, String id) throws Fail {
        Drug d = st.drugs.get(id);
        if (d == null) {
            throw new Fail("药品不存在");
        }
        st.access(r.user, d.boxSn, false);
        return d;
    }

    private static TakeSet takeSet(State st, Req r, String id) throws Fail {
        TakeSet t = st.takeSets.get(id);
        if (t == null) {
            throw new Fail("服药计划不存在");
        }
        st.access(r.user, t.boxSn, false);
        return t;
    }

    private static Alarm alarm(State st, Req r, String id) throws Fail {
        Alarm a = st.alarms.get(id);
        if (a == null) {
            throw new Fail("服药记录不存在");
        }
        st.access(r.user, st.takeSets.get(a.setId).boxSn, false);
        return a;
    }

    /** A date as yyyy-MM-dd; the first ten characters of a longer date-time. */
    private static String date(String s) throws Fail {
        try {
            return LocalDate.parse(s.trim().length() > 10 ? s.trim().substring(0, 10) : s.trim()).toString();
        } catch (DateTimeParseException e) {
            throw new Fail("日期格式不正确: " + s);
        }
    }

    static List<String> split(String csv) {
        List<String> list = new ArrayList<>();
        if (csv != null) {
            for (String p : csv.split(",")) {
                if (!p.trim().isEmpty()) {
                    list.add(p.trim());
                }
            }
        }
        return list;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
