package com.evrimex.smartmedicinebox.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.Sessions;
import com.evrimex.smartmedicinebox.ui.SplashActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The main screen's tabs (home, community, me) and the font-size restart. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainTabsTest {

    @After
    public void close() {
        HomeFixture.close();
    }

    private static boolean shown(MainActivity a, String tag) {
        Fragment f = a.getSupportFragmentManager().findFragmentByTag(tag);
        return f != null && f.isVisible();
    }

    /** The bottom bar drops a tap that follows the last one within 500 ms. */
    private static void tap(MainActivity a, int item) throws InterruptedException {
        Thread.sleep(600);
        a.findViewById(item).performClick();
        Screens.idle();
    }

    @Test
    public void launcherOpensMainWhoseTabsSwitch() throws Exception {
        Sessions.login("13900000801");
        Intent next = Screens.nextStarted(HomeFixture.start(SplashActivity.class, null));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity a = HomeFixture.start(MainActivity.class, next);
        assertTrue(shown(a, "HomeFragment"));

        tap(a, R.id.item_community);
        assertTrue(shown(a, "PharmacyFragment"));
        assertFalse(shown(a, "HomeFragment"));
        tap(a, R.id.item_me);
        assertTrue(shown(a, "MeFragment"));
        assertFalse(shown(a, "PharmacyFragment"));
        tap(a, R.id.item_home);
        assertTrue(shown(a, "HomeFragment"));
        assertFalse(shown(a, "MeFragment"));
        assertEquals(R.id.item_home, ((BottomNavigationView) a.findViewById(R.id.navigation)).getSelectedItemId());
    }

    @Test
    public void fontSizeRestartFromMeLandsOnHomeInLargeText() throws Exception {
        Sessions.login("13900000802");
        MainActivity a = HomeFixture.main();
        tap(a, R.id.item_me);
        a.getSupportFragmentManager().findFragmentByTag("MeFragment").getView()
                .findViewById(R.id.size_switch).performClick();

        Intent restart = HomeFixture.opened(a);
        assertTrue(a.isFinishing());
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        MainActivity again = HomeFixture.start(MainActivity.class, restart);
        assertTrue(shown(again, "HomeFragment"));
        assertFalse(shown(again, "MeFragment"));
        assertEquals(1.375f, again.getResources().getConfiguration().fontScale, 0f);
    }

    @Test
    public void aSecondTapWithinHalfASecondIsDropped() throws Exception {
        Sessions.login("13900000803");
        MainActivity a = HomeFixture.main();
        Thread.sleep(600);
        a.findViewById(R.id.item_me).performClick();
        a.findViewById(R.id.item_community).performClick();
        Screens.idle();
        assertTrue(shown(a, "MeFragment"));
        assertFalse(shown(a, "PharmacyFragment"));
        assertEquals(R.id.item_me, ((BottomNavigationView) a.findViewById(R.id.navigation)).getSelectedItemId());
    }

    @Test
    public void backKeyKeepsMainAndMovesTheTaskBack() throws Exception {
        Sessions.login("13900000804");
        MainActivity a = HomeFixture.main();
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(a.isFinishing());
    }
}
