package com.evrimex.smartmedicinebox.upload;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.rxjava.RxSchedulers;
import com.evrimex.smartmedicinebox.skyeye.model.DeviceAccount;
import com.evrimex.smartmedicinebox.skyeye.model.DevicePatch;
import com.evrimex.smartmedicinebox.skyeye.model.VersionInfo;
import com.evrimex.smartmedicinebox.upgrade.DeviceUuidFactory;
import com.evrimex.smartmedicinebox.utils.DateUtils;
import com.evrimex.smartmedicinebox.utils.DeviceInfo;
import com.evrimex.smartmedicinebox.utils.FileUtils;
import com.evrimex.smartmedicinebox.utils.HashUtils;
import com.evrimex.smartmedicinebox.utils.AppInfo;
import com.evrimex.smartmedicinebox.utils.StringUtils;
import com.evrimex.smartmedicinebox.utils.UserUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import rx.Emitter;
import rx.Observable;

/**
 * Static entry points that send device reports to the server and persist local state for them.
 */
public class ReportUploader {

    public static void uploadAccount(DeviceAccount deviceAccount) {
        String accountMessage = new Gson().toJson(deviceAccount);
        // A new client is built for each call, so none of its connection pool is shared across
        // uploads.
        OkHttpClient client = new OkHttpClient();
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, accountMessage);
        Request request = new Request.Builder()
                .url(UserUtils.getBaseUrl() + "/account/report")
                .addHeader("appType", "isp")
                .post(requestBody)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new AccountUploadCallback());
    }

    public static void uploadPatch() {
        try {
            File devicePatchFile = FileUtils.getPatchFile(AppLike.getContext());
            if (!devicePatchFile.exists()) {
                AppLike.log("patch info not exist!");
                return;
            }
            ObjectInputStream inputStream = new ObjectInputStream(new FileInputStream(devicePatchFile));
            DevicePatch devicePatch;
            try {
                devicePatch = (DevicePatch) inputStream.readObject();
            } finally {
                inputStream.close();
            }
            // Prevents re-sending a patch that PatchUploadCallback already marked as uploaded.
            if (devicePatch.isUploaded()) {
                AppLike.log("patch info has already uploaded");
                return;
            }
            OkHttpClient client = new OkHttpClient();
            String patchMessage = new Gson().toJson(devicePatch);
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            RequestBody requestBody = RequestBody.create(mediaType, patchMessage);
            Request request = new Request.Builder()
                    .url(UserUtils.getBaseUrl() + "/upgrade/patch/upload")
                    .post(requestBody)
                    .build();
            Call call = client.newCall(request);
            call.enqueue(new PatchUploadCallback(devicePatch));
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    private static void uploadVersion() {
        try {
            String currentVersion = AppInfo.getVersionName();
            String appVersionFileDir = FileUtils.getVersionDir(AppLike.getContext());
            if (StringUtils.isEmpty(appVersionFileDir)) {
                return;
            }
            File appVersionFile = new File(appVersionFileDir, "version.dat");
            if (!appVersionFile.exists()) {
                AppLike.log("version file not exists!");
                return;
            }
            ObjectInputStream inputStream = new ObjectInputStream(new FileInputStream(appVersionFile));
            VersionInfo versionInfo;
            try {
                versionInfo = (VersionInfo) inputStream.readObject();
            } finally {
                inputStream.close();
            }
            // When the running version equals the new version, the install time is recorded and
            // the report is sent even if an earlier report already went out.
            boolean flag = StringUtils.isEqual(currentVersion, versionInfo.getNewVersion());
            if (flag) {
                versionInfo.setInstalledTime(DateUtils.getCurrentDateTime());
            } else if (versionInfo.isUploaded()) {
                AppLike.log("new version is not installed ,while the file has already uploaded");
                return;
            }
            OkHttpClient client = new OkHttpClient();
            String message = new Gson().toJson(versionInfo);
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            RequestBody requestBody = RequestBody.create(mediaType, message);
            Request request = new Request.Builder()
                    .url(UserUtils.getBaseUrl() + "/upgrade/version/upload")
                    .post(requestBody)
                    .build();
            Call call = client.newCall(request);
            call.enqueue(new VersionUploadCallback(currentVersion, versionInfo, appVersionFile));
        } catch (IOException e) {
            e.printStackTrace();
            AppLike.log("failed to save new version info :" + e);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            AppLike.log("failed to save new version info :" + e);
        }
    }

    private static Context context;

    /**
     * Order matters: the logger is set up first so the later steps' log calls reach the file tree,
     * and context is stored before uploadLatestLog reads it.
     */
    public static void init(Application application) {
        context = application;
        initLogger();
        uploadLatestLog(application, true);
        uploadPatch();
        uploadVersion();
    }

    public static void initLogger() {
        timber.log.Timber.tag("yjj");

        // The extra tree is planted only when that flag is set; LogFileTree is always planted.
        if (false) {
            timber.log.Timber.plant(new timber.log.Timber.DebugTree());
        }
        timber.log.Timber.plant(new LogFileTree());
    }

    /**
     * True only when the file's first line is exactly "[FILE_UPLOADED]"; any IO error counts as
     * not uploaded.
     */
    private static boolean hasLogBeenUploaded(String absolutePath) {
        try {
            // Opened "rw", so a missing path creates an empty file rather than throwing.
            RandomAccessFile randomAccessFile = new RandomAccessFile(absolutePath, "rw");
            randomAccessFile.seek(0);
            String line = randomAccessFile.readLine();
            boolean flag = StringUtils.isEqual("[FILE_UPLOADED]", line);
            // The file is closed before this early return.
            if (flag) {
                randomAccessFile.close();
                return true;
            }
            randomAccessFile.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * With checkLatest the second-newest file is chosen, since the newest is usually today's file
     * that is still being written; if it is already marked, nothing is sent.
     */
    public static void uploadLatestLog(Context context, boolean checkLatest) {
        try {
            String deviceModel = DeviceInfo.getDeviceModel();
            String deviceSystemVersion = DeviceInfo.getSystemVersion();
            String appVersionName = AppInfo.getVersionName();
            String logFileDir = FileUtils.getLogDir();
            String phoneNumber = UserUtils.getPhone();
            File logDir = new File(logFileDir);
            if (logDir.exists()) {
                File[] files = logDir.listFiles();
                if (null == files || files.length == 0) {
                    return;
                }
                List<File> fileNames = Arrays.asList(files);
                // Relies on sortFiles ordering oldest to newest, so the last index is the newest
                // file.
                FileUtils.sortFiles(fileNames);
                if (fileNames.size() > 0) {
                    File file;
                    if (!checkLatest) {
                        file = fileNames.get(fileNames.size() - 1);
                    } else {
                        // With only one file there is no earlier day, so the single file is
                        // checked and sent.
                        if (fileNames.size() == 1) {
                            file = fileNames.get(fileNames.size() - 1);
                        } else {
                            file = fileNames.get(fileNames.size() - 2);
                        }
                        boolean isUploaded = hasLogBeenUploaded(file.getAbsolutePath());
                        if (isUploaded) {
                            return;
                        }
                    }
                    OkHttpClient client = new OkHttpClient();
                    MediaType mediaType = MediaType.parse("*/*");
                    RequestBody body = RequestBody.create(mediaType, file);
                    String deviceId = new DeviceUuidFactory(ReportUploader.context).getDeviceUuid();
                    RequestBody deviceBody = RequestBody.create(null, deviceId);
                    RequestBody spBody = RequestBody.create(null, deviceSystemVersion);
                    RequestBody deviceBrandBody = RequestBody.create(null, deviceModel);
                    RequestBody phoneNumberBody = RequestBody.create(null, phoneNumber);
                    RequestBody appVersionNameBody = RequestBody.create(null, appVersionName);
                    RequestBody fileNameBody = RequestBody.create(null, file.getName());
                    // A random UUID is mixed in so the same file name gets a new id on every
                    // upload.
                    String fileId = HashUtils.hash(file.getName() + UUID.randomUUID().toString());
                    RequestBody fileIdBody = RequestBody.create(null, fileId);
                    MultipartBody requestBody = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addPart(Headers.of("Content-Disposition", "form-data; name=\"deviceId\""), deviceBody)
                            .addPart(Headers.of("Content-Disposition", "form-data; name=\"romName\""), spBody)
                            .addPart(Headers.of("Content-Disposition", "form-data; name=\"systemName\""), deviceBrandBody)
                            .addPart(Headers.of("Content-Disposition", "form-data; name=\"userAlias\""), phoneNumberBody)
                            .addPart(Headers.of("Content-Disposition", "form-data; name=\"appVersion\""), appVersionNameBody)
                            .addPart(Headers.of("Content-Disposition", "form-data; name=\"fileName\""), fileNameBody)
                            .addPart(Headers.of("Content-Disposition", "form-data; name=\"fileId\""), fileIdBody)
                            .addPart(Headers.of("Content-Disposition", "form-data; name=\"logFile\"; filename=\"" + file.getName() + "\""), body)
                            .build();
                    Request request = new Request.Builder().url(UserUtils.getBaseUrl() + "/rmtlog/save").addHeader("appType", "isp").post(requestBody).build();
                    Call call = client.newCall(request);
                    call.enqueue(new LogUploadCallback(file));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLike.log("failed to upload latest log ,now debug-log-files will be deleted");
            String logFileDir = FileUtils.getLogDir();
            File debugLogDir = new File(logFileDir);
            if (debugLogDir.exists() && debugLogDir.isDirectory()) {
                // File.delete only removes an empty directory, so with log files present this call
                // has no effect.
                debugLogDir.delete();
            }
        }
    }

    /**
     * Replaces the stored patch record with the given one.
     */
    public static void savePatch(DevicePatch devicePatch) {
        try {
            File file = FileUtils.getPatchFile(AppLike.getContext());
            if (file.exists()) {
                file.delete();
            }
            // Fetched again after the delete, so the file is re-created from the same path.
            File devicePatchFile = FileUtils.getPatchFile(AppLike.getContext());
            if (!devicePatchFile.exists()) {
                devicePatchFile.createNewFile();
            }
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(new FileOutputStream(devicePatchFile));
            try {
                objectOutputStream.writeObject(devicePatch);
                objectOutputStream.flush();
            } finally {
                objectOutputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            AppLike.log("failed to save new patch :" + e);
        }
    }

    /**
     * Saves off the main thread and results come back on main; failures are logged and ignored,
     * and nothing observes the result.
     */
    public static void saveVersion(final VersionInfo versionInfo) {
        Observable.create(new VersionSaveAction(versionInfo), Emitter.BackpressureMode.BUFFER)
                .compose(RxSchedulers.ioToMainTransformer())
                .onErrorResumeNext(new VersionSaveErrorHandler())
                .subscribe();
    }
}
