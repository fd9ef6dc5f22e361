package com.evrimex.smartmedicinebox.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.TestAppLike;
import com.evrimex.smartmedicinebox.ui.home.MainActivity;
import com.evrimex.smartmedicinebox.ui.medicine.AddMedicineActivity;
import com.evrimex.smartmedicinebox.ui.medicine.MedicineBoxes;
import com.evrimex.smartmedicinebox.utils.UserUtils;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Login by phone and SMS code, mainland or with a 852/853/886 prefix. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    static LoginActivity open(int activityType) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        intent.putExtra("activityType", activityType);
        return Screens.start(intent);
    }

    static void until(BooleanSupplier done) {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            Screens.idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static void click(LoginActivity login, int id) {
        login.findViewById(id).performClick();
        Screens.idle();
    }

    static void type(LoginActivity login, int id, String text) {
        ((TextView) login.findViewById(id)).setText(text);
    }

    static String text(LoginActivity login, int id) {
        return ((TextView) login.findViewById(id)).getText().toString();
    }

    /** Asks for the code of the phone as typed (with the prefix chosen), types it and ticks the agreement. */
    static void enterCode(LoginActivity login, String phone, String serverPhone) {
        type(login, R.id.phone, phone);
        click(login, R.id.gain_code);
        until(() -> TestAppLike.server.getSmsCode(serverPhone) != null && text(login, R.id.gain_code).contains("秒后重新获取"));
        assertFalse(login.findViewById(R.id.gain_code).isEnabled());
        type(login, R.id.code, TestAppLike.server.getSmsCode(serverPhone));
        ((CheckBox) login.findViewById(R.id.checkbox1)).setChecked(true);
        assertTrue(login.findViewById(R.id.secret_free).isEnabled());
    }

    @Test
    public void loginWithCodeStoresSessionAndOpensAddBoxForAnAccountWithoutBox() throws Exception {
        LoginActivity login = open(1);
        enterCode(login, "13800070001", "13800070001");
        click(login, R.id.secret_free);
        Intent next = Screens.nextStarted(login);
        assertEquals(AddMedicineActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("activity", 0));
        assertTrue(login.isFinishing());
        assertTrue(UserUtils.isLoggedIn());
        assertEquals("13800070001", UserUtils.getPhone());
        assertEquals(TestAppLike.server.state().accounts.get(UserUtils.getUserId()).token, UserUtils.getUserToken());
    }

    @Test
    public void anAccountWithABoxGoesToMain() throws Exception {
        MedicineBoxes.bind("H70000000001", "客厅药箱", "13800070002");
        UserUtils.setLoggedIn(false);
        LoginActivity login = open(1);
        enterCode(login, "13800070002", "13800070002");
        click(login, R.id.secret_free);
        assertEquals(MainActivity.class.getName(), Screens.nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void hongKongPrefixIsSentWithThePhone() throws Exception {
        LoginActivity login = open(1);
        click(login, R.id.other_areas);
        assertEquals(android.view.View.VISIBLE, login.findViewById(R.id.national_flag).getVisibility());
        enterCode(login, "61230007", "+85261230007");
        click(login, R.id.secret_free);
        assertEquals(AddMedicineActivity.class.getName(), Screens.nextStarted(login).getComponent().getClassName());
        assertEquals("+85261230007", UserUtils.getPhone());
    }

    @Test
    public void theFlagPopupChoosesMacaoOrTaiwanAndBackReturnsToMainland() throws Exception {
        LoginActivity login = open(1);
        click(login, R.id.other_areas);
        click(login, R.id.national_flag);
        login.flagPopup.getContentView().findViewById(R.id.macao).performClick();
        assertEquals("+853", text(login, R.id.national_flag));
        assertFalse(login.flagPopup.isShowing());
        click(login, R.id.national_flag);
        login.flagPopup.getContentView().findViewById(R.id.taiwan).performClick();
        type(login, R.id.phone, "912300070");
        click(login, R.id.gain_code);
        until(() -> TestAppLike.server.getSmsCode("+886912300070") != null);
        click(login, R.id.back);
        assertEquals("", login.countryCode);
    }

    @Test
    public void loginNeedsTheAgreementTicked() throws Exception {
        LoginActivity login = open(1);
        enterCode(login, "13800070003", "13800070003");
        ((CheckBox) login.findViewById(R.id.checkbox1)).setChecked(false);
        assertFalse(login.findViewById(R.id.secret_free).isEnabled());
        click(login, R.id.secret_free);
        Screens.idle();
        assertEquals("请同意康言智能药箱用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertTrue(TestAppLike.server.state().accounts.values().stream().noneMatch(a -> "13800070003".equals(a.phone)));
    }

    @Test
    public void aWrongCodeShowsTheServerMessage() throws Exception {
        LoginActivity login = open(1);
        enterCode(login, "13800070004", "13800070004");
        String code = TestAppLike.server.getSmsCode("13800070004");
        type(login, R.id.code, code.equals("1111") ? "2222" : "1111");
        click(login, R.id.secret_free);
        until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserUtils.isLoggedIn());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void anEmptyOrMalformedPhoneAsksForNoCode() throws Exception {
        LoginActivity login = open(1);
        click(login, R.id.gain_code);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.phone, "12345678901");
        assertFalse(login.findViewById(R.id.gain_code).isEnabled());
        click(login, R.id.gain_code);
        assertEquals("不符合手机号码格式,请重新填写手机号", ShadowToast.getTextOfLatestToast());
        assertNull(TestAppLike.server.getSmsCode("12345678901"));
    }

    @Test
    public void openedWithoutActivityTypeItIsAForcedLogout() throws Exception {
        UserUtils.setLoggedIn(true);
        open(0);
        assertFalse(UserUtils.isLoggedIn());
        assertEquals("您的账户在其他地方登录或被禁用，请尝试重新登录", ShadowToast.getTextOfLatestToast());
    }
}
