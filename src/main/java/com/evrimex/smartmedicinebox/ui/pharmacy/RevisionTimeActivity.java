package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.base.ToolbarActivity;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;
import com.evrimex.smartmedicinebox.utils.DateUtils;
import com.evrimex.smartmedicinebox.utils.StringUtils;
import com.necer.calendar.MonthCalendar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Revises one dose plan: the dates on a multi-select calendar and the time on a picker. The plan
 * comes as JSON under "info" and goes back the same way with RESULT_OK.
 */
public class RevisionTimeActivity extends ToolbarActivity {
    MonthCalendar monthCalendar;
    TextView tv_result;
    TextView tv_time;
    TimePickerView timePicker;
    PlanInfo planInfo;

    @Override
    protected String getTitleText() {
        return "修改计划";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revision_time);
        ButterKnife.bind(this);
        planInfo = new Gson().fromJson(getIntent().getStringExtra("info"), PlanInfo.class);
        if (planInfo == null) {
            planInfo = new PlanInfo();
        }
        tv_time.setText(planInfo.getTime());
        monthCalendar.setCheckMode(com.necer.enumeration.CheckModel.MULTIPLE);// 设置日历为多选模式
        monthCalendar.setDateInterval(DateUtils.getCurrentDay(), "2099-12-30");// 设置日期时间区间
        monthCalendar.setOnCalendarChangedListener(new RevisionDateSelectListener(this));
        monthCalendar.setOnCalendarMultipleChangedListener(new RevisionRangeSelectListener(this));
        tv_result.setText(DateUtils.getCurrentMonth());
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                showTimePicker();
                break;
            case R.id.affirm:
                // Dates checked on the calendar replace the plan's dates; with none checked the
                // plan keeps the dates it came with.
                List dateList = monthCalendar.getTotalCheckedDateList();
                if (dateList.size() != 0) {
                    planInfo.setDate(dateList + "");
                }
                if (StringUtils.isEmpty((CharSequence) planInfo.getDate())) {
                    Toast.makeText(this, "请选择日期", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty((CharSequence) planInfo.getTime())) {
                    Toast.makeText(this, "请设置时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("info", new Gson().toJson(planInfo));
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    private void showTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(Calendar.MINUTE, 0);
        TimePickerBuilder builder = new TimePickerBuilder(this, new RevisionTimeSelectListener(this));
        builder.setDate(selectedDate);
        builder.setLayoutRes(R.layout.pickerview_custom_time, new RevisionTimeDialogBinder(this));
        // Only the hour and minute wheels are shown.
        builder.setType(new boolean[]{false, false, false, true, true, false});
        builder.setLabel("", "", "", "", "", "");
        timePicker = builder.build();
        timePicker.show();
    }

    final String formatTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }
}
