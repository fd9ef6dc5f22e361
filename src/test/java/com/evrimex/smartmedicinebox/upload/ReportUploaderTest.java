package com.evrimex.smartmedicinebox.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.Screens;
import com.evrimex.smartmedicinebox.Sessions;
import com.evrimex.smartmedicinebox.TestAppLike;
import com.evrimex.smartmedicinebox.login.LoginManager;
import com.evrimex.smartmedicinebox.skyeye.model.DevicePatch;
import com.evrimex.smartmedicinebox.skyeye.model.VersionInfo;
import com.evrimex.smartmedicinebox.upgrade.DeviceUuidFactory;
import com.evrimex.smartmedicinebox.utils.FileUtils;
import com.evrimex.smartmedicinebox.utils.UserUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reports ReportUploader sends at each start (AppLike.onCreate runs ReportUploader.init) and at login. */
@RunWith(RobolectricTestRunner.class)
public class ReportUploaderTest {

    /** The fields of the reports of that kind that the server stand-in got with field = value. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> reports(String kind, String field, String value) {
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (TestAppLike.server.state()) {
            for (Map<String, Object> r : TestAppLike.server.state().reports) {
                Map<String, Object> fields = (Map<String, Object>) r.get("fields");
                if (kind.equals(r.get("kind")) && value.equals(fields.get(field))) {
                    found.add(fields);
                }
            }
        }
        return found;
    }

    /** Lets the uploads and the saves on the io threads go on until the condition holds. */
    public static void until(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Screens.idle();
        }
    }

    /** Lets what is under way finish where nothing can be waited for. */
    public static void settle() {
        for (int i = 0; i < 10; i++) {
            Screens.idle();
        }
    }

    /** The record ReportUploader keeps in the file, or null while there is none (or it is half written). */
    @SuppressWarnings("unchecked")
    public static <T> T record(File file) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (T) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    /** Whether the patch or version record is marked as sent. */
    private static boolean uploaded(Object record) {
        return record instanceof DevicePatch ? ((DevicePatch) record).isUploaded()
                : record instanceof VersionInfo && ((VersionInfo) record).isUploaded();
    }

    private static String firstLine(File file) {
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            return reader.readLine();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static File versionRecord() {
        return new File(FileUtils.getVersionDir(AppLike.getContext()), "version.dat");
    }

    private static File log(String name, String line) throws Exception {
        File file = new File(FileUtils.getLogDir(), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), ("\n2020-01-01 08:00:00==>" + line).getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void aStartSendsTheLastFinishedLogThePatchAndTheVersionOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Sessions.login("13900001541");
        log("2020-01-01.log", "older day");
        File yesterday = log("2020-01-02.log", "last finished day");
        AppLike.log("today's file is still written to");
        ReportUploader.savePatch(new DevicePatch("device", "brand", "model", "1.0.0", "修复闪退J04", "2020-01-02 09:00:00", "2020-01-02 09:01:00"));
        VersionInfo version = new VersionInfo();
        version.setNewVersion("1.3.0");
        version.setNewFeature("新版本J04");
        ReportUploader.saveVersion(version);
        until(() -> record(versionRecord()) != null);

        ReportUploader.init(app);
        File patch = FileUtils.getPatchFile(app);
        until(() -> "[FILE_UPLOADED]".equals(firstLine(yesterday))
                && uploaded(record(patch)) && uploaded(record(versionRecord())));

        List<Map<String, Object>> logs = reports("log", "fileName", "2020-01-02.log");
        assertEquals(1, logs.size());
        assertTrue(((String) logs.get(0).get("logFile")).contains("last finished day"));
        assertEquals("13900001541", logs.get(0).get("userAlias"));
        assertEquals(new DeviceUuidFactory(app).getDeviceUuid(), logs.get(0).get("deviceId"));
        assertEquals("[FILE_UPLOADED]", firstLine(yesterday));
        assertEquals(1, reports("patch", "newFeature", "修复闪退J04").size());
        assertEquals(1, reports("version", "newFeature", "新版本J04").size());

        ReportUploader.init(app); // the next start sends none of them again
        settle();
        assertEquals(1, reports("log", "fileName", "2020-01-02.log").size());
        assertEquals(1, reports("patch", "newFeature", "修复闪退J04").size());
        assertEquals(1, reports("version", "newFeature", "新版本J04").size());
    }

    @Test
    public void onceTheNewVersionRunsItIsReportedInstalledAndItsRecordDropped() throws Exception {
        VersionInfo version = new VersionInfo();
        version.setNewVersion("1.0.0"); // the version this app runs
        version.setNewFeature("已安装J04");
        version.setUploaded(true);
        ReportUploader.saveVersion(version);
        until(() -> record(versionRecord()) != null);

        ReportUploader.init(RuntimeEnvironment.getApplication());
        until(() -> !versionRecord().exists());

        List<Map<String, Object>> sent = reports("version", "newFeature", "已安装J04");
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).get("installedTime") != null);
        assertFalse(versionRecord().exists());
    }

    @Test
    public void aReLoginReportsTheDeviceAccount() throws Exception {
        String userId = Sessions.login("13900001542").getId();
        TestAppLike.server.setPassword("13900001542", "secret");

        LoginManager.getInstance(null).login("13900001542", "secret", UserUtils.getCompanyName()).subscribe();
        until(() -> reports("account", "userId", userId).size() > 0);

        List<Map<String, Object>> sent = reports("account", "userId", userId);
        assertEquals(1, sent.size());
        assertEquals("13900001542", sent.get(0).get("userName"));
        assertEquals("isp", sent.get(0).get("appType"));
    }
}
