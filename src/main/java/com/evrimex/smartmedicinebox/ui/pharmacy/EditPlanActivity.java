/*
 * Edits the dosing schedule of one medicine-box configuration. The schedule is a list of up to
 * seven numbered, colour-coded time slots, each with a clock time and a comma-separated string of
 * dates picked on a multi-select calendar. onCreate reads the configuration from the intent as
 * JSON and asks PharmacyPresenter for the existing sets. showDetailResult marks the current
 * effective dates on the calendar and loads the original slots into planList, or starts one empty
 * slot. Button clicks add slots, copy the calendar selection onto the slot whose ischick is 1, and
 * finally validate planList and submit it, while showStatusResult closes the screen on success.
 * Row views, popups and pickers are all built from the shared planList, which several methods
 * re-sort in place.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.ToolbarActivity;
import com.evrimex.smartmedicinebox.ui.install.view.CalendarBaseBlock;
import com.evrimex.smartmedicinebox.ui.install.view.CalendarDay;
import com.evrimex.smartmedicinebox.ui.install.view.MoreSelectCalendar;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.AddtakesetprescriptionRsp;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.MedicationInfo;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.SetPrescriptionsRsp;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.TakemedicinedetailRsp;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.TakemedicinesetsRsp;
import com.evrimex.smartmedicinebox.ui.pharmacy.presenter.PharmacyPresenter;
import com.evrimex.smartmedicinebox.ui.pharmacy.presenter.PharmacyView;
import com.evrimex.smartmedicinebox.utils.DateUtils;
import com.evrimex.smartmedicinebox.utils.PreferenceUtils;
import com.evrimex.smartmedicinebox.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Implements PharmacyView so the presenter can report back to it. Only showDetailResult and
 * showStatusResult do anything; the other callbacks are left empty.
 */
public class EditPlanActivity extends ToolbarActivity implements PharmacyView {

    // 日期选择日历控件
    @BindView(R.id.dld)
    MoreSelectCalendar dld;

    // 时刻列表容器（动态生成）
    @BindView(R.id.item_plan)
    LinearLayout item_plan;

    // 添加时刻按钮
    @BindView(R.id.add_prescribe)
    Button add_prescribe;

    // 时刻数量显示
    @BindView(R.id.plan_amount)
    TextView plan_amount;

    // 当前药盒的时刻配置列表
    List<PlanInfo> planList;
    // 已生效的时刻计划列表（用于计划数量上限校验）
    private List<PlanInfo> effectivePlans;
    // 原始计划列表的副本
    private List<PlanInfo> backupPlans;
    // 时间选择弹窗
    TimePickerView timePicker;
    // 颜色/时刻编号选择弹窗
    PopupWindow kitPopup;
    // 时刻选择弹窗的内容视图
    private View kitPopupView;
    // 字体缩放比例（决定图标样式）
    private float fontSize;
    /**
     * Created in onCreate with this activity as its view; used for the initial load and for the
     * final save.
     */
    private PharmacyPresenter pharmacyPresenter;
    // 当前药盒的完整配置信息（id/boxPartition/personId 等）
    private TakemedicinedetailRsp medicineDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_plan);
        ButterKnife.bind(this);
        // The preference falls back to 0f when unset, so only a stored value of exactly 1.375
        // switches refreshPlanItems to the large icon set.
        fontSize = (Float) PreferenceUtils.get(this, "字体大小调整", 0f);
        dld.setBaseBlock(new CalendarBaseBlock());
        planList = new ArrayList<>();
        effectivePlans = new ArrayList<>();
        backupPlans = new ArrayList<>();
        pharmacyPresenter = new PharmacyPresenter(this);
        String medicationInfoStrr = getIntent().getStringExtra("planInfoList");
        // The intent extra must carry a TakemedicinedetailRsp serialized as JSON; its id,
        // partition, box serial and person id are reused unchanged for the save.
        medicineDetail = new Gson().fromJson(medicationInfoStrr, TakemedicinedetailRsp.class);
        // The partition is turned into a String by concatenation because findAllMedicineSet takes
        // it in that form, while saveTakeMedicineSet receives the raw value.
        String boxPartition = "" + medicineDetail.getBoxPartition();
        pharmacyPresenter.findAllMedicineSet(boxPartition, medicineDetail.getMedicineboxSN(), medicineDetail.getPersonId(), medicineDetail.getId());
    }

    @Override
    protected String getTitleText() {
        return "修改用药计划";
    }

    @Override
    public void showDetailResult(ResponseWrapper wrapper) {
        // Only a response code of 1 is acted on; any other code leaves the lists empty and draws
        // no rows.
        if (wrapper.getCode() == 1) {
            // The data payload is serialized back to JSON and parsed again so that the untyped
            // object becomes a typed MedicationInfo.
            String outPut = new Gson().toJson((wrapper.getData()));
            MedicationInfo medicationInfo = new Gson().fromJson(outPut, MedicationInfo.class);
            // Effective plans are kept only to count their dates toward the 280-date limit when
            // saving.
            effectivePlans.addAll(medicationInfo.getEffectiveData());
            if (medicationInfo.getEffectiveData().size() != 0) {
                //设置已选中的天数
                for (int j = 0; j < medicationInfo.getEffectiveData().size(); j++) {
                    PlanInfo planInfo = medicationInfo.getEffectiveData().get(j);
                    if (!StringUtils.isEmpty(planInfo.getDate())) {
                        String[] split = planInfo.getDate().split(",");
                        List<CalendarDay> mSelectedDates = new ArrayList<>();
                        for (int i = 0; i < split.length; i++) {
                            String endDatess = split[i];
                            // Dates earlier than today are not marked; today and later dates are
                            // pre-checked on the calendar.
                            if (!DateUtils.isDateBefore(endDatess, DateUtils.getCurrentDay())) {
                                CalendarDay calendarDay = new CalendarDay();
                                try {
                                    // Each date string is parsed three times, once per field. The
                                    // month is stored 0-based (a parsed "03" becomes 2), matching
                                    // the +1 applied when the affirm click turns calendar days
                                    // back into strings.
                                    calendarDay.day = Integer.parseInt(DateUtils.formatDateWithPattern(DateUtils.parseWithPattern(endDatess, "yyyy-MM-dd"), "dd"));
                                    calendarDay.month = Integer.parseInt(DateUtils.formatDateWithPattern(DateUtils.parseWithPattern(endDatess, "yyyy-MM-dd"), "MM")) - 1;
                                    calendarDay.year = Integer.parseInt(DateUtils.formatDateWithPattern(DateUtils.parseWithPattern(endDatess, "yyyy-MM-dd"), "yyyy"));
                                    calendarDay.checked = true;
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                mSelectedDates.add(calendarDay);
                            }
                        }
                        // markDays runs once for each effective plan that has dates, so the
                        // calendar builds up the union of their future dates.
                        dld.markDays(mSelectedDates);
                    }

                }
            }
            // Existing slots are shown as they are; with no original data a single empty slot
            // number 1 is created and selected instead.
            if (medicationInfo.getOriginalData().size() > 0) {
                planList.addAll(medicationInfo.getOriginalData());
                // backupPlans receives field-by-field copies, so later edits to planList entries
                // do not change them.
                copyPlans(medicationInfo.getOriginalData(), backupPlans);
                refreshPlanItems();
            } else {
                addPlanSlot();
            }
        }
    }

    @Override
    public void showPlanJson(String planJson) {

    }

    @Override
    public void showSetsJson(String setsJson) {

    }

    @Override
    public void showAlarmJson(String alarmJson) {

    }

    @Override
    public void showRefreshedSets(boolean needReboot, String planJson, List<TakemedicinesetsRsp> planListRsps) {

    }

    @Override
    public void showPrescriptionJson(String prescriptionJson) {

    }

    @Override
    public void showHomeFamily(String message) {

    }

    @Override
    public void showAddTakeSetResult(AddtakesetprescriptionRsp addtakesetprescriptionRsp) {

    }

    @Override
    public void showSetPrescriptionsResult(SetPrescriptionsRsp setPrescriptionsRsp) {

    }

    @Override
    public void showTakeMedicineSets(List<TakemedicinesetsRsp> takemedicinesetsRsps) {

    }

    @Override
    public void showStatusResult(ResponseWrapper wrapper) {
        Toast.makeText(this, "修改成功！", Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK);
        finishDelayed(500L);
    }

    @Override
    public void showDeleteResult(ResponseWrapper wrapper) {

    }

    @OnClick({R.id.add_prescribe, R.id.affirm, R.id.resetting, R.id.drug_administration})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_prescribe:
                // This caps the list at 24, but addPlanSlot itself adds nothing once seven slots
                // exist.
                if (planList.size() >= 24) {
                    Toast.makeText(this, "每次用药计划最多24条", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    //校验是否设置日期和时间
                    if (planList.size() > 0) {
                        // The last slot is checked first so its missing time is reported before
                        // the full scan below.
                        PlanInfo info = StringUtils.getLast(planList);
                        if (StringUtils.isEmpty(info.getTime())) {
                            Toast.makeText(this, "请设置时刻" + info.getColorNo() + "的时间", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // A new slot can only be added once every existing slot has both a time and at
                    // least one date string.
                    for (int i = 0; i < planList.size(); i++) {
                        if (StringUtils.isEmpty(planList.get(i).getTime())) {
                            Toast.makeText(this, "请设置时刻" + planList.get(i).getColorNo() + "的时间", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (StringUtils.isEmpty(planList.get(i).getDate())) {
                            Toast.makeText(this, "请设置时刻" + planList.get(i).getColorNo() + "的日期", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    addPlanSlot();
                }
                break;
            case R.id.affirm:
                // dld.getList() is taken as the calendar's current selection; an empty selection
                // is rejected before any slot is changed.
                if (dld.getList().size() == 0) {
                    Toast.makeText(EditPlanActivity.this, "请选择日期", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 将所选日期写入当前选中的时刻
                String dates = "";
                for (int i = 0; i < dld.getList().size(); i++) {
                    // Month and day are zero-padded to two digits. A month index of 8 becomes 9
                    // and then "09", and a day of 12 stays "12".
                    String month = ((dld.getList().get(i).month + 1) < 10) ? ("0" + (dld.getList().get(i).month + 1)) : ("" + (dld.getList().get(i).month + 1));
                    String dayOfMonth = (dld.getList().get(i).day < 10) ? ("0" + dld.getList().get(i).day) : ("" + dld.getList().get(i).day);
                    String date = dld.getList().get(i).year + "-" + month + "-" + dayOfMonth;
                    // Each date is followed by a comma, so the string always ends with one.
                    // String.split later drops that trailing empty token.
                    dates = dates + date + ",";
                }
                for (int i = 0; i < planList.size(); i++) {
                    // The joined dates replace the date string of every slot whose ischick is 1,
                    // overwriting any dates it had before.
                    if (planList.get(i).getIschick() == 1) {
                        planList.get(i).setDate(dates);
                    }
                }
                // After dates are confirmed, the date panel is hidden and the submit control is
                // shown in its place.
                findViewById(R.id.drug_administration).setVisibility(View.VISIBLE);
                findViewById(R.id.layout_date).setVisibility(View.GONE);
                // The add button is hidden once seven slots exist, the same threshold addPlanSlot
                // and refreshPlanItems use.
                if (planList.size() >= 7) {
                    add_prescribe.setVisibility(View.INVISIBLE);
                } else {
                    add_prescribe.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.drug_administration:
                // Submission needs at least one slot, each with a time and a date string; the
                // first slot that fails stops the save with a message naming its number.
                if (planList.size() == 0) {
                    Toast.makeText(this, "请您设置用药计划", Toast.LENGTH_SHORT).show();
                    return;
                }
                PlanInfo info = StringUtils.getLast(planList);
                if (StringUtils.isEmpty(info.getTime())) {
                    Toast.makeText(this, "请设置时刻" + info.getColorNo() + "的时间", Toast.LENGTH_SHORT).show();
                    return;
                }

                List<String> mSelectedDate = new ArrayList<>();// 当前计划的全部日期
                List<String> mSelectedDates = new ArrayList<>();// 已生效计划的全部日期
                for (int i = 0; i < planList.size(); i++) {
                    if (StringUtils.isEmpty(planList.get(i).getTime())) {
                        Toast.makeText(this, "请设置时刻" + planList.get(i).getColorNo() + "的时间", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (StringUtils.isEmpty(planList.get(i).getDate())) {
                        Toast.makeText(this, "请设置时刻" + planList.get(i).getColorNo() + "的日期", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Every comma-separated token is counted, so a date shared by two slots is
                    // counted twice.
                    String[] split = planList.get(i).getDate().split(",");
                    for (int j = 0; j < split.length; j++) {
                        mSelectedDate.add(split[j]);
                    }
                }
                // 收集已生效计划的日期
                for (int i = 0; i < effectivePlans.size(); i++) {
                    // Effective plans without a date string are skipped.
                    if (StringUtils.isEmpty(effectivePlans.get(i).getDate())) {
                        continue;
                    }
                    // Dates of effective plans are counted the same way, whether or not they also
                    // appear in planList.
                    String[] split = effectivePlans.get(i).getDate().split(",");
                    for (int j = 0; j < split.length; j++) {
                        mSelectedDates.add(split[j]);
                    }
                }

                // Worked case: three slots with 20 dates each give 60, and 230 effective dates
                // bring the total to 290, which is above 280, so the save is refused.
                if ((mSelectedDate.size() + mSelectedDates.size()) > 280) {
                    Toast.makeText(EditPlanActivity.this, "最多设置280条计划，请您修改后在保存", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The installed-slot list is always passed empty from this screen.
                ArrayList<String> installedSlotIds = new ArrayList<>();
                // The outcome is expected through showStatusResult, which reports success, sets
                // RESULT_OK and closes the activity after 500 ms.
                pharmacyPresenter.saveTakeMedicineSet(
                        planList,
                        medicineDetail.getBoxPartition(),
                        installedSlotIds,
                        medicineDetail.getPersonId(),
                        medicineDetail.getMedicineboxSN(),
                        medicineDetail.getId()
                );
                break;

            case R.id.resetting:
                // Only the calendar selection is cleared; the date strings already written into
                // slots stay unchanged.
                dld.reset();
                break;
        }
    }

    /**
     * Rebuilds every row from planList, so it must be called after any change to the list or to a
     * slot's time, number or selection.
     */
    void refreshPlanItems() {
        if (planList.size() >= 7) {
            add_prescribe.setVisibility(View.INVISIBLE);
        } else {
            add_prescribe.setVisibility(View.VISIBLE);
        }
        // Sorting in place changes the index order that the alternating background colours below
        // depend on.
        EditPlanColorSorter comparator = new EditPlanColorSorter(this);
        Collections.sort(planList, comparator);
        // All old rows are removed first, so each call redraws the whole list instead of patching
        // individual rows.
        item_plan.removeAllViews();
        plan_amount.setText(planList.size() + "");
        for (int i = 0; i < planList.size(); i++) {
            PlanInfo info = planList.get(i);
            View planView = View.inflate(this, R.layout.item_dose_plan, null);
            RelativeLayout item_layout = (RelativeLayout) planView.findViewById(R.id.item_layout);
            TextView title = (TextView) planView.findViewById(R.id.title);
            TextView tv_time = (TextView) planView.findViewById(R.id.tv_time);
            ImageView colorSlotIcon = (ImageView) planView.findViewById(R.id.medical_kit);
            ImageView pairedTimeIcon = (ImageView) planView.findViewById(R.id.dose_time);
            title.setText("时刻" + info.getColorNo());
            // 大字体时使用大图标
            if (fontSize == 1.375) {
                pairedTimeIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_dose_time_2));
                if (info.getColorNo() == 1) {
                    colorSlotIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_kit_1_1));
                } else if (info.getColorNo() == 2) {
                    colorSlotIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_kit_2_1));
                } else if (info.getColorNo() == 3) {
                    colorSlotIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_kit_3_1));
                } else if (info.getColorNo() == 4) {
                    colorSlotIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_kit_4_1));
                } else if (info.getColorNo() == 5) {
                    colorSlotIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_kit_5_1));
                } else if (info.getColorNo() == 6) {
                    colorSlotIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_kit_6_1));
                } else {
                    colorSlotIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_kit_7_1));
                }
            } else {
                pairedTimeIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_dose_time));
                if (info.getColorNo() == 1) {
                    colorSlotIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_kit_1));
                } else if (info.getColorNo() == 2) {
                    colorSlotIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_kit_2));
                } else if (info.getColorNo() == 3) {
                    colorSlotIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_kit_3));
                } else if (info.getColorNo() == 4) {
                    colorSlotIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_kit_4));
                } else if (info.getColorNo() == 5) {
                    colorSlotIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_kit_5));
                } else if (info.getColorNo() == 6) {
                    colorSlotIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_kit_6));
                } else {
                    colorSlotIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_kit_7));
                }
            }
            // 选中行背景色区分
            if (info.getIschick() == 1) {
                item_layout.setBackgroundColor(getResources().getColor(R.color.plan_bg));
            } else {
                if (i % 2 == 0) {
                    item_layout.setBackgroundResource(R.color.item_color);
                } else {
                    item_layout.setBackgroundResource(R.color.time_color_bg);
                }
            }
            // An empty time shows a placeholder prompt in place of a time.
            if (StringUtils.isEmpty(info.getTime())) {
                tv_time.setText("设置时间");
            } else {
                tv_time.setText(info.getTime());
            }

            //删除计划
            planView.findViewById(R.id.iv_delete).setOnClickListener(new EditPlanItemClickListener(this, info));
            planView.findViewById(R.id.time_layout).setOnClickListener(new PlanItemClickListener(this, info));
            colorSlotIcon.setOnClickListener(new PlanCheckClickListener(this, info, colorSlotIcon));
            item_layout.setOnClickListener(new PlanSelectClickListener(this, info));
            item_plan.addView(planView);
        }
    }

    void showDeleteDialog(PlanInfo data) {
        // The dialog view is inflated with the application context, and the dialog itself is built
        // with the activity theme style.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogStyle);
        View contentView = View.inflate(getApplication(), R.layout.dialog_dose_delect, null);
        builder.setView(contentView);
        // Back presses and outside touches cannot dismiss it; only the two buttons wired below are
        // given the dialog to act on.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        // The confirm listener receives the slot to delete and the dialog, so it can act on both.
        contentView.findViewById(R.id.affirm).setOnClickListener(new DeletePlanClickListener(this, data, dialog));
        contentView.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(this, dialog));
        dialog.show();
    }

    /**
     * 添加新的时刻计划
     */
    private void addPlanSlot() {
        PlanInfo data;
        if (planList.size() > 0) {
            // The search for a free number below relies on this sort leaving planList in ascending
            // colour-number order.
            EditPlanColorComparator comparator = new EditPlanColorComparator(this);
            Collections.sort(planList, comparator);
            // 取第一个空缺的时刻编号，没有空缺则取下一个编号
            int newColorNo = 0, i = 0;
            while (i < planList.size()) {
                newColorNo = i + 1;
                if (newColorNo != planList.get(i).getColorNo()) {
                    break;
                }
                newColorNo = planList.size() + 1;
                i++;
            }
            // At seven slots nothing is added, but the rows are still redrawn below.
            if (planList.size() < 7) {
                data = new PlanInfo();
                data.setColorNo(newColorNo);
                planList.add(data);
                // The new slot becomes the only selected one, so the next date confirmation writes
                // to it.
                for (int j = 0; j < planList.size(); j++) {
                    if (data.getColorNo() == planList.get(j).getColorNo()) {
                        planList.get(j).setIschick(1);
                    } else {
                        planList.get(j).setIschick(0);
                    }
                }
            }
        } else {
            // With an empty list the first slot is always number 1 and is selected.
            data = new PlanInfo();
            data.setColorNo(1);
            data.setIschick(1);
            planList.add(data);
        }
        refreshPlanItems();
    }

    /**
     * Copies date, number, id and time into new PlanInfo objects appended to the target list;
     * ischick is not copied.
     */
    private void copyPlans(List<PlanInfo> originalData, List<PlanInfo> backupPlans) {
        for (int j = 0; j < originalData.size(); j++) {
            PlanInfo menu = originalData.get(j);
            PlanInfo info = new PlanInfo();
            info.setDate(menu.getDate());
            info.setColorNo(menu.getColorNo());
            info.setId(menu.getId());
            info.setTime(menu.getTime());
            backupPlans.add(info);
        }
    }

    /**
     * Opens an hour-and-minute picker for one slot. The chosen value reaches EditPlanDateListener,
     * which holds this activity and the slot.
     */
    void showTimePicker(PlanInfo info) {
        Calendar selectedDate = Calendar.getInstance();
        // Slots 1, 2 and 3 start at 08:00, 12:00 and 18:00; other slots start at the current hour
        // with the minutes set to 0.
        if (info.getColorNo() == 1) {
            selectedDate.set(Calendar.HOUR_OF_DAY, 8);
        } else if (info.getColorNo() == 2) {
            selectedDate.set(Calendar.HOUR_OF_DAY, 12);
        } else if (info.getColorNo() == 3) {
            selectedDate.set(Calendar.HOUR_OF_DAY, 18);
        }
        selectedDate.set(Calendar.MINUTE, 0);

        // The wheel range is bounded by a fixed start and end calendar day; only hour and minute
        // are visible, so the range mainly limits the underlying Date.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 2, 28);

        TimePickerBuilder pickerBuilder = new TimePickerBuilder(this, new EditPlanDateListener(this, info));
        pickerBuilder.setTextColorOut(getResources().getColor(R.color.font_color_content));
        pickerBuilder.setTextColorCenter(getResources().getColor(R.color.time_color));
        pickerBuilder.setDate(selectedDate);
        pickerBuilder.setItemVisibleCount(4);
        pickerBuilder.setRangDate(startDate, endDate);
        pickerBuilder.setLayoutRes(R.layout.pickerview_custom_time, new DialogLayoutListener(this));
        pickerBuilder.setContentTextSize(18);
        // The flags follow the picker's year, month, day, hour, minute, second order, so only the
        // hour and minute wheels are shown.
        pickerBuilder.setType(new boolean[]{false, false, false, true, true, false});
        pickerBuilder.setLabel("", "", "", "", "", "");
        pickerBuilder.setLineSpacingMultiplier(2f);
        pickerBuilder.setTextXOffset(0, 0, 0, 0, 0, 0);
        pickerBuilder.isCenterLabel(false);
        pickerBuilder.setDividerColor(getResources().getColor(R.color.transparent));
        // The built picker is kept in a field as well as shown, so other code in this class can
        // reach it after this method returns.
        timePicker = pickerBuilder.build();
        timePicker.show();
    }

    /**
     * Keeps only the 24-hour clock part of the picked Date, using the device's default time zone.
     * A pick at 14:05 returns "14:05".
     */
    String formatTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    //显示颜色-时刻popup
    void showKitPopup(PlanInfo info, View view) {
        // A new popup and view are inflated on every call, replacing the ones kept from the
        // previous call.
        kitPopupView = LayoutInflater.from(this).inflate(R.layout.pop_select_kit, null);
        kitPopup = new PopupWindow(kitPopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This re-sorts the shared planList in place; refreshPlanItems sorts it again with its own
        // comparator before drawing.
        EditPlanPopupColorComparator comparator = new EditPlanPopupColorComparator(this);
        Collections.sort(planList, comparator);
        TextView time_1 = (TextView) kitPopupView.findViewById(R.id.time_1);
        TextView time_2 = (TextView) kitPopupView.findViewById(R.id.time_2);
        TextView time_3 = (TextView) kitPopupView.findViewById(R.id.time_3);
        TextView time_4 = (TextView) kitPopupView.findViewById(R.id.time_4);
        TextView time_5 = (TextView) kitPopupView.findViewById(R.id.time_5);
        TextView time_6 = (TextView) kitPopupView.findViewById(R.id.time_6);
        TextView time_7 = (TextView) kitPopupView.findViewById(R.id.time_7);
        // Labels each number already used by some slot. A slot number outside 1 to 6 marks the
        // seventh label.
        for (int i = 0; i < planList.size(); i++) {
            if (planList.get(i).getColorNo() == 1) {
                time_1.setText("已选中");
            } else if (planList.get(i).getColorNo() == 2) {
                time_2.setText("已选中");
            } else if (planList.get(i).getColorNo() == 3) {
                time_3.setText("已选中");
            } else if (planList.get(i).getColorNo() == 4) {
                time_4.setText("已选中");
            } else if (planList.get(i).getColorNo() == 5) {
                time_5.setText("已选中");
            } else if (planList.get(i).getColorNo() == 6) {
                time_6.setText("已选中");
            } else {
                time_7.setText("已选中");
            }
        }

        // Each of the seven choices gets its own listener holding this activity and the slot the
        // popup was opened for.
        kitPopupView.findViewById(R.id.hour_1).setOnClickListener(new ColorSlot1ClickListener(this, info));
        kitPopupView.findViewById(R.id.hour_2).setOnClickListener(new ColorSlot2ClickListener(this, info));
        kitPopupView.findViewById(R.id.hour_3).setOnClickListener(new ColorSlot3ClickListener(this, info));
        kitPopupView.findViewById(R.id.hour_4).setOnClickListener(new EditPlanColorSlot4ClickListener(this, info));
        kitPopupView.findViewById(R.id.hour_5).setOnClickListener(new EditPlanColorSlot5ClickListener(this, info));
        kitPopupView.findViewById(R.id.hour_6).setOnClickListener(new EditPlanColorSlot6ClickListener(this, info));
        kitPopupView.findViewById(R.id.hour_7).setOnClickListener(new EditPlanColorClickListener(this, info));

        // The activity window is dimmed to 40% while the popup is open; the dismiss listener set
        // below is handed this activity.
        setActivityAlpha(this, 0.4f);
        kitPopup.setAnimationStyle(R.style.mypopwindow_anim_go_style);
        kitPopup.setOutsideTouchable(true);
        // A fully transparent background drawable lets PopupWindow handle touches outside its
        // content.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        kitPopup.setBackgroundDrawable(dw);
        kitPopup.showAsDropDown(view);
        kitPopup.setOnDismissListener(new EditPlanDismissListener(this));
    }

    //设置主窗口的透明度
    public static void setActivityAlpha(Activity context, float alpha) {
        //获取WindowManager.LayoutParams对象
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = alpha;
        if (alpha == 1f) {
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        context.getWindow().setAttributes(lp);
    }

    //设置屏幕背景透明效果
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }
}
