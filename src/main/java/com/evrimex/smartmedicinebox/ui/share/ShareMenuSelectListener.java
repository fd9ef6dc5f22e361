package com.evrimex.smartmedicinebox.ui.share;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.ShareParams;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.ui.share.info.SnsPlatform;
import com.evrimex.smartmedicinebox.ui.share.util.SharePlatformSelectListener;

/**
 * Runs when a platform is picked in the share menu, sending shareText through JShare to that
 * platform.
 */
class ShareMenuSelectListener implements SharePlatformSelectListener {
    final ShareInvitationActivity activity;

    ShareMenuSelectListener(ShareInvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlatformSelected(SnsPlatform snsPlatform, String platform) {
        // Nothing is shared unless shareState is 9, the value ShareInviteClickListener sets before
        // opening the menu.
        if (this.activity.shareState == 9) {
            // Relies on progressDialog2 having been created by ShareInviteClickListener;
            // ToastHandler dismisses it once a result arrives.
            this.activity.progressDialog2.show();
            ShareParams shareParams = new ShareParams();
            shareParams.setShareType(1);
            shareParams.setTitle("康言智能药箱");
            shareParams.setText(this.activity.shareText);
            shareParams.setImagePath(AppLike.logTag);
            // Results go to platformListener, which posts them to the activity's handler.
            JShareInterface.share(platform, shareParams, this.activity.platformListener);
        }
    }
}
