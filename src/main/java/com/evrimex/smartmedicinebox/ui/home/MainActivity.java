/*
 * Hosts three fragments behind a bottom navigation bar and reacts to events posted on the
 * EventBus. onCreate builds the views, shows the home fragment, starts two permission requests and
 * registers the current user and device with XGPushManager. Each EventBus handler posts a task 500
 * ms later: a JPInfo goes to MessageDispatchTask, and a Medicinebox schedules ResumeFragmentTask.
 * showPropellingDialog and showDrugDialog store their dialogs in boxDialog and drugDialog, which
 * the helper listeners and onRestart dismiss. A font scale read from preferences feeds
 * getResources and the dialogs' sizing.
 */
package com.evrimex.smartmedicinebox.ui.home;

import android.Manifest;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.base.BaseActivity;
import com.evrimex.smartmedicinebox.ui.home.fragment.HomeFragment;
import com.evrimex.smartmedicinebox.ui.home.fragment.MeFragment;
import com.evrimex.smartmedicinebox.ui.home.fragment.PharmacyFragment;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.JPInfo;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;
import com.evrimex.smartmedicinebox.utils.ActionHelper;
import com.evrimex.smartmedicinebox.utils.PreferenceUtils;
import com.evrimex.smartmedicinebox.utils.StatusBarUtils;
import com.evrimex.smartmedicinebox.utils.StringUtils;
import com.evrimex.smartmedicinebox.utils.UserUtils;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity{

    /**
     * These fields are package-private so the helper listeners and tasks in this package can reach
     * them; StopMediaClickListener and DismissDrugDialogListener dismiss the dialogs through them.
     */
    BottomNavigationView bottomNavigation;
    MediaPlayer mediaPlayer;
    /**
     * Each show call replaces the stored dialog, so dismissal through these fields reaches only
     * the most recently built one.
     */
    AlertDialog boxDialog,drugDialog;

    /**
     * fontScale stays 0 until initViews loads it, and getResources overrides the system value only
     * when fontScale is above 0.5.
     */
    private float fontScale;

    /**
     * Runs on every resources lookup and writes fontScale into the returned Configuration before
     * applying it. Example: a stored 1.375 passes 1.375 > 0.5, so text scales by 1.375. The
     * default 0.0 fails the check, so the system scale stays. Lookups made before initViews see 0
     * and leave the scale alone.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        if (fontScale > 0.5) {
            configuration.fontScale = fontScale;
        }
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    HomeFragment homeFragment;

    PharmacyFragment pharmacyFragment;

    private MeFragment meFragment;

    private final int requestCode = 127;

    /**
     * Asks AndPermission for four permissions. Any exception is caught and logged, so onCreate
     * carries on with the second request and the push registration.
     */
    private void requestPermissions() {
        try {
            AndPermission.with(this)
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.REQUEST_INSTALL_PACKAGES)
                    // rationale作用是：用户拒绝一次权限，再次申请时先征求用户同意，再打开授权对话框；这样避免用户勾选不再提示，导致以后无法申请权限。
                    .rationale(new StorageRationaleHandler(this))
                    // 设置权限回调。
                    .onGranted(new NoopPermissionAction(this))
                    .onDenied(new PermissionCheckAction(this))
                    .start();
        } catch (Exception e) {
            AppLike.log("failed to request permissions : storage " + e);
            e.printStackTrace();
        }
    }

    private void initViews() {
        // The stored value is cast to float, so it must be a Float or the cast throws. The 0.0f
        // default means no override in getResources and the smaller dialog sizing.
        fontScale = (float) PreferenceUtils.get(this, "\u5b57\u4f53\u5927\u5c0f\u8c03\u6574", 0.0f);
        bottomNavigation = findViewById(R.id.navigation);
        // 设置默认的选中模式
        bottomNavigation.setSelectedItemId(R.id.item_home);
        // 禁用掉ItemIcon着色 否则使用xml文件中的选择器颜色为灰色
        bottomNavigation.setItemIconTintList(null);
        // The listener is attached only after setSelectedItemId above, so that initial selection
        // does not call switchFragment; onCreate calls switchFragment(1) itself.
        bottomNavigation.setOnNavigationItemSelectedListener(navigationListener);
        // Looks fragments up by tag so that instances the FragmentManager restored after
        // recreation are reused rather than duplicated; a new instance is made only when none is
        // found.
        homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("HomeFragment");
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        pharmacyFragment = (PharmacyFragment) getSupportFragmentManager().findFragmentByTag("PharmacyFragment");
        if (pharmacyFragment == null) {
            pharmacyFragment = new PharmacyFragment();
        }
        meFragment = (MeFragment) getSupportFragmentManager().findFragmentByTag("MeFragment");
        if (meFragment == null) {
            meFragment = new MeFragment();
        }
    }

    private BottomNavigationView.OnNavigationItemSelectedListener navigationListener = item -> {
        int currentSelectId = item.getItemId();
        // A fast repeat click returns false, which keeps the previously selected item highlighted
        // and leaves the fragments as they are.
        if (UserUtils.isFastClick()) {
            return false;
        }
        // Maps community to 2, home to 1 and me to 4. An unknown id returns false and switches
        // nothing.
        switch (currentSelectId) {
            case R.id.item_community:
                switchFragment(2);
                return true;
            case R.id.item_home:
                switchFragment(1);
                return true;
            case R.id.item_me:
                switchFragment(4);
                return true;
        }
        return false;
    };

    /**
     * Builds one transaction that hides the other fragments and then either shows the target, if
     * it is already added, or adds a fresh instance under its tag. Any value other than 1, 2 or 4
     * commits a transaction with no operations.
     */
    void switchFragment(int fmHome) {
        // 开启Fragment事务
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (fmHome) {
            case 1:
                findViewById(R.id.divider).setVisibility(View.GONE);
                StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white), true);
                // Case 1 hides homeFragment and then shows it in the same transaction; because
                // operations apply in order, the later show wins.
                transaction.hide(homeFragment);
                transaction.hide(pharmacyFragment);
                transaction.hide(meFragment);
                // The tags used in add must match the strings initViews looks up, or a recreated
                // activity will not find its restored fragments.
                if (!homeFragment.isAdded()) {
                    transaction.remove(homeFragment);
                    // 添加Fragment
                    homeFragment = new HomeFragment();
                    transaction.add(R.id.fragment_container, homeFragment, "HomeFragment");
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case 2:
                findViewById(R.id.divider).setVisibility(View.GONE);
                StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white), true);
                transaction.hide(meFragment);
                transaction.hide(homeFragment);
                if (!pharmacyFragment.isAdded()) {
                    transaction.remove(pharmacyFragment);
                    pharmacyFragment = new PharmacyFragment();
                    transaction.add(R.id.fragment_container, pharmacyFragment, "PharmacyFragment");
                } else {
                    transaction.show(pharmacyFragment);
                }
                break;
            case 4:
                findViewById(R.id.divider).setVisibility(View.GONE);
                StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white), true);
                transaction.hide(homeFragment);
                transaction.hide(pharmacyFragment);
                if (!meFragment.isAdded()) {
                    transaction.remove(meFragment);
                    meFragment = new MeFragment();
                    // 添加Fragment
                    transaction.add(R.id.fragment_container, meFragment, "MeFragment");
                } else {
                    transaction.show(meFragment);
                }
                break;
        }
        invalidateOptionsMenu();
        // commitAllowingStateLoss commits even after the state has been saved, so this change may
        // be lost if that saved state is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    @Subscribe
    public void onCreate(Bundle savedInstanceState) {
        // This call must run before super.onCreate and setContentView, because requesting a window
        // feature after content has been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_main);
        UserUtils.setFirstLaunch(false);
        // initViews must come before switchFragment(1), which dereferences all three fragment
        // fields.
        initViews();
        StatusBarUtils.setImmersive(this,true);
        switchFragment(1);
        ButterKnife.bind(this);
        requestPermissions();

        //Register permission listener
        String[] permissions = new String[]{
                Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.REQUEST_INSTALL_PACKAGES
        };
        // A second request goes through ActionHelper. Its callback's onPermissionGranted is empty,
        // so grants change nothing here.
        ActionHelper.getInstance().requestPermissions(this, permissions,
                permissionListener);
        // 注册事件总线
        EventBus.getDefault().register(this);
        List<XGPushManager.AccountInfo> accounts = new ArrayList<>();
        // Builds one account entry of type UNKNOWN, keyed by the current user id.
        accounts.add(new XGPushManager.AccountInfo(XGPushManager.AccountType.UNKNOWN.getValue(), UserUtils.getUserId()));
        // Both push callbacks only log, so a failure neither stops startup nor retries.
        XGPushManager.upsertAccounts(MainActivity.this, accounts, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                Log.d("TPush", "注册成功");
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.d("TPush", "注册失败");
            }
        });
        // 注册
        XGPushManager.registerPush(this, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                Log.d("TPush", "注册成功，设备token为：" + data);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.d("TPush", "注册失败，错误码：" + errCode + ",错误信息：" + msg);

            }
        });
    }

    final void delayInit() {
        // new Handler() binds to the calling thread's Looper, so the refresh task runs on that
        // thread after 500 ms.
        Handler handler = new Handler();
        PharmacyRefreshTask pharmacyRefreshTask = new PharmacyRefreshTask(this);
        handler.postDelayed(pharmacyRefreshTask, 500L);
    }

    final void releaseMediaPlayer() {
        // The null check and the reset to null make repeated calls harmless, because a second call
        // skips stop on a released player.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it, EventBus would keep a reference to
        // the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JPInfo JPInfo) {
        // Runs on the main thread, so the Handler posts MessageDispatchTask, with the received
        // JPInfo, to the main Looper 500 ms later.
        Handler handler = new Handler();
        MessageDispatchTask messageDispatchTask = new MessageDispatchTask(this, JPInfo);
        handler.postDelayed(messageDispatchTask, 500L);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMedicineboxThread(Medicinebox medicinebox) {
        // The Medicinebox payload is unused; each such event only schedules ResumeFragmentTask
        // after 500 ms.
        Handler handler = new Handler();
        ResumeFragmentTask resumeFragmentTask = new ResumeFragmentTask(this);
        handler.postDelayed(resumeFragmentTask, 500L);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back moves the task to the background instead of finishing the activity. With false, the
        // move happens only if this activity is the task root, but the key is consumed either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Dismisses any dialog still held when the activity returns from the stopped state; the
        // null checks cover dialogs that were never shown.
        super.onRestart();
        if (boxDialog != null)
            boxDialog.dismiss();
        if (drugDialog != null)
            drugDialog.dismiss();
    }

    /**
     * Permission request result callback.
     */
    ActionHelper.ActionCallback permissionListener = new ActionHelper.ActionCallback() {
        // Left empty, so a grant reported through ActionHelper triggers nothing.
        @Override
        public void onPermissionGranted() {
        }
    };

    public void showPropellingDialog(final JPInfo jpInfo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this, R.style.MyDialogStyle);
        View convertView = View.inflate(MainActivity.this, R.layout.dialog_propelling, null); // 获取自定义布局
        ImageView image = convertView.findViewById(R.id.image);
        Button affirm = convertView.findViewById(R.id.addirm);
        TextView tv_boxName = convertView.findViewById(R.id.box_name);
        // An empty box name hides both the name view and its container.
        if (StringUtils.isEmpty(jpInfo.getBoxName())){
            tv_boxName.setVisibility(View.GONE);
            convertView.findViewById(R.id.box_layout).setVisibility(View.GONE);
        }else {
            convertView.findViewById(R.id.box_layout).setVisibility(View.VISIBLE);
            tv_boxName.setText(jpInfo.getBoxName());
        }
        // 1.375 is exact in binary, so a stored 1.375f equals it after widening to double. Any
        // other scale, including 0, gets the normal image and 14sp button text.
        if (fontScale ==  1.375) {
            image.setImageDrawable(getResources().getDrawable(R.mipmap.ic_dialog_safety_1));
            affirm.setTextSize(20);
        }else {
            image.setImageDrawable(getResources().getDrawable(R.mipmap.ic_dialog_safety));
            affirm.setTextSize(14);
        }
        // Shifts the image 5 px left and back every 100 ms. A repeat count of -1 is infinite and
        // REVERSE brings it back, so the image shakes until the dialog closes.
        TranslateAnimation mAnimation = new TranslateAnimation(0, -5, 0, 0);
        mAnimation.setInterpolator(new OvershootInterpolator());
        mAnimation.setDuration(100);
        mAnimation.setRepeatCount(-1);
        mAnimation.setRepeatMode(Animation.REVERSE);
        image.startAnimation(mAnimation);
        builder.setView(convertView);
        // Not cancelable, so only the confirm button closes the dialog, and that button's listener
        // also releases the media player.
        builder.setCancelable(false);
        // boxDialog must be set before show, since StopMediaClickListener reads the field when the
        // button is clicked.
        boxDialog = builder.create();
        affirm.setOnClickListener(new StopMediaClickListener(this));
        boxDialog.show();
    }

    public void showDrugDialog(final JPInfo jpInfo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this, R.style.MyDialogStyle);
        View convertView = View.inflate(MainActivity.this, R.layout.dialog_drug_jg, null); // 获取自定义布局
        RelativeLayout layout = convertView.findViewById(R.id.drug_layout);      // 动画移动
        LinearLayout linearLayout = convertView.findViewById(R.id.img_layout);   // 有图片地址时显示服药图片
        TextView tvDrugName = convertView.findViewById(R.id.drug_name);
        ImageView ivDrug = convertView.findViewById(R.id.iv_drug);
        ImageView image = convertView.findViewById(R.id.drug_img);
        ImageView img = convertView.findViewById(R.id.img);
        Button affirm = convertView.findViewById(R.id.affirm);
        TextView tv_boxName = convertView.findViewById(R.id.box_name);
        if (StringUtils.isEmpty(jpInfo.getBoxName())){
            tv_boxName.setVisibility(View.GONE);
            convertView.findViewById(R.id.box_layout).setVisibility(View.GONE);
        }else {
            convertView.findViewById(R.id.box_layout).setVisibility(View.VISIBLE);
            tv_boxName.setText(jpInfo.getBoxName());
        }
        // Uses the same exact 1.375 check as the propelling dialog, but only the button text size
        // changes.
        if (fontScale ==  1.375) {
            affirm.setTextSize(20);
        }else {
            affirm.setTextSize(14);
        }
        if (!StringUtils.isEmpty(jpInfo.getExt())) {    // 判断药品的名称是否为空，不为空则显示
            tvDrugName.setVisibility(View.VISIBLE);     // 显示药品名称
            tvDrugName.setText(jpInfo.getExt());        // 属性转换为药品名称
        } else {
            tvDrugName.setVisibility(View.GONE);
            // ivDrug's parent must be a RelativeLayout or this cast throws. Without a drug name,
            // the icon's top margin is set to 10 px.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivDrug.getLayoutParams();
            params.setMargins(0, 10, 0, 0);
            ivDrug.setLayoutParams(params);
        }
        // With no image URL the default drug image shows; otherwise Glide loads the URL into img
        // and the default image is hidden.
        if (StringUtils.isEmpty(jpInfo.getImgUrl())) {
            linearLayout.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            image.setVisibility(View.GONE);
            Glide.with(this).load(jpInfo.getImgUrl()).into(img);
        }
        TranslateAnimation mAnimation = new TranslateAnimation(0, -5, 0, 0);
        mAnimation.setInterpolator(new OvershootInterpolator());
        mAnimation.setDuration(100);
        mAnimation.setRepeatCount(-1);
        mAnimation.setRepeatMode(Animation.REVERSE);
        // The shake runs on the whole drug layout here, not on a single image.
        layout.startAnimation(mAnimation);
        builder.setView(convertView);
        builder.setCancelable(false);
        drugDialog = builder.create();
        // Unlike the propelling dialog, this button only dismisses the dialog and does not touch
        // the media player.
        affirm.setOnClickListener(new DismissDrugDialogListener(this));
        drugDialog.show();
    }
}
