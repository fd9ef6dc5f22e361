package com.evrimex.smartmedicinebox.ui.pharmacy;

import static com.evrimex.smartmedicinebox.ui.pharmacy.PlanSetup.pickTime;
import static com.evrimex.smartmedicinebox.ui.pharmacy.PlanSetup.opened;
import static com.evrimex.smartmedicinebox.ui.pharmacy.PlanSetup.tap;
import static com.evrimex.smartmedicinebox.ui.pharmacy.PlanSetup.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The alternative dose plan editor, its plans revised one by one in the revision time
 * screen, and the pharmacy admin screen. Nothing in the app opens DosePlanActivity or
 * PharmacyAdminActivity; they are started here with the extras their code reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class DosePlanTest {

    /** Started with the extras that the add screen gives the plan editor. */
    private static DosePlanActivity dosePlan(PlanSetup setup, String plans) throws Exception {
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), DosePlanActivity.class).putExtra("planInfoList", plans)
                .putExtra("boxPartition", "1").putExtra("medicineboxSN", setup.sn).putExtra("personId", setup.personId));
    }

    @Test
    public void dosePlanRevisesItsNewPlanInTheRevisionScreenAndHandsThePlansBack() throws Exception {
        DosePlanActivity plans = dosePlan(PlanSetup.boxWithPerson(), "[{\"number\":1,\"time\":\"08:00\",\"date\":\"[2030-01-01]\"}]");
        ViewGroup rows = plans.findViewById(R.id.item_plan);
        assertEquals(Arrays.asList("删除", "时刻1", "08:00", "删除", "时刻2"), Screens.texts(rows));

        tap(rows.getChildAt(1));
        Intent revise = opened(plans, RevisionTimeActivity.class);
        assertEquals(2, new Gson().fromJson(revise.getStringExtra("info"), PlanInfo.class).getNumber());
        RevisionTimeActivity revision = Screens.start(revise);
        tap(revision.findViewById(R.id.tv_time));
        pickTime(revision, 21, 30);
        tap(day(revision.monthCalendar, LocalDate.now()));
        tap(revision.findViewById(R.id.affirm));
        shadowOf(plans).receiveResult(revise, shadowOf(revision).getResultCode(), shadowOf(revision).getResultIntent());
        Screens.idle();
        assertEquals(Arrays.asList("删除", "时刻1", "08:00", "删除", "时刻2", "21:30"), Screens.texts(rows));

        tap(plans.findViewById(R.id.affirm));
        assertEquals(Activity.RESULT_OK, shadowOf(plans).getResultCode());
        List<PlanInfo> back = new Gson().fromJson(shadowOf(plans).getResultIntent().getStringExtra("planInfoList"),
                new TypeToken<List<PlanInfo>>() { }.getType());
        assertEquals("21:30", back.get(1).getTime());
        assertEquals("[" + LocalDate.now() + "]", back.get(1).getDate());
    }

    @Test
    public void dosePlanWithNoPlansStartsFromThePartitionsPlansOnTheServer() throws Exception {
        PlanSetup setup = PlanSetup.boxWithPerson();
        setup.plan("08:00", 1, 2);
        DosePlanActivity plans = dosePlan(setup, "[]");
        ViewGroup rows = plans.findViewById(R.id.item_plan);
        until(() -> rows.getChildCount() > 0);
        assertEquals(Arrays.asList("删除", "时刻1", "08:00", "删除", "时刻2"), Screens.texts(rows));
    }

    /** The day's cell of the calendar stand-in (its tag is the date). */
    private static View day(View calendar, LocalDate date) {
        ArrayList<View> cells = new ArrayList<>();
        calendar.findViewsWithText(cells, String.valueOf(date.getDayOfMonth()), View.FIND_VIEWS_WITH_TEXT);
        for (View cell : cells) {
            if (date.equals(cell.getTag())) {
                return cell;
            }
        }
        throw new AssertionError("no cell for " + date);
    }

    @Test
    public void pharmacyAdminOpensTheSetDetailOrTheAddScreen() throws Exception {
        PlanSetup setup = PlanSetup.boxWithPerson();
        String data = setup.detailIntent(setup.plan("08:00", 1)).getStringExtra("data");
        PharmacyAdminActivity admin = Screens.start(new Intent(RuntimeEnvironment.getApplication(), PharmacyAdminActivity.class).putExtra("data", data));
        assertEquals(Arrays.asList("用药管理", "药组详情", "添加药组"), Screens.texts(admin.getWindow().getDecorView()));
        tap(admin.findViewById(R.id.item_detailed));
        Intent detail = Screens.nextStarted(admin);
        assertEquals(PharmacyDetailedActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(data, detail.getStringExtra("data"));
        tap(admin.findViewById(R.id.add_pharmacy));
        assertEquals(AddPharmacyActivity.class.getName(), Screens.nextStarted(admin).getComponent().getClassName());

        PharmacyAdminActivity noSet = Screens.start(new Intent(RuntimeEnvironment.getApplication(), PharmacyAdminActivity.class));
        assertEquals(View.GONE, noSet.findViewById(R.id.item_detailed).getVisibility());
    }
}
