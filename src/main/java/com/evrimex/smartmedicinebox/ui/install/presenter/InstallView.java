package com.evrimex.smartmedicinebox.ui.install.presenter;

import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.BaseView;
import com.evrimex.smartmedicinebox.ui.install.info.SaveBellRsp;
import com.evrimex.smartmedicinebox.ui.install.info.UpdateboxsetRsp;

/**
 * Callbacks of InstallPresenter for the box settings screens (reminders, emergency calls, safety
 * bell, sharing). String results hold the answer's data re-serialised as JSON.
 */
public interface InstallView extends BaseView {
    // 紧急联系人列表
    void showInstallInfo(String json);

    // 用户的药箱列表
    void showHomeDetails(String json);

    // 平安铃设置，或紧急联系人删除后的刷新
    void showFamilyData(String json);

    void showHomeStatus(ResponseWrapper wrapper);

    void onSaveBellSuccess(SaveBellRsp rsp);

    void onUpdateBoxSetSuccess(UpdateboxsetRsp rsp);

    // 药箱的家庭成员
    void onAddFamilyMember(String json);

    /**
     * Outcome of saving the chosen members as emergency contacts, or of unbinding the box.
     */
    void onRemoveFamilyMember(ResponseWrapper wrapper);
}
