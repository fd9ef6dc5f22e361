package com.evrimex.smartmedicinebox.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.Sessions;
import com.evrimex.smartmedicinebox.server.State;
import com.evrimex.smartmedicinebox.ui.home.HomeFixture;
import com.evrimex.smartmedicinebox.ui.home.MainActivity;
import com.evrimex.smartmedicinebox.ui.home.fragment.view.CustomSwitch;
import com.tencent.android.tpush.NotificationAction;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import cn.jpush.android.api.JPushInterface;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Pushes delivered through the JPush and Tencent push stand-ins, and what the app does. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowMediaPlayer ringtone;

    @Before
    public void sound() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> ringtone = shadow);
    }

    @After
    public void close() {
        HomeFixture.close();
    }

    private void jpush(String action, String key, String json) {
        Bundle extras = new Bundle();
        extras.putString(key, json);
        assertTrue(JPushInterface.deliver(app, action, extras));
        settle();
    }

    private void xg(Object result) {
        XGPushManager.deliver(app, result);
        settle();
    }

    /** The receiver's work, then MainActivity's reaction 500 ms later. */
    private static void settle() {
        HomeFixture.settle();
    }

    /** The screen the push opened, passing over the system's permission requests. */
    private Intent broughtForward() {
        Intent i = shadowOf(app).getNextStartedActivity();
        while (i != null && i.getComponent() == null) {
            i = shadowOf(app).getNextStartedActivity();
        }
        return i;
    }

    private static boolean shown(MainActivity a, String tag) {
        Fragment f = a.getSupportFragmentManager().findFragmentByTag(tag);
        return f != null && f.isVisible();
    }

    @Test
    public void safetyBellPushRingsWithItsDialogUntilConfirmed() throws Exception {
        Sessions.login("13900000831");
        HomeFixture.main();
        shadowOf(app).clearNextStartedActivities();

        jpush("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "cn.jpush.android.EXTRA",
                "{\"msgType\":\"7\",\"boxName\":\"客厅药箱\"}");
        Intent main = broughtForward();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertEquals(R.raw.ringtones, ringtone.getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, ringtone.getState());
        Dialog bell = ShadowDialog.getLatestDialog();
        assertTrue(bell.isShowing());
        assertTrue(Screens.texts(bell.getWindow().getDecorView()).contains("客厅药箱"));

        bell.findViewById(R.id.addirm).performClick();
        assertFalse(bell.isShowing());
        assertEquals(ShadowMediaPlayer.State.END, ringtone.getState());
    }

    @Test
    public void takeDrugPushShowsTheDrugAndItsBox() throws Exception {
        Sessions.login("13900000832");
        HomeFixture.main();

        xg(new XGPushTextMessage("服药提醒", "该服药了", "{\"msgType\":\"4\",\"boxName\":\"卧室药箱\",\"ext\":\"阿莫西林胶囊\"}"));
        assertEquals(MainActivity.class.getName(), broughtForward().getComponent().getClassName());
        Dialog drug = ShadowDialog.getLatestDialog();
        assertTrue(drug.isShowing());
        assertTrue(Screens.texts(drug.getWindow().getDecorView()).containsAll(List.of("阿莫西林胶囊", "卧室药箱")));
        assertNull(ringtone);
        drug.findViewById(R.id.affirm).performClick();
        assertFalse(drug.isShowing());
    }

    @Test
    public void shownNotificationsSwitchTheTabAndAreSaved() throws Exception {
        Sessions.login("13900000833");
        MainActivity a = HomeFixture.main();

        xg(new XGPushShowedResult(81, "用药计划更新", "计划已修改", "{\"msgType\":\"8\"}"));
        assertTrue(shown(a, "PharmacyFragment"));
        assertFalse(shown(a, "HomeFragment"));
        xg(new XGPushShowedResult(82, "药箱消息", "请查看首页", "{\"msgType\":\"10\"}"));
        assertTrue(shown(a, "HomeFragment"));
        assertFalse(shown(a, "PharmacyFragment"));

        String saved = app.getSharedPreferences("xg_notifications", Context.MODE_PRIVATE).getString("list", "");
        assertTrue(saved, saved.contains("用药计划更新") && saved.contains("药箱消息"));
    }

    @Test
    public void boxPushRefreshesTheBoxesOnHome() throws Exception {
        String me = Sessions.login("13900000834").getId();
        State.Box box = HomeFixture.box(me, "H8PUSH000001", "旧药箱", 1, true);
        MainActivity a = HomeFixture.main();
        box.name = "新药箱";
        box.kidlock = 1;

        jpush("cn.jpush.android.intent.MESSAGE_RECEIVED", "cn.jpush.android.MESSAGE", "{\"msgType\":\"9\"}");
        View home = a.getSupportFragmentManager().findFragmentByTag("HomeFragment").getView();
        assertTrue(Screens.texts(home).contains("新药箱"));
        assertTrue(((CustomSwitch) home.findViewById(R.id.ck_child_lock_1)).isChecked());
    }

    @Test
    public void tappedNotificationsOpenTheMessageCentreOrMain() throws Exception {
        Sessions.login("13900000835");
        jpush("cn.jpush.android.intent.NOTIFICATION_OPENED", "cn.jpush.android.MESSAGE", "药箱异常");
        assertEquals("com.evrimex.smartmedicinebox.ui.tidings.TidingsActvity", broughtForward().getComponent().getClassName());

        xg(new XGPushClickedResult(NotificationAction.clicked, "{\"key\":\"v\"}"));
        assertEquals(MainActivity.class.getName(), broughtForward().getComponent().getClassName());
        xg(new XGPushClickedResult(NotificationAction.delete, ""));
        assertNull(broughtForward());
    }

    @Test
    public void aPushWithoutTypeIsLeftAlone() throws Exception {
        Sessions.login("13900000836");
        MainActivity a = HomeFixture.main();
        shadowOf(app).clearNextStartedActivities();

        jpush("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "cn.jpush.android.EXTRA", "{\"msgType\":\"\",\"boxName\":\"客厅药箱\"}");
        xg(new XGPushTextMessage("提醒", "内容", ""));
        assertNull(broughtForward());
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(shown(a, "HomeFragment"));
    }
}
