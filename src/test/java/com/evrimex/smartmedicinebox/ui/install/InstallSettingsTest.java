package com.evrimex.smartmedicinebox.ui.install;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.TestAppLike;
import com.evrimex.smartmedicinebox.server.State;
import com.evrimex.smartmedicinebox.ui.login.ProtocolActivity;
import com.evrimex.smartmedicinebox.utils.InstallUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.zip.ZipInputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings screen (InstallActivity), opened from the "me" tab's settings row. */
@RunWith(RobolectricTestRunner.class)
public class InstallSettingsTest {

    @After
    public void offerNoUpdate() {
        TestAppLike.server.setOfferedVersion("1.0.0", "");
    }

    private static InstallActivity open() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), InstallActivity.class));
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Accepts the offered version and waits until the downloaded APK goes to the installer. */
    private static Intent upgrade(InstallActivity screen) {
        screen.findViewById(R.id.version_update).performClick();
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() == null; i++) {
            Screens.idle();
        }
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("V 1.1.0版本升级", text(offer, R.id.tv_version_size));
        assertEquals("修复提醒不响的问题", text(offer, R.id.tv_update_message));
        offer.findViewById(R.id.bt_upgrade).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 200 && progress.isShowing(); i++) {
            Screens.idle();
        }
        assertEquals("100%", text(progress, R.id.schedule));
        assertEquals("下载成功", text(progress, R.id.tv_info));
        assertFalse(offer.isShowing() || progress.isShowing());
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void assertInstallerGotTheServersApk(Intent installer) throws Exception {
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals("content", installer.getData().getScheme()); // a file:// URI throws on Android 7+
        assertEquals("update.apk", installer.getData().getLastPathSegment());
        try (ZipInputStream zip = new ZipInputStream(
                RuntimeEnvironment.getApplication().getContentResolver().openInputStream(installer.getData()))) {
            while (!zip.getNextEntry().getName().equals("assets/version.txt")) {
                // the stand-in's APK carries the offered version
            }
            assertEquals("1.1.0\n修复提醒不响的问题", new String(zip.readAllBytes(), StandardCharsets.UTF_8));
        }
        assertEquals("正在安装程序", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewerVersionIsDownloadedWithProgressAndHandedToTheInstaller() throws Exception {
        TestAppLike.server.setOfferedVersion("1.1.0", "修复提醒不响的问题");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        InstallActivity screen = open();

        assertInstallerGotTheServersApk(upgrade(screen));
    }

    @Test
    public void withoutTheInstallPermissionTheSettingsAreOpenedFirst() throws Exception {
        TestAppLike.server.setOfferedVersion("1.1.0", "修复提醒不响的问题");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(false);
        InstallActivity screen = open();

        assertEquals(null, upgrade(screen));
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("必须授权才能安装APK，请设置允许安装", ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        ShadowActivity.IntentForResult settings = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.intent.getAction());

        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_OK, null);
        assertInstallerGotTheServersApk(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void downloadProgressFollowsTheBytesReceived() throws Exception {
        State.StoredFile big = new State.StoredFile();
        big.key = "apk-progress";
        big.bytes = new byte[40000];
        new Random(15).nextBytes(big.bytes);
        TestAppLike.server.state().files.put(big.key, big);
        List<Long> progress = new ArrayList<>();
        String[] done = new String[1];
        InstallUtils.with(RuntimeEnvironment.getApplication())
                .setApkUrl(TestAppLike.server.getBaseUrl() + "files/apk-progress")
                .setApkPath(RuntimeEnvironment.getApplication().getCacheDir() + "/update/update.apk")
                .setCallBack(new InstallUtils.DownloadCallback() {
                    public void onStart() {
                        progress.add(0L);
                    }

                    public void onComplete(String apkPath) {
                        done[0] = apkPath;
                    }

                    public void onLoading(long total, long current) {
                        progress.add(current * 100 / total);
                    }

                    public void onFail(Exception e) {
                        throw new AssertionError(e);
                    }

                    public void onCancel() {
                    }
                }).startDownload();
        for (int i = 0; i < 200 && done[0] == null; i++) {
            Screens.idle();
        }

        assertArrayEquals(big.bytes, Files.readAllBytes(new File(done[0]).toPath()));
        assertTrue(progress.toString(), progress.size() > 3 && progress.get(progress.size() - 1) == 100);
        for (int i = 1; i < progress.size(); i++) {
            assertTrue(progress.toString(), progress.get(i - 1) <= progress.get(i));
        }
    }

    @Test
    public void theCurrentVersionIsUpToDate() throws Exception {
        TestAppLike.server.setOfferedVersion("1.0.0", ""); // the version this app runs
        InstallActivity screen = open();
        screen.findViewById(R.id.version_update).performClick();
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Screens.idle();
        }
        assertEquals("当前为最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachSettingsRowOpensItsScreen() throws Exception {
        InstallActivity screen = open();
        Object[][] rows = {
                {R.id.about_us, AboutUsActivity.class, null},
                {R.id.protocols, ProtocolsActivity.class, null},
                {R.id.mianze, ProtocolActivity.class, 3},
                {R.id.sos_mianze, ProtocolActivity.class, 4},
                {R.id.record_explain, ProtocolActivity.class, 6},
                {R.id.cancel_account, LogoutActivity.class, null},
        };
        for (Object[] row : rows) {
            screen.findViewById((Integer) row[0]).performClick();
            Intent next = Screens.nextStarted(screen);
            assertEquals(((Class<?>) row[1]).getName(), next.getComponent().getClassName());
            if (row[2] != null) {
                assertEquals(row[2], next.getIntExtra("type", 0));
            }
        }
        ProtocolsActivity protocols = Screens.start(new Intent(screen, ProtocolsActivity.class));
        protocols.findViewById(R.id.user_agreement).performClick();
        assertEquals(1, shadowOf(protocols).getNextStartedActivity().getIntExtra("type", 0));
        Screens.idle();
        protocols.findViewById(R.id.privacy_policy).performClick();
        assertEquals(2, shadowOf(protocols).getNextStartedActivity().getIntExtra("type", 0));
        Screens.idle();

        screen.findViewById(R.id.sign_out).performClick();
        assertEquals("确定退出登录吗？", text(ShadowDialog.getLatestDialog(), R.id.content));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Screens.idle();
    }
}
