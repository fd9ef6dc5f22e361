package com.evrimex.smartmedicinebox.ui.personal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.Sessions;
import com.evrimex.smartmedicinebox.TestAppLike;
import com.evrimex.smartmedicinebox.server.State;
import com.evrimex.smartmedicinebox.utils.DensityUtils2;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Personal data, reached from the "me" tab's user row: nickname and avatar. */
@RunWith(RobolectricTestRunner.class)
public class PersonalDatumTest {

    private static PersonalDatumActivity open(String phone) throws Exception {
        Sessions.login(phone);
        PersonalDatumActivity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), PersonalDatumActivity.class));
        MePageTest.until(() -> screen.qiniuToken != null);
        return screen;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aNewNicknameIsSentAndShown() throws Exception {
        PersonalDatumActivity screen = open("13900001511");
        assertEquals("13900001511", text(screen, R.id.user_phone));
        assertEquals(MePageTest.account("13900001511").userName, text(screen, R.id.nic_name));

        screen.findViewById(R.id.name_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.name)).setText("小明");
        assertEquals("2/16", ((TextView) dialog.findViewById(R.id.txt_sun)).getText().toString());
        dialog.findViewById(R.id.affirm).performClick();
        MePageTest.until(() -> "小明".equals(text(screen, R.id.nic_name)));

        assertEquals("小明", MePageTest.account("13900001511").userName);
        assertEquals("小明", text(screen, R.id.nic_name));
    }

    @Test
    public void anEmptyNicknameIsNotSent() throws Exception {
        PersonalDatumActivity screen = open("13900001512");
        String before = MePageTest.account("13900001512").userName;

        screen.findViewById(R.id.name_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.name)).setText("");
        dialog.findViewById(R.id.affirm).performClick();
        Screens.idle();

        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(before, MePageTest.account("13900001512").userName);
        assertEquals(before, text(screen, R.id.nic_name));
    }

    @Test
    public void aPickedAvatarIsUploadedThroughQiniuAndSent() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PersonalDatumActivity screen = open("13900001513");

        screen.findViewById(R.id.head_laout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.album).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());

        File picture = new File(screen.getCacheDir(), "avatar.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        MePageTest.until(() -> MePageTest.account("13900001513").headFile != null);

        State.Account account = MePageTest.account("13900001513");
        State.StoredFile stored = TestAppLike.server.state().files.get(account.headFile);
        assertArrayEquals(Files.readAllBytes(picture.toPath()), stored.bytes);
        assertEquals(account.userName, text(screen, R.id.nic_name));
        // shown as the 90dp thumbnail of the picked picture
        Bitmap shown = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.iv_avatar)).getDrawable()).getBitmap();
        assertEquals(DensityUtils2.dp2px(90), shown.getWidth());
    }
}
