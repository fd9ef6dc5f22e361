package com.evrimex.smartmedicinebox.ui.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.Sessions;
import com.evrimex.smartmedicinebox.TestAppLike;
import com.evrimex.smartmedicinebox.server.State;
import com.evrimex.smartmedicinebox.ui.install.info.AddEmergencySetVoReq;
import com.evrimex.smartmedicinebox.ui.medicine.MedicineBoxes;
import com.evrimex.smartmedicinebox.ui.medicine.MedicineManagementActivity;
import com.evrimex.smartmedicinebox.ui.medicine.MedicineManagementActivityTest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A box's emergency contacts, opened by the administrator from its row in my boxes. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyActivityTest {

    /** Taps the row's emergency entry in my boxes (one box) and opens what it starts, once its lists have come. */
    static EmergencyActivity open(int contacts) throws Exception {
        MedicineManagementActivity boxes = MedicineManagementActivityTest.open(1);
        MedicineManagementActivityTest.row(boxes, 0).findViewById(R.id.emergency).performClick();
        EmergencyActivity screen = Screens.start(Screens.nextStarted(boxes));
        MedicineBoxes.until(() -> screen.chat_layout.getChildCount() == contacts && !screen.families.isEmpty());
        return screen;
    }

    static List<State.Emergency> contacts(String sn) {
        return TestAppLike.server.state().boxes.get(sn).emergencies;
    }

    /** Opens the add popup on its form tab and fills in name and phone. */
    static void fillForm(EmergencyActivity screen, String name, String phone) {
        screen.findViewById(R.id.add_pharmacy_time).performClick();
        Screens.idle();
        screen.popupView.findViewById(R.id.serial_number_1).performClick();
        ((EditText) screen.popupView.findViewById(R.id.medicine_code)).setText(name);
        ((EditText) screen.popupView.findViewById(R.id.medicine_name)).setText(phone);
    }

    static void addContact(String sn, String name, String phone) {
        AddEmergencySetVoReq req = new AddEmergencySetVoReq();
        req.setMedicineboxSN(sn);
        req.setName(name);
        req.setPhone(phone);
        assertEquals(1, AppLike.getTaskWrapperApi().addEmergencySetVo(req).toBlocking().first().getCode());
    }

    @Test
    public void aContactAddedByHandIsSavedAndListed() throws Exception {
        MedicineBoxes.bind("A00000001901", "紧急药箱", "13900001901");
        EmergencyActivity screen = open(0);
        fillForm(screen, "张医生", "13912345678");
        screen.popupView.findViewById(R.id.affirm).performClick();
        MedicineBoxes.until(() -> screen.chat_layout.getChildCount() == 1);

        assertTrue(Screens.texts(screen.chat_layout).containsAll(List.of("张医生", "13912345678")));
        assertFalse(screen.popupWindow.isShowing());
        assertEquals("13912345678", contacts("A00000001901").get(0).phone);
    }

    @Test
    public void aCheckedFamilyMemberBecomesAContactAndIsNoLongerOffered() throws Exception {
        MedicineBoxes.bind("A00000001902", "家人药箱", "13900001921", "13900001922");
        Sessions.login("13900001921");
        EmergencyActivity screen = open(0);
        screen.findViewById(R.id.add_pharmacy_time).performClick();
        Screens.idle();
        LinearLayout offered = screen.popupView.findViewById(R.id.item_layout);
        assertEquals(2, offered.getChildCount());
        View member = offered.getChildAt(1);
        assertEquals("13900001922", ((TextView) member.findViewById(R.id.phone)).getText().toString());
        assertTrue(((CheckBox) offered.getChildAt(0).findViewById(R.id.checkbox)).isChecked());

        member.findViewById(R.id.item_rela).performClick();
        assertTrue(((CheckBox) offered.getChildAt(1).findViewById(R.id.checkbox)).isChecked());
        screen.popupView.findViewById(R.id.affirm).performClick();
        MedicineBoxes.until(() -> screen.chat_layout.getChildCount() == 2);

        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.texts(screen.chat_layout).containsAll(List.of("管理员", "用户1922", "13900001922")));
        MedicineBoxes.until(() -> screen.families.isEmpty());
    }

    @Test
    public void deletingAContactLeavesTheLastOneUndeletable() throws Exception {
        MedicineBoxes.bind("A00000001904", "删除", "13900001904");
        addContact("A00000001904", "李四", "13911112222");
        addContact("A00000001904", "王五", "010-88886666");
        EmergencyActivity screen = open(2);
        screen.chat_layout.getChildAt(0).findViewById(R.id.emergency_delete).performClick();
        MedicineBoxes.until(() -> screen.chat_layout.getChildCount() == 1);

        assertEquals("王五", contacts("A00000001904").get(0).name);
        assertEquals(1, contacts("A00000001904").size());
        assertEquals(View.GONE, screen.chat_layout.getChildAt(0).findViewById(R.id.emergency_delete).getVisibility());
    }

    @Test
    public void aWrongNumberOrASixthContactIsRefusedBeforeTheServer() throws Exception {
        MedicineBoxes.bind("A00000001905", "上限", "13900001905");
        for (int i = 0; i < 4; i++) {
            addContact("A00000001905", "联系人" + i, "1391111000" + i);
        }
        EmergencyActivity screen = open(4);
        fillForm(screen, "错号", "12345678901");
        screen.popupView.findViewById(R.id.affirm).performClick();
        assertEquals("不符合手机号码格式,请重新填写手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(4, contacts("A00000001905").size());

        fillForm(screen, "第五位", "13911110004");
        screen.popupView.findViewById(R.id.affirm).performClick();
        MedicineBoxes.until(() -> screen.chat_layout.getChildCount() == 5);
        fillForm(screen, "第六位", "13911110009");
        screen.popupView.findViewById(R.id.affirm).performClick();
        assertEquals("紧急联系人最多添加5条,请删除紧急联系人后在添加", ShadowToast.getTextOfLatestToast());
        assertEquals(5, contacts("A00000001905").size());
    }
}
