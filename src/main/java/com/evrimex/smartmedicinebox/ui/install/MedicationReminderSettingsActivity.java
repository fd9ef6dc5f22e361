/*
 * Shows and edits one medicine box's reminder settings: the volume seek bar, the lights switch,
 * the silent-period switch and the silent start and end times. The box arrives as JSON in the
 * "data" intent extra, is decoded with Gson, and drives every initial widget state. Only when the
 * box reports admin (getIsAdmin() == 1) can the user open the time pickers or send the settings
 * through InstallPresenter. Everyone can open the unbind dialog. The presenter reports back
 * through the InstallView callbacks, and only the update and removal callbacks act.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.BaseActivity;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;
import com.evrimex.smartmedicinebox.ui.home.fragment.view.CustomSwitch;
import com.evrimex.smartmedicinebox.ui.install.info.SaveBellRsp;
import com.evrimex.smartmedicinebox.ui.install.info.UpdateboxsetRsp;
import com.evrimex.smartmedicinebox.ui.install.presenter.InstallPresenter;
import com.evrimex.smartmedicinebox.ui.install.presenter.InstallView;
import com.evrimex.smartmedicinebox.utils.PreferenceUtils;
import com.evrimex.smartmedicinebox.utils.StatusBarUtils;
import com.evrimex.smartmedicinebox.utils.UserUtils;
import com.warkiz.widget.IndicatorSeekBar;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MedicationReminderSettingsActivity extends BaseActivity implements InstallView {
    /**
     * Built in onCreate with this activity as its view, so its results come back through the
     * InstallView methods below.
     */
    InstallPresenter installPresenter;
    /**
     * This field and the four widget fields below are assigned by
     * MedicationReminderSettingsActivity_ViewBinding when ButterKnife.bind runs, and they are null
     * before that.
     */
    IndicatorSeekBar seekBar;//铃声大小

    CustomSwitch swipe_content;//设置开启灯光
    CustomSwitch swipe_tine;

    TextView start_date_tv;
    TextView end_date_tv;
    Medicinebox medicineBox;
    /**
     * Read from preferences in onCreate with a default of 0f, and used only to size the confirm
     * dialog's text.
     */
    private float fontScale;


    //点击事件
    public void onClick(View v) {
        // The binding's click listeners call this for the five bound views, and any other id falls
        // through and does nothing.
        switch (v.getId()) {
            case R.id.untie:
                // Both branches open the same dialog with type 1, and only the wording differs:
                // admins are warned that the box returns to factory settings.
                if (medicineBox.getIsAdmin() == 1) {
                    showConfirmDialog("解绑药箱", "解绑药箱后\n药箱将恢复出厂设置\n请确认是否解绑", medicineBox.getMedicineboxSN(), 1);
                } else {
                    showConfirmDialog("解绑药箱", "请确认是否解绑", medicineBox.getMedicineboxSN(), 1);
                }
                break;
            case R.id.iv_back:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.start_date:
                if (medicineBox.getIsAdmin() == 1) {
                    showDatePicker(start_date_tv);
                } else {
                    Toast.makeText(this, "您不是管理员，无法操作此功能！可联系管理员转让权限！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.end_date:
                if (medicineBox.getIsAdmin() == 1) {
                    showDatePicker(end_date_tv);
                } else {
                    Toast.makeText(this, "您不是管理员，无法操作此功能！可联系管理员转让权限！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.affirm:
                if (medicineBox.getIsAdmin() == 1) {
                    // Sends the lights switch as 1 or 0, the seek bar progress as the volume, the
                    // silent switch as 1 or 0, and the two time texts exactly as they are
                    // displayed. For example, lights on, progress 60 and silent off send 1, 60, 0.
                    // A success shows a toast through onUpdateBoxSetSuccess.
                    installPresenter.updateBoxSettings(medicineBox.getMedicineboxSN(), swipe_content.isChecked() ? 1 : 0, seekBar.getProgress(), swipe_tine.isChecked() ? 1 : 0, start_date_tv.getText().toString(), end_date_tv.getText().toString());
                } else {
                    Toast.makeText(this, "您不是管理员，无法操作此功能！可联系管理员转让权限！", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medication_reminder);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.home_title_color), true);
        // Must run before populateSettings, because every widget field is null until binding
        // assigns it.
        ButterKnife.bind(this);
        // The stored preference must be a Float, because any other stored type makes this cast
        // throw.
        fontScale = (Float) PreferenceUtils.get(this, "字体大小调整", 0f);
        installPresenter = new InstallPresenter(this);
        String intentData = getIntent().getStringExtra("data");
        // Gson returns null when the extra is missing, and populateSettings would then fail on its
        // first call to medicineBox.
        medicineBox = new Gson().fromJson(intentData, Medicinebox.class);
        populateSettings();
    }

    private void populateSettings() {
        // Each widget gets its value from the box before its listener is attached, so the
        // listeners only ever see a widget that is already set up.
        seekBar.setProgress(medicineBox.getVoiceVolume());
        seekBar.setOnSeekChangeListener(new ReminderSeekBarListener(this));
        // Admins and non-admins get the same checked state, and only the second argument passed to
        // setChecked differs (2 for admin, 1 otherwise).
        if (medicineBox.getIsAdmin() == 1) {
            if (medicineBox.getTurnOnLights() == 1) {
                swipe_content.setChecked(true, 2);
            } else {
                swipe_content.setChecked(false, 2);
            }
        } else {
            if (medicineBox.getTurnOnLights() == 1) {
                swipe_content.setChecked(true, 1);
            } else {
                swipe_content.setChecked(false, 1);
            }
        }

        swipe_content.setOnCheckedChangeListener(new ReminderSwitchListener(this));

        start_date_tv.setText(medicineBox.getSilentStartTime());
        end_date_tv.setText(medicineBox.getSilentEndTime());

        // The time row and the affirm button are visible only when silent status is 1. Otherwise
        // both are GONE, so the time pickers and the save action cannot be reached from the start.
        if (medicineBox.getIsAdmin() == 1) {
            if (medicineBox.getSilentStatus() == 1) {
                swipe_tine.setChecked(true, 2);
                findViewById(R.id.date_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.affirm).setVisibility(View.VISIBLE);
            } else {
                swipe_tine.setChecked(false, 2);
                findViewById(R.id.date_layout).setVisibility(View.GONE);
                findViewById(R.id.affirm).setVisibility(View.GONE);
            }
        } else {
            if (medicineBox.getSilentStatus() == 1) {
                swipe_tine.setChecked(true, 1);
                findViewById(R.id.date_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.affirm).setVisibility(View.VISIBLE);
            } else {
                swipe_tine.setChecked(false, 1);
                findViewById(R.id.date_layout).setVisibility(View.GONE);
                findViewById(R.id.affirm).setVisibility(View.GONE);
            }
        }

        swipe_tine.setOnCheckedChangeListener(new ReminderDateSwitchListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 triggers a reload of the home details for the current user, and any
        // other request is ignored here.
        if (requestCode == 10) {
            installPresenter.loadHomeDetails(UserUtils.getUserId());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key behaves like the iv_back button: it sets RESULT_OK and finishes,
        // so the caller sees the same result either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Holds the most recently built picker, and every call to showDatePicker replaces it.
     */
    TimePickerView timePicker;

    /**
     * 弹出时间选择器
     */
    private void showDatePicker(TextView view) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so each month argument here is one less than the month
        // it stands for. These two values bound the picker's range.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 2, 28);
        // The listener is given the TextView that was tapped, so the start time and the end time
        // share this one picker path.
        TimePickerBuilder builder = new TimePickerBuilder(this, new ReminderTimeListener(this, view));
        builder.setTextColorOut(getResources().getColor(R.color.font_color_content)).setTextColorCenter(getResources().getColor(R.color.time_color)).setDate(selectedDate).setItemVisibleCount(4).setRangDate(startDate, endDate).setLayoutRes(R.layout.pickerview_custom_time, new ReminderDialogBinder(this)).setContentTextSize(18)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "", "", "").setLineSpacingMultiplier(2.0f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false).setDividerColor(getResources().getColor(R.color.transparent));
        timePicker = builder.build();
        timePicker.show();
    }


    String formatTime(Date date) {
        DateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    @Override
    public void showHomeDetails(String homeDetails) {

    }

    @Override
    public void onSaveBellSuccess(SaveBellRsp saveBellRsp) {

    }

    @Override
    public void onUpdateBoxSetSuccess(UpdateboxsetRsp updateboxsetRsp) {
        Toast.makeText(this, "操作成功！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showFamilyData(String familyData) {

    }

    @Override
    public void onAddFamilyMember(String familyData) {

    }

    @Override
    public void onRemoveFamilyMember(ResponseWrapper familyData) {
        // RESULT_OK is set before the delayed finish, so the result is already in place when the
        // activity closes.
        Toast.makeText(this, "操作成功！", Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK);
        finishDelayed(500);
    }


    @Override
    public void showInstallInfo(String installInfo) {

    }

    @Override
    public void showHomeStatus(ResponseWrapper homeStatus) {

    }

    /**
     * 显示确认对话框
     */
    private void showConfirmDialog(String title, String content, String medicineboxSNItem, int type) {
        AlertDialog.Builder builder2 = new AlertDialog.Builder(this, R.style.MyDialogStyle);
        View view2 = View.inflate(getApplication(), R.layout.dialog_home_prompt, null);
        builder2.setView(view2);
        builder2.setCancelable(false);
        final AlertDialog dialog2 = builder2.create();
        TextView tv = view2.findViewById(R.id.title);
        TextView tv_content = view2.findViewById(R.id.content);
        Button close = view2.findViewById(R.id.bt_close);
        Button affirm = view2.findViewById(R.id.affirm);
        tv.setText(title);
        tv_content.setText(content);
        // Only a stored scale of exactly 1.375 picks the larger sizes (24 and 20). Any other
        // value, including the default 0, gives 16 and 14.
        if (fontScale == 1.375) {
            tv.setTextSize(24);
            tv_content.setTextSize(24);
            close.setTextSize(20);
            affirm.setTextSize(20);
        } else {
            tv.setTextSize(16);
            tv_content.setTextSize(16);
            close.setTextSize(14);
            affirm.setTextSize(14);
        }

        // The affirm listener gets the type, the serial number and the dialog, and the close
        // button's listener gets only the dialog.
        view2.findViewById(R.id.affirm).setOnClickListener(new ReminderDeleteConfirmListener(this, type, medicineboxSNItem, dialog2));
        view2.findViewById(R.id.bt_close).setOnClickListener(new ReminderDialogDismissListener(this, dialog2));
        dialog2.show();
    }
}
