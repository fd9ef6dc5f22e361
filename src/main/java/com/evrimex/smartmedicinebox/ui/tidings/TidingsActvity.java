package com.evrimex.smartmedicinebox.ui.tidings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.base.DragPointView;
import com.evrimex.smartmedicinebox.ui.base.ToolbarActivity;
import com.evrimex.smartmedicinebox.ui.home.fragment.callback.HomeFragmentPresenter;
import com.evrimex.smartmedicinebox.ui.home.fragment.callback.HomeFragmentView;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Msgstatisticlist;
import com.evrimex.smartmedicinebox.ui.medication.info.AlarmtimesListRsp;
import com.evrimex.smartmedicinebox.ui.tidings.info.MsglistRsp;
import com.evrimex.smartmedicinebox.utils.DateUtils;
import com.evrimex.smartmedicinebox.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心: one row per message type (1 SOS, 2 用药, 3 超时, 4 过期, 5 异常, 6 系统, 7 平安铃) with its
 * unread count, newest message and time. A row opens TidingsDetailsActivity for its type; the
 * counts are fetched again each time the screen comes back.
 */
public class TidingsActvity extends ToolbarActivity implements HomeFragmentView {
    private static final String[] TITLES = {"", "SOS消息", "用药提醒", "超时提醒", "过期提醒", "异常提醒", "系统消息", "平安铃"};

    RelativeLayout msg_title;
    DragPointView sos_count;
    TextView sos_title;
    TextView sos_content;
    TextView sos_time;
    DragPointView tidings_count;
    TextView tidings_title;
    TextView tidings_content;
    TextView tidings_time;
    DragPointView overtime_count;
    TextView overtime_title;
    TextView overtime_content;
    TextView overtime_time;
    DragPointView overdue_count;
    TextView overdue_title;
    TextView overdue_content;
    TextView overdue_time;
    DragPointView unusual_count;
    TextView unusual_content;
    TextView unusual_time;
    DragPointView system_count;
    TextView system_title;
    TextView system_content;
    TextView system_time;
    DragPointView pingan_count;
    TextView pingan_title;
    TextView pingan_content;
    TextView pingan_time;

    private HomeFragmentPresenter homeFragmentPresenter;
    private List<Msgstatisticlist> msgStatistics = new ArrayList<>();

    @Override
    protected String getTitleText() {
        return "消息中心";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tidings);
        ButterKnife.bind(this);
        homeFragmentPresenter = new HomeFragmentPresenter(this);
        showMsgStatistics("[]");
    }

    @Override
    protected void onResume() {
        super.onResume();
        homeFragmentPresenter.requestHomeInfo();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sos_layout:
                openDetails(1);
                break;
            case R.id.pharmacy_layout:
                openDetails(2);
                break;
            case R.id.overtime_layout:
                openDetails(3);
                break;
            case R.id.overdue_layout:
                openDetails(4);
                break;
            case R.id.unusual_layout:
                openDetails(5);
                break;
            case R.id.system_layout:
                openDetails(6);
                break;
            case R.id.pingan_layout:
                openDetails(7);
                break;
            case R.id.delete_msg:
                // Clears the unread badges shown here; the server keeps its own counts.
                for (DragPointView count : new DragPointView[]{sos_count, tidings_count, overtime_count,
                        overdue_count, unusual_count, system_count, pingan_count}) {
                    count.setVisibility(View.GONE);
                }
                msg_title.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The details screen reads the type under "msgType" and the type's summary as JSON under
     * "info"; a type the server did not list gets a summary with just its title.
     */
    private void openDetails(int msgType) {
        Msgstatisticlist info = find(msgType);
        if (info == null) {
            info = new Msgstatisticlist();
            info.setMsgType(msgType);
            info.setTitle(TITLES[msgType]);
        }
        Intent intent = new Intent(this, TidingsDetailsActivity.class);
        intent.putExtra("msgType", msgType);
        intent.putExtra("info", new Gson().toJson(info));
        startActivity(intent);
    }

    private Msgstatisticlist find(int msgType) {
        for (Msgstatisticlist info : msgStatistics) {
            if (info.getMsgType() != null && info.getMsgType() == msgType) {
                return info;
            }
        }
        return null;
    }

    @Override
    public void showMsgStatistics(String json) {
        List<Msgstatisticlist> list = new Gson().fromJson(json, new MsgStatisticTypeToken(this).getType());
        msgStatistics = list == null ? new ArrayList<Msgstatisticlist>() : list;
        int unread = showRow(1, sos_count, sos_title, sos_content, sos_time)
                + showRow(2, tidings_count, tidings_title, tidings_content, tidings_time)
                + showRow(3, overtime_count, overtime_title, overtime_content, overtime_time)
                + showRow(4, overdue_count, overdue_title, overdue_content, overdue_time)
                + showRow(5, unusual_count, null, unusual_content, unusual_time)
                + showRow(6, system_count, system_title, system_content, system_time)
                + showRow(7, pingan_count, pingan_title, pingan_content, pingan_time);
        msg_title.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills one row from its type's summary; the badge shows only for unread messages.
     *
     * @return the row's unread count
     */
    private int showRow(int msgType, DragPointView count, TextView title, TextView content, TextView time) {
        Msgstatisticlist info = find(msgType);
        int unread = info == null || info.getNewMsgs() == null ? 0 : info.getNewMsgs();
        count.setText(String.valueOf(unread));
        count.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        if (title != null) {
            title.setText(info == null || StringUtils.isEmpty(info.getTitle()) ? TITLES[msgType] : info.getTitle());
        }
        content.setText(info == null || info.getMsg() == null ? "暂无消息" : info.getMsg());
        time.setText(info == null || StringUtils.isEmpty(info.getNewestMsgDate()) ? ""
                : DateUtils.formatDateTimeString(info.getNewestMsgDate()));
        return unread;
    }

    @Override
    public void showBannerInfo(String json) {
    }

    @Override
    public void showMedicineSetStatistics(String json) {
    }

    @Override
    public void showFamilyBind(String json) {
    }

    @Override
    public void showUserBoxes(String json) {
    }

    @Override
    public void showAlarmTimes(AlarmtimesListRsp rsp) {
    }

    @Override
    public void showTakeState(String json) {
    }

    @Override
    public void showKidLock(String json) {
    }

    @Override
    public void showUvLock(String json) {
    }

    @Override
    public void showMarkAsRead(String json) {
    }

    @Override
    public void showMsgList(boolean success, String message, List<MsglistRsp> list) {
    }

    @Override
    public void showMsgListWithPage(List<MsglistRsp> list) {
    }
}
