/*
 * Callbacks the profile presenter's actions call on the screen: the update result, plus user info
 * and avatar frame data as JSON strings.
 */
package com.evrimex.smartmedicinebox.ui.personal.profile;

import com.evrimex.smartmedicinebox.ui.base.BaseView;
import com.evrimex.smartmedicinebox.ui.personal.info.UpdateRsp;

public interface ProfileView extends BaseView {

    void onUpdateSuccess(UpdateRsp result);

    void onUserInfoLoaded(String result);

    void onAvatarFramesLoaded(String result);
}
