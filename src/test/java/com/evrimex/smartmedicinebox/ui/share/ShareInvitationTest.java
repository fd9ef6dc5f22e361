package com.evrimex.smartmedicinebox.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.Sessions;
import com.evrimex.smartmedicinebox.TestAppLike;
import com.evrimex.smartmedicinebox.ui.medicine.info.UpdateboxReq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** A box's invitation shared through the share stand-in, or its code copied. */
@RunWith(RobolectricTestRunner.class)
public class ShareInvitationTest {

    /** Logs in, binds the boxes (serial number, name, ...) through the app's API and opens the screen. */
    private static ShareInvitationActivity openWithBoxes(String phone, String... boxes) throws Exception {
        Sessions.login(phone);
        for (int i = 0; i < boxes.length; i += 2) {
            UpdateboxReq add = new UpdateboxReq();
            add.setMedicineboxSN(boxes[i]);
            add.setName(boxes[i + 1]);
            assertEquals(1, AppLike.getTaskWrapperApi().addbox(add).toBlocking().first().getCode());
        }
        ShareInvitationActivity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ShareInvitationActivity.class));
        View container = screen.findViewById(R.id.container);
        ViewGroup rows = screen.findViewById(R.id.pyxides_item);
        for (int i = 0; i < 200 && (boxes.length == 0 ? container.getVisibility() != View.GONE
                : rows.getChildCount() < boxes.length / 2); i++) {
            Screens.idle(); // until the box list has come
        }
        return screen;
    }

    /** The share menu's entry with the label. */
    private static View item(View view, String label) {
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = item(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aBoxInvitationIsSharedToMomentsAndItsCodeCopied() throws Exception {
        ShareInvitationActivity screen = openWithBoxes("13900001531", "SHARE0000001", "客厅药箱", "SHARE0000003", "卧室药箱");
        String code = TestAppLike.server.state().boxes.get("SHARE0000003").inviteCode;
        ViewGroup rows = screen.findViewById(R.id.pyxides_item);
        assertEquals(2, rows.getChildCount());
        View row = rows.getChildAt(1);
        assertEquals("No.卧室药箱", ((TextView) row.findViewById(R.id.pyxides_name)).getText().toString());
        assertEquals(code, ((TextView) row.findViewById(R.id.code)).getText().toString());

        row.findViewById(R.id.copy_invitation).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(screen.getPackageManager()).installPackage(wechat);
        row.findViewById(R.id.share).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        View entries = menu.getWindow().getDecorView();
        assertTrue(item(entries, "微信好友") != null && item(entries, "微信收藏") != null);
        item(entries, "朋友圈").performClick();
        Screens.idle();

        assertFalse(menu.isShowing());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        boolean shared = false;
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("JShare")) {
            shared |= log.msg.startsWith("share to WechatMoments") && log.msg.contains("邀请码: " + code);
        }
        assertTrue(shared);
    }

    @Test
    public void withoutWechatNothingIsSharedAndWithoutBoxesTheEmptyViewShows() throws Exception {
        ShareInvitationActivity screen = openWithBoxes("13900001532", "SHARE0000002", "书房药箱");
        ((ViewGroup) screen.findViewById(R.id.pyxides_item)).getChildAt(0).findViewById(R.id.share).performClick();
        assertEquals("未检测您安装微信，请您安装微信才能分享", ShadowToast.getTextOfLatestToast());

        ShareInvitationActivity empty = openWithBoxes("13900001533");
        assertEquals(View.VISIBLE, empty.findViewById(R.id.fragment_monographs).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.container).getVisibility());
    }
}
