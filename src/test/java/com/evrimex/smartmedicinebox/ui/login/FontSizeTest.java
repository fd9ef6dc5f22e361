package com.evrimex.smartmedicinebox.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.ui.SplashActivity;
import com.evrimex.smartmedicinebox.ui.home.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evrimex.smartmedicinebox.utils.PreferenceUtils;
import com.evrimex.smartmedicinebox.utils.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Font size, chosen on the login screen or the Me page. */
@RunWith(RobolectricTestRunner.class)
public class FontSizeTest {

    private static float stored() {
        return (float) PreferenceUtils.get(RuntimeEnvironment.getApplication(), "字体大小调整", 0f);
    }

    /** Clicks the size view and answers the dialog; returns the screen that the app restarts with. */
    private static Intent choose(LoginActivity login, int sizeView, int answer) {
        LoginTest.click(login, sizeView);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(answer).performClick();
        Screens.idle();
        return Screens.nextStarted(login);
    }

    @Test
    public void largeFontIsStoredAndTheAppComesBackAtThatScale() throws Exception {
        UserUtils.setGuideShown(true);
        LoginActivity login = LoginTest.open(1);
        Intent restart = choose(login, R.id.big_words, R.id.affirm);
        assertEquals(1.375f, stored(), 0);
        assertTrue(login.isFinishing());
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        LoginActivity again = Screens.start(Screens.nextStarted(Screens.start(restart)));
        assertEquals(1.375f, again.getResources().getConfiguration().fontScale, 0);
        assertEquals(View.VISIBLE, again.findViewById(R.id.check_layout).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.check_layout1).getVisibility());
        // at this scale the agreement is the large layout's checkbox
        ((CheckBox) again.findViewById(R.id.checkbox1)).setChecked(true);
        LoginTest.click(again, R.id.secret_free);
        assertEquals("请同意康言智能药箱用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void standardIsChosenBackAndClosingTheDialogChangesNothing() throws Exception {
        PreferenceUtils.put(RuntimeEnvironment.getApplication(), "字体大小调整", 1.375f);
        LoginActivity login = LoginTest.open(1);
        LoginTest.click(login, R.id.big_words);
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(null, choose(login, R.id.standard, R.id.bt_close));
        assertEquals(1.375f, stored(), 0);
        choose(login, R.id.standard, R.id.affirm);
        assertEquals(1.0f, stored(), 0);
    }

    @Test
    public void theMePagesSwitchRestartsTheMainScreenAtLargeScale() throws Exception {
        com.evrimex.smartmedicinebox.Sessions.login("13800070401");
        MainActivity main = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.item_me);
        Screens.idle();
        main.findViewById(R.id.size_switch).performClick();
        Intent restart = Screens.nextStarted(main);
        assertEquals(1.375f, stored(), 0);
        assertTrue(main.isFinishing());
        MainActivity again = Screens.start(restart);
        assertEquals(1.375f, again.getResources().getConfiguration().fontScale, 0);
    }
}
