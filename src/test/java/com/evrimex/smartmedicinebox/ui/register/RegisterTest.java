package com.evrimex.smartmedicinebox.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.TestAppLike;
import com.evrimex.smartmedicinebox.ui.home.MainActivity;
import com.evrimex.smartmedicinebox.utils.UserUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Register; no screen of the app opens RegisterActivity, so the test starts it. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Before
    public void sixDigitCodes() {
        TestAppLike.server.state().smsCodeDigits = 6;
    }

    @After
    public void fourDigitCodes() {
        TestAppLike.server.state().smsCodeDigits = 4;
    }

    private static RegisterActivity open() throws Exception {
        RegisterActivity reg = Screens.start(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        Dialog agreement = ShadowDialog.getLatestDialog();
        View accept = agreement.findViewById(R.id.secret_free);
        assertFalse(accept.isEnabled()); // until the 10 s count-down ends
        for (int i = 0; i < 30 && !accept.isEnabled(); i++) {
            Screens.idle();
        }
        assertTrue(accept.isEnabled());
        accept.performClick();
        Screens.idle();
        assertFalse(agreement.isShowing());
        return reg;
    }

    private static void type(RegisterActivity reg, int id, String text) {
        ((TextView) reg.findViewById(id)).setText(text);
    }

    private static void fill(RegisterActivity reg, String phone, String sn) {
        type(reg, R.id.phone, phone);
        reg.findViewById(R.id.gain_code).performClick();
        for (int i = 0; i < 60 && !((TextView) reg.findViewById(R.id.gain_code)).getText().toString().startsWith("重发"); i++) {
            Screens.idle();
        }
        assertFalse(reg.findViewById(R.id.gain_code).isEnabled());
        type(reg, R.id.medicine_code, sn);
        type(reg, R.id.medicine_name, "卧室药箱");
        type(reg, R.id.name, "小李");
        type(reg, R.id.code, TestAppLike.server.getSmsCode(phone));
        assertTrue(reg.findViewById(R.id.submit).isEnabled());
    }

    @Test
    public void registerCreatesTheAccountBindsTheBoxAndTheDialogLeadsToMain() throws Exception {
        RegisterActivity reg = open();
        fill(reg, "13800070101", "H70000000101");
        reg.findViewById(R.id.submit).performClick();
        for (int i = 0; i < 60 && reg.successDialog == null; i++) {
            Screens.idle();
        }
        assertEquals("你已成为卧室药箱药箱管理人员", ((TextView) reg.successDialog.findViewById(R.id.pyxides_name)).getText().toString());
        assertEquals("卧室药箱", TestAppLike.server.state().boxes.get("H70000000101").name);
        reg.successDialog.findViewById(R.id.secret_free).performClick();
        assertEquals(MainActivity.class.getName(), Screens.nextStarted(reg).getComponent().getClassName());
        assertTrue(UserUtils.isLoggedIn());
        assertEquals("小李", UserUtils.getUserName());
        assertEquals("13800070101", UserUtils.getPhone());
    }

    @Test
    public void aBoxBoundByAnotherUserIsRefusedWithTheServersMessage() throws Exception {
        com.evrimex.smartmedicinebox.ui.medicine.MedicineBoxes.bind("H70000000102", "书房药箱", "13800070102");
        RegisterActivity reg = open();
        fill(reg, "13800070103", "H70000000102");
        reg.findViewById(R.id.submit).performClick();
        for (int i = 0; i < 60 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Screens.idle();
        }
        assertEquals("该药箱已被其他用户绑定，请向药箱管理员获取邀请码", ShadowToast.getTextOfLatestToast());
        assertEquals(null, reg.successDialog);
        assertTrue(TestAppLike.server.state().accounts.values().stream().noneMatch(a -> "13800070103".equals(a.phone)));
    }
}
