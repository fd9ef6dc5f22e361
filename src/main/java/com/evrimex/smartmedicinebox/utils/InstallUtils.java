package com.evrimex.smartmedicinebox.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import com.evrimex.smartmedicinebox.upgrade.UpgradeDownloader;

import java.io.File;

/**
 * Downloads the update APK and hands it to the system installer, after checking that the app may
 * install packages ("unknown sources").
 */
public class InstallUtils {

    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    private static volatile boolean downloading;
    private static DownloadCallback downloadCallback;

    private String apkUrl;
    private String apkPath;

    /** Hears how the download goes, on the main thread. */
    public interface DownloadCallback {
        void onStart();

        void onComplete(String apkPath);

        void onLoading(long total, long current);

        void onFail(Exception e);

        void onCancel();
    }

    /** Hears whether the installer could be opened. */
    public interface InstallCallback {
        void onSuccess();

        void onFail(Exception e);
    }

    /** Hears whether the app may install packages. */
    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    /**
     * @return a new download to set up; the download itself needs no context
     */
    public static InstallUtils with(Context context) {
        return new InstallUtils();
    }

    public InstallUtils setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public InstallUtils setApkPath(String apkPath) {
        this.apkPath = apkPath;
        return this;
    }

    public InstallUtils setCallBack(DownloadCallback callback) {
        downloadCallback = callback;
        return this;
    }

    /**
     * Downloads the APK from its URL to its path, through the app's own UpgradeDownloader (which
     * saves it in that folder under the URL's name; it is then moved to the path); nothing happens
     * while a download is running.
     */
    public void startDownload() {
        if (downloading) {
            return;
        }
        downloading = true;
        if (downloadCallback != null) {
            downloadCallback.onStart();
        }
        UpgradeDownloader.getInstance().startDownload(apkUrl, new File(apkPath).getParent(), new UpgradeDownloader.DownloadCallback() {
            @Override
            public void onDownloadProgress(int progress) {
                if (downloadCallback != null) {
                    downloadCallback.onLoading(100, progress);
                }
            }

            @Override
            public void onDownloadSuccess(String path) {
                downloading = false;
                File apk = new File(apkPath);
                if (!apk.getAbsolutePath().equals(path)) {
                    apk.delete();
                    new File(path).renameTo(apk);
                }
                if (downloadCallback != null) {
                    downloadCallback.onComplete(apkPath);
                }
            }

            @Override
            public void onDownloadFailure() {
                downloading = false;
                if (downloadCallback != null) {
                    downloadCallback.onFail(new Exception("APK download failed: " + apkUrl));
                }
            }
        });
    }

    public static boolean isDownloading() {
        return downloading;
    }

    /**
     * Sends the running download's news to another callback, such as a new screen's.
     */
    public static void setDownloadCallBack(DownloadCallback callback) {
        downloadCallback = callback;
    }

    /**
     * Opens the system installer on the APK file.
     */
    public static void installAPK(Context context, String filePath, InstallCallback callback) {
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                throw new IllegalStateException("APK not found: " + filePath);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file),
                    APK_MIME_TYPE);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
            if (callback != null) {
                callback.onSuccess();
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onFail(e);
            }
        }
    }

    /**
     * Tells whether the app may install packages; before Android 8 it always may.
     */
    public static void checkInstallPermission(Activity activity, PermissionCallback callback) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                || activity.getPackageManager().canRequestPackageInstalls()) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }

    /**
     * Opens the system screen where the user lets this app install packages, then tells the
     * callback what the user chose.
     */
    public static void openInstallPermissionSettings(final Activity activity, final PermissionCallback callback) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            callback.onGranted();
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + activity.getPackageName()));
        new ActivityResultHelper(activity).startForResult(intent, new ActivityResultListener() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                checkInstallPermission(activity, callback);
            }
        });
    }
}
