/*
 * Runs the phone-number login screen: the user requests an SMS code, agrees to the terms and signs
 * in. Input is checked here and requests go through LoginPresenter, whose results arrive in
 * onCodeSent, onLoginSuccess and onAccountChecked. An empty countryCode means mainland numbers of
 * exactly 11 digits, while the other-areas mode prefixes a region code. The stored font scale,
 * read in getResources, picks a standard or a large layout, each with its own agreement checkbox.
 * A launch without activityType 1 is treated as a forced logout.
 */
package com.evrimex.smartmedicinebox.ui.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.login.LoginManager;
import com.evrimex.smartmedicinebox.login.ResultCallback;
import com.evrimex.smartmedicinebox.ui.base.BaseActivity;
import com.evrimex.smartmedicinebox.ui.base.RxPresenter;
import com.evrimex.smartmedicinebox.ui.home.MainActivity;
import com.evrimex.smartmedicinebox.ui.login.presenter.LoginPresenter;
import com.evrimex.smartmedicinebox.ui.login.presenter.LoginView;
import com.evrimex.smartmedicinebox.ui.login.info.DestroyAccountRsp;
import com.evrimex.smartmedicinebox.ui.login.info.LoginRsp;
import com.evrimex.smartmedicinebox.ui.medicine.AddMedicineActivity;
import com.evrimex.smartmedicinebox.utils.DeviceInfo;
import com.evrimex.smartmedicinebox.utils.PreferenceUtils;
import com.evrimex.smartmedicinebox.utils.StatusBarUtils;
import com.evrimex.smartmedicinebox.utils.StringUtils;
import com.evrimex.smartmedicinebox.utils.StringUtils2;
import com.evrimex.smartmedicinebox.utils.UserUtils;

import java.util.List;

public class LoginActivity extends BaseActivity implements LoginView {
    EditText phoneView;
    EditText codeView;//验证码
    EditText invitation_code;//邀请码
    Button gain_code;//获取验证码
    Button secret_free;//登录按钮
    CheckBox checkbox;
    CheckBox checkbox1;
    CheckBox chinese;
    CheckBox english;
    LinearLayout invitation_layout;
    TextView standard;
    TextView big_words;
    TextView national_flag;//国家或者地区
    /**
     * Only the value 1 turns on the invitation-code length check in onClick.
     */
    int invitationMode = 0;//邀请码显示隐藏的状态

    /**
     * Empty for mainland numbers; otherwise a prefix such as "+852" that is joined directly to the
     * typed number.
     */
    String countryCode = "";

    private LoginPresenter loginPresenter;

    private int activityType;
    private static int storageRequestCode = 2;
    private static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getSupportActionBar().hide();
        // A missing extra reads as 0, so only callers that pass 1 skip the forced-logout steps
        // below.
        activityType = getIntent().getIntExtra("activityType", 0);
        if (activityType != 1) {
            // Clears the login callback, marks the user logged out and drops the push alias and
            // push service. The long toast then stays up for 3000 ms.
            LoginManager.getInstance((RxPresenter) null).setCallback((ResultCallback) null);
            UserUtils.setLoggedIn(false);
            JPushInterface.deleteAlias(this, 0);
            JPushInterface.stopPush(this);
            DeviceInfo.showToast(
                    Toast.makeText(this, "您的账户在其他地方登录或被禁用，请尝试重新登录", Toast.LENGTH_LONG),
                    3000);
        }
        //设置状态栏沉浸页面
        StatusBarUtils.setImmersive(this,true);
        //设置状态栏颜色
        StatusBarUtils.setStatusBarColor(this,getResources().getColor(R.color.white),true);
        // The view fields stay null until this bind, so it must come after setContentView and
        // before the listeners and font branches below use them.
        ButterKnife.bind(this);
        // Runs from API 22 up. Only the write permission is checked, but both storage permissions
        // are requested together under request code 2.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            //动态申请存储权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(this, storagePermissions,storageRequestCode);
            }
        }

        // fontScale is already set by getResources, which the calls above use. 1.375 is exact in
        // binary floating point, so a stored 1.375 compares equal. That value selects the large
        // layout with check_layout and checkbox; any other value selects check_layout1 and
        // checkbox1.
        if (fontScale == 1.375) {
            //大字体
            standard.setBackgroundColor(getResources().getColor(R.color.transparent));
            big_words.setBackground(getResources().getDrawable(R.drawable.checkbox_big_words));
            findViewById(R.id.check_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.check_layout1).setVisibility(View.GONE);
        } else {
            standard.setBackground(getResources().getDrawable(R.drawable.checkbox_big_words));
            big_words.setBackgroundColor(getResources().getColor(R.color.transparent));
            findViewById(R.id.check_layout).setVisibility(View.GONE);
            findViewById(R.id.check_layout1).setVisibility(View.VISIBLE);
        }
        loginPresenter = new LoginPresenter(this);
        //给CheckBox设置事件监听
        checkbox.setOnCheckedChangeListener(new LoginCheckedChangeListener(this));
        //给CheckBox设置事件监听
        checkbox1.setOnCheckedChangeListener(new LoginCheckedChangeListenerAlt(this));
        //设置输入文本框变化时的回调
        phoneView.addTextChangedListener(new PhoneTextWatcher(this));
        codeView.addTextChangedListener(new AgreementTextWatcher(this));
        //当邀请码信息变化时
        invitation_code.addTextChangedListener(new CodeTextWatcher(this));
        //设置事件监听
        english.setOnCheckedChangeListener(new LanguageCheckListener(this));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a countdown still running from a code request so it does not tick after the screen
        // is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void onClick(View view) {
        Intent intent;
        // The protocol links open ProtocolActivity with type 1 for the user_protocol views and
        // type 2 for the conceal views.
        switch (view.getId()) {
            case R.id.user_protocol:
            case R.id.user_protocol1:
                //用户协议隐私协议
                intent = new Intent(LoginActivity.this, ProtocolActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.conceal:
            case R.id.conceal1:
                //用户协议隐私协议
                intent = new Intent(LoginActivity.this, ProtocolActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.gain_code:
                //获取验证码
                if (StringUtils2.isEmpty((CharSequence) countryCode)) {
                    if (phoneView.getText().toString().length() != 11) {
                        Toast.makeText(LoginActivity.this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    boolean isTrue = StringUtils.isMobileNumber(phoneView.getText().toString());
                    if (!isTrue) {
                        Toast.makeText(LoginActivity.this, "不符合手机号码格式,请重新填写手机号", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    loginPresenter.getCode(phoneView.getText().toString());
                } else {
                    if (phoneView.getText().toString().length() == 0) {
                        Toast.makeText(LoginActivity.this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    loginPresenter.getCode(countryCode + phoneView.getText().toString());
                }
                break;
            case R.id.secret_free:
                //登录、注册
                if (fontScale == 1.375) {
                    if (!checkbox.isChecked()) {
                        Toast.makeText(LoginActivity.this, "请同意康言智能药箱用户协议和隐私政策", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    if (!checkbox1.isChecked()) {
                        Toast.makeText(LoginActivity.this, "请同意康言智能药箱用户协议和隐私政策", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (StringUtils2.isEmpty((CharSequence) countryCode)) {
                    if (phoneView.getText().toString().length() != 11) {
                        Toast.makeText(LoginActivity.this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    boolean isTrue = StringUtils.isMobileNumber(phoneView.getText().toString());
                    if (!isTrue) {
                        Toast.makeText(LoginActivity.this, "不符合手机号码格式,请重新填写手机号", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The invitation code must have at least 4 characters only in mainland mode
                    // with invitationMode 1. In every case its current text is still passed to
                    // login, and the SMS code is passed without any check.
                    if (invitationMode == 1) {
                        if (invitation_code.getText().toString().length() < 4) {
                            Toast.makeText(LoginActivity.this, "邀请码格式不正确", Toast.LENGTH_SHORT)
                                    .show();
                            return;
                        }
                    }
                    loginPresenter.login(phoneView.getText().toString(), codeView.getText().toString(),
                            invitation_code.getText().toString());
                } else {
                    if (phoneView.getText().toString().length() == 0) {
                        Toast.makeText(LoginActivity.this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    loginPresenter.login(countryCode + phoneView.getText().toString(),
                            codeView.getText().toString(), invitation_code.getText().toString());
                }
                break;
            case R.id.standard:
                //标准字体
                if (fontScale == 1) {
                    return;
                }
                showSizeDialog(2);
                break;
            case R.id.big_words:
                //大字体
                if (fontScale == 1.375) {
                    return;
                }
                showSizeDialog(1);
                break;
            case R.id.other_areas:
                //港澳台
                findViewById(R.id.login_phone).setVisibility(View.GONE);
                findViewById(R.id.login_image).setVisibility(View.GONE);
                findViewById(R.id.other_areas).setVisibility(View.GONE);
                findViewById(R.id.national_flag).setVisibility(View.VISIBLE);
                findViewById(R.id.back).setVisibility(View.VISIBLE);
                countryCode = "+852";
                break;
            case R.id.back:
                //国内手机号
                findViewById(R.id.login_phone).setVisibility(View.VISIBLE);
                findViewById(R.id.login_image).setVisibility(View.VISIBLE);
                findViewById(R.id.other_areas).setVisibility(View.VISIBLE);
                findViewById(R.id.national_flag).setVisibility(View.GONE);
                findViewById(R.id.back).setVisibility(View.GONE);
                countryCode = "";
                break;
            case R.id.national_flag:
                //选择国家或地区
                showNationalFlagPopup(view);
                break;
        }
    }

    /**
     * Counts down 60 s in 1 s ticks; it is created along with the activity object, before onCreate
     * runs.
     */
    private CountDownTimer countDownTimer = new CodeCountDownTimer(this, 60*1000 , 1000);//倒计时

    /**
     * 验证码
     */
    @Override
    public void onCodeSent(String phone) {
        // Cancelling then starting restarts the full 60 s countdown on each successful send; an
        // empty phone leaves the timer as it is.
        if (!StringUtils.isEmpty(phone)) {
            countDownTimer.cancel();
            countDownTimer.start();
        }

    }

    /**
     * 登录成功或者注册成功后调用的方法
     */
    @Override
    public void onLoginSuccess(LoginRsp response) {
        // Resumes push, which onCreate stops on a forced-logout launch, before the session details
        // are saved.
        JPushInterface.resumePush(this);
        // 设定Token信息
        UserUtils.setUserToken(response.getUsertoken());
        // 设定用户昵称
        UserUtils.setUserName(response.getUserName());
        // 设定用户头像
        UserUtils.setHeadImgUrl(response.getHeadImgUrl());
        //保存用户手机号
        UserUtils.setPhone(response.getPhone());
        UserUtils.setUserId(response.getId());
        UserUtils.setLoggedIn(true);
        UserUtils.setHasLoggedIn(true);
        loginResponse = response;
        //是否添加了药盒，如果添加过药盒，直接去主页面，否则去添加药盒
        loginPresenter.checkMedicineBox(response.getUsertoken());
    }

    @Override
    public void onDestroyAccountSuccess(DestroyAccountRsp rsp) {
    }

    private LoginRsp loginResponse;

    @Override
    public void onAccountChecked(String response) {
        Gson gson = new Gson();
        // Parses the response as a JSON list using the type from MedicineBoxListTypeToken. An
        // empty list opens AddMedicineActivity with extra activity 1 and request code 100; a list
        // with entries opens MainActivity.
        List roomBeans = gson.fromJson(response, new MedicineBoxListTypeToken(this).getType());
        if (roomBeans.size() == 0) {
            final Intent intent = new Intent(this, AddMedicineActivity.class);
            intent.putExtra("activity", 1);
            startActivityForResult(intent, 100);
        } else {
            final Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        // In both branches the screen reports RESULT_OK to its caller and finishes, so the login
        // screen is not left on the back stack.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * size goes to FontSizeConfirmClickListener: 1 comes from the large-font button and 2 from the
     * standard one. The dialog cannot be cancelled by back or by an outside touch, so only its two
     * buttons close it.
     */
    private void showSizeDialog(final int size) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogStyle);
        View view = View.inflate(getApplication(), R.layout.dialog_size_scale, null);
        builder.setView(view);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        TextView textView = (TextView) view.findViewById(R.id.content);
        Button button = (Button) view.findViewById(R.id.bt_close);
        Button button1 = (Button) view.findViewById(R.id.affirm);
        // Text sizes follow the current mode: 24 and 20 in large-font mode, 16 and 14 otherwise.
        if (fontScale == 1.375) {
            textView.setTextSize(24);
            button.setTextSize(20);
            button1.setTextSize(20);
        } else {
            textView.setTextSize(16);
            button.setTextSize(14);
            button1.setTextSize(14);
        }
        view.findViewById(R.id.affirm).setOnClickListener(new FontSizeConfirmClickListener(this,size,dialog));
        view.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(this,dialog));
        dialog.show();
    }

    @Override
    public Resources getResources() {
        // Runs on every resource lookup, so the preference is read again each time and fontScale
        // holds the stored value as of the latest lookup. Values of 0.5 or below, including the
        // 0.0 default for an unset preference, leave the system font scale as it is. A larger
        // value, such as 1.375, replaces it before the configuration is applied back.
        fontScale = (float) PreferenceUtils.get(LoginActivity.this, "字体大小调整", (float) 0.0);
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        //非默认值
        if (fontScale > 0.5) {
            config.fontScale = fontScale;
        }
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    PopupWindow flagPopup;
    private View flagPopupView;
    /**
     * Written by getResources and read by the layout and click checks; 1.375 means large font and
     * 1 means standard.
     */
    float fontScale;

    /**
     * 选择国家或者地区
     */
    private void showNationalFlagPopup(View view) {
        final Drawable topDrawable = getResources().getDrawable(R.mipmap.ic_top_login);
        final Drawable drawable = getResources().getDrawable(R.mipmap.ic_national_flag);
        // setCompoundDrawables uses each drawable's current bounds, unlike the WithIntrinsicBounds
        // variant, so the bounds are set by hand. ic_national_flag goes on the left and
        // ic_top_login on the right.
        topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        national_flag.setCompoundDrawables(drawable, null, topDrawable, null);
        flagPopupView = LayoutInflater.from(this).inflate(R.layout.pop_national_flag, null);
        // A new popup is inflated on every call and replaces the previous flagPopup reference.
        flagPopup = new PopupWindow(flagPopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView hongKong = (TextView) flagPopupView.findViewById(R.id.hongkong);
        TextView macao = (TextView) flagPopupView.findViewById(R.id.macao);
        TextView taiwan = (TextView) flagPopupView.findViewById(R.id.taiwan);
        // Highlights the first entry whose text contains the current national_flag text and greys
        // the other two; if none matches, the layout colours stay. An empty national_flag text
        // matches the first entry, because indexOf of an empty string returns 0.
        if (hongKong.getText().toString().indexOf(national_flag.getText().toString()) != -1) {
            hongKong.setTextColor(getResources().getColor(R.color.pharmacy_bt));
            macao.setTextColor(getResources().getColor(R.color.detail_item_title));
            taiwan.setTextColor(getResources().getColor(R.color.detail_item_title));
        } else if (macao.getText().toString().indexOf(national_flag.getText().toString()) != -1) {
            hongKong.setTextColor(getResources().getColor(R.color.detail_item_title));
            macao.setTextColor(getResources().getColor(R.color.pharmacy_bt));
            taiwan.setTextColor(getResources().getColor(R.color.detail_item_title));
        } else if (taiwan.getText().toString().indexOf(national_flag.getText().toString()) != -1) {
            hongKong.setTextColor(getResources().getColor(R.color.detail_item_title));
            macao.setTextColor(getResources().getColor(R.color.detail_item_title));
            taiwan.setTextColor(getResources().getColor(R.color.pharmacy_bt));
        }
        hongKong.setOnClickListener(new CountryCode852Listener(this));
        macao.setOnClickListener(new CountryCode853Listener(this));
        taiwan.setOnClickListener(new CountryCode886Listener(this));
        // Dims this window to 0.4 while the popup shows. The zero-colour ColorDrawable gives the
        // popup a transparent background, which together with setOutsideTouchable lets an outside
        // touch dismiss it.
        setWindowAlpha(this, 0.4f);
        flagPopup.setAnimationStyle(R.style.mypopwindow_anim_go_style);
        flagPopup.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0);
        flagPopup.setBackgroundDrawable(dw);
        flagPopup.showAsDropDown(view);
        flagPopup.setOnDismissListener(new PopupDismissListener(this));

    }

    /**
     * alpha applies to the whole window, from 0.0 to 1.0. Exactly 1.0 also clears FLAG_DIM_BEHIND,
     * and any other value sets it.
     */
    public static void setWindowAlpha(Activity activity, float alpha) {//设置窗口透明度
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = alpha;//0.0~1.0
        if (alpha == 1.0f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(layoutParams);
    }

    /**
     * Sets only the window alpha and leaves FLAG_DIM_BEHIND as it is, unlike the static version.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = alpha;
        getWindow().setAttributes(layoutParams);
    }


}
