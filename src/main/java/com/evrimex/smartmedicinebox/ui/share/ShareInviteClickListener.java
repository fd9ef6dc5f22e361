/*
 * On click, prepares the invite share for one medicine box and opens the share menu, or only shows
 * a toast when AppInfo.isWechatInstalled returns false.
 */
package com.evrimex.smartmedicinebox.ui.share;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;
import com.evrimex.smartmedicinebox.utils.AppInfo;
import com.evrimex.smartmedicinebox.utils.UserUtils;

import java.util.List;

class ShareInviteClickListener implements View.OnClickListener {
    final ShareInvitationActivity activity;
    final List medicineboxes;
    final int position;

    ShareInviteClickListener(ShareInvitationActivity activity, List medicineboxlist, int i) {
        this.activity = activity;
        this.medicineboxes = medicineboxlist;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        if (AppInfo.isWechatInstalled(this.activity)) {
            // Text combines the current user name, the box's invite code and its Android URL, read
            // from the list at click time.
            this.activity.shareText = UserUtils.getUserName() + "为您发来药箱注册邀请码: " + ((Medicinebox) this.medicineboxes.get(this.position)).getInviteCode()
                    + " 下载康言智能药箱APP,随时随地关注家人用药状况: " + ((Medicinebox) this.medicineboxes.get(this.position)).getAndroidUrl();
            // A new dialog is made for each click; ShareMenuSelectListener shows it, so it must
            // exist before the menu opens.
            this.activity.progressDialog2 = new ProgressDialog(this.activity);
            this.activity.progressDialog2.setTitle("请稍候");
            // Sets the value ShareMenuSelectListener checks before it will share.
            this.activity.shareState = 9;
            this.activity.showShareMenu();
            return;
        }
        Toast.makeText(this.activity, "未检测您安装微信，请您安装微信才能分享", Toast.LENGTH_LONG).show();
    }
}
