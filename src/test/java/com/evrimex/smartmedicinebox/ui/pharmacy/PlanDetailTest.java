package com.evrimex.smartmedicinebox.ui.pharmacy;

import static com.evrimex.smartmedicinebox.ui.pharmacy.PlanSetup.pickTime;
import static com.evrimex.smartmedicinebox.ui.pharmacy.PlanSetup.opened;
import static com.evrimex.smartmedicinebox.ui.pharmacy.PlanSetup.tap;
import static com.evrimex.smartmedicinebox.ui.pharmacy.PlanSetup.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.TestAppLike;
import com.evrimex.smartmedicinebox.server.State;

import java.time.LocalDate;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A plan's detail: its doses, an alarm time changed, a prescription uploaded and deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class PlanDetailTest {

    @Test
    public void detailShowsTheDosesAndChangesADoseTime() throws Exception {
        PlanSetup setup = PlanSetup.boxWithPerson();
        String setId = setup.plan("08:00", 0, 1);
        PharmacyDetailedActivity detail = setup.openDetail(setId);
        String today = LocalDate.now().toString(), tomorrow = LocalDate.now().plusDays(1).toString();
        assertEquals(Arrays.asList("客厅药箱", "王奶奶", "已开始"),
                Arrays.asList(detail.pharmacy_name.getText().toString(), detail.medication.getText().toString(), detail.state.getText().toString()));
        assertEquals(Arrays.asList(today, "第1次用药时间", "08:00", "修改时间", tomorrow, "第1次用药时间", "08:00", "修改时间"), Screens.texts(detail.time_layout));

        tap(detail.time_layout.findViewById(R.id.view_date)); // today's dose
        pickTime(detail, 21, 30);
        until(() -> Screens.texts(detail.time_layout).contains("21:30"));
        assertEquals(Arrays.asList(today, "第1次用药时间", "21:30", "修改时间", tomorrow, "第1次用药时间", "08:00", "修改时间"), Screens.texts(detail.time_layout));
        assertEquals(Arrays.asList("21:30", "08:00"), Arrays.asList(setup.dose(setId, 0).time, setup.dose(setId, 1).time));
    }

    @Test
    public void aPrescriptionUploadedForThePlanCanBeDeleted() throws Exception {
        PlanSetup setup = PlanSetup.boxWithPerson();
        String setId = setup.plan("08:00", 0, 1);
        PharmacyDetailedActivity detail = setup.openDetail(setId);
        assertEquals(View.GONE, detail.findViewById(R.id.lin_container).getVisibility());

        tap(detail.findViewById(R.id.upload_prescriptions));
        Intent upload = opened(detail, UploadServiceActivity.class);
        assertEquals("[]", upload.getStringExtra("info"));
        State.StoredFile file = new State.StoredFile(); // what the upload screen put on the server
        file.key = "rx" + setId;
        file.bytes = new byte[]{1};
        TestAppLike.server.state().files.put(file.key, file);
        shadowOf(detail).receiveResult(upload, Activity.RESULT_OK,
                new Intent().putExtra("fileInfos", "[{\"id\":\"" + file.key + "\",\"filePath\":\"/sdcard/rx.jpg\"}]"));
        until(() -> detail.findViewById(R.id.lin_container).getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList(file.key), setup.takeSet(setId).prescriptions);
        ViewGroup grid = detail.findViewById(R.id.lrv);
        until(() -> grid.getChildCount() == 1);

        tap(grid.getChildAt(0).findViewById(R.id.bt_delete));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.texts(dialog).containsAll(Arrays.asList("删除处方", "处方删除后,将不可恢复")));
        tap(dialog.findViewById(R.id.affirm));
        until(() -> detail.findViewById(R.id.lin_container).getVisibility() == View.GONE);
        assertEquals(Arrays.asList(), setup.takeSet(setId).prescriptions);
    }

    @Test
    public void aMemberWhoIsNotTheAdminSeesThePlanButMayNotChangeIt() throws Exception {
        PlanSetup setup = PlanSetup.boxWithPerson();
        String setId = setup.plan("08:00", 1);
        setup.loginAsMember();
        PharmacyDetailedActivity detail = setup.openDetail(setId);
        String notAdmin = "您不是管理员，无法操作此功能！可联系管理员转让权限！";
        for (View control : new View[]{detail.findViewById(R.id.item_edit_remind), detail.findViewById(R.id.item_cancel_remind),
                detail.findViewById(R.id.upload_prescriptions), detail.time_layout.findViewById(R.id.view_date)}) {
            ShadowToast.reset();
            tap(control);
            assertEquals(notAdmin, ShadowToast.getTextOfLatestToast());
        }
        assertEquals(null, detail.findViewById(R.id.tv_finish)); // no time picker came up
    }

    /** The screen that the detail starts for a result, started, and its result handed back. */
    private static Activity follow(PharmacyDetailedActivity detail, Class<?> screen, Step step) throws Exception {
        Intent intent = opened(detail, screen);
        Activity next = Screens.start(intent);
        step.run(next);
        until(next::isFinishing);
        shadowOf(detail).receiveResult(intent, shadowOf(next).getResultCode(), shadowOf(next).getResultIntent());
        Screens.idle();
        return next;
    }

    interface Step {
        void run(Activity screen) throws Exception;
    }

    @Test
    public void editPlanChangesASlotTimeForAllItsDaysAndKeepsItsPrescriptions() throws Exception {
        PlanSetup setup = PlanSetup.boxWithPerson();
        String setId = setup.plan("08:00", 1, 2);
        State.StoredFile file = new State.StoredFile(); // a prescription uploaded from the detail
        file.key = "rx" + setId;
        file.bytes = new byte[]{1};
        TestAppLike.server.state().files.put(file.key, file);
        setup.takeSet(setId).prescriptions.add(file.key);
        PharmacyDetailedActivity detail = setup.openDetail(setId);
        tap(detail.findViewById(R.id.item_edit_remind));
        follow(detail, EditPlanActivity.class, edit -> {
            ViewGroup slots = edit.findViewById(R.id.item_plan);
            until(() -> slots.getChildCount() == 1);
            assertEquals(Arrays.asList("删除", "时刻1", "08:00"), Screens.texts(slots));
            tap(slots.findViewById(R.id.time_layout));
            pickTime(edit, 21, 30);
            assertEquals(Arrays.asList("删除", "时刻1", "21:30"), Screens.texts(slots));
            tap(edit.findViewById(R.id.drug_administration));
            until(() -> "修改成功！".equals(ShadowToast.getTextOfLatestToast()));
        });
        until(() -> !Screens.texts(detail.time_layout).contains("08:00"));
        String d1 = LocalDate.now().plusDays(1).toString(), d2 = LocalDate.now().plusDays(2).toString();
        assertEquals(Arrays.asList(d1, "第1次用药时间", "21:30", "修改时间", d2, "第1次用药时间", "21:30", "修改时间"), Screens.texts(detail.time_layout));
        assertEquals("21:30", setup.takeSet(setId).alarmData.get(0).get("time"));
        assertEquals(Arrays.asList(file.key), setup.takeSet(setId).prescriptions);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.lin_container).getVisibility());
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.lrv)).getChildCount());
    }

    @Test
    public void aSlotDeletedInTheEditLeavesNothingToSave() throws Exception {
        PlanSetup setup = PlanSetup.boxWithPerson();
        String setId = setup.plan("08:00", 1);
        PharmacyDetailedActivity detail = setup.openDetail(setId);
        tap(detail.findViewById(R.id.item_edit_remind));
        EditPlanActivity edit = Screens.start(opened(detail, EditPlanActivity.class));
        ViewGroup slots = edit.findViewById(R.id.item_plan);
        until(() -> slots.getChildCount() == 1);
        tap(slots.findViewById(R.id.iv_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.affirm));
        assertEquals(0, slots.getChildCount());
        tap(edit.findViewById(R.id.drug_administration));
        assertEquals("请您设置用药计划", ShadowToast.getTextOfLatestToast());
        assertEquals(1, setup.takeSet(setId).alarmData.size());
    }

    @Test
    public void cancelledRemindersAreSentAndShownCancelled() throws Exception {
        PlanSetup setup = PlanSetup.boxWithPerson();
        String setId = setup.plan("08:00", 1, 2);
        PharmacyDetailedActivity detail = setup.openDetail(setId);
        tap(detail.findViewById(R.id.item_cancel_remind));
        follow(detail, CancelRemindActivity.class, cancel -> {
            ViewGroup dates = cancel.findViewById(R.id.date_layout);
            tap(cancel.findViewById(R.id.accomplish));
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.affirm)); // nothing chosen yet
            assertEquals("请选择您要取消提醒时间", ShadowToast.getTextOfLatestToast());
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_close));
            tap(dates.getChildAt(1).findViewById(R.id.time_check)); // the second day's dose
            tap(cancel.findViewById(R.id.accomplish));
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.affirm));
        });
        assertEquals(Arrays.asList(1, 0), Arrays.asList(setup.dose(setId, 1).alarmState, setup.dose(setId, 2).alarmState));
        until(() -> !detail.time_layout.getChildAt(1).findViewById(R.id.view_date).hasOnClickListeners()); // not to be changed
        View first = detail.time_layout.getChildAt(0), second = detail.time_layout.getChildAt(1);
        assertEquals(detail.getResources().getColor(R.color.btn_click), ((TextView) second.findViewById(R.id.time)).getCurrentTextColor());
        assertTrue(first.findViewById(R.id.view_date).hasOnClickListeners());
    }
}
