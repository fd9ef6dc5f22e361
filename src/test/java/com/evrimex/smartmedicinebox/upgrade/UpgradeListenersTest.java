package com.evrimex.smartmedicinebox.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.ui.SplashActivity;
import com.evrimex.smartmedicinebox.ui.install.AboutUsActivity;
import com.evrimex.smartmedicinebox.upload.ReportUploader;
import com.evrimex.smartmedicinebox.upload.ReportUploaderTest;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The upgrade and patch listeners AppLike hands to Bugly (here its stand-in) record what Bugly tells them. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeListenersTest {

    @After
    public void noUpgrade() {
        Beta.upgradeInfo = null;
    }

    @Test
    public void buglysUpgradeAndAppliedPatchAreRecordedReportedAndTheAppRestarts() throws Exception {
        AboutUsActivity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), AboutUsActivity.class));
        UpgradeInfo info = new UpgradeInfo();
        Beta.upgradeInfo = info;
        info.updateType = 1;
        info.versionName = "1.4.0";
        info.newFeature = "新版本J05";
        Beta.upgradeStateListener.onUpgrading(false);
        info.updateType = 3;
        info.newFeature = "补丁J05";
        Beta.betaPatchListener.onPatchReceived("/data/patch.apk");
        Beta.betaPatchListener.onApplySuccess("applied");
        ReportUploaderTest.until(() -> ReportUploaderTest.record(ReportUploaderTest.versionRecord()) != null);

        ReportUploader.init(RuntimeEnvironment.getApplication()); // the next start reports them
        ReportUploaderTest.until(() -> ReportUploaderTest.reports("patch", "newFeature", "补丁J05").size() > 0
                && ReportUploaderTest.reports("version", "newFeature", "新版本J05").size() > 0);
        List<Map<String, Object>> version = ReportUploaderTest.reports("version", "newFeature", "新版本J05");
        assertEquals(1, version.size());
        assertEquals("1.4.0", version.get(0).get("newVersion"));
        List<Map<String, Object>> patch = ReportUploaderTest.reports("patch", "newFeature", "补丁J05");
        assertEquals(1, patch.size());
        assertEquals("1.0.0", patch.get(0).get("curVersion"));
        assertTrue(patch.get(0).get("applyPatchTime") != null);

        AlertDialog restart = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("App更新啦！重新启动应用即可生效：\n补丁J05",
                ((TextView) restart.findViewById(android.R.id.message)).getText().toString());
        restart.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertTrue(screen.isFinishing());
        Intent launcher = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
    }

    @Test
    public void onlyAnUpgradeOfType1IsRecorded() throws Exception {
        UpgradeInfo info = new UpgradeInfo();
        info.updateType = 2;
        info.versionName = "1.5.0";
        Beta.upgradeInfo = info;
        Beta.upgradeStateListener.onUpgrading(false);
        Beta.upgradeInfo = null;
        Beta.upgradeStateListener.onUpgrading(true);
        ReportUploaderTest.settle();
        assertFalse(ReportUploaderTest.versionRecord().exists());
    }
}
