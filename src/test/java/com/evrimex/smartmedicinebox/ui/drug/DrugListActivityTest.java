package com.evrimex.smartmedicinebox.ui.drug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.Sessions;
import com.evrimex.smartmedicinebox.TestAppLike;
import com.evrimex.smartmedicinebox.ui.home.MainActivity;
import com.evrimex.smartmedicinebox.ui.medicine.info.UpdateboxReq;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The drug list of the user's boxes, opened from the Me tab's me_drug. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DrugListActivityTest {

    /** The list as the Me tab's me_drug starts it. */
    public static DrugListActivity open() throws Exception {
        return loaded(Screens.start(new Intent(RuntimeEnvironment.getApplication(), DrugListActivity.class)));
    }

    /** Waits for the user's boxes to arrive. */
    static DrugListActivity loaded(DrugListActivity screen) {
        Drugs.until(() -> !screen.medicineBoxes.isEmpty());
        return screen;
    }

    /** The main screen, its Me tab chosen and me_drug tapped: what it starts. */
    static Intent fromTheMeTab() throws Exception {
        MainActivity main = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.item_me);
        Screens.idle();
        main.findViewById(R.id.me_drug).performClick();
        return Screens.nextStarted(main);
    }

    /** The row at that position of the list, scrolled into view. */
    public static View row(DrugListActivity screen, int position) {
        Drugs.until(() -> count(screen) > position);
        screen.recyclerView.scrollToPosition(position);
        Screens.idle();
        return screen.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static int count(DrugListActivity screen) {
        return screen.recyclerView.getAdapter().getItemCount();
    }

    @Test
    public void listsTheBoxsDrugsOpensOneAndDeletesOne() throws Exception {
        Drugs.box("13910000001", "J22A00000001", "客厅药箱");
        String amoxicillin = Drugs.drug("J22A00000001", "阿莫西林胶囊", "2099-01-31");
        Drugs.drug("J22A00000001", "布洛芬缓释胶囊", "2001-01-31");
        DrugListActivity screen = loaded(Screens.start(fromTheMeTab()));
        Drugs.until(() -> count(screen) == 2);

        assertEquals(2, count(screen));
        View newest = row(screen, 0);
        assertEquals(Arrays.asList("布洛芬缓释胶囊", "已过期", "有效期至：2001-01-31"),
                Arrays.asList(text(newest, R.id.drug_name), text(newest, R.id.expire_date), text(newest, R.id.period)));
        View older = row(screen, 1);
        assertEquals("有效", text(older, R.id.expire_date));

        older.findViewById(R.id.item_detailed).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(DrugDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(amoxicillin, detail.getStringExtra("id"));

        row(screen, 0).findViewById(R.id.btnDelete).performClick();
        Drugs.until(() -> count(screen) == 1);
        assertEquals(Arrays.asList("阿莫西林胶囊"), Drugs.names("J22A00000001"));
        assertEquals(1, count(screen));
        assertEquals("阿莫西林胶囊", text(row(screen, 0), R.id.drug_name));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        Drugs.box("13910000002", "J22B00000001", "卧室药箱");
        for (int i = 1; i <= 25; i++) {
            Drugs.drug("J22B00000001", "药品" + i, "2099-01-01");
        }
        DrugListActivity screen = open();
        Drugs.until(() -> count(screen) == 20);
        assertEquals(20, count(screen));

        screen.recyclerView.smoothScrollToPosition(19);
        Drugs.until(() -> count(screen) == 25);
        assertEquals(25, count(screen));
        assertEquals("药品1", text(row(screen, 24), R.id.drug_name));
    }

    @Test
    public void theArrowsStepThroughTheBoxes() throws Exception {
        Drugs.box("13910000003", "J22C00000001", "一号药箱");
        Drugs.drug("J22C00000001", "一号的药", "2099-01-01");
        Drugs.box("13910000003", "J22C00000002", "二号药箱");
        Drugs.drug("J22C00000002", "二号的药", "2099-01-01");
        Drugs.box("13910000003", "J22C00000003", "三号药箱");
        DrugListActivity screen = open();
        assertEquals("一号的药", text(row(screen, 0), R.id.drug_name));
        assertEquals(View.GONE, screen.findViewById(R.id.item_box).getVisibility());
        assertEquals(3, screen.container.getChildCount());

        View right = screen.findViewById(R.id.right_pharmacy);
        right.performClick();
        Drugs.until(() -> count(screen) == 1 && "二号的药".equals(text(row(screen, 0), R.id.drug_name)));
        assertEquals("J22C00000002", screen.boxSN);
        assertEquals("二号的药", text(row(screen, 0), R.id.drug_name));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.left_pharmacy).getVisibility());

        Screens.idle();
        right.performClick();
        Drugs.until(() -> count(screen) == 0);
        assertEquals(0, count(screen));
        assertEquals(View.VISIBLE, screen.emptyLayout.getVisibility());
        assertEquals(View.GONE, right.getVisibility());

        screen.container.getChildAt(0).performClick();
        Drugs.until(() -> count(screen) == 1);
        assertEquals("一号的药", text(row(screen, 0), R.id.drug_name));
    }

    @Test
    public void aMemberWhoIsNotTheAdminCanNeitherDeleteNorAdd() throws Exception {
        Drugs.box("13910000004", "J22D00000001", "客厅药箱");
        Drugs.drug("J22D00000001", "维生素C片", "2099-01-01");
        Sessions.login("13910000005");
        UpdateboxReq join = new UpdateboxReq();
        join.setInviteCode(TestAppLike.server.state().boxes.get("J22D00000001").inviteCode);
        AppLike.getTaskWrapperApi().addbox(join).toBlocking().first();
        DrugListActivity screen = open();

        row(screen, 0).findViewById(R.id.btnDelete).performClick();
        Screens.idle();
        assertEquals("您不是管理员，无法操作此功能！可联系管理员转让权限！", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("维生素C片"), Drugs.names("J22D00000001"));

        screen.findViewById(R.id.drug_administration).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void anArrowToABoxWhereTheUserIsOnlyAMemberRefusesAdding() throws Exception {
        Drugs.box("13910000008", "J22E00000002", "别人的药箱");
        Drugs.box("13910000007", "J22E00000001", "自己的药箱");
        UpdateboxReq join = new UpdateboxReq();
        join.setInviteCode(TestAppLike.server.state().boxes.get("J22E00000002").inviteCode);
        AppLike.getTaskWrapperApi().addbox(join).toBlocking().first();
        Drugs.box("13910000007", "J22E00000003", "第三个药箱");
        DrugListActivity screen = open();
        Drugs.until(() -> screen.medicineBoxes.size() == 3);
        assertEquals("J22E00000001", screen.boxSN);

        screen.findViewById(R.id.right_pharmacy).performClick();
        assertEquals("J22E00000002", screen.boxSN);
        Screens.idle();
        screen.findViewById(R.id.drug_administration).performClick();
        assertEquals("您不是管理员，无法操作此功能！可联系管理员转让权限！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void withoutABoxTheListIsReplacedByTheNoBoxScreen() throws Exception {
        Sessions.login("13910000006");
        DrugListActivity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), DrugListActivity.class));
        Drugs.until(() -> screen.findViewById(R.id.drug_administration).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fragment_monographs).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.drug_administration).getVisibility());
        assertEquals(0, count(screen));
    }
}
