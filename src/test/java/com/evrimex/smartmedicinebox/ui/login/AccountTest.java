package com.evrimex.smartmedicinebox.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.Sessions;
import com.evrimex.smartmedicinebox.TestAppLike;
import com.evrimex.smartmedicinebox.server.State;
import com.evrimex.smartmedicinebox.ui.install.InstallActivity;
import com.evrimex.smartmedicinebox.ui.install.LogoutActivity;
import com.evrimex.smartmedicinebox.ui.medicine.MedicineBoxes;
import com.evrimex.smartmedicinebox.utils.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Logout and account cancellation from settings, the silent re-login on 401. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private static State.Account account(String phone) {
        return TestAppLike.server.state().accounts.values().stream().filter(a -> phone.equals(a.phone)).findFirst().orElse(null);
    }

    private static void assertLoginOnANewTask(Intent login) {
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("activityType", 0));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                login.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /** Settings, as the Me page opens it, then its "cancel account" entry. */
    private static LogoutActivity openCancelAccount() throws Exception {
        InstallActivity settings = Screens.start(new Intent(RuntimeEnvironment.getApplication(), InstallActivity.class));
        settings.findViewById(R.id.cancel_account).performClick();
        return Screens.start(Screens.nextStarted(settings));
    }

    private static Intent submit(LogoutActivity cancel, int reason, String text) {
        ((CheckBox) cancel.findViewById(reason)).setChecked(true);
        ((TextView) cancel.findViewById(R.id.tucao_made)).setText(text);
        cancel.findViewById(R.id.submit).performClick();
        return Screens.nextStarted(cancel);
    }

    @Test
    public void logoutTellsTheServerClearsTheSessionAndOpensLogin() throws Exception {
        Sessions.login("13800070201");
        String token = UserUtils.getUserToken();
        InstallActivity settings = Screens.start(new Intent(RuntimeEnvironment.getApplication(), InstallActivity.class));
        settings.findViewById(R.id.sign_out).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定退出登录吗？", ((TextView) confirm.findViewById(R.id.content)).getText().toString());
        confirm.findViewById(R.id.affirm).performClick();
        assertLoginOnANewTask(Screens.nextStarted(settings));
        assertFalse(confirm.isShowing());
        assertFalse(UserUtils.isLoggedIn());
        LoginTest.until(() -> !TestAppLike.server.state().tokens.containsKey(token));
        assertNull(account("13800070201").token);
        assertFalse(JPushInterface.deliver(settings, "cn.jpush.android.intent.MESSAGE_RECEIVED", null));
    }

    @Test
    public void cancellingTheAccountWithAReasonRemovesItAndReturnsToLogin() throws Exception {
        MedicineBoxes.bind("H70000000201", "老人药箱", "13800070202");
        LogoutActivity cancel = openCancelAccount();
        assertLoginOnANewTask(submit(cancel, R.id.bad_experience, ""));
        assertNull(account("13800070202"));
        assertTrue(TestAppLike.server.state().members.values().stream().noneMatch(m -> "H70000000201".equals(m.boxSn)));
        assertFalse(UserUtils.isLoggedIn());
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReasonMustBeChosenAndOtherNeedsItsText() throws Exception {
        Sessions.login("13800070203");
        LogoutActivity cancel = openCancelAccount();
        cancel.findViewById(R.id.submit).performClick();
        assertEquals(cancel.getString(R.string.please_select), ShadowToast.getTextOfLatestToast());
        ((CheckBox) cancel.findViewById(R.id.other)).setChecked(true);
        assertEquals(android.view.View.VISIBLE, cancel.findViewById(R.id.ed_layout).getVisibility());
        cancel.findViewById(R.id.submit).performClick();
        assertEquals("请输入注销原因", ShadowToast.getTextOfLatestToast());
        assertTrue(account("13800070203") != null);
    }

    @Test
    public void a401ReLogsInWithTheStoredPasswordAndTheRequestIsRetried() throws Exception {
        Sessions.login("13800070204");
        TestAppLike.server.setPassword("13800070204", "secret7");
        UserUtils.setPassword("secret7");
        TestAppLike.server.expireSession("13800070204");
        LogoutActivity cancel = openCancelAccount();
        assertLoginOnANewTask(submit(cancel, R.id.stop_using, ""));
        assertEquals("智能药箱", UserUtils.getCompanyName());
        assertNull(account("13800070204"));
    }

    @Test
    public void a401WithoutAStoredPasswordEndsTheSessionAtLogin() throws Exception {
        Sessions.login("13800070205");
        TestAppLike.server.expireSession("13800070205");
        LogoutActivity cancel = openCancelAccount();
        Intent login = submit(cancel, R.id.stop_using, "");
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(UserUtils.isLoggedIn());
        assertTrue(account("13800070205") != null);
        assertEquals("Invalid UserName or Password", ShadowToast.getTextOfLatestToast());
    }
}
