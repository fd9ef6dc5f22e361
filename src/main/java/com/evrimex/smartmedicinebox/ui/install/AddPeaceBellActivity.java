/*
 * Screen for adding a reminder bell to one of the user's medicine boxes, either as a daily bell or
 * across a range of dates. onCreate requests the user's boxes, and showHomeDetails fills the
 * drop-down with the result. Tapping save validates the text views and asks the presenter for the
 * chosen box's bell. That result arrives in showFamilyData, which builds a SaveBellReq carrying
 * the bell's id and calls saveBell. onSaveBellSuccess then reports RESULT_OK and closes. The
 * pickers write their formatted choices back into the tapped text views through listener classes,
 * using formatTime and formatDate.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.ToolbarActivity;
import com.evrimex.smartmedicinebox.ui.install.info.BellList;
import com.evrimex.smartmedicinebox.ui.install.info.SaveBellReq;
import com.evrimex.smartmedicinebox.ui.install.info.SaveBellRsp;
import com.evrimex.smartmedicinebox.ui.install.info.UpdateboxsetRsp;
import com.evrimex.smartmedicinebox.ui.install.presenter.InstallPresenter;
import com.evrimex.smartmedicinebox.ui.install.presenter.InstallView;
import com.evrimex.smartmedicinebox.ui.pharmacy.view.XCDropDownListView;
import com.evrimex.smartmedicinebox.utils.DateUtils;
import com.evrimex.smartmedicinebox.utils.UserUtils;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

public class AddPeaceBellActivity extends ToolbarActivity implements InstallView {
    /**
     * When checked, the bell is daily: it is sent as type 2, with no dates and only the times
     * validated.
     */
    CheckBox checkbox;
    CheckBox date_check;
    XCDropDownListView dropDownListView;
    Switch swipe_content;
    TextView end_date_tv;
    TextView start_date_tv;
    TextView start_time_tv;
    TextView end_time_tv;
    TextView swipe_tv;
    private InstallPresenter presenter;
    /**
     * Rebuilt on each open; these fields keep only the most recently shown picker.
     */
    com.bigkoo.pickerview.view.TimePickerView timePicker;
    com.bigkoo.pickerview.view.TimePickerView datePicker;

    @Override
    protected String getTitleText() {
        return "添加平安提醒";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_peace_bell);
        ButterKnife.bind(this);
        // The date row and its divider start hidden.
        findViewById(R.id.date_layout).setVisibility(View.GONE);
        findViewById(R.id.xian).setVisibility(View.GONE);
        presenter = new InstallPresenter(this);
        checkbox.setOnCheckedChangeListener(new DateToggleListener(this));
        date_check.setOnCheckedChangeListener(new CheckboxToggleListener(this));

        swipe_content.setOnCheckedChangeListener(new SwipeStateListener(this));

        // Asynchronous; the box list comes back through showHomeDetails.
        presenter.loadHomeDetails(UserUtils.getUserId());
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.log_off:

                // In daily mode the date text views are neither validated nor read.
                if (checkbox.isChecked()) {
                    // 验证时间
                    if (!DateUtils.isValidTime(start_time_tv.getText().toString())) {
                        Toast.makeText(this, "请选择开始时间", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!DateUtils.isValidTime(end_time_tv.getText().toString())) {
                        Toast.makeText(this, "请选择结束时间", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Identical strings skip isTimeBefore, so an equal start and end time is
                    // accepted; only a start after the end is refused.
                    if (!start_time_tv.getText().toString().equals(end_time_tv.getText().toString())) {
                        if (!DateUtils.isTimeBefore(start_time_tv.getText().toString(), end_time_tv.getText().toString())) {
                            Toast.makeText(this, "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                } else {
                    // Dated mode checks both dates before both times and stops at the first
                    // failure with a toast.
                    if (!DateUtils.isValidDate(start_date_tv.getText().toString())) {
                        Toast.makeText(this, "请选择开始日期", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (!DateUtils.isValidDate(end_date_tv.getText().toString())) {
                        Toast.makeText(this, "请选择结束日期", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // 比较时间日期
                    if (!end_date_tv.getText().toString().equals(start_date_tv.getText().toString())) {
                        if (!DateUtils.isDateBefore(start_date_tv.getText().toString(), end_date_tv.getText().toString())) {
                            Toast.makeText(this, "结束日期不能小于开始日期", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    // 验证时间
                    if (!DateUtils.isValidTime(start_time_tv.getText().toString())) {
                        Toast.makeText(this, "请选择开始时间", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!DateUtils.isValidTime(end_time_tv.getText().toString())) {
                        Toast.makeText(this, "请选择结束时间", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (!start_time_tv.getText().toString().equals(end_time_tv.getText().toString())) {
                        if (!DateUtils.isTimeBefore(start_time_tv.getText().toString(), end_time_tv.getText().toString())) {
                            Toast.makeText(this, "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
                // The chosen box's bell is fetched first: its id is what the save names.
                presenter.loadFamilyList(dropDownListView.getItemData().getMedicineboxSN());
                break;
            case R.id.start_date:
                showDatePicker(start_date_tv);
                break;
            case R.id.end_date:
                showDatePicker(end_date_tv);
                break;
            case R.id.start_time:
                showTimePicker(start_time_tv);
                break;
            case R.id.end_time:
                showTimePicker(end_time_tv);
                break;
        }
    }


    @Override
    public void showFamilyData(String familysJson) {
        // Every day from the start date to the end date, each followed by a comma as the
        // settings screen writes them; the daily type sends none.
        String dates = "";
        // Inclusive day count. If the end is two days after the start, the span is about
        // 172,800,000 ms, which divides to 2; adding 1 gives 3 days. Rounding absorbs a 23- or
        // 25-hour day around a clock change.
        if (!checkbox.isChecked()) {
            Date start = DateUtils.parseDay(start_date_tv.getText().toString());
            long span = DateUtils.parseDay(end_date_tv.getText().toString()).getTime() - start.getTime();
            for (String day : DateUtils.toDateStrings(DateUtils.getConsecutiveDates(start, (int) Math.round(span / 86400000d) + 1))) {
                dates = dates + day + ',';
            }
        }
        SaveBellReq req = new SaveBellReq();
        // familysJson holds the bell fetched for the selected box, and its id names the bell this
        // request saves.
        req.setId(new Gson().fromJson(familysJson, BellList.class).getId());
        req.setBellDate(dates);
        // Checked means daily (2), unchecked means dated (1); the switch on sends status 1, off
        // sends 0.
        req.setBellType(checkbox.isChecked() ? 2 : 1);
        req.setStartTime(start_time_tv.getText().toString());
        req.setEndTime(end_time_tv.getText().toString());
        req.setStatus(swipe_content.isChecked() ? 1 : 0);
        presenter.saveBell(req);
    }

    @Override
    public void showInstallInfo(String json) {

    }

    @Override
    public void showHomeDetails(String json) {
        // The token's Type keeps the list element type that Gson would lose through erasure.
        Type type = new MedicineboxListType(this).getType();
        List data = new Gson().fromJson(json, type);
        // With an empty list the drop-down is left as it was.
        if (data.size() == 0) {
            return;
        }
        this.dropDownListView.setItemsData(data);
    }

    @Override
    public void showHomeStatus(ResponseWrapper response) {

    }

    @Override
    public void onAddFamilyMember(String account) {

    }

    @Override
    public void onUpdateBoxSetSuccess(UpdateboxsetRsp updateboxsetRsp) {

    }

    @Override
    public void onSaveBellSuccess(SaveBellRsp updateboxsetRsp) {
        Toast.makeText(this, "添加成功！", Toast.LENGTH_SHORT).show();
        // The result is set before the delayed finish so the launching screen receives RESULT_OK.
        setResult(RESULT_OK);
        finishDelayed(500L);
    }

    @Override
    public void onRemoveFamilyMember(ResponseWrapper response) {

    }

    /**
     * 时间选择器
     */
    private void showTimePicker(TextView textView) {
        // The picker opens on the current moment.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 2, 28);
        TimePickerBuilder builder = new TimePickerBuilder(this, new AddPeaceBellTimeListener(this, textView));
        builder.setTextColorOut(getResources().getColor(R.color.font_color_content));
        builder.setTextColorCenter(getResources().getColor(R.color.time_color));
        builder.setDate(selectedDate);
        builder.setItemVisibleCount(4);
        builder.setRangDate(startDate, endDate);
        builder.setLayoutRes(R.layout.pickerview_custom_time, new AddPeaceBellDialogBinder(this));
        builder.setContentTextSize(18);
        // Only the hour and minute columns are shown, matching formatTime's HH:mm output.
        builder.setType(new boolean[]{false, false, false, true, true, false});
        builder.setLabel("", "", "", "", "", "");
        builder.setLineSpacingMultiplier(2f);
        builder.setTextXOffset(0, 0, 0, 0, 0, 0);
        builder.isCenterLabel(false);
        builder.setDividerColor(getResources().getColor(R.color.transparent));
        timePicker = builder.build();
        timePicker.show();

    }


    /**
     * 日期选择器
     */
    private void showDatePicker(TextView textView) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2098, 2, 28);
        TimePickerBuilder builder = new TimePickerBuilder(this, new AddPeaceBellDateListener(this, textView));
        builder.setTextColorOut(getResources().getColor(R.color.font_color_content));
        builder.setTextColorCenter(getResources().getColor(R.color.time_color));
        builder.setDate(selectedDate);
        builder.setItemVisibleCount(4);
        // 可选范围从今天开始
        builder.setRangDate(selectedDate, endDate);
        builder.setLayoutRes(R.layout.pickerview_drug_time, new DatePickerViewBinder(this));
        builder.setContentTextSize(18);
        // Only the year, month and day columns are shown, matching formatDate's output.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setLabel("", "", "", "", "", "");
        builder.setLineSpacingMultiplier(2f);
        builder.setTextXOffset(0, 0, 0, 0, 0, 0);
        builder.isCenterLabel(false);
        builder.setDividerColor(getResources().getColor(R.color.transparent));
        datePicker = builder.build();
        datePicker.show();
    }


    /**
     * 格式化时间
     */
    String formatTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // A new formatter per call, using the default locale and time zone; HH is 24-hour, so 2:05
        // pm becomes "14:05".
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        String time = format.format(date);
        return time;
    }


    /**
     * 格式化日期
     */
    String formatDate(Date date) {
        Log.d("ttttt", "choice date millis: " + date.getTime());
        // MM and dd are zero-padded, so every result has the same fixed width.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String time = format.format(date);
        return time;
    }
}
