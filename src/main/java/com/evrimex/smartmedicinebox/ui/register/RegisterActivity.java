/*
 * Registration screen that links a user to a medicine box. onCreate binds the form views, opens
 * the agreement dialog, creates RegisterPresenter with this activity as its RegisterView, and
 * attaches the click listeners and text watchers. Of the RegisterView callbacks, showMessage
 * restarts the 60-second resend countdown on the verification-code button, and onRegisterSuccess
 * opens a non-cancelable result dialog. The agreement dialog enables its agree button when a
 * 10-second timer ends; agreeing closes it and starts the runtime permission request, while
 * releasing back closes the activity. A scan result with request code 200 fills the box code
 * field.
 */
package com.evrimex.smartmedicinebox.ui.register;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.base.BaseActivity;
import com.evrimex.smartmedicinebox.ui.register.info.RegisterRsp;
import com.evrimex.smartmedicinebox.ui.register.presenter.RegisterPresenter;
import com.evrimex.smartmedicinebox.ui.register.presenter.RegisterView;
import com.evrimex.smartmedicinebox.utils.StatusBarUtils;
import com.evrimex.smartmedicinebox.utils.StringUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.SettingService;

import java.util.List;

public class RegisterActivity extends BaseActivity implements RegisterView {

    /**
     * These view fields are set by ButterKnife.bind in onCreate through
     * RegisterActivity_ViewBinding and stay null until then.
     */
    TextView medicine_name;
    TextView medicine_code;
    TextView nameView;
    TextView phoneView;
    TextView codeView;
    Button gain_code;
    Button submit;
    AlertDialog successDialog;

    RegisterPresenter presenter;

    /**
     * Counts down 60 seconds, ticking once a second, and keeps the button disabled and greyed
     * while it runs. Example: a tick with l = 42500 shows 42 through integer division. onFinish
     * restores the label, colour and enabled state.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(1000 * 60, 1000) {
        @Override
        public void onTick(long l) {
            gain_code.setText("重发" + (l / 1000) + "S");
            gain_code.setTextColor(Color.parseColor("#DBDBDB"));
            gain_code.setEnabled(false);

        }

        @Override
        public void onFinish() {
            gain_code.setText("获取验证码");
            gain_code.setEnabled(true);
            gain_code.setTextColor(Color.parseColor("#F16C6C"));
        }
    };

    /**
     * Asks for storage, camera and microphone permissions through AndPermission. If a rationale is
     * needed, a dialog lets the user resume the pending request (execute) or drop it (cancel). On
     * denial, a second dialog appears only if some permission is marked always-denied, and its
     * continue button opens the permission settings. Granting does nothing more. Any exception
     * while building or starting the request is logged and swallowed.
     */
    final void requestPermissions() {
        try {
            AndPermission.with(this)
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                    .rationale(new Rationale() {
                        @Override
                        public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
                            AlertDialog alertDialog = new AlertDialog.Builder(RegisterActivity.this)
                                    .setTitle("提示")
                                    .setMessage("程序请求存储权限用于检查和下载更新，拒绝授权将导致更新失败！")
                                    .setPositiveButton("继续授权", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            executor.execute();
                                        }
                                    })
                                    .setNegativeButton("拒绝授权", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            executor.cancel();
                                        }
                                    })
                                    .create();
                            alertDialog.show();
                        }
                    })
                    .onGranted(new Action() {
                        @Override
                        public void onAction(List<String> permissions) {

                        }
                    })
                    .onDenied(new Action() {
                        @Override
                        public void onAction(List<String> permissions) {
                            // 判断哪些权限不再询问，弹出运行时权限设置窗口。
                            if (AndPermission.hasAlwaysDeniedPermission(RegisterActivity.this, permissions.toArray(new String[0]))) {

                                final SettingService setting = AndPermission.permissionSetting(RegisterActivity.this);
                                AlertDialog alertDialog = new AlertDialog.Builder(RegisterActivity.this)
                                        .setTitle("提示")
                                        .setMessage("程序请求存储权限用于检查和下载更新，拒绝授权将导致更新失败！")
                                        .setPositiveButton("继续授权", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                setting.execute();
                                            }
                                        })
                                        .setNegativeButton("拒绝授权", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                setting.cancel();
                                            }
                                        })
                                        .create();
                                alertDialog.show();
                            }
                        }
                    }).start();

        } catch (Exception e) {
            AppLike.log("failed to request permissions : storage " + e);
            e.printStackTrace();
        }
    }

    /**
     * Builds the non-cancelable agreement dialog opened from onCreate, with a WebView that loads
     * the agreement page and a countdown that gates the agree button.
     */
    private void showAgreementDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogStyle);
        View view = View.inflate(getApplication(), R.layout.dialog_protocol, null);
        builder.setView(view);
        builder.setCancelable(false);
        Button secret_free = (Button) view.findViewById(R.id.secret_free);
        TextView circular = (TextView) view.findViewById(R.id.circular);
        WebView web = (WebView) view.findViewById(R.id.web);
        web.loadUrl("https://api.medbox.example/smb-box/yonghu2.html");
        web.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        web.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        web.getSettings().setDefaultTextEncodingName("UTF-8");
        web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不加载缓存内容
        web.getSettings().setBuiltInZoomControls(false);// 不显示内置缩放控件
        web.getSettings().setSupportMultipleWindows(true);// 设置支持多视窗口
        web.getSettings().setUseWideViewPort(true);
        web.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        web.getSettings().setSupportZoom(true);//支持放大缩小
        web.getSettings().setPluginState(WebSettings.PluginState.ON);
        web.getSettings().setDomStorageEnabled(true); //打开本地缓存提供JS调用
        web.getSettings().setLoadsImagesAutomatically(true); //支持自动加载图片
        web.getSettings().setJavaScriptEnabled(true);// 设置 JavaScript 可用
        web.getSettings().setBlockNetworkImage(false);
        web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        web.getSettings().setAppCacheEnabled(true);//开启自动缓存
        web.setWebChromeClient(new WebChromeClient());
        // setMixedContentMode exists only from API 21 (Lollipop), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        web.setWebViewClient(new UrlLoadWebViewClient(RegisterActivity.this));
        // 倒计时结束后才允许点击同意按钮
        final CountDownTimer agreementTimer = new CountDownTimer(1000 * 10, 1000) {
            @Override
            public void onTick(long l) {
                // Example: the first tick, with l near 9999, shows 9s; onFinish hides this label
                // and enables the agree button.
                circular.setText((l / 1000) + "s");
                circular.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                circular.setVisibility(View.GONE);
                secret_free.setEnabled(true);
            }
        };
        // The timer starts before the dialog is created and shown, so the wait runs from that
        // point.
        agreementTimer.start();
        final AlertDialog dialog = builder.create();
        // One key code is consumed and ignored. Releasing the back key closes the whole activity.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    // Cancelling first stops further ticks from updating the dialog's views once
                    // the activity finishes; returning false below leaves the back key to the
                    // dialog's default handling.
                    agreementTimer.cancel();
                    finish();
                }
                return false;
            }
        });

        // Same button as secret_free. Agreeing dismisses the dialog and then calls
        // requestPermissions, which no other code in this class calls.
        view.findViewById(R.id.secret_free).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                requestPermissions();
            }
        });
        dialog.show();

    }

    @Override
    public void showMessage(String msg) {
        // Any non-empty message restarts the resend countdown from the full 60 seconds. cancel
        // comes first, so a countdown still running stops before the new one starts; an empty
        // message leaves the button as it is.
        if (!StringUtils.isEmpty(msg)) {
            countDownTimer.cancel();
            countDownTimer.start();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 200 is handled; its RESULT extra replaces the
        // box code text.
        if (resultCode == RESULT_OK) {
            if (requestCode == 200) {//扫描返回
                String result = data.getStringExtra("RESULT");
                medicine_code.setText(result);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Must run after setContentView and before any bound field is used, such as phoneView and
        // the other fields given watchers below.
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        showAgreementDialog();
        presenter = new RegisterPresenter(this);
        findViewById(R.id.scanning).setOnClickListener(new EmptyClickListener(RegisterActivity.this));
        findViewById(R.id.submit).setOnClickListener(new SubmitClickListener(RegisterActivity.this));
        findViewById(R.id.gain_code).setOnClickListener(new GainCodeClickListener(RegisterActivity.this));
        phoneView.addTextChangedListener(new PhoneTextWatcher(RegisterActivity.this));
        medicine_name.addTextChangedListener(new MedicineNameTextWatcher(RegisterActivity.this));
        medicine_code.addTextChangedListener(new MedicineCodeTextWatcher(RegisterActivity.this));
        nameView.addTextChangedListener(new NameTextWatcher(RegisterActivity.this));
        codeView.addTextChangedListener(new CodeTextWatcher(RegisterActivity.this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the resend countdown so its ticks do not keep updating gain_code after the
        // activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Picks the role text from getIsAdmin(): 0 gives the ordinary-member text and shows is_power,
     * and any other value gives the administrator text and hides it. If the response's box name is
     * empty, the name typed into medicine_name is used. Example: isAdmin 1, an empty box name and
     * a field holding X give the administrator text built around X.
     */
    private void showRegisterSuccessDialog(RegisterRsp registerRsp) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogStyle);
        View view = View.inflate(getApplication(), R.layout.diaolg_register_success, null);
        builder.setView(view);
        builder.setCancelable(false);
        // Kept in a field, unlike the agreement dialog, so it stays reachable after this method
        // returns.
        successDialog = builder.create();
        TextView pyxides_name = (TextView) view.findViewById(R.id.pyxides_name);
        TextView is_power = (TextView) view.findViewById(R.id.is_power);
        if (registerRsp.getIsAdmin() == 0) {
            is_power.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(registerRsp.getBoxname())) {
                pyxides_name.setText("你已成为" + medicine_name.getText().toString() + "药箱普通人员");
            } else {
                pyxides_name.setText("你已成为" + registerRsp.getBoxname() + "药箱普通人员");
            }
        } else {
            is_power.setVisibility(View.GONE);
            if (StringUtils.isEmpty(registerRsp.getBoxname())) {
                pyxides_name.setText("你已成为" + medicine_name.getText().toString() + "药箱管理人员");
            } else {
                pyxides_name.setText("你已成为" + registerRsp.getBoxname() + "药箱管理人员");
            }
        }
        view.findViewById(R.id.secret_free).setOnClickListener(new RegisterSuccessListener(this, registerRsp));
        successDialog.show();
    }

    /**
     * Shows the success dialog and changes no other state.
     */
    @Override
    public void onRegisterSuccess(RegisterRsp registerRsp) {
        showRegisterSuccessDialog(registerRsp);
    }
}
