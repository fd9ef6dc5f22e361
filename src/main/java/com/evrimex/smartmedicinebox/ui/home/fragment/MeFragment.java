/*
 * Shows the user's name, role, avatar and optional avatar frame, and opens other screens from the
 * clicked entry. Each time it resumes or is shown again, it asks ProfilePresenter for user info.
 * onUserInfoLoaded then parses the JSON reply, stores the basics through UserUtils and fills the
 * views. A saved font-scale preference drives the size toggle button: reading it sets the button's
 * label and icon, and clicking the button writes the other scale and restarts from MainActivity.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.AppManager;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.base.BaseFragment;
import com.evrimex.smartmedicinebox.ui.drug.DrugListActivity;
import com.evrimex.smartmedicinebox.ui.family.FamilyPersonnelActivity;
import com.evrimex.smartmedicinebox.ui.family.PharmacyPersonnelActivity;
import com.evrimex.smartmedicinebox.ui.home.MainActivity;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.UserInfo;
import com.evrimex.smartmedicinebox.ui.install.InstallActivity;
import com.evrimex.smartmedicinebox.ui.install.PeaceBellActivity;
import com.evrimex.smartmedicinebox.ui.medication.MedicationRecordsActivity;
import com.evrimex.smartmedicinebox.ui.medicine.MedicineManagementActivity;
import com.evrimex.smartmedicinebox.ui.message.AddMessageActivity;
import com.evrimex.smartmedicinebox.ui.personal.PersonalDatumActivity;
import com.evrimex.smartmedicinebox.ui.personal.info.UpdateRsp;
import com.evrimex.smartmedicinebox.ui.personal.profile.ProfilePresenter;
import com.evrimex.smartmedicinebox.ui.personal.profile.ProfileView;
import com.evrimex.smartmedicinebox.ui.share.ShareInvitationActivity;
import com.evrimex.smartmedicinebox.ui.widget.CircleImageView;
import com.evrimex.smartmedicinebox.utils.ActivityNavigator;
import com.evrimex.smartmedicinebox.utils.PreferenceUtils;
import com.evrimex.smartmedicinebox.utils.StringUtils;
import com.evrimex.smartmedicinebox.utils.UserUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 我的页面，展示用户头像/昵称、字体模式切换、药品管理、家人、安装、分享等入口。
 */
public class MeFragment extends BaseFragment implements ProfileView {
    /** 用户头像 */
    CircleImageView iv_avatar;
    /** 头像框背景 */
    ImageView image_bg;
    /** 用户名 */
    TextView user_name;
    /** 角色名 */
    TextView user_phone;
    /** 大字版/标准版切换按钮 */
    TextView size_switch;

    /** 根布局 */
    private View rootView;
    Unbinder unbinder;// 用于布局组件解绑
    private UserInfo userInfo; // 用户信息实体
    private String contactPhone; // 联系人手机号
    
    private ProfilePresenter presenter;// Presenter实例
    /**
     * Last value read from the "字体大小调整" preference. 1.375 means large-font mode is on; any other
     * value, including the 0 default when nothing is saved, is treated as standard.
     */
    private float fontScale;// 字体大小放大倍数
    /**
     * ImageLoader.getInstance returns the library's single shared loader, so clearMemoryCache in
     * onDestroy empties the memory cache for every screen that uses it.
     */
    private ImageLoader imageLoader = ImageLoader.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {// Fragment第一次被创建时调用
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {// Fragment视图被创建时调用。用来加载Fragment对应的xml视图文件
        // attachToRoot is false because the fragment system adds the returned view to container
        // itself.
        rootView = inflater.inflate(R.layout.fragment_me, container, false);
        // ButterKnife.bind fills the view fields from rootView. They stay null until this runs,
        // and onResume and onHiddenChanged depend on it having happened.
        unbinder = ButterKnife.bind(this, rootView);

        // 初始化Presenter
        presenter = new ProfilePresenter(this);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {// Fragment被销毁时调用
        // Only the memory cache is cleared; images cached on disk through the options in
        // onUserInfoLoaded remain.
        imageLoader.clearMemoryCache();
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) { // 显示/隐藏Fragment时调用
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Only visibility and transparency are refreshed here; the label and icon keep
            // whatever refreshSizeSwitch last set in onResume.
            if (!UserUtils.isSizeSwitchEnabled()){
                // 隐藏字体大小切换
                size_switch.setVisibility(View.GONE);
            }else{
                size_switch.setVisibility(View.VISIBLE);
                size_switch.getBackground().setAlpha(120);//0~255透明度值
            }
            // 返回我的页面时，刷新用户信息
            presenter.loadUserInfo();
        }
    }

    /**
     * 刷新字体大小切换按钮状态，并重新加载用户信息
     */
    @Override
    public void onResume() { // Fragment被唤醒时调用
        super.onResume();
        refreshSizeSwitch();
        presenter.loadUserInfo();
    }

    /**
     * 读取保存的字体缩放系数，决定显示还是隐藏“标准版/大字版”按钮；
     * 若显示，则切换按钮文案、字号以及图标。
     */
    private void refreshSizeSwitch() {
        // The stored Float is unboxed by the cast. With nothing saved, the 0f default makes
        // fontScale 0, which falls to the else branch below.
        fontScale = (float) PreferenceUtils.get(getActivity(), "字体大小调整", 0f);
        if (!UserUtils.isSizeSwitchEnabled()) {
            size_switch.setVisibility(View.GONE);
            return;
        }
        size_switch.setVisibility(View.VISIBLE);
        size_switch.getBackground().setAlpha(120);
        // 1.375 is exact in binary, so a saved 1.375f widens to exactly this double and matches.
        // For example, 1.375f shows "标准版" at 16dip, while 1f or 0 shows "大字版" at 24dip. The label
        // names the mode a click would switch to.
        if (fontScale == 1.375) {
            size_switch.setText("标准版");
            size_switch.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            Drawable drawable = androidx.core.content.ContextCompat.getDrawable(getActivity(), R.mipmap.ic_switch_size);
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its minimum size first; without this the icon would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            size_switch.setCompoundDrawablePadding(3);
            size_switch.setCompoundDrawables(drawable, null, null, null);
        } else {
            size_switch.setText("大字版");
            size_switch.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
            Drawable drawable = androidx.core.content.ContextCompat.getDrawable(getActivity(), R.mipmap.ic_switch_size_1);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            size_switch.setCompoundDrawablePadding(3);
            size_switch.setCompoundDrawables(drawable, null, null, null);
        }
    }

    //  Presenter回调方法
    @Override
    public void onUserInfoLoaded(String responseBody) {
        // An empty body is treated as a failed request: the toast is shown and the views keep
        // their previous values.
        if (StringUtils.isEmpty((CharSequence) responseBody)) {
            Toast.makeText(getActivity(), "用户信息请求失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // Gson maps the JSON onto UserInfo, and fields absent from the JSON are left null.
        userInfo = new Gson().fromJson(responseBody, UserInfo.class);

        // 缓存基础信息
        UserUtils.setUserName(userInfo.getUserName());
        UserUtils.setHeadImgUrl(userInfo.getHeadImgUrl());
        UserUtils.setPhone(userInfo.getPhone());
        UserUtils.setUserId(userInfo.getId());
        UserUtils.setFrameUrl(userInfo.getFrameUrl());

        contactPhone = userInfo.getContactPhone();

        user_name.setText(userInfo.getUserName());
        // user_phone shows the role name rather than a phone number, and it is hidden when the
        // role is empty.
        if (StringUtils.isEmpty((CharSequence) userInfo.getRoleName())) {
            user_phone.setVisibility(View.GONE);
        } else {
            user_phone.setVisibility(View.VISIBLE);
            user_phone.setText(userInfo.getRoleName());
        }

        // Memory and disk caching let the repeated loads on each resume reuse the downloaded
        // avatar instead of fetching it again.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        imageLoader.displayImage(userInfo.getHeadImgUrl(), iv_avatar, options);
        // The frame view is hidden when there is no frame URL, so a frame from an earlier load
        // does not stay visible.
        if (!StringUtils.isEmpty((CharSequence) userInfo.getFrameUrl())){
            image_bg.setVisibility(View.VISIBLE);
            DisplayImageOptions optionsFrame = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .build();
            imageLoader.displayImage(userInfo.getFrameUrl(), image_bg, optionsFrame);
        }else{
            image_bg.setVisibility(View.GONE);
        }
    }

    /**
     * Profile updates and avatar-frame lists are not used on this screen, so both callbacks are
     * empty.
     */
    @Override
    public void onUpdateSuccess(UpdateRsp updateResp) {}

    @Override
    public void onAvatarFramesLoaded(String responseBody) {}

    /**
     * Opens the screen that matches the clicked view's id with a plain Intent; ids not listed are
     * ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.user_layout:  //个人资料
                startActivity(new Intent(getActivity(), PersonalDatumActivity.class));
                break;
            case R.id.medicine_management:  //药品管理
                startActivity(new Intent(getActivity(), MedicineManagementActivity.class));
                break;
            case R.id.medication_records:  //服药记录
                startActivity(new Intent(getActivity(), MedicationRecordsActivity.class));
                break;
            case R.id.me_drug:  //药品列表
                startActivity(new Intent(getActivity(), DrugListActivity.class));
                break;
            case R.id.me_family_personnel:  //家人用药人员
                startActivity(new Intent(getActivity(), FamilyPersonnelActivity.class));
                break;
            case R.id.me_pharmacy_personnel:  //在线药房人员
                startActivity(new Intent(getActivity(), PharmacyPersonnelActivity.class));
                break;
            case R.id.install:  //安装
                startActivity(new Intent(getActivity(), InstallActivity.class));
                break;
            case R.id.ping_an:  //平安铃
                startActivity(new Intent(getActivity(), PeaceBellActivity.class));
                break;
            case R.id.me_contact_custom:  //联系客服
                startActivity(new Intent(getActivity(), AddMessageActivity.class));
                break;
            case R.id.share_invitation:  //分享邀请
                startActivity(new Intent(getActivity(), ShareInvitationActivity.class));
                break;
            case R.id.size_switch:  //字体大小调整
                // The decision uses the button text rather than fontScale. "标准版" is shown in
                // large-font mode, so a click there saves 1f; otherwise the click saves 1.375f.
                if (size_switch.getText().toString().equals("标准版")){
                    Float scale = 1f;
                    PreferenceUtils.put(getActivity(),"字体大小调整",scale);
                    // After saving, every activity tracked by AppManager is finished and
                    // MainActivity is started again, so the app reopens from its main screen.
                    AppManager.getInstance().finishAllActivities();
                    ActivityNavigator.startActivity(getActivity(), MainActivity.class, true);
                }else{
                    Float scale = 1.375f;
                    PreferenceUtils.put(getActivity(),"字体大小调整",scale);
                    AppManager.getInstance().finishAllActivities();
                    ActivityNavigator.startActivity(getActivity(), MainActivity.class, true);
                }
                break;
        }
    }
}
