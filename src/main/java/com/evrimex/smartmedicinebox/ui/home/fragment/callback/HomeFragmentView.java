package com.evrimex.smartmedicinebox.ui.home.fragment.callback;

import com.evrimex.smartmedicinebox.ui.base.BaseView;
import com.evrimex.smartmedicinebox.ui.medication.info.AlarmtimesListRsp;
import com.evrimex.smartmedicinebox.ui.tidings.info.MsglistRsp;

import java.util.List;

/**
 * Callbacks of HomeFragmentPresenter, for the home page and the message screens. String results
 * hold the answer's data re-serialised as JSON.
 */
public interface HomeFragmentView extends BaseView {
    // 首页轮播图
    void showBannerInfo(String json);

    // 各类消息的未读统计
    void showMsgStatistics(String json);

    // 用户的药箱列表
    void showMedicineSetStatistics(String json);

    // 药箱的用药成员
    void showFamilyBind(String json);

    // 一周内的用药统计
    void showUserBoxes(String json);

    void showAlarmTimes(AlarmtimesListRsp rsp);

    void showTakeState(String json);

    void showKidLock(String json);

    void showUvLock(String json);

    void showMarkAsRead(String json);

    /**
     * First page of a message list: success false carries the server message instead of a list.
     */
    void showMsgList(boolean success, String message, List<MsglistRsp> list);

    /**
     * A later page, to be appended; an empty page means there is no more.
     */
    void showMsgListWithPage(List<MsglistRsp> list);
}
