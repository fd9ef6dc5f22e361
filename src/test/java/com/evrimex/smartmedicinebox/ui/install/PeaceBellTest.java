package com.evrimex.smartmedicinebox.ui.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.Sessions;
import com.evrimex.smartmedicinebox.TestAppLike;
import com.evrimex.smartmedicinebox.server.State;
import com.evrimex.smartmedicinebox.ui.home.HomeFixture;
import com.evrimex.smartmedicinebox.ui.home.MainActivity;
import com.evrimex.smartmedicinebox.ui.medicine.info.UpdateboxReq;
import com.evrimex.smartmedicinebox.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The safety bell of a box, from Me → 平安提醒. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PeaceBellTest {

    static State.Box bind(String sn, String name) {
        UpdateboxReq req = new UpdateboxReq();
        req.setMedicineboxSN(sn);
        req.setName(name);
        assertEquals(1, AppLike.getTaskWrapperApi().addbox(req).toBlocking().first().getCode());
        return TestAppLike.server.state().boxes.get(sn);
    }

    @After
    public void close() {
        HomeFixture.close();
    }

    /** The launcher's main screen, its Me tab, then the given entry; returns what that starts. */
    static Intent fromMe(int entry) throws Exception {
        MainActivity main = HomeFixture.main();
        Thread.sleep(600);
        main.findViewById(R.id.item_me).performClick();
        Screens.idle();
        main.getSupportFragmentManager().findFragmentByTag("MeFragment").getView().findViewById(entry).performClick();
        return Screens.nextStarted(main);
    }

    static void until(BooleanSupplier done) {
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            Screens.idle();
        }
    }

    /** The screen once the settings of its first box have arrived. */
    static PeaceBellActivity loaded(PeaceBellActivity bell) {
        until(() -> bell.bellList != null);
        return bell;
    }

    static PeaceBellActivity openBell() throws Exception {
        return loaded(Screens.start(new Intent(RuntimeEnvironment.getApplication(), PeaceBellActivity.class)));
    }

    /** A finger's tap on a view that reads raw touches. */
    static void tap(View v) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        Screens.idle();
    }

    /** Turns the open picker's wheels to the given values, in order, and confirms. */
    static void pick(Activity screen, int... values) {
        List<NumberPicker> wheels = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), wheels);
        for (int i = 0; i < values.length; i++) {
            ReflectionHelpers.callInstanceMethod(wheels.get(i), "setValueInternal",
                    ClassParameter.from(int.class, values[i]), ClassParameter.from(boolean.class, true));
        }
        screen.findViewById(R.id.tv_finish).performClick();
        Screens.idle();
    }

    private static void collect(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        Screens.idle();
    }

    /** The settings the screen holds now, to wait for the next ones. */
    static final class BellListRef {
        final PeaceBellActivity bell;
        final Object held;

        BellListRef(PeaceBellActivity bell) {
            this.bell = bell;
            this.held = bell.bellList;
        }

        boolean replaced() {
            return bell.bellList != held;
        }
    }

    @Test
    public void bellSettingsAreShownChangedAndSaved() throws Exception {
        Sessions.login("13900041001");
        State.Box box = bind("BELL41000001", "客厅药箱");
        PeaceBellActivity bell = loaded(Screens.start(fromMe(R.id.ping_an)));
        assertEquals("客厅药箱", bell.title.getText().toString());
        assertEquals("在线", bell.box_type.getText().toString());
        assertFalse(bell.ck_child_lock.isChecked());
        assertEquals(View.GONE, bell.findViewById(R.id.drug_administration).getVisibility());

        tap(bell.ck_child_lock);
        assertTrue(bell.ck_child_lock.isChecked());
        assertEquals(View.VISIBLE, bell.findViewById(R.id.drug_administration).getVisibility());
        click(bell, R.id.start_date);
        pick(bell, 7, 30);
        click(bell, R.id.end_date);
        pick(bell, 21, 5);
        assertEquals("07:30", bell.start_date_tv.getText().toString());
        assertEquals("21:05", bell.end_date_tv.getText().toString());
        bell.date_check.performClick();
        bell.a_week.performClick();
        assertEquals(7, bell.dld.getList().size());
        click(bell, R.id.drug_administration);
        until(bell::isFinishing);

        assertEquals("操作成功！", ShadowToast.getTextOfLatestToast());
        StringBuilder week = new StringBuilder();
        Calendar day = Calendar.getInstance();
        for (int i = 0; i < 7; i++, day.add(Calendar.DAY_OF_MONTH, 1)) {
            week.append(new SimpleDateFormat("yyyy-MM-dd").format(day.getTime())).append(',');
        }
        assertEquals(1, box.bell.status);
        assertEquals(1, box.bell.bellType);
        assertEquals("07:30", box.bell.startTime);
        assertEquals("21:05", box.bell.endTime);
        assertEquals(week.toString(), box.bell.bellDate);

        PeaceBellActivity again = openBell();
        assertTrue(again.ck_child_lock.isChecked());
        assertTrue(again.date_check.isChecked());
        assertEquals(7, again.dld.getList().size());
        assertEquals("07:30", again.start_date_tv.getText().toString());
    }

    @Test
    public void turningTheBellOffSavesAtOnceKeepingItsTimes() throws Exception {
        Sessions.login("13900041002");
        State.Box box = bind("BELL41000002", "卧室药箱");
        box.bell.status = 1;
        box.bell.startTime = "09:00";
        PeaceBellActivity bell = openBell();
        assertTrue(bell.ck_child_lock.isChecked());
        assertEquals("09:00", bell.start_date_tv.getText().toString());

        tap(bell.ck_child_lock);
        until(() -> box.bell.status == 0);
        assertEquals(0, box.bell.status);
        assertEquals("09:00", box.bell.startTime);
        assertEquals(View.GONE, bell.findViewById(R.id.drug_administration).getVisibility());
    }

    @Test
    public void aMemberWhoIsNotAdminCannotChangeTheBell() throws Exception {
        Sessions.login("13900041003");
        State.Box box = bind("BELL41000003", "共享药箱");
        Sessions.login("13900041004");
        UpdateboxReq join = new UpdateboxReq();
        join.setInviteCode(box.inviteCode);
        assertEquals(1, AppLike.getTaskWrapperApi().addbox(join).toBlocking().first().getCode());
        PeaceBellActivity bell = openBell();

        tap(bell.ck_child_lock);
        assertEquals("您不是管理员，无法操作此功能！可联系管理员转让权限！", ShadowToast.getTextOfLatestToast());
        assertFalse(bell.ck_child_lock.isChecked());
        int toasts = ShadowToast.shownToastCount();
        click(bell, R.id.drug_administration);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(0, box.bell.status);
    }

    @Test
    public void savingChecksTheTimesAndThatDaysWereChosen() throws Exception {
        Sessions.login("13900041005");
        State.Box box = bind("BELL41000005", "书房药箱");
        PeaceBellActivity bell = openBell();
        tap(bell.ck_child_lock);
        bell.date_check.performClick();
        click(bell, R.id.drug_administration);
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());

        click(bell, R.id.end_date);
        pick(bell, 6, 0);
        click(bell, R.id.drug_administration);
        assertEquals("结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast());
        assertEquals(0, box.bell.status);
    }

    @Test
    public void savedDaysBeforeTodayAreNotShownAgain() throws Exception {
        Sessions.login("13900041006");
        State.Box box = bind("BELL41000006", "老人药箱");
        box.bell.status = 1;
        box.bell.bellType = 1;
        box.bell.bellDate = "2020-01-02," + DateUtils.getCurrentDay() + ",";
        PeaceBellActivity bell = openBell();
        assertTrue(bell.date_check.isChecked());
        assertEquals(View.VISIBLE, bell.findViewById(R.id.layout_date).getVisibility());
        assertEquals(1, bell.dld.getList().size());

        click(bell, R.id.resetting);
        assertEquals(0, bell.dld.getList().size());
    }

    @Test
    public void eachBoxShowsItsOwnBell() throws Exception {
        Sessions.login("13900041007");
        bind("BELL41000071", "一号药箱");
        State.Box two = bind("BELL41000072", "二号药箱");
        bind("BELL41000073", "三号药箱");
        two.bell.status = 1;
        two.bell.endTime = "22:15";
        PeaceBellActivity bell = openBell();
        assertEquals(3, bell.container.getChildCount());
        assertEquals(View.VISIBLE, bell.findViewById(R.id.right_pharmacy).getVisibility());
        assertFalse(bell.ck_child_lock.isChecked());

        BellListRef first = new BellListRef(bell);
        click(bell, R.id.right_pharmacy);
        until(first::replaced);
        assertEquals("BELL41000072", bell.CurrentBoxSN);
        assertTrue(bell.ck_child_lock.isChecked());
        assertEquals("22:15", bell.end_date_tv.getText().toString());
        assertEquals(View.VISIBLE, bell.findViewById(R.id.left_pharmacy).getVisibility());

        BellListRef second = new BellListRef(bell);
        bell.container.getChildAt(2).performClick();
        until(second::replaced);
        assertEquals("BELL41000073", bell.CurrentBoxSN);
        assertFalse(bell.ck_child_lock.isChecked());
    }

    @Test
    public void withoutABoxOnlyTheHintIsShown() throws Exception {
        Sessions.login("13900041008");
        PeaceBellActivity bell = Screens.start(new Intent(RuntimeEnvironment.getApplication(), PeaceBellActivity.class));
        until(() -> bell.findViewById(R.id.masking_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, bell.findViewById(R.id.masking_layout).getVisibility());
        assertEquals(View.GONE, bell.findViewById(R.id.weblayout).getVisibility());
    }

    @Test
    public void addPeaceBellListsTheBoxesAndChecksTheChosenDatesAndTimes() throws Exception {
        Sessions.login("13900042001");
        State.Box box = bind("BELL42000001", "客厅药箱");
        AddPeaceBellActivity add = Screens.start(new Intent(RuntimeEnvironment.getApplication(), AddPeaceBellActivity.class));
        until(() -> add.dropDownListView.getItemData() != null);
        assertEquals("客厅药箱", add.dropDownListView.getItemData().getName());
        assertEquals(View.GONE, add.findViewById(R.id.date_layout).getVisibility());

        add.date_check.performClick();
        assertEquals(View.VISIBLE, add.findViewById(R.id.date_layout).getVisibility());
        assertFalse(add.checkbox.isChecked());
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        click(add, R.id.start_date);
        pick(add, year, 2, 10);
        click(add, R.id.end_date);
        pick(add, year, 1, 20);
        assertEquals(year + "-02-10", add.start_date_tv.getText().toString());
        click(add, R.id.log_off);
        assertEquals("结束日期不能小于开始日期", ShadowToast.getTextOfLatestToast());

        click(add, R.id.end_date);
        pick(add, year, 2, 28);
        click(add, R.id.start_time);
        pick(add, 8, 0);
        click(add, R.id.end_time);
        pick(add, 9, 45);
        assertEquals("09:45", add.end_time_tv.getText().toString());
        add.swipe_content.performClick();
        assertEquals("已开启", add.swipe_tv.getText().toString());
        click(add, R.id.log_off);
        until(add::isFinishing);
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals(1, box.bell.status);
        assertEquals(1, box.bell.bellType);
        assertEquals("08:00", box.bell.startTime);
        assertEquals("09:45", box.bell.endTime);
        assertTrue(box.bell.bellDate.startsWith(year + "-02-10," + year + "-02-11,"));
        assertTrue(box.bell.bellDate.endsWith(year + "-02-27," + year + "-02-28,"));

        PeaceBellActivity shown = openBell();
        assertTrue(shown.date_check.isChecked());
        assertEquals(19, shown.dld.getList().size());
        assertEquals("08:00", shown.start_date_tv.getText().toString());
        assertEquals("09:45", shown.end_date_tv.getText().toString());
    }
}
