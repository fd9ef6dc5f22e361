/*
 * Screen for the reminder of the selected medicine box: its on/off state, a start and end time,
 * and either a set of calendar days or the other mode chosen with checkbox. On creation it asks
 * the presenter for the user's boxes. showHomeDetails selects the first box, builds a single
 * header or a tab row, and requests that box's settings with loadFamilyList. showFamilyData parses
 * a BellList JSON string into the switch, check boxes, calendar and time labels. The left and
 * right arrows move the isclick == 1 flag through medicineboxList and reload settings for the new
 * CurrentBoxSN, while drug_administration validates the form and sends a SaveBellReq.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.ToolbarActivity;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;
import com.evrimex.smartmedicinebox.ui.home.fragment.view.CustomSwitch;
import com.evrimex.smartmedicinebox.ui.install.info.BellList;
import com.evrimex.smartmedicinebox.ui.install.info.SaveBellReq;
import com.evrimex.smartmedicinebox.ui.install.info.SaveBellRsp;
import com.evrimex.smartmedicinebox.ui.install.info.UpdateboxsetRsp;
import com.evrimex.smartmedicinebox.ui.install.presenter.InstallPresenter;
import com.evrimex.smartmedicinebox.ui.install.presenter.InstallView;
import com.evrimex.smartmedicinebox.ui.install.view.CalendarBaseBlock;
import com.evrimex.smartmedicinebox.ui.install.view.CalendarDay;
import com.evrimex.smartmedicinebox.ui.install.view.MoreSelectCalendar;
import com.evrimex.smartmedicinebox.ui.medicine.AddMedicineActivity;
import com.evrimex.smartmedicinebox.utils.DateUtils;
import com.evrimex.smartmedicinebox.utils.PreferenceUtils;
import com.evrimex.smartmedicinebox.utils.StringUtils;
import com.evrimex.smartmedicinebox.utils.UserUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class PeaceBellActivity extends ToolbarActivity implements InstallView {

    /**
     * Row that refreshMedicineboxTabs empties, refills with one tab per box and resizes; like the
     * other view fields it is assigned by PeaceBellActivity_ViewBinding.
     */
    LinearLayout container;

    /**
     * On/off switch for the reminder; every setChecked call on it also passes childLockMode.
     */
    CustomSwitch ck_child_lock;

    /**
     * Mode passed to ck_child_lock: 2 when the first box reports isAdmin 1, otherwise 0; it stays
     * 0 until showHomeDetails has run.
     */
    int childLockMode;


    /**
     * Multi-select calendar holding the chosen days as CalendarDay entries with a zero-based
     * month; it is read back when saving.
     */
    MoreSelectCalendar dld;

    /**
     * Checked means bell type 2; showFamilyData sets it and date_check as opposites, and the save
     * request derives the type from this box alone.
     */
    CheckBox checkbox;

    /**
     * Checked means bell type 1, the date-list mode; while it is checked, saving needs at least
     * one selected calendar day.
     */
    CheckBox date_check;

    /**
     * Start time label; its text is loaded from BellList, then validated and sent unchanged when
     * saving.
     */
    TextView start_date_tv;

    /**
     * End time label; it must hold a valid time and, unless its text equals the start text, be
     * later than the start for a save to go ahead.
     */
    TextView end_date_tv;


    /**
     * Name and online-status labels of the single-box header, used only when the user has exactly
     * one box.
     */
    TextView title;

    TextView box_type;

    /**
     * Performs all loads and saves and receives this activity as its InstallView callback target.
     */
    InstallPresenter bellPresenter;

    /**
     * Settings last parsed by showFamilyData; the save request copies its id.
     */
    BellList bellList;

    com.bigkoo.pickerview.view.TimePickerView pvTime;
    /**
     * Text-size preference read once in onCreate with a default of 0.0f; it only chooses between
     * the two check box icons.
     */
    private float ziTikuaidu;

    /**
     * Boxes from the latest showHomeDetails. The same list instance is refilled, and the selected
     * box is the one with isclick == 1; the arrow handlers clear the old flag before setting the
     * neighbour's.
     */
    List<Medicinebox> medicineboxList;

    /**
     * Serial of the selected box, passed to loadFamilyList each time the selection changes.
     */
    String CurrentBoxSN;

    /**
     * isAdmin of the selected box, set in showHomeDetails and when the arrows move the selection;
     * a value of 0 blocks saving in onClick.
     */
    int role_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_peace_bell);
        // Has to follow setContentView so the bound fields exist before the listeners below are
        // attached to them.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so Medicinebox events arrive only while
        // the activity exists.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        bellPresenter = new InstallPresenter(this);
        //获取字体大小
        ziTikuaidu = (float) PreferenceUtils.get(this, "字体大小调整", 0.0f);


        // Created before the first load, so an arrow tapped before showHomeDetails arrives finds
        // an empty list rather than null.
        medicineboxList = new ArrayList<>();

        // The box list comes back through showHomeDetails, which in turn requests the settings of
        // the first box.
        bellPresenter.loadHomeDetails(UserUtils.getUserId());
        // Gives the calendar its base block before any days are added in showFamilyData.
        dld.setBaseBlock(new CalendarBaseBlock());

        ck_child_lock.setOnCheckedChangeListener(new PeaceBellSwitchListener(this));

        checkbox.setOnCheckedChangeListener(new PeaceBellDateCheckListener(this));
        date_check.setOnCheckedChangeListener(new PeaceBellCheckListener(this));

        // Exact float comparison: 1.375 is exactly representable in binary, so a stored 1.375f
        // matches. Any other value, including the 0.0f default, takes the else branch with the
        // check_peace icon.
        if (ziTikuaidu == 1.375) {
            // The default button is replaced by a transparent drawable and the icon is drawn as a
            // left compound drawable instead. setBounds is needed because setCompoundDrawables
            // uses the drawable's current bounds rather than its intrinsic size.
            checkbox.setButtonDrawable(R.drawable.bg_transparent); // 隐藏checkBox
            Drawable xt_Image = getResources().getDrawable(R.drawable.check_peace_1);
            xt_Image.setBounds(0, 0, xt_Image.getMinimumWidth(),
                    xt_Image.getMinimumHeight());
            checkbox.setCompoundDrawables(xt_Image, null, null, null);
            checkbox.setCompoundDrawablePadding(10);

            date_check.setButtonDrawable(R.drawable.bg_transparent); // 隐藏checkBox
            Drawable xt_Image_1 = getResources().getDrawable(R.drawable.check_peace_1);
            xt_Image_1.setBounds(0, 0, xt_Image_1.getMinimumWidth(),
                    xt_Image_1.getMinimumHeight());
            date_check.setCompoundDrawables(xt_Image_1, null, null, null);
            date_check.setCompoundDrawablePadding(10);
        } else {
            checkbox.setButtonDrawable(R.drawable.bg_transparent); // 隐藏checkBox
            Drawable xt_Image = getResources().getDrawable(R.drawable.check_peace);
            xt_Image.setBounds(0, 0, xt_Image.getMinimumWidth(),
                    xt_Image.getMinimumHeight());
            checkbox.setCompoundDrawables(xt_Image, null, null, null);
            checkbox.setCompoundDrawablePadding(10);

            date_check.setButtonDrawable(R.drawable.bg_transparent); // 隐藏checkBox
            Drawable xt_Image_1 = getResources().getDrawable(R.drawable.check_peace);
            xt_Image_1.setBounds(0, 0, xt_Image_1.getMinimumWidth(),
                    xt_Image_1.getMinimumHeight());
            date_check.setCompoundDrawables(xt_Image_1, null, null, null);
            date_check.setCompoundDrawablePadding(10);
        }
        // Week and month shortcut boxes; both are unchecked again whenever the box list reloads or
        // the calendar is reset.
        a_week.setOnCheckedChangeListener(new WeekCheckedListener(this));
        january.setOnCheckedChangeListener(new MonthCheckedListener(this));


    }

    @Override
    public void onDestroy() {
        // Matches the register in onCreate so no further events reach a destroyed activity.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    //绑定设备
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMedicineboxThread(Medicinebox messageEvent) { //参数就是EventBus事件类型  EventBus是一种观察者模式，这就已经作为观察者接收事件了
        // The reload runs 500 ms later through a Handler created on the main thread (threadMode
        // MAIN), not inside the event callback itself.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                bellPresenter.loadHomeDetails(UserUtils.getUserId());
            }
        }, 500L);// 指定时间
    }

    @Override
    public void showInstallInfo(String installInfo) {

    }

    CheckBox january;
    CheckBox a_week;

    //获取提风提醒列表
    @Override
    public void showFamilyData(String mFamilyData) {
        // Clears earlier selections first, so switching boxes never mixes days from two boxes.
        dld.clearSelectedDays();
        bellList = new Gson().fromJson(mFamilyData, BellList.class);

        // Type 1 checks date_check and restores its days, and type 2 checks checkbox; any other
        // value leaves both boxes as they were.
        if (bellList.getBellType() == 1) {
            checkbox.setChecked(false);
            date_check.setChecked(true);
            if (!StringUtils.isEmpty(bellList.getBellDate())) {
                // bellBate-style string of comma-separated yyyy-MM-dd days; the trailing comma the
                // save code writes gives no empty last element, because split drops trailing empty
                // strings.
                String[] dates = bellList.getBellDate().split(",");
                for (int i = 0; i < dates.length; i++) {
                    String datet = dates[i];
                    // A stored day earlier than DateUtils.getCurrentDay() is not restored, so it
                    // is also left out of the next save, which is built from the calendar.
                    if (!DateUtils.isDateBefore(datet, DateUtils.getCurrentDay())) {
                        CalendarDay calendarDay = new CalendarDay();
                        try {
                            // Each part is formatted from the parsed date and turned into an int.
                            // The month is reduced by one because CalendarDay months are
                            // zero-based, matching the +1 when saving: a stored month 03 becomes 2
                            // and is written back as 03.
                            calendarDay.day = Integer.parseInt(DateUtils.formatDateWithPattern(DateUtils.parseWithPattern(datet, "yyyy-MM-dd"), "dd"));
                            calendarDay.month = Integer.parseInt(DateUtils.formatDateWithPattern(DateUtils.parseWithPattern(datet, "yyyy-MM-dd"), "MM")) - 1;
                            calendarDay.year = Integer.parseInt(DateUtils.formatDateWithPattern(DateUtils.parseWithPattern(datet, "yyyy-MM-dd"), "yyyy"));
                        } catch (ParseException pe) {
                            pe.printStackTrace();
                        }
                        dld.addSelectedDay(calendarDay);
                    }
                }
            }

        } else if (bellList.getBellType() == 2) {
            checkbox.setChecked(true);
            date_check.setChecked(false);
        }

        // Times are copied unchanged whatever the bell type.
        start_date_tv.setText(bellList.getStartTime());
        end_date_tv.setText(bellList.getEndTime());

        // Status 1 turns the switch on and shows the time and save sections, with layout_date
        // shown only for type 1. Otherwise those sections are hidden and layout_date keeps its
        // previous visibility.
        if (bellList.getStatus() == 1) {
            ck_child_lock.setChecked(true, childLockMode);
            findViewById(R.id.rela_upput).setVisibility(View.VISIBLE);
            findViewById(R.id.punch_the_clock).setVisibility(View.VISIBLE);
            if (bellList.getBellType() == 1) {
                findViewById(R.id.layout_date).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.layout_date).setVisibility(View.GONE);
            }
            findViewById(R.id.drug_administration).setVisibility(View.VISIBLE);
        } else {
            ck_child_lock.setChecked(false, childLockMode);
            findViewById(R.id.rela_upput).setVisibility(View.GONE);
            findViewById(R.id.punch_the_clock).setVisibility(View.GONE);
            findViewById(R.id.drug_administration).setVisibility(View.GONE);
        }
    }


    //获取设置
    @Override
    public void showHomeStatus(ResponseWrapper rw) {

    }

    //更新设备设置
    @Override
    public void onUpdateBoxSetSuccess(UpdateboxsetRsp rsp) {

    }


    //获取设备列表
    @Override
    public void showHomeDetails(String mHomeDetails) {

        // MedicineboxListTypeToken supplies the generic List<Medicinebox> type that Gson needs to
        // build a typed list.
        List<Medicinebox> medicineboxList_s = new Gson().fromJson(mHomeDetails, new MedicineboxListTypeToken(this).getType());
        // With no boxes only the masking layout is shown, and nothing further happens, not even
        // the settings request.
        if (medicineboxList_s.size() == 0) {
            findViewById(R.id.masking_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.title_layout).setVisibility(View.GONE);
            findViewById(R.id.weblayout).setVisibility(View.GONE);
            findViewById(R.id.left_pharmacy).setVisibility(View.GONE);
            findViewById(R.id.right_pharmacy).setVisibility(View.GONE);
            return;
        }

        // The right arrow appears only with more than two boxes; the left arrow is not touched
        // here.
        if (medicineboxList_s.size() > 2) {
            findViewById(R.id.right_pharmacy).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.right_pharmacy).setVisibility(View.GONE);
        }

        a_week.setChecked(false);
        january.setChecked(false);
        findViewById(R.id.weblayout).setVisibility(View.VISIBLE);
        findViewById(R.id.masking_layout).setVisibility(View.GONE);
        findViewById(R.id.title_layout).setVisibility(View.VISIBLE);

        // Refilled in place rather than replaced. Both lists hold the same Medicinebox objects, so
        // flagging element 0 of medicineboxList_s below also flags it in medicineboxList.
        medicineboxList.clear();
        medicineboxList.addAll(medicineboxList_s);

        // The first box becomes the selection on every reload, and its admin flag sets role_id and
        // childLockMode for the whole screen.
        medicineboxList_s.get(0).setIsclick(1);
        CurrentBoxSN = medicineboxList_s.get(0).getMedicineboxSN();
        role_id = medicineboxList_s.get(0).getIsAdmin();
        if (role_id == 1) {
            childLockMode = 2;
        } else {
            childLockMode = 0;
        }
        // The switch shows off until the settings for the new box are loaded.
        ck_child_lock.setChecked(false, childLockMode);

        bellPresenter.loadFamilyList(CurrentBoxSN);

        // One box uses the static header; several use the tab row.
        if (medicineboxList_s.size() == 1) {
            findViewById(R.id.item_box).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_pharmacy).setVisibility(View.GONE);
            if (medicineboxList_s.get(0).getBoxStatus() == 0) {
                box_type.setBackground(getResources().getDrawable(R.drawable.bg_home_type_gray_4dp));
                box_type.setText("离线");
            } else {
                box_type.setBackground(getResources().getDrawable(R.drawable.bg_home_type_bule_4dp));
                box_type.setText("在线");
            }
            title.setText(medicineboxList_s.get(0).getName());
        } else {
            refreshMedicineboxTabs(medicineboxList_s);
            findViewById(R.id.item_box).setVisibility(View.GONE);
            findViewById(R.id.layout_pharmacy).setVisibility(View.VISIBLE);
        }
    }


    public void onClick(View view) {
        // Dispatches on the clicked view's id; ids not listed do nothing.
        switch (view.getId()) {
            case R.id.back_image:
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_action:
                startActivity(new Intent(this, AddMedicineActivity.class));
                break;
            case R.id.left_pharmacy:
                // With an empty list there is nothing to move. If the first box is already
                // selected there is no box to the left, so only the arrows are adjusted.
                if (medicineboxList.size() == 0) {
                    return;
                }
                if (medicineboxList.get(0).getIsclick() == 1) {
                    findViewById(R.id.left_pharmacy).setVisibility(View.GONE);
                    findViewById(R.id.right_pharmacy).setVisibility(View.VISIBLE);
                    return;
                }

                // Moves the selection one step left. i - 1 cannot be -1 because a flagged first
                // box returned above, and break stops after the first flagged box.
                for (int i = 0; i < medicineboxList.size(); i++) {
                    if (medicineboxList.get(i).getIsclick() == 1) {
                        medicineboxList.get(i).setIsclick(0);
                        medicineboxList.get(i - 1).setIsclick(1);
                        CurrentBoxSN = medicineboxList.get(i - 1).getMedicineboxSN();
                        role_id = medicineboxList.get(i - 1).getIsAdmin();
                        break;
                    }
                }
                // The left arrow hides once the first box is reached; the right arrow is always
                // shown because the selection has just moved away from the end.
                if (medicineboxList.get(0).getIsclick() == 1) {
                    findViewById(R.id.left_pharmacy).setVisibility(View.GONE);
                    findViewById(R.id.right_pharmacy).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.right_pharmacy).setVisibility(View.VISIBLE);
                }
                // Tabs are rebuilt to move the highlight before the new box's settings are
                // requested.
                refreshMedicineboxTabs(medicineboxList);
                bellPresenter.loadFamilyList(CurrentBoxSN);
                break;
            case R.id.right_pharmacy:
                if (medicineboxList.size() == 0) {
                    return;
                }
                // Mirror of the left case. A flagged last box ends the move here, which keeps i +
                // 1 below within bounds.
                if (medicineboxList.get(medicineboxList.size() - 1).getIsclick() == 1) {
                    findViewById(R.id.right_pharmacy).setVisibility(View.GONE);
                    findViewById(R.id.left_pharmacy).setVisibility(View.VISIBLE);
                    return;
                }

                for (int i = 0; i < medicineboxList.size(); i++) {
                    if (medicineboxList.get(i).getIsclick() == 1) {
                        medicineboxList.get(i).setIsclick(0);
                        medicineboxList.get(i + 1).setIsclick(1);
                        CurrentBoxSN = medicineboxList.get(i + 1).getMedicineboxSN();
                        role_id = medicineboxList.get(i + 1).getIsAdmin();
                        break;
                    }
                }
                if (medicineboxList.get(medicineboxList.size() - 1).getIsclick() == 1) {
                    findViewById(R.id.right_pharmacy).setVisibility(View.GONE);
                    findViewById(R.id.left_pharmacy).setVisibility(View.VISIBLE);
                }
                // Any selection other than the first means there is a box to the left.
                if (medicineboxList.get(0).getIsclick() != 1) {
                    findViewById(R.id.left_pharmacy).setVisibility(View.VISIBLE);
                }
                refreshMedicineboxTabs(medicineboxList);
                bellPresenter.loadFamilyList(CurrentBoxSN);
                break;
            case R.id.resetting:
                try {
                    // Converts today into the calendar's zero-based month and its year, so the
                    // calendar jumps back to the current month.
                    int month = Integer.parseInt(DateUtils.formatDateWithPattern(DateUtils.parseWithPattern(DateUtils.getCurrentDay(), "yyyy-MM-dd"), "MM")) - 1;
                    int yan = Integer.parseInt(DateUtils.formatDateWithPattern(DateUtils.parseWithPattern(DateUtils.getCurrentDay(), "yyyy-MM-dd"), "yyyy"));
                    dld.showMonth(yan, month);
                } catch (ParseException pe) {
                    pe.printStackTrace();
                }

                // Clears chosen days and both shortcut boxes; the time labels and bell type are
                // left as they are.
                dld.clearSelectedDays();
                a_week.setChecked(false);
                january.setChecked(false);
                break;
            case R.id.start_date:
                showDatePicker(start_date_tv);
                break;
            case R.id.end_date:

                showDatePicker(end_date_tv);
                break;
            case R.id.drug_administration:
                // Checks run in this order, and each failure shows a toast and stops: admin role,
                // valid start, valid end, start before end unless both texts are equal, and at
                // least one day in date mode.
                if (role_id == 0) {
                    Toast.makeText(this, "您不是管理员，无法操作此功能！可联系管理员转让权限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!DateUtils.isValidTime(start_date_tv.getText().toString())) {
                    Toast.makeText(this, "请选择开始时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!DateUtils.isValidTime(end_date_tv.getText().toString())) {
                    Toast.makeText(this, "请选择结束时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!start_date_tv.getText().toString().equals(end_date_tv.getText().toString())) {
                    if (!DateUtils.isTimeBefore(start_date_tv.getText().toString(), end_date_tv.getText().toString())) {
                        Toast.makeText(this, "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (date_check.isChecked()) {
                    if (dld.getList().size() == 0) {
                        Toast.makeText(this, "请选择日期", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Builds bellDate from every selected day with zero-padded month and day. Year Y,
                // zero-based month 2, day 5 becomes "Y-03-05,", so every entry ends in a comma,
                // and with no days the string stays empty.
                String datet = "";
                for (int i = 0; i < dld.getList().size(); i++) {
                    String monthText;
                    String dayText;
                    if ((dld.getList().get(i).month + 1) < 10) monthText = "0" + (dld.getList().get(i).month + 1);
                    else {
                        monthText = "" + (dld.getList().get(i).month + 1);
                    }

                    if (dld.getList().get(i).day < 10) {
                        dayText = "0" + dld.getList().get(i).day;
                    } else {
                        dayText = "" + dld.getList().get(i).day;
                    }
                    // The '-' and ',' chars are appended as text because the left operand is
                    // already a String.
                    datet = datet + dld.getList().get(i).year + '-' + monthText + '-' + dayText + ',';
                }

                // Selected days are sent even in type 2 mode. The type follows checkbox alone, and
                // this button always sends status 1.
                SaveBellReq savebellrep = new SaveBellReq();
                savebellrep.setId(bellList.getId());
                savebellrep.setBellDate(datet);
                savebellrep.setBellType(checkbox.isChecked() ? 2 : 1);
                savebellrep.setEndTime(end_date_tv.getText().toString());
                savebellrep.setStartTime(start_date_tv.getText().toString());
                savebellrep.setStatus(1);
                bellPresenter.saveBell(savebellrep);
                break;
        }
    }

    @Override
    protected String getTitleText() {
        return "平安提醒";
    }


    //添加家属成功
    @Override
    public void onAddFamilyMember(String response) {

    }


    @Override
    public void onSaveBellSuccess(SaveBellRsp rsp) {
        // On success the toast is shown, RESULT_OK is set for the caller and finishDelayed is
        // given 500 ms.
        Toast.makeText(this, "操作成功！", Toast.LENGTH_SHORT).show();
        setResult(Activity.RESULT_OK);
        finishDelayed(500L);

    }


    //移除家属成功
    @Override
    public void onRemoveFamilyMember(ResponseWrapper rw) {

    }


    /**
     * Rebuilds the tab row from scratch for the given list. The tab with isclick == 1 is
     * highlighted, and each tab's listener receives the list and that tab's index.
     */
    void refreshMedicineboxTabs(List<Medicinebox> medicineboxList_MedicineBox) {
        container.removeAllViews();

        //添加tab选项卡下面的视图内容
        LayoutInflater mLayoutInflater = getLayoutInflater();
        int width = 5;
        int length = 0;
        for (int i = 0; i < medicineboxList_MedicineBox.size(); i++) {
            // Inflated without a parent, so layout attributes on the item's XML root are not
            // applied; addView below uses the container's default params.
            View navigationItem = mLayoutInflater.inflate(R.layout.activity_gambit, null);
            TextView title = navigationItem.findViewById(R.id.title);
            TextView box_type = navigationItem.findViewById(R.id.box_type);
            ImageView iv_image = navigationItem.findViewById(R.id.iv_image);
            title.setText(medicineboxList_MedicineBox.get(i).getName());
            if (medicineboxList_MedicineBox.get(i).getIsclick() == 1) {
                title.setTextColor(getResources().getColor(R.color.home_text_color));
                title.setTextSize(14);
                iv_image.setVisibility(View.VISIBLE);
            } else {
                title.setTextSize(12);
                title.setTextColor(getResources().getColor(R.color.input_line_color));
                iv_image.setVisibility(View.GONE);
            }
            if (medicineboxList_MedicineBox.get(i).getBoxStatus() == 0) {
                box_type.setBackground(getResources().getDrawable(R.drawable.bg_home_type_gray_4dp));
                box_type.setText("离线");
            } else {
                box_type.setBackground(getResources().getDrawable(R.drawable.bg_home_type_bule_4dp));
                box_type.setText("在线");
            }
            navigationItem.setOnClickListener(new MedicineboxClickListener(this, medicineboxList_MedicineBox,i));

            container.addView(navigationItem, i);

            // measure(0, 0) passes UNSPECIFIED specs, so the item reports its natural width before
            // any layout.
            navigationItem.measure(0, 0);
            int navigationItemWidth = navigationItem.getMeasuredWidth();
            // Items are offset by a growing amount (5, 35, 65, …) while their widths are summed.
            // Three items 100 px wide give offsets 5, 35 and 65, width ends at 95 and length at
            // 300, so the container is set to 395 px to fit the shifted items.
            navigationItem.setX(width);
            navigationItem.setY(1);
            width = 30 + width;
            length = length + navigationItemWidth;
        }


        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.width = length + width;
        container.setLayoutParams(layoutParams);

    }




    /**
     * Builds a new time picker on every call and stores it in pvTime. Its listener is given the
     * target view, so the same method serves both start and end.
     */
    private void showDatePicker(final TextView targetTextView) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the month arguments here are one lower than the month
        // they name.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 2, 28);

        //时间选择器
        pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new PeaceBellDateListener(this, targetTextView))
                .setTextColorOut(getResources().getColor(R.color.font_color_content))
                .setTextColorCenter(getResources().getColor(R.color.time_color))
                .setDate(selectedDate)
                .setItemVisibleCount(4)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new DialogViewBinder(this))
                .setContentTextSize(18)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(2.0F)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.transparent))
                .build();

        pvTime.show();
    }


    /**
     * Hours and minutes in 24-hour form, for example 14:05, using the default locale; the raw
     * millis are logged first.
     */
    String formatTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        final SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

}
