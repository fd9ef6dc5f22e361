/*
 * Screen for linking a medicine box, either by a 12-character box number plus a name (serialMode
 * 1) or by a 4-character invitation code (serialMode 2). onCreate binds the views, reads the text
 * scale and launch source, selects mode 1 and opens a non-cancelable agreement dialog. Numbers
 * come from typing or from the scanner via onActivityResult, and submit calls presenter.addBox,
 * throttled by lastSubmitTime. The presenter answers through the MedicineBoxView callbacks, where
 * showBoxInfo fills or locks the name and showAddBoxResult shows a follow-up dialog, opens
 * MainActivity or finishes with RESULT_OK.
 */
package com.evrimex.smartmedicinebox.ui.medicine;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.ActivityStack;
import com.evrimex.smartmedicinebox.ui.base.BaseActivity;
import com.evrimex.smartmedicinebox.ui.home.MainActivity;
import com.evrimex.smartmedicinebox.ui.login.LoginActivity;
import com.evrimex.smartmedicinebox.ui.medicine.info.BoxName;
import com.evrimex.smartmedicinebox.ui.medicine.info.UpdateBoxNameRsp;
import com.evrimex.smartmedicinebox.ui.medicine.presenter.MedicineBoxPresenter;
import com.evrimex.smartmedicinebox.ui.medicine.presenter.MedicineBoxView;
import com.evrimex.smartmedicinebox.utils.PreferenceUtils;
import com.evrimex.smartmedicinebox.utils.StringUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

public class AddMedicineActivity extends BaseActivity implements MedicineBoxView {
    /**
     * Font scale read from preferences in onCreate, with a default of 0; only the exact value
     * 1.375 switches the dialogs to their larger text sizes, image and web zoom.
     */
    private float textScale;

    AlertDialog protocolDialog;
/**
 * Created in onCreate with this activity as its MedicineBoxView, so its results arrive in the show
 * callbacks below.
 */
MedicineBoxPresenter presenter;
    TextView medicine_code;
    EditText invitation_code;
    TextView serial_txt;
    TextView serial_txt_1;
    LinearLayout serial_number;
    LinearLayout serial_number_1;
    TextView medicine_name;
    /**
     * 1 selects box-number entry and 2 invitation-code entry. It is set by the two tabs in onClick
     * and decides both what submit validates and how showAddBoxResult proceeds.
     */
    private int serialMode;
    private BoxName boxName;
/**
 * Time of the last accepted submit in milliseconds; it is shared by both modes, so a submit in
 * either mode blocks the other for 2500 ms.
 */
private long lastSubmitTime = 0;
    /**
     * Shows the server message as a two-line title, split at full-width commas. The message needs
     * at least one such comma or str[1] is out of range, and text after a second comma is dropped;
     * for example "A，B，C" becomes "A" over "B".
     */
    private void showHintDialog(String hint) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogStyle);
        View view = View.inflate(getApplication(), R.layout.dialog_medicine_hint, null);
        builder.setView(view);
        builder.setCancelable(true);

        final AlertDialog dialog = builder.create();
        TextView title = view.findViewById(R.id.title);
        TextView affirm = view.findViewById(R.id.affirm);

        String[] str = hint.split("，");
        title.setText(str[0]+"\n"+str[1]);

        if(textScale == 1.375f){
            title.setTextSize(20);
            affirm.setTextSize(24);
        }else{
            title.setTextSize(14);
            affirm.setTextSize(16);

        }



        // The confirm listener receives the dialog so it can close it; the dialog is also
        // cancelable.
        view.findViewById(R.id.affirm).setOnClickListener(new AddMedicineDismissListener(this, dialog));
        dialog.show();
    }
    /**
     * Read from the "activity" intent extra, with a default of 0; 1 means leaving this screen
     * opens MainActivity instead of only finishing.
     */
    int sourceType;

    /**
     * Requests storage, camera and install-packages permissions through AndPermission, with a
     * rationale handler and separate granted and denied handlers. Any exception from the request
     * is logged and swallowed, so the screen keeps running.
     */
    final void requestPermissions(){
        try {
StoragePermissionRationale rationale = new StoragePermissionRationale(this);
            AndPermission.with(this).permission(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.CAMERA", "android.permission.REQUEST_INSTALL_PACKAGES").rationale(rationale).onGranted(new NoOpPermissionListener(this))
                    .onDenied(new StoragePermissionDeniedHandler(this)).start();
        } catch (Exception e) {
            AppLike.log("failed to request permissions : storage " + e);
            e.printStackTrace();
        }
    }

    /**
     * Builds the non-cancelable agreement dialog: a WebView showing the agreement page, a confirm
     * button and countdown text handed to a CodeCountDownTimer (10000 ms total, 1000 ms interval),
     * and a button for moving down the scroll view. The dialog is kept in protocolDialog so
     * onPause can dismiss it.
     */
    private void showProtocolDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.FullDialogStyle);
        View view = View.inflate(getApplication(), R.layout.dialog_protocol, null);

        builder.setView(view);
        builder.setCancelable(false);
        final Button button = view.findViewById(R.id.secret_free);
        final TextView circularView = view.findViewById(R.id.circular);
         final NestedScrollView scrollView = view.findViewById(R.id.container);
        final WebView webView = (WebView) view.findViewById(R.id.web);
        webView.loadUrl("http://pages.medbox.example/yonghu2.html");
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // The page is fetched from the network each time rather than from the HTTP cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Only the exact 1.375 scale enlarges the page text, to 150 percent.
        if (textScale == 1.375f) {
            webView.getSettings().setTextZoom(150);

        }
        webView.getSettings().setAppCacheEnabled(true);

        webView.setWebChromeClient(new WebChromeClient());
        // The mixed-content setting exists from API 21, so it is applied only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 允许加载混合内容
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setWebViewClient(new AddMedicineWebViewClient(this));
        //开始倒计时
        new CodeCountDownTimer(this, 10000L, 1000L, circularView, button).start();

        protocolDialog = builder.create();

        // The dialog cannot be cancelled, so the back key while it is up is routed to
        // BackKeyListener.
        protocolDialog.setOnKeyListener(new BackKeyListener(this));

        view.findViewById(R.id.secret_free).setOnClickListener(new RetryClickListener(this));

        view.findViewById(R.id.button_down).setOnClickListener(new ScrollToButtonListener(this, scrollView, button));

        protocolDialog.show();
    }

    /**
     * Follow-up dialog after a successful add, shown when the last two characters of the box
     * number pass StringUtils.checkCode. It is not cancelable, so it closes through the confirm
     * button's SubmitResultClickListener.
     */
    private void showAddMedicineDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogStyle);
        View view = View.inflate(getApplication(), R.layout.dialog_add_medicine, null);
        builder.setView(view);
        builder.setCancelable(false);

        final AlertDialog dialog = builder.create();
        final ImageView addMedicineImage = view.findViewById(R.id.add_medicine);
        final Button button = view.findViewById(R.id.affirm);
// The larger image and button text are used only for the exact 1.375 scale.
if(textScale == 1.375f){
    addMedicineImage.setImageResource(R.mipmap.ic_add_medicine_1);
    button.setTextSize(20);
}else{
    addMedicineImage.setImageResource(R.mipmap.ic_add_medicine);
    button.setTextSize(14);

}



        view.findViewById(R.id.affirm).setOnClickListener(new SubmitResultClickListener(this, dialog));
        dialog.show();
    }

    /**
     * Result of the box lookup. On code 1 the name field is filled and locked when the box already
     * has a name, or cleared and left editable when it has none. Code 3 restarts at login and 24
     * shows the hint dialog; any other code clears the name, unlocks it and toasts the message.
     */
    @Override
    public void showBoxInfo(ResponseWrapper rsp) {
        if (rsp.getCode() == 1) {
            Gson gson = new Gson();
            // rsp.getData() is turned back into JSON and parsed again, so whatever generic
            // structure Gson produced becomes a BoxName; null data yields null, which is handled
            // below.
            boxName = gson.fromJson(gson.toJson(rsp.getData()), BoxName.class);
            if(boxName == null){
                medicine_name.setText("");
                medicine_name.setEnabled(true);
            } else {
                if (StringUtils.isEmpty((CharSequence) boxName.getBoxName())) {
                    medicine_name.setText("");
                    medicine_name.setEnabled(true);
                } else {
                    medicine_name.setText(boxName.getBoxName());
                    medicine_name.setEnabled(false);
                }
            }
        } else if (rsp.getCode() == 3) {
            // Login is started from the activity on top of ActivityStack, and NEW_TASK with
            // CLEAR_TASK removes every activity in the current task, this one included.
            Activity activity = ActivityStack.peek();
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        } else if (rsp.getCode() == 24) {
            showHintDialog(rsp.getMessage());
        } else{
            medicine_name.setText("");
            medicine_name.setEnabled(true);
            Toast.makeText(this, rsp.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showRenameResult(UpdateBoxNameRsp rsp) {

    }

    @Override
    public void showBoxResult(ResponseWrapper rsp) {

    }

    /**
     * A null response is handled exactly like code 1. On success in box-number mode, the last two
     * characters of the entered number choose between the follow-up dialog and leaving; invitation
     * mode always leaves. Leaving opens MainActivity when sourceType is 1, and otherwise shows a
     * toast, sets RESULT_OK and finishes after 500 ms. Codes other than 1, 3 and 24 give no
     * feedback.
     */
    @Override
    public void showAddBoxResult(ResponseWrapper rsp) {
        if (rsp == null) {
            if (serialMode == 1) {
                // Needs at least two characters; submit in this mode sends only 12-character
                // numbers. Example: "A12345678905" gives "05".
                String last2 = medicine_code.getText().toString().substring(medicine_code.getText().toString().length() - 2);
                if (StringUtils.checkCode(last2)) {
                    showAddMedicineDialog();
                } else {
                    if (sourceType == 1) {
                        startActivity(new Intent(AddMedicineActivity.this, MainActivity.class));
                    } else {
                        Toast.makeText(this, "操作成功！", Toast.LENGTH_SHORT).show();
                        setResult(Activity.RESULT_OK);
                        finishDelayed(500);
                    }
                }
            } else {
                if (sourceType == 1) {
                    startActivity(new Intent(AddMedicineActivity.this, MainActivity.class));
                } else {
                    Toast.makeText(this, "操作成功！", Toast.LENGTH_SHORT).show();
                    setResult(Activity.RESULT_OK);
                    finishDelayed(500);
                }
            }
        } else {
            if (rsp.getCode() == 1) {
                if (serialMode == 1) {
                    String last2 = medicine_code.getText().toString().substring(medicine_code.getText().toString().length() - 2);
                    if (StringUtils.checkCode(last2)) {
                        showAddMedicineDialog();
                    } else {
                        if (sourceType == 1) {
                            startActivity(new Intent(AddMedicineActivity.this, MainActivity.class));

                        } else {
                            Toast.makeText(this, "操作成功！", Toast.LENGTH_SHORT).show();
                            setResult(Activity.RESULT_OK);
                            finishDelayed(500);
                        }
                    }
                } else {
                    if (sourceType == 1) {
                        startActivity(new Intent(AddMedicineActivity.this, MainActivity.class));

                    } else {
                        Toast.makeText(this, "操作成功！", Toast.LENGTH_SHORT).show();
                        setResult(Activity.RESULT_OK);
                        finishDelayed(500);
                    }
                }
            } else if (rsp.getCode() == 3) {
                // Same login restart as in showBoxInfo.
                Activity activity = ActivityStack.peek();
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
            } else if (rsp.getCode() == 24) {
                showHintDialog(rsp.getMessage());
            }

        }
    }


    @Override
    public void showMedicineList(String response) {

    }

    @Override
    public void showSettings(ResponseWrapper response) {

    }



    /**
     * Receives the scanner result for request 200, which is started in onClick. If the scanned
     * text contains '=', only what follows the first '=' is kept, so "k=A1B2" becomes "A1B2".
     * Putting it into medicine_code also fires the text watcher added in onCreate.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (resultCode == Activity.RESULT_OK && requestCode == 200) {
            String result = data.getStringExtra("codedContent");
            if (result.indexOf("=") != -1) {
                result = result.substring(result.indexOf("=") + 1);
            }
            medicine_code.setText(result);
        }
    }

    /**
     * Handles the submit, back, mode-tab and scan buttons by view id.
     */
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.submit:
                // Box-number mode checks, in order, that the number is not empty, that it has
                // exactly 12 characters, that a name is present, that the first character is A, B,
                // C or G, and then the 2500 ms throttle. Each failing check shows its own toast
                // and sends nothing.
                if (serialMode == 1) {
                    if (medicine_code.getText().toString().length() == 0) {
                        Toast.makeText(this, "请输入药箱号", Toast.LENGTH_LONG).show();
                    } else {
                        if(medicine_code.getText().toString().length() == 12) {
                            if (medicine_name.getText().toString().length() == 0) {
                                Toast.makeText(this, "请输入名字", Toast.LENGTH_LONG).show();
                            } else {

                                // last_2 holds the first character (substring 0 to 1); any other
                                // prefix gets the toast pointing to a different app.
                                String last_2 = medicine_code.getText().toString().substring(0, 1);
                                long now = System.currentTimeMillis();
                                if((last_2.equals("A")) || (last_2.equals("B")) || (last_2.equals("C")) || (last_2.equals("G"))) {
                                    // Example: after a tap accepted at time t, a tap at t+2000 ms
                                    // is rejected because 2000 is not above 2500, while one at
                                    // t+3000 ms is sent. Since lastSubmitTime starts at 0, the
                                    // first tap passes.
                                    if(now - lastSubmitTime > 2500) {
                                        lastSubmitTime = now;
                                        presenter.addBox(medicine_code.getText().toString(), medicine_name.getText().toString(), "");
                                    }else{
                                        Toast.makeText(AddMedicineActivity.this, "不要重复点击", Toast.LENGTH_SHORT).show();

                                    }
                                }else{
                                    Toast.makeText(this, "此号码为Mini版的药箱号码，请下载Mini版的APP“悦宁Mini药箱”", Toast.LENGTH_SHORT).show();

                                }
                            }
                        } else {
                            Toast.makeText(this, "请输入正确的药箱号", Toast.LENGTH_LONG).show();

                        }
                    }
                } else {
                    // Invitation mode checks only for exactly four characters, then sends an empty
                    // number and name along with the code, under the same throttle.
                    if (invitation_code.getText().toString().length() != 4) {
                        Toast.makeText(this, "请输入正确的邀请码", Toast.LENGTH_LONG).show();
                    } else {
                        long now = System.currentTimeMillis();
                        if(now - lastSubmitTime > 2500) {
                            lastSubmitTime = now;
                            presenter.addBox("", "",  invitation_code.getText().toString());
                        }else{
                            Toast.makeText(AddMedicineActivity.this, "不要重复点击", Toast.LENGTH_SHORT).show();

                        }
                    }
                }
                break;
            // When sourceType is 1, MainActivity is opened and RESULT_OK set before finishing;
            // otherwise the screen only finishes.
            case R.id.ic_back:
                if (sourceType == 1) {
                    startActivity(new Intent(AddMedicineActivity.this, MainActivity.class));
                    setResult(Activity.RESULT_OK);
                }
                finish();
                break;
            // The two tabs switch serialMode and swap backgrounds, text sizes and colours so the
            // active tab is white at 14sp. Mode 1 shows the drug, code and name rows and hides the
            // invitation row, and mode 2 does the reverse.
            case R.id.serial_number:
                serialMode = 1;
                serial_number.setBackgroundResource(R.mipmap.ic_bg_add_medicine);
                serial_number_1.setBackgroundResource(R.mipmap.ic_bg_add_medicine_1);

                serial_txt.setTextSize(14);
                serial_txt.setTextColor(getResources().getColor(R.color.white));

                serial_txt_1.setTextSize(12);
                serial_txt_1.setTextColor(getResources().getColor(R.color.input_line_color));
                findViewById(R.id.drug_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.code_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.name_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.invitation_layout).setVisibility(View.GONE);

                break;
            case R.id.serial_number_1:
                serialMode = 2;
                serial_number.setBackgroundResource(R.mipmap.ic_bg_add_medicine_1);
                serial_number_1.setBackgroundResource(R.mipmap.ic_bg_add_medicine);
                serial_txt.setTextSize(12);

                serial_txt.setTextColor(getResources().getColor(R.color.input_line_color));
                serial_txt_1.setTextSize(14);

                serial_txt_1.setTextColor(getResources().getColor(R.color.white));
                findViewById(R.id.drug_layout).setVisibility(View.GONE);
                findViewById(R.id.code_layout).setVisibility(View.GONE);
                findViewById(R.id.name_layout).setVisibility(View.GONE);
                findViewById(R.id.invitation_layout).setVisibility(View.VISIBLE);

                break;
            // Opens the scanner with bar-code decoding, beep and vibration enabled; request code
            // 200 must match the check in onActivityResult.
            case R.id.scan_add_medicine:
                intent = new Intent(AddMedicineActivity.this, CaptureActivity.class);
                ZxingConfig config = new ZxingConfig();
                config.setPlayBeep(true);
                config.setShake(true);
                config.setDecodeBarCode(true);
                config.setReactColor(R.color.colorAccent);
                config.setFrameLineColor(R.color.colorAccent);
                config.setScanLineColor(R.color.colorAccent);
                config.setFullScreenScan(false);
                config.setShowbottomLayout(false);
                intent.putExtra("zxingConfig", config);
                startActivityForResult(intent, 200);
                break;
            default:
                break;
        }
    }

    /**
     * ButterKnife.bind must run right after setContentView, because every view field used below is
     * assigned by the binding. The initial styling repeats the serial_number tab branch so the
     * screen opens in mode 1, and the agreement dialog is shown on every creation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_medicine);
        ButterKnife.bind(this);
        presenter = new MedicineBoxPresenter(AddMedicineActivity.this);

        // The stored value is cast to Float with a default of 0f, so the preference must hold a
        // float.
        textScale = (Float) PreferenceUtils.get(this, "字体大小调整", 0f);
        sourceType = getIntent().getIntExtra("activity", 0);
        medicine_code.addTextChangedListener(new MedicineCodeWatcher(this));
        serialMode = 1;
        serial_number.setBackgroundResource(R.mipmap.ic_bg_add_medicine);
        serial_number_1.setBackgroundResource(R.mipmap.ic_bg_add_medicine_1);
        serial_txt.setTextSize(14);
        serial_txt.setTextColor(getResources().getColor(R.color.white));

        serial_txt_1.setTextSize(12);
        serial_txt_1.setTextColor(getResources().getColor(R.color.input_line_color));
        findViewById(R.id.drug_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.code_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.name_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.invitation_layout).setVisibility(View.GONE);
        showProtocolDialog();
    }


    /**
     * The back key mirrors the ic_back button. super.onKeyDown is skipped for back, so the
     * finish() here is what closes the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (sourceType == 1) {
                startActivity(new Intent(AddMedicineActivity.this, MainActivity.class));
                setResult(Activity.RESULT_OK);
            }
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The agreement dialog is dismissed only when the activity is finishing, so its window does
     * not outlive the activity; a plain pause leaves it open.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (protocolDialog != null && isFinishing()) {
            protocolDialog.dismiss();
        }
    }

}
