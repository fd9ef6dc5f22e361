package com.evrimex.smartmedicinebox.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.Sessions;
import com.evrimex.smartmedicinebox.TestAppLike;
import com.evrimex.smartmedicinebox.server.State;
import com.evrimex.smartmedicinebox.ui.home.fragment.view.CustomSwitch;
import com.evrimex.smartmedicinebox.widget.week_calendar.WeekCalendarView;
import com.evrimex.smartmedicinebox.widget.week_calendar.WeekView;

import java.time.LocalDate;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home tab for each of the user's boxes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
public class HomeDashboardTest {
    private static final String OFFLINE = "\u60a8\u7684\u836f\u7bb1\u5904\u4e8e\u79bb\u7ebf\u72b6\u6001\uff0c\u65e0\u6cd5\u64cd\u4f5c";
    private static final String NOT_ADMIN = "\u60a8\u4e0d\u662f\u7ba1\u7406\u5458\uff0c\u65e0\u6cd5\u64cd\u4f5c\u6b64\u529f\u80fd\uff01\u53ef\u8054\u7cfb\u7ba1\u7406\u5458\u8f6c\u8ba9\u6743\u9650\uff01";
    private static final String NO_RECORDS = "\u6b64\u65e5\u671f\u65e0\u7528\u836f\u8bb0\u5f55";

    @After
    public void close() {
        HomeFixture.close();
    }

    static View home(MainActivity a) {
        return a.getSupportFragmentManager().findFragmentByTag("HomeFragment").getView();
    }

    /** A finger's tap: down and up at the middle of the view (or at x, y). */
    static void touch(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        HomeFixture.settle();
    }

    static void touch(View v) {
        touch(v, v.getWidth() / 2f, v.getHeight() / 2f);
    }

    /** A click, then the server's answers and the requests they lead to. */
    static void click(View v) {
        v.performClick();
        HomeFixture.settle();
    }

    /** The home tab starts the location service and shows a fix's address; a code 167 shows nothing. */
    @Test
    public void homeShowsTheAddressOfALocationFix() throws Exception {
        Sessions.login("13900000813");
        System.setProperty("baidu.location.type", "167");
        MainActivity failed = HomeFixture.main();
        assertEquals("", ((TextView) home(failed).findViewById(R.id.location_address)).getText().toString());
        HomeFixture.close();

        System.setProperty("baidu.location.type", "161");
        System.setProperty("baidu.location.address", "上海市浦东新区世纪大道100号");
        MainActivity main = HomeFixture.main();
        assertTrue(Screens.texts(home(main)).contains("上海市浦东新区世纪大道100号"));
    }

    @Test
    public void homeShowsEachBoxWithItsStateDosesBannerAndUnread() throws Exception {
        String me = Sessions.login("13900000811").getId();
        State.Box living = HomeFixture.box(me, "H8HOME000001", "客厅药箱", 1, true);
        living.uvlock = 1;
        HomeFixture.box(me, "H8HOME000002", "卧室药箱", 0, false).kidlock = 1;
        State.Person zhang = HomeFixture.person(living.sn, "张三");
        HomeFixture.dose(zhang, "00:00", 1, 1);
        HomeFixture.dose(zhang, "23:59", 0, 1);
        TestAppLike.server.deliverMessage(living.sn, 2, "用药提醒", "张三该用药了");

        MainActivity a = HomeFixture.main();
        View home = home(a);
        List<String> texts = Screens.texts(home);
        assertTrue(texts.toString(), texts.containsAll(List.of("客厅药箱", "在线", "卧室药箱", "离线", "张三",
                "第1次用药", "00:00", "已用药", "23:59", "待用药")));
        assertTrue(((CustomSwitch) home.findViewById(R.id.ck_uv_disinfect_1)).isChecked());
        assertFalse(((CustomSwitch) home.findViewById(R.id.ck_child_lock_1)).isChecked());
        ViewPager pages = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(TestAppLike.server.state().banners.values().stream().filter(b -> b.type == 1).count(),
                pages.getAdapter().getCount());
        assertEquals(R.mipmap.ic_home_message,
                shadowOf(((ImageView) home.findViewById(R.id.count_image)).getDrawable()).getCreatedFromResId());
        WeekView.DayItem today = day((WeekCalendarView) home.findViewById(R.id.weekCalendar), LocalDate.now().toString());
        assertEquals(2, today.getBadgeCount());

        click(((ViewGroup) home.findViewById(R.id.container)).getChildAt(1));
        assertTrue(((CustomSwitch) home.findViewById(R.id.ck_child_lock_1)).isChecked());
        assertFalse(((CustomSwitch) home.findViewById(R.id.ck_uv_disinfect_1)).isChecked());
        assertFalse(Screens.texts(home).contains("张三"));
    }

    @Test
    public void locksAreSentToTheBoxAndShown() throws Exception {
        String me = Sessions.login("13900000812").getId();
        State.Box box = HomeFixture.box(me, "H8HOME000003", "药箱", 1, true);
        box.uvlock = 1;
        View home = home(HomeFixture.main());
        CustomSwitch child = home.findViewById(R.id.ck_child_lock_1);
        CustomSwitch uv = home.findViewById(R.id.ck_uv_disinfect_1);

        touch(child);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.affirm));
        assertEquals(1, box.kidlock);
        assertTrue(child.isChecked());
        touch(uv);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.affirm));
        assertEquals(0, box.uvlock);
        assertFalse(uv.isChecked());
    }

    @Test
    public void aCancelledLockPromptPutsTheSwitchBack() throws Exception {
        String me = Sessions.login("13900000813").getId();
        State.Box box = HomeFixture.box(me, "H8HOME000004", "药箱", 1, true);
        CustomSwitch child = home(HomeFixture.main()).findViewById(R.id.ck_child_lock_1);

        touch(child);
        Dialog prompt = ShadowDialog.getLatestDialog();
        click(prompt.findViewById(R.id.bt_close));
        assertFalse(prompt.isShowing());
        assertFalse(child.isChecked());
        assertEquals(0, box.kidlock);
    }

    @Test
    public void locksOfAnOfflineBoxOrOfAMemberOnlyWarn() throws Exception {
        String me = Sessions.login("13900000814").getId();
        HomeFixture.box(me, "H8HOME000005", "离线药箱", 1, false);
        State.Box shared = HomeFixture.box(me, "H8HOME000006", "家人药箱", 0, true);
        View home = home(HomeFixture.main());
        CustomSwitch child = home.findViewById(R.id.ck_child_lock_1);

        touch(child);
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        click(((ViewGroup) home.findViewById(R.id.container)).getChildAt(1));
        touch(child);
        assertEquals(NOT_ADMIN, ShadowToast.getTextOfLatestToast());
        assertFalse(child.isChecked());
        assertEquals(0, shared.kidlock);
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aBoxGoneOfflineRefusesTheLockWithTheServersMessage() throws Exception {
        String me = Sessions.login("13900000815").getId();
        State.Box box = HomeFixture.box(me, "H8HOME000007", "药箱", 1, true);
        CustomSwitch uv = home(HomeFixture.main()).findViewById(R.id.ck_uv_disinfect_1);
        TestAppLike.server.setBoxOnline(box.sn, false);

        touch(uv);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.affirm));
        assertEquals("药箱离线，无法设置", ShadowToast.getTextOfLatestToast());
        assertEquals(0, box.uvlock);
    }

    @Test
    public void linksOutOpenTheirScreens() throws Exception {
        String me = Sessions.login("13900000816").getId();
        HomeFixture.box(me, "H8HOME000008", "药箱", 1, true);
        MainActivity a = HomeFixture.main();
        View home = home(a);

        click(home.findViewById(R.id.home_explain));
        Intent explain = HomeFixture.opened(a);
        assertEquals("com.evrimex.smartmedicinebox.ui.login.ProtocolActivity", explain.getComponent().getClassName());
        assertEquals(6, explain.getIntExtra("type", 0));
        String[][] links = {
                {"arranged_more", "com.evrimex.smartmedicinebox.ui.medication.MedicationRecordsActivity"},
                {"count_image", "com.evrimex.smartmedicinebox.ui.tidings.TidingsActvity"},
                {"bt_action", "com.evrimex.smartmedicinebox.ui.medicine.AddMedicineActivity"}};
        for (String[] link : links) {
            Screens.idle();
            click(home.findViewById(a.getResources().getIdentifier(link[0], "id", a.getPackageName())));
            assertEquals(link[0], link[1], HomeFixture.opened(a).getComponent().getClassName());
        }
    }

    @Test
    public void tappingADayOfTheWeekOpensThatDaysRecords() throws Exception {
        String me = Sessions.login("13900000817").getId();
        State.Box box = HomeFixture.box(me, "H8HOME000009", "药箱", 1, true);
        State.Person li = HomeFixture.person(box.sn, "李四");
        HomeFixture.dose(li, "09:00", 0, 1);
        MainActivity a = HomeFixture.main();

        tapDay(home(a), LocalDate.now().toString());
        Intent records = HomeFixture.opened(a);
        assertEquals("com.evrimex.smartmedicinebox.ui.medication.MedicationRecordsActivity", records.getComponent().getClassName());
        assertEquals(LocalDate.now().toString(), records.getStringExtra("alarmDate"));
        assertEquals(li.id, records.getStringExtra("familyId"));
        assertEquals(box.sn, records.getStringExtra("medicineboxSN"));
    }

    @Test
    public void aBoxWithoutPersonsHasNoRecordsToOpen() throws Exception {
        String me = Sessions.login("13900000818").getId();
        HomeFixture.box(me, "H8HOME000010", "药箱", 1, true);
        MainActivity a = HomeFixture.main();
        View home = home(a);
        assertEquals(View.VISIBLE, home.findViewById(R.id.add_pharmacy).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.emptyLayout).getVisibility());
        assertEquals(R.mipmap.ic_home_message_1,
                shadowOf(((ImageView) home.findViewById(R.id.count_image)).getDrawable()).getCreatedFromResId());

        tapDay(home, LocalDate.now().toString());
        assertEquals(NO_RECORDS, ShadowToast.getTextOfLatestToast());
        assertEquals(null, HomeFixture.opened(a));
    }

    @Test
    public void withoutBoxesHomeOffersToAddOne() throws Exception {
        Sessions.login("13900000819");
        View home = home(HomeFixture.main());
        assertEquals(View.VISIBLE, home.findViewById(R.id.fragment_monographs).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.list_layout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.item_box).getVisibility());
    }

    /** Taps the day's cell in the week shown. */
    static void tapDay(View home, String date) {
        WeekCalendarView calendar = home.findViewById(R.id.weekCalendar);
        WeekView.DayItem[] week = calendar.getCurrentWeekDataInfoList();
        int index = java.util.Arrays.asList(week).indexOf(day(calendar, date));
        ViewGroup rows = calendar.findViewById(R.id.rvWeek);
        View weekView = rows.getChildAt(0);
        touch(weekView, (index + 0.5f) * weekView.getWidth() / 7f, weekView.getHeight() * 0.7f);
    }

    static WeekView.DayItem day(WeekCalendarView calendar, String date) {
        for (WeekView.DayItem d : calendar.getCurrentWeekDataInfoList()) {
            if (d.getDateText().equals(date)) {
                return d;
            }
        }
        throw new AssertionError(date);
    }
}
