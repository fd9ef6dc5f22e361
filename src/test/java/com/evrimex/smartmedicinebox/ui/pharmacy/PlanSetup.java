package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.Sessions;
import com.evrimex.smartmedicinebox.TestAppLike;
import com.evrimex.smartmedicinebox.http.ApiManager;
import com.evrimex.smartmedicinebox.server.State;
import com.evrimex.smartmedicinebox.ui.family.info.PharmacyReq;
import com.evrimex.smartmedicinebox.ui.medicine.info.UpdateboxReq;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.TakeMedicineSetVoReq;

import android.content.Intent;

import com.evrimex.smartmedicinebox.ui.pharmacy.info.TakemedicinesetsRsp;
import com.google.gson.Gson;

import java.time.LocalDate;
import java.util.List;
import java.util.ArrayList;
import java.util.Collections;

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

    /** Runs the main looper and lets background answers arrive until the condition holds. */
    public static void until(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Screens.idle();
        }
        Screens.idle();
    }

    /** Taps a view the way a user does: not within ButterKnife's or UserUtils' double-tap window. */
    public static void tap(android.view.View view) {
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        view.performClick();
        Screens.idle();
    }

    /** Turns the hour and minute wheels of the time picker on screen, then taps its finish. */
    public static void pickTime(android.app.Activity screen, int hour, int minute) {
        java.util.List<android.widget.NumberPicker> wheels = new ArrayList<>();
        wheels(screen.getWindow().getDecorView(), wheels);
        turn(wheels.get(0), hour);
        turn(wheels.get(1), minute);
        tap(screen.findViewById(com.evrimex.smartmedicinebox.R.id.tv_finish));
    }

    private static void turn(android.widget.NumberPicker wheel, int value) {
        int old = wheel.getValue();
        wheel.setValue(value);
        org.robolectric.Shadows.shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    private static void wheels(android.view.View view, java.util.List<android.widget.NumberPicker> out) {
        if (view instanceof android.widget.NumberPicker) {
            out.add((android.widget.NumberPicker) view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                wheels(((android.view.ViewGroup) view).getChildAt(i), out);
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

    public State.TakeSet takeSet(String id) {
        return TestAppLike.server.state().takeSets.get(id);
    }
}
