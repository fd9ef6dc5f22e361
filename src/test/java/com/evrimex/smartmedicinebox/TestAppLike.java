package com.evrimex.smartmedicinebox;

import com.evrimex.smartmedicinebox.server.ServerStandIn;
import com.evrimex.smartmedicinebox.ui.base.ActivityStack;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import org.robolectric.shadows.ShadowEnvironment;

/**
 * The application the tests run (Robolectric picks it for AppLike by its name): AppLike, pointed at
 * the server stand-in on this machine before it starts, so that no call leaves the machine.
 */
public class TestAppLike extends AppLike {
    public static final ServerStandIn server = startServer();

    private static ServerStandIn startServer() {
        try {
            return new ServerStandIn().start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * One external storage folder for all tests of this JVM, as on a phone: the screens keep the
     * update's path in static fields (apkSavePath), which the file provider must find again.
     */
    private static final Path externalStorage = createExternalStorage();

    private static Path createExternalStorage() {
        try {
            return Files.createTempDirectory("external-storage");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public TestAppLike() {
        ShadowEnvironment.setExternalStorageDirectory(externalStorage);
    }

    @Override
    public void onCreate() {
        ActivityStack.activities.clear();
        try {
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        getSharedPreferences("sp_yjj", MODE_PRIVATE).edit()
                .putString("server_url", server.getBaseUrl()).commit();
        // Each Robolectric sandbox (e.g. per graphics mode) starts its own stand-in, and the last
        // one started took the JVM-wide Qiniu upload address: uploads go to this test's stand-in.
        System.setProperty("qiniu.upload.url", server.getBaseUrl() + "qiniu/upload");
        super.onCreate();
    }
}
