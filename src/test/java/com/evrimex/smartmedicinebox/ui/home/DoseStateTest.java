package com.evrimex.smartmedicinebox.ui.home;

import static com.evrimex.smartmedicinebox.ui.home.HomeDashboardTest.click;
import static com.evrimex.smartmedicinebox.ui.home.HomeDashboardTest.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.Sessions;
import com.evrimex.smartmedicinebox.server.State;
import com.evrimex.smartmedicinebox.ui.medication.MedicationRecordsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A dose's state (taken, not taken, suspected) set on home and on the records screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class DoseStateTest {
    private static final String STILL_VALID = "\u60a8\u8fd9\u6761\u8bb0\u5f55\u8fd8\u5728\u6709\u6548\u671f\u5185\uff0c\u4e0d\u80fd\u66f4\u6539\u72b6\u6001";
    private static final String ADMIN_ONLY = "\u60a8\u597d\uff0c\u5f53\u524d\u529f\u80fd\u53ea\u6709\u7ba1\u7406\u5458\u624d\u80fd\u4f7f\u7528";

    @After
    public void close() {
        HomeFixture.close();
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the dose's state, picks one in the popup and confirms. */
    private static void choose(View list, int state) {
        click(list.findViewById(R.id.type_layout));
        View menu = popup().getContentView();
        menu.findViewById(state).performClick();
        click(menu.findViewById(R.id.affirm));
    }

    @Test
    public void aDoseMarkedTakenOnHomeIsSentAndShown() throws Exception {
        String me = Sessions.login("13900000821").getId();
        State.Box box = HomeFixture.box(me, "H8DOSE000001", "药箱", 1, true);
        State.Alarm dose = HomeFixture.dose(HomeFixture.person(box.sn, "王五"), "00:00", 0, 1);
        View list = home(HomeFixture.main()).findViewById(R.id.lrv);
        assertTrue(Screens.texts(list).contains("未用药"));

        choose(list, R.id.have_medicine);
        assertFalse(popup().isShowing());
        assertEquals(1, dose.takeState);
        assertTrue(Screens.texts(list).toString(), Screens.texts(list).contains("已用药"));
    }

    @Test
    public void aDoseMarkedOnTheRecordsScreenIsSentAndShown() throws Exception {
        String me = Sessions.login("13900000822").getId();
        State.Box box = HomeFixture.box(me, "H8DOSE000002", "药箱", 1, true);
        State.Alarm dose = HomeFixture.dose(HomeFixture.person(box.sn, "赵六"), "00:00", 1, 1);
        MainActivity main = HomeFixture.main();
        click(home(main).findViewById(R.id.arranged_more));
        Activity records = HomeFixture.start(MedicationRecordsActivity.class, HomeFixture.opened(main));
        View list = records.findViewById(R.id.lrv);
        assertTrue(Screens.texts(list).toString(), Screens.texts(list).contains("已用药"));

        click(list.findViewById(R.id.type_layout));
        View menu = popup().getContentView();
        assertTrue(((CheckBox) menu.findViewById(R.id.have_medicine)).isChecked());
        menu.findViewById(R.id.suspected_drug).performClick();
        assertFalse(((CheckBox) menu.findViewById(R.id.have_medicine)).isChecked());
        click(menu.findViewById(R.id.affirm));
        assertEquals(2, dose.takeState);
        assertTrue(Screens.texts(list).toString(), Screens.texts(list).contains("疑似用药"));

        choose(list, R.id.did_not_use);
        assertEquals(4, dose.takeState);
        assertTrue(Screens.texts(list).toString(), Screens.texts(list).contains("未用药"));
    }

    @Test
    public void aDoseStillInItsPeriodCannotBeChangedOnHome() throws Exception {
        String me = Sessions.login("13900000823").getId();
        State.Box box = HomeFixture.box(me, "H8DOSE000003", "药箱", 1, true);
        HomeFixture.dose(HomeFixture.person(box.sn, "孙七"), "23:59", 0, 1);
        View list = home(HomeFixture.main()).findViewById(R.id.lrv);

        click(list.findViewById(R.id.type_layout));
        assertEquals(STILL_VALID, ShadowToast.getTextOfLatestToast());
        assertEquals(null, popup());
    }

    @Test
    public void onlyTheBoxAdminMayChangeADose() throws Exception {
        String me = Sessions.login("13900000824").getId();
        State.Box box = HomeFixture.box(me, "H8DOSE000004", "药箱", 0, true);
        State.Alarm dose = HomeFixture.dose(HomeFixture.person(box.sn, "周八"), "00:00", 0, 1);
        MainActivity main = HomeFixture.main();
        click(home(main).findViewById(R.id.lrv).findViewById(R.id.type_layout));
        assertEquals(ADMIN_ONLY, ShadowToast.getTextOfLatestToast());

        click(home(main).findViewById(R.id.arranged_more));
        Activity records = HomeFixture.start(MedicationRecordsActivity.class, HomeFixture.opened(main));
        ShadowToast.reset();
        click(records.findViewById(R.id.lrv).findViewById(R.id.type_layout));
        assertEquals(ADMIN_ONLY, ShadowToast.getTextOfLatestToast());
        assertEquals(null, popup());
        assertEquals(0, dose.takeState);
    }
}
