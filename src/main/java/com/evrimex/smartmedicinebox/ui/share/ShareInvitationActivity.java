/*
 * Screen that lists each medicine box with its invite code, lets the user copy or share that code,
 * and reloads the list after adding a medicine box. InstallPresenter delivers the box list as JSON
 * to showHomeDetails, which parses it and builds one row per box, each with copy and share
 * listeners. Sharing runs in order: ShareInviteClickListener sets shareText, progressDialog2 and
 * shareState and opens the menu; ShareMenuSelectListener sends through JShare;
 * PlatformActionListener posts the outcome to handler; ToastHandler shows it and dismisses the
 * dialog. These package-private fields are the state the helper classes share.
 */
package com.evrimex.smartmedicinebox.ui.share;

import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatFavorite;
import cn.jiguang.share.wechat.WechatMoments;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.ToolbarActivity;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;
import com.evrimex.smartmedicinebox.ui.install.presenter.InstallPresenter;
import com.evrimex.smartmedicinebox.ui.install.presenter.InstallView;
import com.evrimex.smartmedicinebox.ui.install.info.SaveBellRsp;
import com.evrimex.smartmedicinebox.ui.install.info.UpdateboxsetRsp;
import com.evrimex.smartmedicinebox.ui.share.info.SnsPlatform;
import com.evrimex.smartmedicinebox.ui.share.util.ShareMenuDialog;
import com.evrimex.smartmedicinebox.ui.share.util.SharePlatformSelectListener;
import com.evrimex.smartmedicinebox.utils.PreferenceUtils;
import com.evrimex.smartmedicinebox.utils.UserUtils;

import java.lang.reflect.Type;
import java.util.List;

public class ShareInvitationActivity extends ToolbarActivity implements InstallView{
    /**
     * These three views are filled by ShareInvitationActivity_ViewBinding during ButterKnife.bind
     * in onCreate and are null before that call.
     */
    LinearLayout pyxides_item;
    ImageView share_image;
    ImageView share_txt;
    String shareText;
    /**
     * Created anew on each share click, shown when a platform is picked, and dismissed by
     * ToastHandler or onDestroy.
     */
    ProgressDialog progressDialog2;

    private float fontScale;

    /**
     * ShareMenuSelectListener shares only while this is 9; ShareInviteClickListener sets it to 9
     * before opening the menu.
     */
    int shareState =9;
    Handler handler = new ToastHandler(this);
    PlatActionListener platformListener = new PlatformActionListener(this);
    /**
     * Built lazily on the first showShareMenu call and reused afterwards.
     */
    private ShareMenuDialog shareMenu;
    private SharePlatformSelectListener menuListener = new ShareMenuSelectListener(this);
    private InstallPresenter installPresenter;

    @Override
    protected String getTitleText() {
        return "邀请码";
    }

    /**
     * Maps the three WeChat platform names to fixed resource-name strings; any other name becomes
     * the first argument and gets empty strings for the other two.
     */
    public static SnsPlatform createSnsPlatform(String str) {
        String res;
        String of;
        String line;
        if (str.equals(Wechat.Name)) {
            of = "jiguang_socialize_text_weixin_key";
            line = "jiguang_socialize_wechat";
            res = "jiguang_socialize_wechat";
        } else if (str.equals(WechatMoments.Name)) {
            of = "jiguang_socialize_text_weixin_circle_key";
            line = "jiguang_socialize_wxcircle";
            res = "jiguang_socialize_wxcircle";
        } else if (str.equals(WechatFavorite.Name)) {
            of = "jiguang_socialize_text_weixin_favorite_key";
            line = "jiguang_socialize_wxfavorite";
            res = "jiguang_socialize_wxfavorite";
        } else {
            of = str;
            line = "";
            res = "";
        }
        return ShareMenuDialog.createPlatform(of, str, line, res, 0);
    }

    /**
     * The platform list is read only when the menu is first built, so later share clicks reuse the
     * same entries; a null list yields a menu with no platforms.
     */
    final void showShareMenu() {
        if (this.shareMenu == null) {
            this.shareMenu = new ShareMenuDialog(this);
            List<String> platformList = JShareInterface.getPlatformList();
            if (platformList != null) {
                for (String str : platformList) {
                    this.shareMenu.addPlatform(createSnsPlatform(str));

                }
            }
            this.shareMenu.setOnPlatformSelectListener(this.menuListener);
        }
        this.shareMenu.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on request code 10 whatever the resultCode, so the list refreshes even if adding
        // was cancelled.
        if (requestCode==10){
            installPresenter.loadHomeDetails(UserUtils.getUserId());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_invitation);
        // Must run before share_image and share_txt are used below, or they are still null.
        ButterKnife.bind(this);
        // Defaults to 0f when nothing is stored, which selects the else branch.
        fontScale = (float) PreferenceUtils.get(this, "字体大小调整", 0f);
        installPresenter = new InstallPresenter(this);
        installPresenter.loadHomeDetails(UserUtils.getUserId());
        findViewById(R.id.bt_action).setOnClickListener(new AddMedicineClickListener(this));
        // 1.375 is exactly representable as a float, so only a stored value of exactly 1.375 picks
        // the _1 background pair; 0f or 1.0f pick the other pair.
        if (fontScale==1.375){
            share_image.setImageDrawable(getResources().getDrawable(R.mipmap.ic_bg_share_1));
            share_txt.setImageDrawable(getResources().getDrawable(R.mipmap.ic_share_txt_bg));
        }else {
            share_image.setImageDrawable(getResources().getDrawable(R.mipmap.ic_bg_share));
            share_txt.setImageDrawable(getResources().getDrawable(R.mipmap.ic_share_txt_bg_1));
        }

    }

    @Override
    public void onDestroy() {
        // Dismissing before super.onDestroy keeps a showing dialog from outliving the activity's
        // window.
        if (progressDialog2 != null && progressDialog2.isShowing()) {
            progressDialog2.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void showInstallInfo(String rsp) {

    }

    @Override
    public void showHomeDetails(String json) {
        Type type = new MedicineboxListToken(this).getType();
        List<Medicinebox> medicineboxList = new Gson().fromJson(json, type);
        // An empty list shows the fragment_monographs view and hides container; otherwise the
        // reverse, and rows are built.
        if (medicineboxList.size()==0){
            findViewById(R.id.fragment_monographs).setVisibility(View.VISIBLE);
            findViewById(R.id.container).setVisibility(View.GONE);
        }else {
            findViewById(R.id.fragment_monographs).setVisibility(View.GONE);
            findViewById(R.id.container).setVisibility(View.VISIBLE);
            showInvitationList(medicineboxList);
        }
    }

    @Override
    public void showFamilyData(String data) {

    }

    @Override
    public void showHomeStatus(ResponseWrapper wrapper) {

    }

    public void showInvitationList(List<Medicinebox> medicineboxes){
        // Clearing first stops rows piling up when the list reloads after returning from
        // AddMedicineActivity.
        pyxides_item.removeAllViews();
        for (int i = 0; i < medicineboxes.size(); i++) {
            View view = View.inflate(this, R.layout.item_share_pyxides, null);
            TextView pyxides_name  = (TextView) view.findViewById(R.id.pyxides_name);
            TextView code  = (TextView) view.findViewById(R.id.code);
            pyxides_name.setText("No."+medicineboxes.get(i).getName());
            code.setText(medicineboxes.get(i).getInviteCode());
            // Both listeners keep the list and index i and look up the box only when clicked.
            view.findViewById(R.id.copy_invitation).setOnClickListener(new CopyInviteClickListener(this, medicineboxes, i));
            view.findViewById(R.id.share).setOnClickListener(new ShareInviteClickListener(this, medicineboxes, i));
            pyxides_item.addView(view);
        }
    }

    /**
     * Static so listeners can call it with the activity as the Context; it replaces the current
     * clipboard text.
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(text);
    }

    @Override
    public void onSaveBellSuccess(SaveBellRsp bellRsp) {

    }

    @Override
    public void onUpdateBoxSetSuccess(UpdateboxsetRsp boxsetRsp) {

    }

    @Override
    public void onAddFamilyMember(String s) {

    }

    @Override
    public void onRemoveFamilyMember(ResponseWrapper responseWrapper) {

    }
}
