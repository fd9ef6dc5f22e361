/*
 * Lets the user build a list of up to seven dose slots ("时刻" 1–7), each with a time and a set of
 * calendar dates, and returns the list as JSON to the calling activity. onCreate reads the
 * starting list from the intent and appends an empty selected slot through initPlans.
 * refreshPlanList then redraws one row per slot. The row, popup, picker and calendar handlers all
 * write into the shared planList and call back into this activity. showDetailResult marks dates
 * that already have effective plans on the calendar, and the confirm button counts those dates
 * against a 280-entry cap before finishing. When the intent extra "sprog" is 1, a chain of five
 * GuideView overlays walks the user through the steps, and most buttons are locked unless their
 * guide is showing.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.guide.MedicationGuideLastPage;
import com.evrimex.smartmedicinebox.guide.MedicationGuidePage;
import com.evrimex.smartmedicinebox.guide.MedicationGuideSinglePage;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.ToolbarActivity;
import com.evrimex.smartmedicinebox.ui.install.view.CalendarBaseBlock;
import com.evrimex.smartmedicinebox.ui.install.view.CalendarDay;
import com.evrimex.smartmedicinebox.ui.install.view.MoreSelectCalendar;
import com.evrimex.smartmedicinebox.ui.pharmacy.presenter.PharmacyPresenter;
import com.evrimex.smartmedicinebox.ui.pharmacy.presenter.PharmacyView;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.AddtakesetprescriptionRsp;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.MedicationInfo;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.SetPrescriptionsRsp;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.TakemedicinesetsRsp;
import com.evrimex.smartmedicinebox.userguide.guideview.GuideBuilder;
import com.evrimex.smartmedicinebox.userguide.guideview.GuideView;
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

public class MedicationPlanActivity extends ToolbarActivity implements PharmacyView {
    @BindView(R.id.add_prescribe)
    Button add_prescribe;
    @BindView(R.id.item_plan)
    LinearLayout item_plan;
    @BindView(R.id.dld)
    MoreSelectCalendar dld;
    @BindView(R.id.plan_amount)
    TextView plan_amount;
    /**
     * Each PlanInfo carries a colour number, a time string, a comma-separated date string and an
     * ischick flag. A flag of 1 marks the slot that the calendar's confirm button writes dates
     * into.
     */
    List<PlanInfo> planList;//当前计划表
    /**
     * Filled only by showDetailResult. It is used for calendar marking and for the 280-date cap
     * when saving.
     */
    List<PlanInfo> effectivePlanList;//已生效的用药计划
    /**
     * Reassigned on every row built by refreshPlanList, so afterwards it points at the last row's
     * plan.
     */
    PlanInfo currentPlan;
    TimePickerView timePickerView;
    PopupWindow popupWindow;
    private View popupView;//选择时刻弹窗
    GuideView timeGuide, kitGuide, calendarGuide, affirmGuide, drugGuide;//引导页
    /**
     * Overwritten for each row in refreshPlanList, so it ends up as the last row's time area.
     * showTimeGuide highlights that view.
     */
    private LinearLayout itemTimeLayout;
    @BindView(R.id.time_layout)
    LinearLayout timeLayout;

    private PharmacyPresenter presenter;
    private String boxPartition;//药盒分区
    private String medicineboxSN;//药盒序列号
    private String personId;//用户id
    @BindView(R.id.container)
    NestedScrollView container;
    int sprog;//为1时显示新手引导
    @BindView(R.id.a_week)
    CheckBox a_week;
    @BindView(R.id.january)
    CheckBox january;
    /**
     * Read from preferences with a default of 0.0f. Only the exact value 1.375 switches to the
     * large-text icons and sizes. That value is exact in binary floating point, so the ==
     * comparisons match reliably.
     */
    private float fontScale;
    /**
     * refreshPlanList runs many times. This counter makes the delayed guide start happen only on
     * its first run in guided mode.
     */
    private int guideCount = 0;//引导只启动一次
    /**
     * Passed to all five guide pages together with their step numbers 1–5.
     */
    PlanDoseListener planDoseListener = new MedicationPlanStepListener(this);//计划listener

    @OnClick({R.id.add_prescribe, R.id.resetting, R.id.affirm, R.id.drug_administration})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_prescribe:
                if (sprog == 1) {
                    return;
                }
                // Toast reports that at most 24 plans are allowed per medication plan.
                if (planList.size() >= 24) {
                    Toast.makeText(this, "每次用药计划最多24条", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The last entry is checked first so the message names the newest slot. The loop
                // below then checks every slot for both a time and a dates string before initPlans
                // appends another slot.
                if (planList.size() > 0) {
                    PlanInfo info = StringUtils.getLast(planList);
                    if (StringUtils.isEmpty(info.getTime())) {
                        Toast.makeText(this, "请设置时刻" + info.getColorNo() + "的时间", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                for (int i = 0; i < planList.size(); i++) {
                    if (StringUtils.isEmpty(planList.get(i).getTime())) {
                        Toast.makeText(this, "请设置时刻" + planList.get(i).getColorNo() + "的时间", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (StringUtils.isEmpty((planList.get(i)).getDate())) {
                        Toast.makeText(this, "请设置时刻" + planList.get(i).getColorNo() + "的日期", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                initPlans();
                break;
            case R.id.resetting:
                if (sprog == 1) {
                    if (calendarGuide == null)
                        return;
                    if (calendarGuide.maskView == null)
                        return;
                }
                // Recomputes the current year and zero-based month from DateUtils.getCurrentDay in
                // yyyy-MM-dd form, then jumps the calendar back to that month. If parsing fails,
                // the month is left unchanged, but the selections and the two checkboxes are still
                // cleared.
                int mCurMonth2 = 0;
                try {
                    mCurMonth2 = Integer.parseInt(DateUtils.formatDateWithPattern(DateUtils.parseWithPattern(DateUtils.getCurrentDay(), "yyyy-MM-dd"), "MM")) - 1;
                    int mCurYear = Integer.parseInt(DateUtils.formatDateWithPattern(DateUtils.parseWithPattern(DateUtils.getCurrentDay(), "yyyy-MM-dd"), "yyyy"));
                    dld.showMonth(mCurYear, mCurMonth2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                dld.clearSelectedDays();
                a_week.setChecked(false);
                january.setChecked(false);
                break;
            case R.id.affirm:
                if (sprog == 1) {
                    if (affirmGuide == null)
                        return;
                    if (affirmGuide.maskView == null)
                        return;
                }
                // Each selected CalendarDay has a zero-based month. Month 2 becomes "03" and day 5
                // becomes "05", joined as year-MM-dd. Every entry is followed by a comma, so the
                // string has a trailing comma. String.split(",") drops that trailing empty piece
                // when the string is read back.
                if (dld.getList().size() == 0) {
                    Toast.makeText(this, "请选择日期", Toast.LENGTH_SHORT).show();
                    return;
                }
                String s = "";
                for (int i = 0; i < dld.getList().size(); i++) {
                    String mCurMonth = dld.getList().get(i).month + 1 < 10 ? "0" + (dld.getList().get(i).month + 1) : "" + (dld.getList().get(i).month + 1);
                    String mCurDay = dld.getList().get(i).day < 10 ? "0" + dld.getList().get(i).day : "" + dld.getList().get(i).day;
                    String mCurYear = dld.getList().get(i).year + "-" + mCurMonth + "-" + mCurDay;
                    s += mCurYear + ",";
                }
                // Only the selected slot (ischick 1) receives the dates, so other slots keep the
                // dates they already had.
                for (int i = 0; i < planList.size(); i++) {
                    if (planList.get(i).getIschick() == 1) {
                        planList.get(i).setDate(s);
                    }
                }
                // Leaves date-picking mode: the add and save buttons come back and the date panel
                // is hidden. In guided mode the confirm guide is closed before the save-button
                // guide is requested.
                findViewById(R.id.add_prescribe).setVisibility(View.VISIBLE);
                findViewById(R.id.drug_administration).setVisibility(View.VISIBLE);
                findViewById(R.id.layout_date).setVisibility(View.GONE);
                if (sprog == 1) {
                    if (affirmGuide != null) {
                        affirmGuide.dismiss();
                    }
                }
                showDrugGuide();
                if (planList.size() < 7) {
                    add_prescribe.setVisibility(View.VISIBLE);
                } else {
                    add_prescribe.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.drug_administration:
                if (sprog == 1) {
                    if (drugGuide == null)
                        return;
                    if (drugGuide.maskView == null)
                        return;
                }
                // Saving requires at least one slot, and every slot must have both a time and
                // dates. The last slot is checked first so its colour number appears in the
                // message.
                if (planList.size() == 0) {
                    Toast.makeText(this, "请您设置用药计划", Toast.LENGTH_SHORT).show();
                    return;
                }
                PlanInfo info1 = StringUtils.getLast(planList);
                if (StringUtils.isEmpty(info1.getTime())) {
                    Toast.makeText(this, "请设置时刻" + info1.getColorNo() + "的时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                List<String> list = new ArrayList<>();
                List<String> list1 = new ArrayList<>();
                for (int i = 0; i < planList.size(); i++) {
                    if (StringUtils.isEmpty(planList.get(i).getTime())) {
                        Toast.makeText(this, "请设置时刻" + planList.get(i).getColorNo() + "的时间", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (StringUtils.isEmpty(planList.get(i).getDate())) {
                        Toast.makeText(this, "请设置时刻" + planList.get(i).getColorNo() + "的日期", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Counts individual dates, not plans. For example, 7 slots with 30 dates each
                    // (210), plus 80 dates across effective plans, gives 290. That exceeds 280, so
                    // the save is refused with a toast.
                    String[] split = planList.get(i).getDate().split(",");
                    for (int i1 = 0; i1 < split.length; i1++) {
                        list.add(split[i1]);
                    }
                }
                for (int i = 0; i < effectivePlanList.size(); i++) {
                        String[] split = effectivePlanList.get(i).getDate().split(",");
                        for (int i1 = 0; i1 < split.length; i1++) {
                            list1.add(split[i1]);
                        }
                }
                int len = list.size() + list1.size();
                if (len > 280) {
                    Toast.makeText(this, "最多设置280条计划，请您修改后在保存", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Returns the whole list under the same "planInfoList" key that onCreate reads,
                // with RESULT_OK, and closes the screen.
                Intent intent = new Intent();
                intent.putExtra("planInfoList", new Gson().toJson(planList));
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medication_plan);
        ButterKnife.bind(this);
        fontScale = (float) PreferenceUtils.get(this, "字体大小调整", 0.0f);
        dld.setBaseBlock(new CalendarBaseBlock());
        planList = new ArrayList<>();
        effectivePlanList = new ArrayList<>();
        presenter = new PharmacyPresenter(this);
        String planInfoListStr = getIntent().getStringExtra("planInfoList");
        boxPartition = getIntent().getStringExtra("boxPartition");
        medicineboxSN = getIntent().getStringExtra("medicineboxSN");
        personId = getIntent().getStringExtra("personId");
        sprog = getIntent().getIntExtra("sprog", 0);
        planList = new Gson().fromJson(planInfoListStr, new PlanInfoListTypeToken(this).getType());
        initPlans();
        // The last argument is an empty string. The detail results that fill effectivePlanList
        // arrive later through showDetailResult.
        presenter.findAllMedicineSet(boxPartition, medicineboxSN, personId, "");
        a_week.setOnCheckedChangeListener(new MedicationDateCheckListener(this));
        january.setOnCheckedChangeListener(new MedicationPlanDateCheckListener(this));
    }

    //设置用药计划
    private void initPlans() {
        if (planList.size() > 0) {
            PlanColorSorter sorter = new PlanColorSorter(this);
            Collections.sort(planList, sorter);
            //取第一个空缺的时刻编号，没有空缺时取下一个编号
            int colorNo = planList.size();
            for (int i = 0; i < planList.size(); i++) {
                colorNo = i + 1;
                if (i + 1 != (planList.get(i)).getColorNo()) {
                    break;
                }
                colorNo = planList.size() + 1;
            }
            if (planList.size() < 7) {
                PlanInfo info = new PlanInfo();
                info.setColorNo(colorNo);
                planList.add(info);
                for (int i = 0; i < planList.size(); i++) {
                    if (info.getColorNo() == planList.get(i).getColorNo()) {
                        (planList.get(i)).setIschick(1);
                    } else {
                        (planList.get(i)).setIschick(0);
                    }
                }
            }
        } else {
            PlanInfo info = new PlanInfo();
            info.setColorNo(1);
            info.setIschick(1);
            planList.add(info);
        }
        refreshPlanList();
    }

    //刷新计划列表
    final void refreshPlanList() {
        if (planList.size() < 7) {
            add_prescribe.setVisibility(View.VISIBLE);
        } else {
            add_prescribe.setVisibility(View.INVISIBLE);
        }
        MedicationPlanColorOrder order = new MedicationPlanColorOrder(this);
        Collections.sort(planList, order);
        item_plan.removeAllViews();
        plan_amount.setText(planList.size() + "");
        for (int i = 0; i < planList.size(); i++) {
            PlanInfo info = planList.get(i);
            currentPlan = info;
            View contentView = View.inflate(this, R.layout.item_dose_plan, null);
            RelativeLayout item_layout = contentView.findViewById(R.id.item_layout);
            TextView title = contentView.findViewById(R.id.title);
            TextView tv_time = contentView.findViewById(R.id.tv_time);
            ImageView medical_kit = contentView.findViewById(R.id.medical_kit);
            ImageView dose_time = contentView.findViewById(R.id.dose_time);
            itemTimeLayout = contentView.findViewById(R.id.time_layout);
            String colorNoStr = "时刻" + info.getColorNo();
            title.setText(colorNoStr);
            // Colour numbers 1–6 get their own kit icon. Any other number falls through to the
            // seventh icon. The "_1" variants are used when fontScale is 1.375.
            if (fontScale == 1.375) {
                dose_time.setImageDrawable(getResources().getDrawable(R.mipmap.ic_dose_time_2));
                if (info.getColorNo() == 1) {
                    medical_kit.setImageDrawable(getResources().getDrawable(R.mipmap.ic_kit_1_1));
                } else if (info.getColorNo() == 2) {
                    medical_kit.setImageDrawable(getResources().getDrawable(R.mipmap.ic_kit_2_1));
                } else if (info.getColorNo() == 3) {
                    medical_kit.setImageDrawable(getResources().getDrawable(R.mipmap.ic_kit_3_1));
                } else if (info.getColorNo() == 4) {
                    medical_kit.setImageDrawable(getResources().getDrawable(R.mipmap.ic_kit_4_1));
                } else if (info.getColorNo() == 5) {
                    medical_kit.setImageDrawable(getResources().getDrawable(R.mipmap.ic_kit_5_1));
                } else if (info.getColorNo() == 6) {
                    medical_kit.setImageDrawable(getResources().getDrawable(R.mipmap.ic_kit_6_1));
                } else {
                    medical_kit.setImageDrawable(getResources().getDrawable(R.mipmap.ic_kit_7_1));
                }
            } else {
                dose_time.setImageDrawable(getResources().getDrawable(R.mipmap.ic_dose_time));
                if (info.getColorNo() == 1) {
                    medical_kit.setImageDrawable(getResources().getDrawable(R.mipmap.ic_kit_1));
                } else if (info.getColorNo() == 2) {
                    medical_kit.setImageDrawable(getResources().getDrawable(R.mipmap.ic_kit_2));
                } else if (info.getColorNo() == 3) {
                    medical_kit.setImageDrawable(getResources().getDrawable(R.mipmap.ic_kit_3));
                } else if (info.getColorNo() == 4) {
                    medical_kit.setImageDrawable(getResources().getDrawable(R.mipmap.ic_kit_4));
                } else if (info.getColorNo() == 5) {
                    medical_kit.setImageDrawable(getResources().getDrawable(R.mipmap.ic_kit_5));
                } else if (info.getColorNo() == 6) {
                    medical_kit.setImageDrawable(getResources().getDrawable(R.mipmap.ic_kit_6));
                } else {
                    medical_kit.setImageDrawable(getResources().getDrawable(R.mipmap.ic_kit_7));
                }
            }
            // The selected slot gets the highlight colour. Other rows alternate between two
            // backgrounds by their position in the sorted list.
            if (info.getIschick() == 1) {
                item_layout.setBackgroundColor(getResources().getColor(R.color.plan_bg));
            } else if (i % 2 == 0) {
                item_layout.setBackgroundResource(R.color.item_color);
            } else {
                item_layout.setBackgroundResource(R.color.time_color_bg);
            }
            // A slot without a time shows "设置时间". Because every row sets the add button's enabled
            // state, the final state follows the last row's time.
            if (StringUtils.isEmpty(info.getTime())) {
                tv_time.setText("设置时间");
                add_prescribe.setEnabled(false);
            } else {
                tv_time.setText(info.getTime());
                add_prescribe.setEnabled(true);
            }
            // Each row's delete icon, time area, kit icon and row body get listener objects bound
            // to that row's PlanInfo.
            contentView.findViewById(R.id.iv_delete).setOnClickListener(new MedicationPlanItemClickListener(this, info));
            contentView.findViewById(R.id.time_layout).setOnClickListener(new MedicationPlanItemClickListenerAlt(this, info));
            medical_kit.setOnClickListener(new MedicationPlanImageClickListener(this, info, medical_kit));
            item_layout.setOnClickListener(new MedicationPlanEditListener(this, info));
            item_plan.addView(contentView);
        }
        // After the first rebuild in guided mode, MedicationPlanScrollRunnable is posted with a
        // 400 ms delay, so it runs once the new rows have been added.
        if (sprog == 1 && guideCount == 0) {
            new Handler().postDelayed(new MedicationPlanScrollRunnable(this), 400);
            guideCount++;
        }
    }

    //药盒提示对话框
    final void showKitDialog() {
        // The dialog is not cancelable, so back presses and outside taps do not close it. The
        // affirm button's DialogDismissClickListener is its only attached handler. Title and
        // button text are larger when fontScale is 1.375.
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.MyDialogStyle);
        View contentView = View.inflate(getApplication(), R.layout.dialog_kit, null);
        builder.setView(contentView);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        TextView title = contentView.findViewById(R.id.title);
        ImageView kit_two = contentView.findViewById(R.id.kit_two);
        Button affirm = contentView.findViewById(R.id.affirm);
        if (fontScale == 1.375) {
            title.setTextSize(24);
            kit_two.setImageDrawable(getResources().getDrawable(R.mipmap.ic_kit_two_1));
            affirm.setTextSize(20);
        } else {
            title.setTextSize(16);
            kit_two.setImageDrawable(getResources().getDrawable(R.mipmap.ic_kit_two));
            affirm.setTextSize(14);
        }
        contentView.findViewById(R.id.affirm).setOnClickListener(new DialogDismissClickListener(this, dialog));
        dialog.show();
    }

    //时间引导
    final void showTimeGuide() {
        // The guide is built only in guided mode, and only when no guide exists yet or the
        // previous one has no maskView. This stops repeated calls from stacking overlays. It
        // highlights itemTimeLayout, which is the last row's time area.
        if (sprog == 1) {
            if (timeGuide == null || timeGuide.maskView == null) {
                GuideBuilder builder = new GuideBuilder();
                builder.setTargetView(itemTimeLayout);
                builder.setAlpha(150);
                builder.setHighTargetCorner(80);
                builder.setOverlayTarget(false);
                builder.setHighTargetPadding(5);
                builder.setAutoDismiss(true);
                builder.setOnVisibilityChangedListener(new MedicationGuideCallback(this));
                builder.addComponent(new MedicationGuideSinglePage(1, planDoseListener, fontScale));
                timeGuide = builder.createGuide();
                timeGuide.show(this);
            }
        }
    }

    //用药计划引导
    final void showKitGuide() {
        // Second guide step. It highlights the bound time_layout view and uses page number 2. It
        // is skipped while an existing kitGuide still has a maskView.
        if (sprog == 1) {
            if (kitGuide == null || kitGuide.maskView == null) {
                GuideBuilder builder = new GuideBuilder();
                builder.setTargetView(timeLayout);
                builder.setAlpha(100);
                builder.setHighTargetCorner(20);
                builder.setOverlayTarget(false);
                builder.setHighTargetPadding(5);
                builder.setAutoDismiss(true);
                builder.setOnVisibilityChangedListener(new MedicationKitGuideCallback(this));
                builder.addComponent(new MedicationGuidePage(2, planDoseListener, fontScale));
                kitGuide = builder.createGuide();
                kitGuide.show(this);
            }
        }
    }

    //日历引导
    final void showCalendarGuide() {
        // Third guide step. It targets the calendar container dld_layout by view ID and uses the
        // last-page component.
        if (sprog == 1) {
            if (calendarGuide == null || calendarGuide.maskView == null) {
                GuideBuilder builder = new GuideBuilder();
                builder.setTargetViewId(R.id.dld_layout);
                builder.setAlpha(150);
                builder.setHighTargetCorner(20);
                builder.setOverlayTarget(false);
                builder.setHighTargetPadding(5);
                builder.setAutoDismiss(true);
                builder.setOnVisibilityChangedListener(new MedicationGuideListenerA(this));
                builder.addComponent(new MedicationGuideLastPage(3, planDoseListener, fontScale));
                calendarGuide = builder.createGuide();
                calendarGuide.show(this);
            }
        }
    }

    //确定按钮引导
    final void showAffirmGuide() {
        // Fourth guide step. It targets the confirm button. The resetting and affirm branches of
        // onClick check this guide's maskView while in guided mode.
        if (sprog == 1) {
            if (affirmGuide == null || affirmGuide.maskView == null) {
                GuideBuilder builder = new GuideBuilder();
                builder.setTargetViewId(R.id.affirm);
                builder.setAlpha(150);
                builder.setHighTargetCorner(20);
                builder.setOverlayTarget(false);
                builder.setHighTargetPadding(5);
                builder.setAutoDismiss(true);
                builder.setOnVisibilityChangedListener(new MedicationGuideListenerB(this));
                builder.addComponent(new MedicationGuidePage(4, planDoseListener, fontScale));
                affirmGuide = builder.createGuide();
                affirmGuide.show(this);
            }
        }
    }

    //用药确定按钮引导
    private void showDrugGuide() {
        // Fifth guide step. It is requested after dates are confirmed and targets the save button,
        // which onClick unlocks only while this guide's maskView is non-null.
        if (sprog == 1) {
            if (drugGuide == null || drugGuide.maskView == null) {
                GuideBuilder builder = new GuideBuilder();
                builder.setTargetViewId(R.id.drug_administration);
                builder.setAlpha(150);
                builder.setHighTargetCorner(20);
                builder.setOverlayTarget(false);
                builder.setHighTargetPadding(5);
                builder.setAutoDismiss(true);
                builder.setOnVisibilityChangedListener(new MedicationGuideListenerC(this));
                builder.addComponent(new MedicationGuidePage(5, planDoseListener, fontScale));
                drugGuide = builder.createGuide();
                drugGuide.show(this);
            }
        }
    }

    @Override
    public void showSetPrescriptionsResult(SetPrescriptionsRsp response) {

    }

    @Override
    public void showTakeMedicineSets(List<TakemedicinesetsRsp> response) {

    }

    @Override
    public void showAddTakeSetResult(AddtakesetprescriptionRsp response) {

    }

    @Override
    public void showDeleteResult(ResponseWrapper response) {

    }

    @Override
    public void showDetailResult(ResponseWrapper response) {
        if (response.getCode() == 1) {
            MedicationInfo medicationInfo = new Gson().fromJson(new Gson().toJson(response.getData()), MedicationInfo.class);
            effectivePlanList.addAll(medicationInfo.getEffectiveData());
            if (medicationInfo.getEffectiveData().size() != 0) {
                for (int i = 0; i < medicationInfo.getEffectiveData().size(); i++) {
                    PlanInfo info = medicationInfo.getEffectiveData().get(i);
                    // Each effective plan's comma-separated dates, except today's, become checked
                    // CalendarDay marks with zero-based months. For example, day "05" of month
                    // "03" gives day 5 and month 2. Each plan's dates are passed to markDays as
                    // one batch.
                    if (!StringUtils.isEmpty(info.getDate())) {
                        String[] split = info.getDate().split(",");
                        List<CalendarDay> list = new ArrayList<>();
                        for (int i1 = 0; i1 < split.length; i1++) {
                            String s = split[i1];
                            if (!DateUtils.isSameDay(s, DateUtils.getCurrentDay())) {
                                CalendarDay calendarDay = new CalendarDay();
                                try {
                                    calendarDay.day = Integer.parseInt(DateUtils.formatDateWithPattern(DateUtils.parseWithPattern(s, "yyyy-MM-dd"), "dd"));
                                    calendarDay.month = Integer.parseInt(DateUtils.formatDateWithPattern(DateUtils.parseWithPattern(s, "yyyy-MM-dd"), "MM")) - 1;
                                    calendarDay.year = Integer.parseInt(DateUtils.formatDateWithPattern(DateUtils.parseWithPattern(s, "yyyy-MM-dd"), "yyyy"));
                                    calendarDay.checked = true;
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                list.add(calendarDay);
                            }
                        }
                        dld.markDays(list);
                    }
                }
            }
        }
    }

    @Override
    public void showStatusResult(ResponseWrapper response) {

    }

    @Override
    public void showHomeFamily(String response) {

    }

    @Override
    public void showPrescriptionJson(String response) {

    }

    @Override
    public void showRefreshedSets(boolean success, String response, List<TakemedicinesetsRsp> responseList) {

    }

    @Override
    public void showPlanJson(String response) {

    }

    @Override
    public void showAlarmJson(String response) {

    }

    @Override
    public void showSetsJson(String response) {

    }

    /**
     * Callback handed to the guide pages. Each call receives the page's request code.
     */
    public interface PlanDoseListener {
        void onNext(int requestCode);

        void onPrevious(int requestCode);
    }

    @Override
    protected String getTitleText() {
        return "用药提醒";
    }

    //弹出删除对话框
    void showDeleteDialog(PlanInfo info) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogStyle);
        View contentView = View.inflate(getApplication(), R.layout.dialog_dose_delect, null);
        builder.setView(contentView);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        contentView.findViewById(R.id.affirm).setOnClickListener(new PlanDeleteConfirmListener(this, info, dialog));
        contentView.findViewById(R.id.bt_close).setOnClickListener(new PlanDialogDismissListener(this, dialog));
        dialog.show();
    }

    //时间选择器
    void showTimePicker(PlanInfo info) {
        // Slots 1, 2 and 3 start the wheel at 08:00, 12:00 and 18:00. Other slots start at the
        // current hour. The minute is always reset to 0.
        Calendar selectedDate = Calendar.getInstance();
        if (info.getColorNo() == 1) {
            selectedDate.set(Calendar.HOUR_OF_DAY, 8);
        } else if (info.getColorNo() == 2) {
            selectedDate.set(Calendar.HOUR_OF_DAY, 12);
        } else if (info.getColorNo() == 3) {
            selectedDate.set(Calendar.HOUR_OF_DAY, 18);
        }
        selectedDate.set(Calendar.MINUTE, 0);
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 2, 28);
        TimePickerBuilder pvTime = new TimePickerBuilder(this, new PlanTimeSetListener(this, info));
        pvTime.setOutSideCancelable(false);
        pvTime.setTextColorOut(getResources().getColor(R.color.font_color_content));
        pvTime.setTextColorCenter(getResources().getColor(R.color.time_color));
        pvTime.setDate(selectedDate);
        pvTime.setItemVisibleCount(4);
        // The start and end Calendars bound the selectable range.
        pvTime.setRangDate(startDate, endDate);
        pvTime.setLayoutRes(R.layout.pickerview_custom_time, new MedicationPlanViewInitializer(this));
        pvTime.setContentTextSize(18);
        // The six flags follow year, month, day, hour, minute, second, so only the hour and minute
        // wheels are shown. The chosen time goes to PlanTimeSetListener bound to this plan.
        pvTime.setType(new boolean[]{false, false, false, true, true, false});
        pvTime.setLabel("", "", "", "", "", "");
        pvTime.setLineSpacingMultiplier(2.0f);
        pvTime.setTextXOffset(0, 0, 0, 0, 0, 0);
        pvTime.isCenterLabel(false);
        pvTime.setDividerColor(getResources().getColor(R.color.lsq_color_transparent));
        timePickerView = pvTime.build();
        timePickerView.show();
        // In guided mode, MedicationPlanRefreshTask is posted 500 ms after the picker opens, but
        // only if no kit guide with a mask is already showing.
        if (sprog == 1) {
            if (kitGuide == null || kitGuide.maskView == null) {
                Handler handler = new Handler();
                handler.postDelayed(new MedicationPlanRefreshTask(this), 500);
            }
        }
    }

    //将时间转为String
    String formatTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    //显示药盒颜色选择弹窗
    void showKitPopup(PlanInfo info, View view) {
        popupView = LayoutInflater.from(this).inflate(R.layout.pop_select_kit, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        PlanColorComparator comparator = new PlanColorComparator(this);
        Collections.sort(planList, comparator);
        TextView time_1 = popupView.findViewById(R.id.time_1);
        TextView time_2 = popupView.findViewById(R.id.time_2);
        TextView time_3 = popupView.findViewById(R.id.time_3);
        TextView time_4 = popupView.findViewById(R.id.time_4);
        TextView time_5 = popupView.findViewById(R.id.time_5);
        TextView time_6 = popupView.findViewById(R.id.time_6);
        TextView time_7 = popupView.findViewById(R.id.time_7);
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
        popupView.findViewById(R.id.hour_1).setOnClickListener(new PlanColorOneListener(this, info));
        popupView.findViewById(R.id.hour_2).setOnClickListener(new PlanColorTwoListener(this, info));
        popupView.findViewById(R.id.hour_3).setOnClickListener(new PlanColorThreeListener(this, info));
        popupView.findViewById(R.id.hour_4).setOnClickListener(new ColorSlot4ClickListener(this, info));
        popupView.findViewById(R.id.hour_5).setOnClickListener(new ColorSlot5ClickListener(this, info));
        popupView.findViewById(R.id.hour_6).setOnClickListener(new ColorSlot6ClickListener(this, info));
        popupView.findViewById(R.id.hour_7).setOnClickListener(new ColorSlot7ClickListener(this, info));
        //弹窗显示时背景变暗
        setWindowAlpha(this, 0.4f);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_go_style);
        // Outside touches need a background drawable, so a transparent one is set. The popup opens
        // below the tapped kit icon, and PlanPopupDismissListener runs when it closes.
        popupWindow.setOutsideTouchable(true);
        ColorDrawable background = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(background);
        popupWindow.showAsDropDown(view);
        popupWindow.setOnDismissListener(new PlanPopupDismissListener(this));
    }

    /**
     * 设置窗体透明度
     */
    public static void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        if (alpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 设置窗口的背景透明度
     */
    public void setBackgroundAlpha(float f) {
        // Changes only the window alpha and leaves FLAG_DIM_BEHIND as it is, unlike
        // setWindowAlpha.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }
}
