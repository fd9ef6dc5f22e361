package com.evrimex.smartmedicinebox.ui.medicine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.TestAppLike;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My boxes, opened as the Me tab opens it; each action goes through the screen's presenter and back to the list. */
@RunWith(RobolectricTestRunner.class)
public class MedicineManagementActivityTest {

    /** The screen as MeFragment starts it, once the list of the logged-in user's boxes has come. */
    public static MedicineManagementActivity open(int boxes) throws Exception {
        MedicineManagementActivity screen = Screens.start(
                new Intent(RuntimeEnvironment.getApplication(), MedicineManagementActivity.class));
        MedicineBoxes.until(() -> list(screen).getChildCount() == boxes);
        return screen;
    }

    public static RecyclerView list(MedicineManagementActivity screen) {
        return screen.findViewById(R.id.lrv);
    }

    public static View row(MedicineManagementActivity screen, int position) {
        list(screen).scrollToPosition(position);
        Screens.idle();
        return list(screen).findViewHolderForAdapterPosition(position).itemView;
    }

    static List<String> shown(MedicineManagementActivity screen) {
        return Screens.texts(list(screen));
    }

    /** Confirms the dialog the screen shows last, after checking its text. */
    static void confirm(String content) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(content, ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        dialog.findViewById(R.id.affirm).performClick();
    }

    @Test
    public void listShowsTheBoxesAndRenameReachesServerAndList() throws Exception {
        MedicineBoxes.bind("A00000001701", "旧名字", "13900001701");
        MedicineManagementActivity screen = open(1);
        assertTrue(shown(screen).containsAll(List.of("旧名字", "药箱编号:A00000001701", "解绑")));

        row(screen, 0).findViewById(R.id.revise).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.medicine_name)).setText("卧室药箱");
        assertEquals("4/10", ((TextView) edit.findViewById(R.id.txt_sun)).getText().toString());
        edit.findViewById(R.id.affirm).performClick();
        MedicineBoxes.until(() -> shown(screen).contains("卧室药箱"));

        assertEquals("卧室药箱", TestAppLike.server.state().boxes.get("A00000001701").name);
        assertFalse(shown(screen).contains("旧名字"));
    }

    @Test
    public void aBoxAddedFromTheListComesBackIntoIt() throws Exception {
        MedicineBoxes.bind("A00000001707", "原有的", "13900001707");
        MedicineManagementActivity screen = open(1);
        screen.findViewById(R.id.bt_action).performClick();
        Intent add = Screens.nextStarted(screen);
        AddMedicineActivity adding = AddMedicineActivityTest.start(add);
        AddMedicineActivityTest.typeSerial(adding, "B0000000170X");
        adding.medicine_name.setText("新添的");
        adding.findViewById(R.id.submit).performClick();
        MedicineBoxes.until(adding::isFinishing);
        assertEquals("操作成功！", ShadowToast.getTextOfLatestToast());

        shadowOf(screen).receiveResult(add, shadowOf(adding).getResultCode(), null);
        MedicineBoxes.until(() -> list(screen).getAdapter().getItemCount() == 2);
        assertEquals("新添的", ((TextView) row(screen, 1).findViewById(R.id.pyxides_name)).getText().toString());
    }

    @Test
    public void unbindingAfterTheWarningLeavesTheOtherBox() throws Exception {
        MedicineBoxes.bind("A00000001702", "第一个", "13900001702");
        MedicineBoxes.bind("A00000001703", "第二个", "13900001702");
        MedicineManagementActivity screen = open(2);

        row(screen, 0).findViewById(R.id.btnDelete).performClick();
        confirm("解绑药箱后\n药箱将恢复出厂设置\n请确认是否解绑");
        MedicineBoxes.until(() -> list(screen).getAdapter().getItemCount() == 1);

        assertFalse(TestAppLike.server.state().boxes.containsKey("A00000001702"));
        assertEquals("第二个", ((TextView) row(screen, 0).findViewById(R.id.pyxides_name)).getText().toString());

        row(screen, 0).findViewById(R.id.btnDelete).performClick();
        confirm("解绑药箱后\n药箱将恢复出厂设置\n请确认是否解绑");
        MedicineBoxes.until(() -> screen.findViewById(R.id.fragment_monographs).getVisibility() == View.VISIBLE);
        assertEquals(0, list(screen).getAdapter().getItemCount());
    }

    @Test
    public void aFailedBindingIsReappliedOrItsRequestDeleted() throws Exception {
        MedicineBoxes.bind("A00000001704", "重新申请", "13900001704");
        MedicineBoxes.bind("A00000001705", "删除申请", "13900001704");
        TestAppLike.server.setAuditStatus("A00000001704", "13900001704", 2);
        TestAppLike.server.setAuditStatus("A00000001705", "13900001704", 2);
        MedicineManagementActivity screen = open(2);
        assertEquals(View.VISIBLE, row(screen, 0).findViewById(R.id.confirmation_fai).getVisibility());
        assertEquals(View.GONE, row(screen, 0).findViewById(R.id.drug_reminder).getVisibility());
        assertEquals(View.GONE, row(screen, 0).findViewById(R.id.emergency).getVisibility());

        row(screen, 0).findViewById(R.id.again_status).performClick();
        MedicineBoxes.until(() -> row(screen, 0).findViewById(R.id.drug_reminder).getVisibility() == View.VISIBLE);
        assertEquals(1, MedicineBoxes.member("A00000001704", "13900001704").auditStatus);

        row(screen, 1).findViewById(R.id.btnDelete).performClick();
        confirm(" 请确认是否删除");
        MedicineBoxes.until(() -> list(screen).getAdapter().getItemCount() == 1);
        assertNull(MedicineBoxes.member("A00000001705", "13900001704"));
    }

    @Test
    public void aMemberIsRefusedTheAdministratorsActions() throws Exception {
        MedicineBoxes.bind("A00000001706", "管理员的药箱", "13900001761", "13900001762");
        MedicineManagementActivity screen = open(1);
        View row = row(screen, 0);
        assertEquals(View.GONE, row.findViewById(R.id.revise).getVisibility());

        row.findViewById(R.id.emergency).performClick();
        assertEquals("您不是管理员，无法操作此功能！可联系管理员转让权限！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        row.findViewById(R.id.btnDelete).performClick();
        confirm("请确认是否解绑");
        MedicineBoxes.until(() -> MedicineBoxes.member("A00000001706", "13900001762") == null);
        assertEquals("管理员的药箱", TestAppLike.server.state().boxes.get("A00000001706").name);
    }
}
