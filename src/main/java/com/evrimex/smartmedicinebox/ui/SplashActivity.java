/*
 * Launch screen that asks the server for the latest app version, then shows an update dialog or
 * forwards to the guide, login or main screen. onCreate starts the request through
 * VersionCheckPresenter, and VersionResponseAction hands the result to checkVersion, which picks a
 * forced update, an optional update or a delayed entry. Downloads go through downloadApk, which
 * first passes a PermissionUtils check, and the progress dialog creates the
 * DownloadProgressListener that later triggers installation. The listener and apkUrl are fields so
 * the permission result and onResume can reuse them.
 */
package com.evrimex.smartmedicinebox.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.base.BaseView;
import com.evrimex.smartmedicinebox.ui.base.CompletedView;
import com.evrimex.smartmedicinebox.ui.base.RxPresenter;
import com.evrimex.smartmedicinebox.ui.home.MainActivity;
import com.evrimex.smartmedicinebox.ui.login.GuideActivity;
import com.evrimex.smartmedicinebox.ui.login.LoginActivity;
import com.evrimex.smartmedicinebox.ui.login.api.ApiClient;
import com.evrimex.smartmedicinebox.utils.AppInfo;
import com.evrimex.smartmedicinebox.utils.InstallUtils;
import com.evrimex.smartmedicinebox.utils.PermissionUtils;
import com.evrimex.smartmedicinebox.utils.UserUtils;

/**
 * 启动页
 */
public class SplashActivity extends Activity implements BaseView {
    /**
     * Every download is written to this same file; the external storage directory is read once,
     * when the class loads.
     */
    public static final String apkSavePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/MNUpdateAPK/update.apk";
    /**
     * Assigned only in showDownloadProgressDialog, so it is null until the first progress dialog
     * is shown.
     */
    private InstallUtils.DownloadCallback downloadListener;
    /**
     * Kept so onRequestPermissionsResult can start the download with the same URL after the
     * permission prompt.
     */
    private String apkUrl;
    /**
     * Package-private: DownloadProgressListener writes it when a download completes, and the
     * permission callbacks read it to install.
     */
    String apkFilePath;

    /**
     * Records the URL, then either requests permission with code 100 and defers to
     * onRequestPermissionsResult, or shows the progress dialog and starts downloading at once. The
     * dialog must come first because it creates the downloadListener passed to setCallBack.
     */
    final void downloadApk(String url) {
        apkUrl = url;
        if (!PermissionUtils.checkPermission(SplashActivity.this)) {
            PermissionUtils.requestPermission(this, 100);
        } else {
            showDownloadProgressDialog();
            InstallUtils.with(SplashActivity.this)
                    .setApkUrl(apkUrl)
                    .setApkPath(apkSavePath)
                    .setCallBack(downloadListener)
                    .startDownload();
        }
    }

    final void installApk(String filePath) {
        InstallUtils.installAPK(this, filePath, new InstallResultListener(this));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Sends the installed version name; everything after this is driven by the response
        // callbacks.
        new VersionCheckPresenter(this).loadVersion(AppInfo.getVersionName());

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts the download only for request code 100 with the first result granted; a denial or
        // an empty result leaves the screen as it is, without entering the app.
        if (requestCode == 100 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showDownloadProgressDialog();
            InstallUtils.with(SplashActivity.this)
                    .setApkUrl(apkUrl)
                    .setApkPath(apkSavePath)
                    .setCallBack(downloadListener)
                    .startDownload();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When a download is still running, the current listener is attached again so further
        // progress callbacks go to it.
        if (InstallUtils.isDownloading()) {
            InstallUtils.setDownloadCallBack(downloadListener);
        }
    }

    /**
     * Chooses the guide if it has not been shown; otherwise login, with activityType 1, when no
     * user is logged in; otherwise the main screen. finish() removes the splash screen from the
     * back stack.
     */
    final void enterApp() {
        Intent intent;
        if (!UserUtils.isGuideShown()) {
            intent = new Intent(this, GuideActivity.class);
        } else {
            if (!UserUtils.isLoggedIn()) {
                intent = new Intent(this, LoginActivity.class);
                intent.putExtra("activityType", 1);
            } else {
                intent = new Intent(this, MainActivity.class);
            }
        }
        startActivity(intent);
        finish();
    }

    final void delayEnterApp() {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one; the next screen opens after 400 ms.
        new Handler().postDelayed(new NextPageRunnable(this), 400);
    }


    /**
     * The BaseView callbacks are empty, so presenter calls to them have no visible effect on this
     * screen.
     */
    @Override
    public void dismissProgressDialog() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Turns both version names into comparable integers and branches on their difference: 10 or
     * more forces an update, 1 to 9 offers an optional one, and zero or less continues into the
     * app. A parse failure sets both values to 0, which takes the last branch.
     */
    final void checkVersion(String apkUrl, String webVersion, String apkUpdateMessage) {
        int localVersion = 0;
        int webVersionCode = 0;
        try {
            // Segments are padded to the widest one on either side before they are joined, so
            // 1.0.9 against 1.0.10 compares 010009 with 010010.
            String[] localSegments = AppInfo.getVersionName().split("\\.");
            String[] webSegments = webVersion.split("\\.");
            // Starting at 1 means an empty segment, as in "1..2", still becomes "0", giving 102.
            int width = 1;
            for (String segment : localSegments) width = Math.max(width, segment.length());
            for (String segment : webSegments) width = Math.max(width, segment.length());
            // Integer.parseInt throws on non-digit characters or on results above 2147483647, such
            // as ten two-digit segments; the catch then treats both versions as 0.
            localVersion = Integer.parseInt(joinPadded(localSegments, width));
            webVersionCode = Integer.parseInt(joinPadded(webSegments, width));
        } catch (Exception e) {
            e.printStackTrace();
            localVersion = 0;
            webVersionCode = 0;
        }

        // Example: local 1.0.9 against web 1.1.0 is 109 against 110, a difference of 1 and an
        // optional update, while 1.0.9 against 1.2.0 gives 11 and a forced update. Wider segments
        // widen the scale, so 1.0.9 against 1.0.10 gives only 10010 − 10009 = 1.
        int update = webVersionCode - localVersion;

        if (update >= 10) {
            //强制更新
            showForceUpdateDialog(apkUrl, webVersion, apkUpdateMessage);
        } else if (update > 0) {
            //普通升级
            showOptionalUpdateDialog(apkUrl, webVersion, apkUpdateMessage);
        } else {
            delayEnterApp();
        }


    }

    /**
     * Left-pads each segment with zeros to width and concatenates them, so ["1","2","3"] at width
     * 2 gives "010203"; a segment wider than width is appended unchanged.
     */
    private static String joinPadded(String[] segments, int width) {
        StringBuilder joined = new StringBuilder();
        for (String segment : segments) {
            for (int i = segment.length(); i < width; i++) joined.append('0');
            joined.append(segment);
        }
        return joined.toString();
    }

    /**
     * Presenter tied to this activity: loadVersion subscribes VersionResponseAction for results
     * and ErrorToastAction for errors, and both reach back to the activity through splashActivity.
     */
    class VersionCheckPresenter extends RxPresenter {
        // enclosing activity, reached by the response callbacks
        final SplashActivity splashActivity = SplashActivity.this;

        public VersionCheckPresenter(BaseView view) {
            super(view);
        }

        void loadVersion(String version) {
            ApiClient.getInstance()
                    .getVersion(version)
                    .compose(defaultTransformer())
                    .subscribe(new VersionResponseAction(this),new ErrorToastAction(this));
        }


    }

    /**
     * Forced update: non-cancelable with the close button hidden, so the upgrade button is the
     * only way out, and its RetryUpgradeClickListener keeps the dialog open on every click. The
     * dialog is shown before its texts are filled.
     */
    private void showForceUpdateDialog(final String apkUrl, String version, String message) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashActivity.this, R.style.MyDialogStyle);
        View v1 = View.inflate(getApplication(), R.layout.dialog_app_update, null);
        alertDialog.setView(v1);
        alertDialog.setCancelable(false);
        AlertDialog dialog = alertDialog.create();
        dialog.show();

        //版本信息
        TextView tvVersionSize = (TextView) v1.findViewById(R.id.tv_version_size);
        //更新信息
        TextView tvUpdateMessage = (TextView) v1.findViewById(R.id.tv_update_message);

        tvVersionSize.setText("V " + version + "版本升级");
        tvUpdateMessage.setText(message);

        View btUpdate = v1.findViewById(R.id.bt_upgrade);
        btUpdate.setOnClickListener(new RetryUpgradeClickListener(this,apkUrl));

        View ib_close = v1.findViewById(R.id.bt_close);
        ib_close.setVisibility(View.GONE);
    }

    /**
     * Optional update: the upgrade button starts the download and then dismisses the dialog, while
     * the close button dismisses it and enters the app after the delay. Because it is not
     * cancelable, the back key does not close it.
     */
    private void showOptionalUpdateDialog(final String apkUrl, String version, String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashActivity.this, R.style.MyDialogStyle);
        View v1 = View.inflate(getApplication(), R.layout.dialog_app_update, null);
        alertDialog.setView(v1);
        alertDialog.setCancelable(false);
        AlertDialog dialog = alertDialog.create();

        //版本信息
        TextView tvVersionSize = (TextView) v1.findViewById(R.id.tv_version_size);
        //更新信息
        TextView tvUpdateMessage = (TextView) v1.findViewById(R.id.tv_update_message);

        tvVersionSize.setText("V " + version + "版本升级");
        tvUpdateMessage.setText(message);

        View btUpgrade = v1.findViewById(R.id.bt_upgrade);
        btUpgrade.setOnClickListener(new UpgradeClickListener(this,apkUrl,dialog));

        View ib_close = v1.findViewById(R.id.bt_close);
        ib_close.setOnClickListener(new CloseDialogClickListener(this,dialog));

        dialog.show();


    }

    /**
     * Shows the non-cancelable progress dialog and replaces downloadListener with a new
     * DownloadProgressListener bound to its views, so it must run before downloadListener is
     * passed to InstallUtils.
     */
    private void showDownloadProgressDialog() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashActivity.this, R.style.DialogStyle);
        View v = View.inflate(getApplication(), R.layout.view_versions_update, null);
        alertDialog.setView(v);
        alertDialog.setCancelable(false);
        TextView percentText = (TextView) v.findViewById(R.id.schedule);
        TextView statusText = (TextView) v.findViewById(R.id.tv_info);
        CompletedView progressView = (CompletedView) v.findViewById(R.id.donut_progress);
        AlertDialog dialog = alertDialog.create();
        dialog.show();
        downloadListener = new DownloadProgressListener(this,percentText,statusText,progressView,dialog);
    }




}
