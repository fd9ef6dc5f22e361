package com.evrimex.smartmedicinebox.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.Sessions;
import com.evrimex.smartmedicinebox.TestAppLike;
import com.evrimex.smartmedicinebox.ui.SplashActivity;
import com.evrimex.smartmedicinebox.ui.home.MainActivity;
import com.evrimex.smartmedicinebox.utils.UserUtils;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Launch (version check, guide / login / main) and guide. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private static Intent launcher() {
        return new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
    }

    private static String startedBy(Intent intent) throws Exception {
        return Screens.nextStarted(Screens.start(intent)).getComponent().getClassName();
    }

    @After
    public void noOffer() {
        TestAppLike.server.setOfferedVersion("1.0.0", "");
    }

    @Test
    public void launchGoesToGuideThenLoginThenMain() throws Exception {
        assertEquals(GuideActivity.class.getName(), startedBy(launcher()));
        UserUtils.setGuideShown(true);
        Intent login = Screens.nextStarted(Screens.start(launcher()));
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("activityType", 0));
        Sessions.login("13800000201");
        assertEquals(MainActivity.class.getName(), startedBy(launcher()));
    }

    @Test
    public void guideButtonOnLastPageOpensLoginAndTheNextLaunchSkipsTheGuide() throws Exception {
        Activity guide = Screens.start(Screens.nextStarted(Screens.start(launcher())));
        ViewPager pager = findPager(guide.findViewById(R.id.sgb));
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(3, false);
        Screens.idle();
        View jump = visibleJump(pager);
        jump.performClick();
        Intent login = Screens.nextStarted(guide);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(guide.isFinishing());
        assertEquals(LoginActivity.class.getName(), startedBy(launcher()));
    }

    @Test
    public void newerVersionShowsOptionalDialogWhoseCloseGoesOn() throws Exception {
        UserUtils.setGuideShown(true);
        TestAppLike.server.setOfferedVersion("1.0.5", "修复问题");
        SplashActivity splash = Screens.start(launcher());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("V 1.0.5版本升级"));
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("修复问题"));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.bt_close).getVisibility());
        dialog.findViewById(R.id.bt_close).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(LoginActivity.class.getName(), Screens.nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void aTwoDigitPatchOneAheadIsOptional() throws Exception {
        UserUtils.setGuideShown(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.0.9";
        TestAppLike.server.setOfferedVersion("1.0.10", "修复问题");
        Screens.start(launcher());
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.bt_close).getVisibility());
    }

    @Test
    public void tenVersionsAheadForcesTheUpdateWhoseButtonDownloadsAndInstalls() throws Exception {
        UserUtils.setGuideShown(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        TestAppLike.server.setOfferedVersion("1.1.0", "重要更新");
        SplashActivity splash = Screens.start(launcher());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.bt_close).getVisibility());
        dialog.findViewById(R.id.bt_upgrade).performClick();
        Intent install = Screens.nextStarted(splash);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(new File(SplashActivity.apkSavePath).length() > 0);
        assertTrue(dialog.isShowing());
    }

    private static ViewPager findPager(View v) {
        if (v instanceof ViewPager) {
            return (ViewPager) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ViewPager p = findPager(((android.view.ViewGroup) v).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }

    private static View visibleJump(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View jump = pager.getChildAt(i).findViewById(R.id.tv_jump);
            if (jump.getVisibility() == View.VISIBLE) {
                return jump;
            }
        }
        throw new AssertionError("no jump button");
    }
}
