/*
 * Lets the user build a list of dose plans for one box partition, each with a time and a set of
 * calendar dates, and hands the list back to the caller as JSON through setResult. Plans come from
 * the "planInfoList" intent extra; when that list is empty, presenter.findAllMedicineSet is called
 * and showDetailResult later fills the list. A blank plan whose number equals the list size is
 * appended, and addPlanItem and the affirm button both validate that plan, taking its dates from
 * the calendar's checked dates. Tapping a row opens RevisionTimeActivity, and onActivityResult
 * merges the edited time and dates back by plan number.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.ToolbarActivity;
import com.evrimex.smartmedicinebox.ui.pharmacy.presenter.PharmacyPresenter;
import com.evrimex.smartmedicinebox.ui.pharmacy.presenter.PharmacyView;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.AddtakesetprescriptionRsp;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.MedicationInfo;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.SetPrescriptionsRsp;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.TakemedicinesetsRsp;
import com.evrimex.smartmedicinebox.utils.DateUtils;
import com.evrimex.smartmedicinebox.utils.StringUtils;
import com.necer.calendar.MonthCalendar;

import java.lang.reflect.Type;
import java.util.List;

public class DosePlanActivity extends ToolbarActivity implements PharmacyView {

    /**
     * The four view fields are filled by DosePlanActivity_ViewBinding during ButterKnife.bind, so
     * they are null before onCreate binds.
     */
    LinearLayout item_plan;
    MonthCalendar monthCalendar;
    TextView tv_result;

    TextView plan_amount;
    /**
     * Of the PharmacyView callbacks, only showDetailResult does any work here; the others are left
     * empty.
     */
    @Override
    public void showHomeFamily(String familyId) {

    }

    @Override
    public void showRefreshedSets(boolean created, String message, List<TakemedicinesetsRsp> updatedSets) {
    }

    @Override
    public void showPrescriptionJson(String prescriptionJson) {
    }

    @Override
    public void showAddTakeSetResult(AddtakesetprescriptionRsp addedSet) {
    }

    @Override
    public void showTakeMedicineSets(List<TakemedicinesetsRsp> takeMedicineSets) {
    }

    @Override
    public void showAlarmJson(String alarmJson) {

    }


    /**
     * Working list shared by row drawing, validation, the revision merge and the final result; its
     * last entry is normally the blank plan being filled in.
     */
    private List<PlanInfo> planInfoList;

    /**
     * These three intent extras are only forwarded to findAllMedicineSet, with an empty string as
     * the final argument.
     */
    private String boxPartition;
    private String medicineboxSN;
    private String personId;

    private PharmacyPresenter presenter;


    @Override
    protected String getTitleText() {
        return "服药计划";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dose_plan);
        // Binding must come before any use of item_plan, monthCalendar, tv_result or plan_amount
        // below.
        ButterKnife.bind(this);
        presenter = new PharmacyPresenter(this);
        String planInfoInfo = getIntent().getStringExtra("planInfoList");
        boxPartition = getIntent().getStringExtra("boxPartition");
        medicineboxSN = getIntent().getStringExtra("medicineboxSN");
        personId = getIntent().getStringExtra("personId");

        // The token's captured generic type tells Gson to build a list of PlanInfo instead of raw
        // maps.
        Type planInfos = new DosePlanListTypeToken(this).getType();
        planInfoList = new Gson().fromJson(planInfoInfo, planInfos);

        //初始化
        if (planInfoList.size() > 0){
            // Appends a blank plan numbered one past the current size. For example, three plans
            // passed in give a new plan numbered 4 in a list of size 4, so the number-equals-size
            // checks land on it.
            PlanInfo planInfo8 = new PlanInfo();
            planInfo8.setNumber(planInfoList.size() + 1);
            planInfoList.add(planInfo8);
            refreshPlanItems();
            findViewById(R.id.number_of_additions).setVisibility(View.GONE);
            plan_amount.setVisibility(View.VISIBLE);
            findViewById(R.id.item_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.choice_of_medication).setVisibility(View.VISIBLE);
            findViewById(R.id.title_cardview).setVisibility(View.VISIBLE);
            findViewById(R.id.sequence).setVisibility(View.VISIBLE);

        }else {
            // With no plans passed in, the partition's plans are asked for; the screen is set up
            // later in the presenter callbacks.
            presenter.findAllMedicineSet(boxPartition,medicineboxSN,personId ,"");
        }

        // Multiple selection lets one plan carry many dates, and the interval stops dates before
        // today from being chosen.
        monthCalendar.setCheckMode(com.necer.enumeration.CheckModel.MULTIPLE);// 设置日历为多选模式
        monthCalendar.setDateInterval(DateUtils.getCurrentDay(), "2099-12-30");// 设置日期时间区间
        monthCalendar.setOnCalendarChangedListener(new DosePlanDateSelectListener(this));
        monthCalendar.setOnCalendarMultipleChangedListener(new DosePlanDatesSelectListener(this));
        tv_result.setText(DateUtils.getCurrentMonth());
    }

    /**
     * Dispatches on the view id for clicks forwarded from the binding's listeners.
     */
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.add_plan) {
            // The limit counts the blank trailing plan too, so 24 entries already in the list
            // block any further additions.
            if (planInfoList.size() >= 24){
                Toast.makeText(this, "每次用药计划最多24条", Toast.LENGTH_SHORT).show();
                return;
            }else {
                addPlanItem();
            }
        } else if (viewId == R.id.number_of_additions) {
            // Reveals the same plan sections that onCreate and showDetailResult show, then adds
            // the first plan. With an empty list, addPlanItem skips validation.
            findViewById(R.id.number_of_additions).setVisibility(View.GONE);
            plan_amount.setVisibility(View.VISIBLE);
            findViewById(R.id.item_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.choice_of_medication).setVisibility(View.VISIBLE);
            findViewById(R.id.title_cardview).setVisibility(View.VISIBLE);
            findViewById(R.id.sequence).setVisibility(View.VISIBLE);
            addPlanItem();
        } else if (viewId == R.id.affirm) {

            // Only the plan whose number equals the list size is checked. Calendar dates fill its
            // date only when it has none yet, so dates returned from RevisionTimeActivity are
            // kept.
            List dateList = monthCalendar.getTotalCheckedDateList();
            for (int num = 0; num < planInfoList.size(); num++) {
                if (planInfoList.size() == planInfoList.get(num).getNumber()){
                    if (StringUtils.isEmpty((CharSequence) planInfoList.get(num).getDate())){
                        if(dateList.size() == 0){
                            Toast.makeText(this, "请选择日期", Toast.LENGTH_SHORT).show();
                            return;
                        }else {
                            // Stores the list's toString text, a bracketed, comma-separated form,
                            // rather than a JSON array.
                            planInfoList.get(num).setDate(dateList+"");
                        }
                    }
                    if (StringUtils.isEmpty((CharSequence) planInfoList.get(num).getTime())){
                        Toast.makeText(this, "请设置时间", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (StringUtils.isEmpty((CharSequence) planInfoList.get(num).getDate())){
                        Toast.makeText(this, "请选择日期", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
            // The whole list is returned under the same "planInfoList" key it arrived with,
            // including the plan just validated.
            Intent intent = new Intent();
            intent.putExtra("planInfoList", new Gson().toJson(planInfoList));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    //日历重置之前数据
    public void resetCalendar(){
        //重置之前数据
        monthCalendar.getTotalCheckedDateList().clear();
        // Clears the list that getTotalCheckedDateList returns and redraws the calendar, so the
        // next plan starts with no dates checked.
        monthCalendar.notifyCalendar();
    }

    //增加一条计划记录item
    private void addPlanItem() {
        //校验
        int size = planInfoList.size();
        // Validation applies only when plans exist. Unlike affirm, any checked calendar dates
        // overwrite the current plan's date, and then a time and a date are both required before a
        // new plan is added.
        if (size > 0) {
            List totalCheckDateList = monthCalendar.getTotalCheckedDateList();
            for (int a = 0; a < planInfoList.size(); a++) {
                if (planInfoList.size() == planInfoList.get(a).getNumber()){
                    if (totalCheckDateList.size() != 0){
                        planInfoList.get(a).setDate(totalCheckDateList+"");
                    }
                    if (StringUtils.isEmpty((CharSequence) planInfoList.get(a).getTime())){
                        Toast.makeText(this, "请设置时间", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (StringUtils.isEmpty((CharSequence) planInfoList.get(a).getDate())){
                        Toast.makeText(this, "请选择日期", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
        }
        // Numbering the plan size + 1 keeps number equal to list size for the newest plan. For
        // example, size 2 gives plan 3 in a list of size 3.
        PlanInfo planInfo6 = new PlanInfo();
        planInfo6.setNumber(size + 1);
        planInfoList.add(planInfo6);
        // The calendar is reset after the plan is added, so dates checked for the previous plan
        // don't carry over into it.
        resetCalendar();
        refreshPlanItems();
    }

    //刷新item
    private void refreshPlanItems() {
        // Clears the old rows and draws one per plan; a tap revises that plan's time and dates in
        // RevisionTimeActivity, whose answer onActivityResult (request 100) takes back.
        item_plan.removeAllViews();
        // The shown count includes the blank trailing plan.
        plan_amount.setText(planInfoList.size()+"");
        for (int index = 0; index < planInfoList.size(); index++) {
            // Each row's listener captures its own plan, so the tapped row sends that plan's JSON
            // and not the last one drawn.
            final PlanInfo plan = planInfoList.get(index);
            View row = View.inflate(this, R.layout.item_dose_plan, null);
            ((TextView) row.findViewById(R.id.title)).setText("时刻" + plan.getNumber());
            ((TextView) row.findViewById(R.id.tv_time)).setText(plan.getTime());
            row.setOnClickListener(v -> startActivityForResult(new Intent(this, RevisionTimeActivity.class).putExtra("info", new Gson().toJson(plan)), 100));
            item_plan.addView(row);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only accepted results from request 100 (row taps) are merged. The returned plan is
        // matched by number, not by position, and only its date and time are copied, so the list
        // entry keeps its id.
        if (resultCode == RESULT_OK && requestCode == 100) {
            //获取IntentData数据
            String info = data.getStringExtra("info");
            PlanInfo planInfo7 = new Gson().fromJson(info, PlanInfo.class);
            //修改放回的数据
            for (int a = 0; a < planInfoList.size(); a++) {
                if (planInfoList.get(a).getNumber() == planInfo7.getNumber()){
                    planInfoList.get(a).setDate(planInfo7.getDate());
                    planInfoList.get(a).setTime(planInfo7.getTime());
                }
            }
            //刷新页面
            refreshPlanItems();
        }
    }

    @Override
    public void showPlanJson(String planJson) {

    }

    @Override
    public void showDeleteResult(ResponseWrapper deleteResUlt) {
    }

    @Override
    public void showSetPrescriptionsResult(SetPrescriptionsRsp response) {
    }

    @Override
    public void showDetailResult(ResponseWrapper detailResult) {
        // Any code other than 1 is ignored, and the plan sections stay hidden.
        if (detailResult.getCode() == 1) {
            // data is round-tripped through JSON so Gson can retype the generic payload; the
            // partition's plans are its original plans (as the other plan editors read them).
            List<PlanInfo> data = new Gson().fromJson(new Gson().toJson(detailResult.getData()), MedicationInfo.class).getOriginalData();
            // Returned plans are renumbered 1..n in order, keeping time and id. Each
            // comma-separated date string is turned into a JSON array, so "a,b" becomes ["a","b"].
            if (data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    PlanInfo planInfo = new PlanInfo();
                    planInfo.setNumber(i + 1);
                    planInfo.setTime(data.get(i).getTime());
                    planInfo.setId(data.get(i).getId());
                    String[] strings = data.get(i).getDate().split(",");//时间转数组
                    planInfo.setDate(new Gson().toJson(strings));
                    planInfoList.add(planInfo);
                }

                // As in onCreate, a blank plan numbered one past the loaded plans is appended for
                // the user to fill in.
                PlanInfo planInfo1 = new PlanInfo();
                planInfo1.setNumber(planInfoList.size()+1);
                planInfoList.add(planInfo1);
                refreshPlanItems();

                findViewById(R.id.number_of_additions).setVisibility(View.GONE);
                plan_amount.setVisibility(View.VISIBLE);
                findViewById(R.id.item_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.choice_of_medication).setVisibility(View.VISIBLE);
                findViewById(R.id.title_cardview).setVisibility(View.VISIBLE);
                findViewById(R.id.sequence).setVisibility(View.VISIBLE);

            } else {

                // No stored plans: this path starts from an empty list, so addPlanItem skips
                // validation and adds plan 1.
                findViewById(R.id.number_of_additions).setVisibility(View.GONE);
                plan_amount.setVisibility(View.VISIBLE);
                findViewById(R.id.item_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.choice_of_medication).setVisibility(View.VISIBLE);
                findViewById(R.id.title_cardview).setVisibility(View.VISIBLE);
                findViewById(R.id.sequence).setVisibility(View.VISIBLE);
                addPlanItem();
            }
        }
    }

    @Override
    public void showSetsJson(String setsJson) {

    }

    @Override
    public void showStatusResult(ResponseWrapper statusResult) {
    }
}
