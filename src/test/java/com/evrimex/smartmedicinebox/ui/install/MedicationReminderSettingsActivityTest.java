package com.evrimex.smartmedicinebox.ui.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.TestAppLike;
import com.evrimex.smartmedicinebox.server.State;
import com.evrimex.smartmedicinebox.ui.medicine.MedicineBoxes;
import com.evrimex.smartmedicinebox.ui.medicine.MedicineManagementActivity;
import com.evrimex.smartmedicinebox.ui.medicine.MedicineManagementActivityTest;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A box's reminder and alarm settings, opened from its row in my boxes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MedicationReminderSettingsActivityTest {
    private static final String NOT_ADMIN = "您不是管理员，无法操作此功能！可联系管理员转让权限！";

    /** Taps the row's reminder entry in my boxes (the logged-in user has one box) and opens what it starts. */
    static MedicationReminderSettingsActivity open() throws Exception {
        MedicineManagementActivity boxes = MedicineManagementActivityTest.open(1);
        MedicineManagementActivityTest.row(boxes, 0).findViewById(R.id.drug_reminder).performClick();
        return Screens.start(Screens.nextStarted(boxes));
    }

    static State.Box box(String sn) {
        return TestAppLike.server.state().boxes.get(sn);
    }

    static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        Screens.idle();
    }

    /** Drags the volume bar from its left end to the given share of its width and lets go. */
    static void drag(MedicationReminderSettingsActivity screen, float share) {
        View bar = ((ViewGroup) screen.seekBar).getChildAt(1);
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, bar.getWidth() * share, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, bar.getWidth() * share, y, 0));
        Screens.idle();
    }

    static boolean saved() {
        return "操作成功！".equals(ShadowToast.getTextOfLatestToast());
    }

    /** Opens the time picker of the row, turns its hour and minute wheels and confirms. */
    static void pickTime(MedicationReminderSettingsActivity screen, int row, int hour, int minute) throws Exception {
        screen.findViewById(row).performClick();
        Screens.idle();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), wheels);
        Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        turn.setAccessible(true);
        turn.invoke(wheels.get(0), hour, true);
        turn.invoke(wheels.get(1), minute, true);
        screen.getWindow().getDecorView().findViewById(R.id.tv_finish).performClick();
        Screens.idle();
    }

    private static void collect(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void settingsAreShownAndTheSwitchedLightIsSaved() throws Exception {
        MedicineBoxes.bind("A00000001801", "提醒药箱", "13900001801");
        MedicationReminderSettingsActivity screen = open();
        assertEquals(5, screen.seekBar.getProgress());
        assertTrue(screen.swipe_content.isChecked());
        assertEquals(View.GONE, screen.findViewById(R.id.date_layout).getVisibility());
        assertEquals("22:00", screen.start_date_tv.getText().toString());

        tap(screen.swipe_content);
        MedicineBoxes.until(MedicationReminderSettingsActivityTest::saved);
        assertEquals(0, box("A00000001801").turnOnLights);
        assertEquals(5, box("A00000001801").voiceVolume);
    }

    @Test
    public void aSilentPeriodOfPickedTimesIsSavedAndTurningItOffSavesAtOnce() throws Exception {
        MedicineBoxes.bind("A00000001802", "免打扰", "13900001802");
        MedicationReminderSettingsActivity screen = open();
        tap(screen.swipe_tine);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.date_layout).getVisibility());
        assertEquals(0, box("A00000001802").silentStatus);

        pickTime(screen, R.id.start_date, 21, 30);
        pickTime(screen, R.id.end_date, 6, 45);
        assertEquals("21:30", screen.start_date_tv.getText().toString());
        screen.findViewById(R.id.affirm).performClick();
        MedicineBoxes.until(MedicationReminderSettingsActivityTest::saved);
        State.Box box = box("A00000001802");
        assertEquals(1, box.silentStatus);
        assertEquals("21:30", box.silentStartTime);
        assertEquals("06:45", box.silentEndTime);

        ShadowToast.reset();
        tap(screen.swipe_tine);
        MedicineBoxes.until(MedicationReminderSettingsActivityTest::saved);
        assertEquals(0, box.silentStatus);
        assertEquals(View.GONE, screen.findViewById(R.id.date_layout).getVisibility());
    }

    @Test
    public void theVolumeIsSavedWhenTheBarIsLetGo() throws Exception {
        MedicineBoxes.bind("A00000001803", "音量", "13900001803");
        MedicationReminderSettingsActivity screen = open();
        drag(screen, 0.75f);
        MedicineBoxes.until(MedicationReminderSettingsActivityTest::saved);
        assertTrue(screen.seekBar.getProgress() > 50);
        assertEquals(screen.seekBar.getProgress(), box("A00000001803").voiceVolume);
    }

    @Test
    public void aMemberSeesTheSettingsButChangesNothing() throws Exception {
        MedicineBoxes.bind("A00000001804", "成员", "13900001841", "13900001842");
        MedicationReminderSettingsActivity screen = open();
        drag(screen, 0.75f);
        assertEquals(NOT_ADMIN, ShadowToast.getTextOfLatestToast());
        assertEquals(5, screen.seekBar.getProgress());

        ShadowToast.reset();
        tap(screen.swipe_content);
        assertEquals(NOT_ADMIN, ShadowToast.getTextOfLatestToast());
        assertTrue(screen.swipe_content.isChecked());
        assertEquals(1, box("A00000001804").turnOnLights);
    }

    @Test
    public void unbindingHereClosesTheScreen() throws Exception {
        MedicineBoxes.bind("A00000001805", "解绑", "13900001851", "13900001852");
        MedicationReminderSettingsActivity screen = open();
        screen.findViewById(R.id.untie).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("请确认是否解绑", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        dialog.findViewById(R.id.affirm).performClick();

        MedicineBoxes.until(screen::isFinishing);
        assertEquals(null, MedicineBoxes.member("A00000001805", "13900001852"));
        assertEquals("操作成功！", ShadowToast.getTextOfLatestToast());
    }
}
