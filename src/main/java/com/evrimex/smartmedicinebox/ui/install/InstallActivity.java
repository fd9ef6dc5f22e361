package com.evrimex.smartmedicinebox.ui.install;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.BaseView;
import com.evrimex.smartmedicinebox.ui.base.RxPresenter;
import com.evrimex.smartmedicinebox.ui.base.ToolbarActivity;
import com.evrimex.smartmedicinebox.ui.login.ProtocolActivity;
import com.evrimex.smartmedicinebox.ui.login.api.ApiClient;
import com.evrimex.smartmedicinebox.utils.AppInfo;
import com.evrimex.smartmedicinebox.utils.InstallUtils;
import com.evrimex.smartmedicinebox.utils.PermissionUtils;

/**
 * 设置：检查更新（下载并安装新版本）、关于我们、协议、退出登录、注销账号。
 */
public class InstallActivity extends ToolbarActivity {
    private static final String apkSavePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/MNUpdateAPK/update.apk";

    CheckBox chinese;
    CheckBox english;

    /**
     * First the APK address to download; once the download is done, the local file to install.
     */
    String downloadUrl;

    @Override
    protected String getTitleText() {
        return "设置";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_install);
        ButterKnife.bind(this);
        // The two language boxes act as one choice: checking one unchecks the other.
        chinese.setChecked(true);
        chinese.setOnCheckedChangeListener(new CheckBoxSyncListener(this, english));
        english.setOnCheckedChangeListener(new CheckBoxSyncListener(this, chinese));
    }

    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.version_update:   //检查更新
                new VersionLoadTask(this).loadVersion(AppInfo.getVersionName());
                break;
            case R.id.about_us:         //关于我们
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.protocols:        //用户协议与隐私政策
                startActivity(new Intent(this, ProtocolsActivity.class));
                break;
            case R.id.mianze:           //免责协议
                intent = new Intent(this, ProtocolActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            case R.id.sos_mianze:       //SOS免责协议
                intent = new Intent(this, ProtocolActivity.class);
                intent.putExtra("type", 4);
                startActivity(intent);
                break;
            case R.id.record_explain:   //用药记录说明
                intent = new Intent(this, ProtocolActivity.class);
                intent.putExtra("type", 6);
                startActivity(intent);
                break;
            case R.id.cancel_account:   //注销账号
                startActivity(new Intent(this, LogoutActivity.class));
                break;
            case R.id.sign_out:         //退出登录
                showLogoutDialog();
                break;
        }
    }

    /**
     * Asks whether to upgrade to the server's version; confirming starts the download of url.
     */
    final void showUpgradeDialog(String url, String version, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogStyle);
        View view = View.inflate(getApplication(), R.layout.dialog_app_update, null);
        builder.setView(view);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        ((TextView) view.findViewById(R.id.tv_version_size)).setText("V " + version + "版本升级");
        ((TextView) view.findViewById(R.id.tv_update_message)).setText(message);
        view.findViewById(R.id.bt_upgrade).setOnClickListener(new CallConfirmClickListener(this, url, dialog));
        view.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(this, dialog));
        dialog.show();
    }

    /**
     * Downloads the APK at url, showing its progress; without the storage permission it asks for
     * it first and goes on in onRequestPermissionsResult.
     */
    final void startUpdate(String url) {
        downloadUrl = url;
        if (!PermissionUtils.checkPermission(this)) {
            PermissionUtils.requestPermission(this, 100);
        } else {
            download();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100 && PermissionUtils.checkPermission(this)) {
            download();
        }
    }

    private void download() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogStyle);
        View view = View.inflate(getApplication(), R.layout.view_versions_update, null);
        builder.setView(view);
        builder.setCancelable(false);
        TextView progressText = (TextView) view.findViewById(R.id.schedule);
        TextView statusText = (TextView) view.findViewById(R.id.tv_info);
        AlertDialog dialog = builder.create();
        dialog.show();
        InstallUtils.with(this)
                .setApkUrl(downloadUrl)
                .setApkPath(apkSavePath)
                .setCallBack(new ApkDownloadCallback(this, progressText, statusText, dialog))
                .startDownload();
    }

    final void requestInstall(String path) {
        InstallUtils.installAPK(this, path, new InstallCallback(this));
    }

    private void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogStyle);
        View view = View.inflate(getApplication(), R.layout.dialog_home_prompt, null);
        builder.setView(view);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        ((TextView) view.findViewById(R.id.content)).setText("确定退出登录吗？");
        view.findViewById(R.id.affirm).setOnClickListener(new LogoutClickListener(this, dialog));
        view.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(this, dialog));
        dialog.show();
    }

    /**
     * 版本检查
     */
    class VersionLoadTask extends RxPresenter {
        // enclosing activity, reached by the response callbacks
        final InstallActivity activity = InstallActivity.this;

        public VersionLoadTask(BaseView view) {
            super(view);
        }

        void loadVersion(String version) {
            ApiClient.getInstance()
                    .getVersion(version)
                    .compose(this.<ResponseWrapper>defaultTransformer())
                    .subscribe(new VersionCheckAction(this), new ErrorToastAction(this));
        }
    }
}
