package com.evrimex.smartmedicinebox.ui.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.Sessions;
import com.evrimex.smartmedicinebox.TestAppLike;
import com.evrimex.smartmedicinebox.server.State;
import com.evrimex.smartmedicinebox.ui.login.LoginActivity;
import com.evrimex.smartmedicinebox.ui.share.ShareInvitationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Family members of a box, transfer of its administrator. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class FamilyPersonnelTest {
    static final State state = TestAppLike.server.state();

    static <T extends Activity> T open(Intent intent) throws Exception {
        T screen = Screens.start(intent);
        settle();
        return screen;
    }

    /** Starts the screen as the Me tab's entry does (MePageTest follows that entry). */
    static FamilyPersonnelActivity openFamily() throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), FamilyPersonnelActivity.class));
    }

    static View row(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.lrv);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    static int rows(Activity screen) {
        return ((RecyclerView) screen.findViewById(R.id.lrv)).getAdapter().getItemCount();
    }

    static String text(View view, int id) {
        TextView text = view.findViewById(id);
        return text.getVisibility() == View.VISIBLE ? text.getText().toString().trim() : null;
    }

    static void click(View view) {
        view.performClick();
        settle();
    }

    /** Lets the requests a click started, and those their answers start, come back. */
    static void settle() {
        for (int i = 0; i < 10; i++) {
            Screens.idle();
        }
    }

    static State.Member member(String sn, String phone) {
        for (State.Member m : state.members.values()) {
            if (m.boxSn.equals(sn) && state.accounts.get(m.accountId).phone.equals(phone)) {
                return m;
            }
        }
        return null;
    }

    static void clickPopup(Activity screen, int id) {
        click(((FamilyPersonnelActivity) screen).popupWindow.getContentView().findViewById(id));
    }

    static void clickDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(id));
    }

    @Test
    public void familyMembersListedForbiddenAndDeleted() throws Exception {
        FamilyFixtures.box("H12FAM000001", "客厅药箱", "13912010001", "13912010002");
        FamilyPersonnelActivity screen = openFamily();

        assertEquals(2, rows(screen));
        assertEquals("13912010001", text(row(screen, 0), R.id.family_phone));
        assertEquals("管理员", text(row(screen, 0), R.id.is_admin));
        assertEquals("权限转让", text(row(screen, 0), R.id.family_type));
        assertNull(text(row(screen, 0), R.id.btnDelete));
        assertEquals("13912010002", text(row(screen, 1), R.id.family_phone));
        assertEquals("设置", text(row(screen, 1), R.id.family_type));

        click(row(screen, 1).findViewById(R.id.family_type));
        clickPopup(screen, R.id.forbidden);
        assertEquals(0, member("H12FAM000001", "13912010002").estate);
        assertEquals("已禁用", text(row(screen, 1), R.id.family_type));

        click(row(screen, 1).findViewById(R.id.btnDelete));
        clickDialog(R.id.affirm);
        assertNull(member("H12FAM000001", "13912010002"));
        assertEquals(1, rows(screen));

        click(screen.findViewById(R.id.drug_administration));
        assertEquals(ShareInvitationActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adminTransferredToAMember() throws Exception {
        FamilyFixtures.box("H12FAM000002", "卧室药箱", "13912020001", "13912020002");
        FamilyPersonnelActivity family = openFamily();

        click(row(family, 0).findViewById(R.id.family_type));
        clickDialog(R.id.affirm);
        Intent open = shadowOf(family).getNextStartedActivityForResult().intent;
        assertEquals("H12FAM000002", open.getStringExtra("id"));
        FamilyListActivity list = open(open);
        assertEquals(1, rows(list));
        assertEquals("13912020002", text(row(list, 0), R.id.family_phone));

        click(row(list, 0));
        assertEquals(1, member("H12FAM000002", "13912020002").isAdmin);
        assertEquals(0, member("H12FAM000002", "13912020001").isAdmin);
        assertEquals("操作成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());

        shadowOf(family).receiveResult(open, Activity.RESULT_OK, null);
        settle();
        assertNull(text(row(family, 0), R.id.family_type));
        assertEquals("管理员", text(row(family, 1), R.id.is_admin));
    }

    @Test
    public void forbiddenMemberAllowedAgain() throws Exception {
        FamilyFixtures.box("H12FAM000003", "药箱三", "13912030001", "13912030002");
        member("H12FAM000003", "13912030002").estate = 0;
        FamilyPersonnelActivity screen = openFamily();
        assertEquals("已禁用", text(row(screen, 1), R.id.family_type));

        click(row(screen, 1).findViewById(R.id.family_type));
        clickPopup(screen, R.id.recover);
        assertEquals(1, member("H12FAM000003", "13912030002").estate);
        assertEquals("设置", text(row(screen, 1), R.id.family_type));
    }

    @Test
    public void memberSeesNoManagementButtons() throws Exception {
        FamilyFixtures.box("H12FAM000004", "药箱四", "13912040001", "13912040002");
        Sessions.login("13912040002");
        FamilyPersonnelActivity screen = openFamily();
        assertEquals(2, rows(screen));
        for (int i = 0; i < 2; i++) {
            assertNull(text(row(screen, i), R.id.family_type));
            assertNull(text(row(screen, i), R.id.btnDelete));
        }
        assertEquals("管理员", text(row(screen, 0), R.id.is_admin));
    }

    @Test
    public void cancelledPromptsChangeNothing() throws Exception {
        FamilyFixtures.box("H12FAM000005", "药箱五", "13912050001", "13912050002");
        FamilyPersonnelActivity screen = openFamily();
        click(row(screen, 1).findViewById(R.id.btnDelete));
        clickDialog(R.id.bt_close);
        click(row(screen, 0).findViewById(R.id.family_type));
        clickDialog(R.id.bt_close);
        assertTrue(member("H12FAM000005", "13912050002") != null);
        assertEquals(1, member("H12FAM000005", "13912050001").isAdmin);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(2, rows(screen));
    }

    @Test
    public void secondBoxTabShowsItsMembers() throws Exception {
        FamilyFixtures.box("H12FAM000071", "药箱七甲", "13912070001");
        FamilyFixtures.box("H12FAM000072", "药箱七乙", "13912070002", "13912070001", "13912070003");
        Sessions.login("13912070001");
        FamilyPersonnelActivity screen = openFamily();
        assertEquals(1, rows(screen));
        assertEquals("权限转让", text(row(screen, 0), R.id.family_type));
        assertEquals(2, screen.container.getChildCount());

        click(screen.container.getChildAt(1));
        assertEquals("H12FAM000072", screen.selectedSn);
        assertEquals(3, rows(screen));
        assertEquals("13912070002", text(row(screen, 0), R.id.family_phone));
        assertNull(text(row(screen, 1), R.id.family_type));
    }

    @Test
    public void noBoxShowsTheEmptyState() throws Exception {
        Sessions.login("13912080001");
        FamilyPersonnelActivity screen = openFamily();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fragment_monographs).getVisibility());
        assertEquals(0, rows(screen));
    }

    @Test
    public void forbiddingAMemberWhoLeftShowsTheServersMessage() throws Exception {
        FamilyFixtures.box("H12FAM000009", "药箱九", "13912090001", "13912090002");
        FamilyPersonnelActivity screen = openFamily();
        synchronized (state) {
            state.members.remove(member("H12FAM000009", "13912090002").id);
        }
        click(row(screen, 1).findViewById(R.id.family_type));
        clickPopup(screen, R.id.forbidden);
        assertEquals("家庭成员不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void expiredSessionLeadsToLogin() throws Exception {
        FamilyFixtures.box("H12FAM000010", "药箱十", "13912100001");
        TestAppLike.server.expireSession("13912100001");
        FamilyPersonnelActivity screen = openFamily();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void transferListOffersOnlyActiveMembers() throws Exception {
        FamilyFixtures.box("H12FAM000011", "药箱十一", "13912110001", "13912110002", "13912110003");
        member("H12FAM000011", "13912110003").estate = 0;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamilyListActivity.class).putExtra("id", "H12FAM000011");
        FamilyListActivity list = open(intent);
        assertEquals(1, rows(list));
        assertEquals("13912110002", text(row(list, 0), R.id.family_phone));
    }
}
