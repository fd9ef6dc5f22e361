package com.evrimex.smartmedicinebox.ui.pharmacy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.Sessions;
import com.evrimex.smartmedicinebox.TestAppLike;
import com.evrimex.smartmedicinebox.http.ApiManager;
import com.evrimex.smartmedicinebox.server.State;
import com.evrimex.smartmedicinebox.ui.home.MainActivity;
import com.evrimex.smartmedicinebox.ui.family.info.PharmacyReq;
import com.evrimex.smartmedicinebox.ui.medicine.info.UpdateboxReq;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.TakeMedicineSetVoReq;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.TakemedicinesetsRsp;
import com.google.gson.Gson;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * What the plan tests start from, made through the app's own API against the server stand-in: a
 * logged-in user (a phone of its own) who binds a new box (as its admin) and adds a medication
 * person "王奶奶" to it.
 */
public final class PlanSetup {
    public final String sn;
    public final String personId;

    private PlanSetup(String sn, String personId) {
        this.sn = sn;
        this.personId = personId;
    }

    public static PlanSetup boxWithPerson() {
        String n = String.format("%08d", System.nanoTime() % 100_000_000L);
        Sessions.login("139" + n);
        String sn = "H11B" + n;
        ApiManager api = ApiManager.getInstance();
        UpdateboxReq box = new UpdateboxReq();
        box.setMedicineboxSN(sn);
        box.setName("客厅药箱");
        api.getTaskApi().addbox(box).toBlocking().first();
        PharmacyReq person = new PharmacyReq();
        person.setMedicineboxSN(sn);
        person.setName("王奶奶");
        api.getTaskApi().addPharmacyFamily(person).toBlocking().first();
        for (State.Person p : TestAppLike.server.state().persons.values()) {
            if (p.boxSn.equals(sn)) {
                return new PlanSetup(sn, p.id);
            }
        }
        throw new IllegalStateException("no person for " + sn);
    }

    /** Logs in another user who joins the box by its invitation code: a member, not its admin. */
    public void loginAsMember() {
        Sessions.login("138" + String.format("%08d", System.nanoTime() % 100_000_000L));
        UpdateboxReq join = new UpdateboxReq();
        join.setInviteCode(TestAppLike.server.state().boxes.get(sn).inviteCode);
        ApiManager.getInstance().getTaskApi().addbox(join).toBlocking().first();
    }

    /** Adds another medication person to the box; its id. */
    public String person(String name) {
        PharmacyReq person = new PharmacyReq();
        person.setMedicineboxSN(sn);
        person.setName(name);
        ApiManager.getInstance().getTaskApi().addPharmacyFamily(person).toBlocking().first();
        String id = null;
        for (State.Person p : TestAppLike.server.state().persons.values()) {
            id = p.boxSn.equals(sn) && p.name.equals(name) ? p.id : id;
        }
        return id;
    }

    /** Saves a plan for partition 1: one dose a day at the time, on each of the days from today. */
    public String plan(String time, int... days) {
        return plan(1, time, days);
    }

    public String plan(int partition, String time, int... days) {
        return plan(partition, personId, time, days);
    }

    public String plan(int partition, String person, String time, int... days) {
        StringBuilder dates = new StringBuilder();
        for (int d : days) {
            dates.append(LocalDate.now().plusDays(d)).append(',');
        }
        PlanInfo plan = new PlanInfo();
        plan.setTime(time);
        plan.setDate(dates.toString());
        plan.setColorNo(1);
        plan.setNumber(1);
        TakeMedicineSetVoReq req = new TakeMedicineSetVoReq();
        req.setMedicineboxSN(sn);
        req.setBoxPartition(partition);
        req.setPersonId(person);
        req.setAlarmData(Collections.singletonList(plan));
        req.setPrescriptions(new ArrayList<>());
        return (String) ApiManager.getInstance().getTaskApi().tackmedicineset(req).toBlocking().first().getData().getData();
    }

    /** The next screen of the given class that the activity started (skipping e.g. permission requests). */
    public static Intent opened(Activity from, Class<?> screen) {
        Intent intent = Screens.nextStarted(from);
        while (intent != null && !screen.getName().equals(intent.getComponent().getClassName())) {
            intent = Screens.nextStarted(from);
        }
        return intent;
    }

    /** Runs the main looper and lets background answers arrive until the condition holds. */
    public static void until(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Screens.idle();
        }
        Screens.idle();
    }

    /** Taps a view the way a user does: not within ButterKnife's or UserUtils' double-tap window. */
    public static void tap(View view) {
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        view.performClick();
        Screens.idle();
    }

    /** Turns the hour and minute wheels of the time picker on screen, then taps its finish. */
    public static void pickTime(Activity screen, int hour, int minute) {
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(screen.getWindow().getDecorView(), wheels);
        turn(wheels.get(0), hour);
        turn(wheels.get(1), minute);
        tap(screen.findViewById(R.id.tv_finish));
    }

    private static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        wheel.setValue(value);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    private static void wheels(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The plan detail screen as the community tab's list opens it: the list entry as JSON under "data". */
    public Intent detailIntent(String setId) {
        for (Object entry : (List<?>) ApiManager.getInstance().getAccountApi().takemedicinesets(sn, 20, 0).toBlocking().first().getData()) {
            TakemedicinesetsRsp set = new Gson().fromJson(new Gson().toJson(entry), TakemedicinesetsRsp.class);
            if (set.getId().equals(setId)) {
                return new Intent(RuntimeEnvironment.getApplication(), PharmacyDetailedActivity.class).putExtra("data", new Gson().toJson(set));
            }
        }
        throw new IllegalStateException("no plan " + setId);
    }

    public PharmacyDetailedActivity openDetail(String setId) throws ClassNotFoundException {
        PharmacyDetailedActivity detail = Screens.start(detailIntent(setId));
        until(() -> Screens.texts(detail.time_layout).size() > 0);
        return detail;
    }

    /** The plan's dose on the day from today, as the server holds it. */
    public State.Alarm dose(String setId, int day) {
        for (State.Alarm a : TestAppLike.server.state().alarms.values()) {
            if (a.setId.equals(setId) && a.date.equals(LocalDate.now().plusDays(day).toString())) {
                return a;
            }
        }
        return null;
    }

    /** The main screen's community tab, once it shows the box's plans (or none). */
    public static View communityTab(MainActivity main) {
        tap(main.findViewById(R.id.item_community));
        View page = main.getSupportFragmentManager().findFragmentByTag("PharmacyFragment").getView();
        TextView add = page.findViewById(R.id.drug_administration);
        until(() -> add.getText().length() > 0);
        return page;
    }

    public State.TakeSet takeSetIn(int partition) {
        for (State.TakeSet t : TestAppLike.server.state().takeSets.values()) {
            if (t.boxSn.equals(sn) && t.boxPartition == partition) {
                return t;
            }
        }
        return null;
    }

    public State.TakeSet takeSet(String id) {
        return TestAppLike.server.state().takeSets.get(id);
    }
}
