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

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The dose-time editor of one partition, opened from the add screen as the app opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class PlanEditorTest {

    /** The add screen for the user's box; its add-plan button opens the editor. */
    static MedicationPlanActivity openEditor() throws Exception {
        AddPharmacyActivity add = Screens.start(new Intent(RuntimeEnvironment.getApplication(), AddPharmacyActivity.class).putExtra("sprog", 0));
        until(() -> Screens.texts(add.findViewById(R.id.pharmacy_container)).contains("王奶奶"));
        tap(add.findViewById(R.id.add_plan));
        return Screens.start(opened(add, MedicationPlanActivity.class));
    }

    private static View slot(Activity editor, int index, int id) {
        return ((android.view.ViewGroup) editor.findViewById(R.id.item_plan)).getChildAt(index).findViewById(id);
    }

    @Test
    public void editorSetsTimeColourAndDaysAndHandsThePlanBack() throws Exception {
        PlanSetup setup = PlanSetup.boxWithPerson();
        setup.plan("08:00", 0, 1); // the partition's plan in effect: its days are left out
        MedicationPlanActivity editor = openEditor();
        assertEquals(Arrays.asList("删除", "时刻1", "设置时间"), Screens.texts(editor.findViewById(R.id.item_plan)));

        tap(slot(editor, 0, R.id.time_layout));
        pickTime(editor, 21, 30);
        tap(slot(editor, 0, R.id.medical_kit));
        tap(editor.popupWindow.getContentView().findViewById(R.id.hour_3));
        assertEquals(Arrays.asList("删除", "时刻3", "21:30"), Screens.texts(editor.findViewById(R.id.item_plan)));

        tap(editor.findViewById(R.id.a_week));
        tap(editor.findViewById(R.id.affirm));
        tap(editor.findViewById(R.id.drug_administration));
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        List<PlanInfo> plans = new Gson().fromJson(shadowOf(editor).getResultIntent().getStringExtra("planInfoList"),
                new TypeToken<List<PlanInfo>>() { }.getType());
        assertEquals(1, plans.size());
        assertEquals("21:30", plans.get(0).getTime());
        assertEquals(3, plans.get(0).getColorNo());
        StringBuilder days = new StringBuilder();
        for (int d = 2; d < 7; d++) {
            days.append(LocalDate.now().plusDays(d)).append(',');
        }
        assertEquals(days.toString(), plans.get(0).getDate());
    }

    @Test
    public void confirmingATimeWithoutDaysAsksForTheDays() throws Exception {
        PlanSetup.boxWithPerson();
        MedicationPlanActivity editor = openEditor();
        tap(slot(editor, 0, R.id.time_layout));
        pickTime(editor, 7, 30);
        tap(editor.findViewById(R.id.drug_administration));
        assertEquals("请设置时刻1的日期", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
    }

    @Test
    public void aSecondSlotMayNotTakeATimeAlreadyPlanned() throws Exception {
        PlanSetup.boxWithPerson();
        MedicationPlanActivity editor = openEditor();
        tap(editor.findViewById(R.id.add_prescribe)); // the first slot has no time yet
        assertEquals("请设置时刻1的时间", ShadowToast.getTextOfLatestToast());

        tap(slot(editor, 0, R.id.time_layout));
        pickTime(editor, 9, 0);
        tap(editor.findViewById(R.id.a_week));
        tap(editor.findViewById(R.id.affirm));
        tap(editor.findViewById(R.id.add_prescribe));
        assertEquals(Arrays.asList("删除", "时刻1", "09:00", "删除", "时刻2", "设置时间"), Screens.texts(editor.findViewById(R.id.item_plan)));
        tap(slot(editor, 1, R.id.time_layout));
        pickTime(editor, 9, 0);
        assertEquals("该时间已存在计划列表中，请勿重复添加", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("删除", "时刻1", "09:00", "删除", "时刻2", "设置时间"), Screens.texts(editor.findViewById(R.id.item_plan)));
    }
}
