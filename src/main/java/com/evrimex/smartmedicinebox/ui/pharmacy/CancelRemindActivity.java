/*
 * Screen for choosing which medication alarm times to cancel. It reads a TakemedicinedetailRsp
 * from the intent's date extra and clears every Alarmtimes check flag. It then draws one block per
 * key of getDateGroupTimes, with a date checkbox and a row for each alarm whose state is 1. The
 * Alarmtimes objects are the shared state: the check listeners and the select-all toggle change
 * their flags, and renderDates redraws everything from them. The accomplish button opens a
 * confirmation dialog. Of the PharmacyView callbacks, only showAddTakeSetResult acts, by returning
 * RESULT_OK and closing.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.BaseActivity;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.AddtakesetprescriptionRsp;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.Alarmtimes;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.SetPrescriptionsRsp;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.TakemedicinedetailRsp;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.TakemedicinesetsRsp;
import com.evrimex.smartmedicinebox.ui.pharmacy.presenter.PharmacyPresenter;
import com.evrimex.smartmedicinebox.ui.pharmacy.presenter.PharmacyView;

import java.util.Iterator;
import java.util.List;

public class CancelRemindActivity extends BaseActivity implements PharmacyView {
    /**
     * Outer container that renderDates empties and refills on every call.
     */
    LinearLayout date_layout;
    /**
     * Select-all label. Its text doubles as the toggle state in onClick.
     */
    TextView check_all;

    /**
     * Parsed from the intent and then changed in place. Every checkbox on screen is redrawn from
     * its flags.
     */
    TakemedicinedetailRsp takeMedicineDetail;
    /**
     * Created with this activity as its view, so presenter results arrive through the PharmacyView
     * methods below.
     */
    PharmacyPresenter pharmacyPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_remind);
        pharmacyPresenter = new PharmacyPresenter(this);
        // The extra must hold TakemedicinedetailRsp JSON with a non-null date map, because the
        // loop below dereferences it without a check.
        String json = getIntent().getStringExtra("date");

        Gson gson = new Gson();
        takeMedicineDetail = gson.fromJson(json, TakemedicinedetailRsp.class);

        // Bound after setContentView, so the layout views exist, and before renderDates, which
        // uses date_layout and check_all state.
        ButterKnife.bind(this);
        // Every flag starts false, so the screen opens with no date and no alarm selected,
        // whatever the JSON held.
        Iterator<String> it = takeMedicineDetail.getDateGroupTimes().keySet().iterator();
        while (it.hasNext()) {
            String date = it.next();
            List<Alarmtimes> items = takeMedicineDetail.getDateGroupTimes().get(date);
            // 初始化未选中
            for (int i = 0; i < items.size(); ++i) {
                items.get(i).setIcCheck(false);
            }
        }

        renderDates();
    }

    /**
     * Rebuilds the whole list from the current flags. Callers run it after any bulk flag change.
     * Each call inflates fresh views and attaches new listeners.
     */
    final void renderDates() {
        date_layout.removeAllViews();
        Iterator<String> it = takeMedicineDetail.getDateGroupTimes().keySet().iterator();
        while (it.hasNext()) {
            final String date = it.next();
            View date_view = View.inflate(this, R.layout.item_check_date, null);
            TextView title_time = date_view.findViewById(R.id.title_time);
            final CheckBox date_check = date_view.findViewById(R.id.date_check);
            final List<Alarmtimes> items = takeMedicineDetail.getDateGroupTimes().get(date);
            // flag becomes true if any alarm of the date is unchecked, so the date box is checked
            // only when all of its alarms are. For example, flags true and false give an unchecked
            // box, and an empty list gives a checked one. Alarms with a state other than 1 also
            // count, even though they get no row.
            boolean flag = false;
            for (int i = 0; i < items.size(); ++i) {
                if (!items.get(i).getIcCheck()) {
                    flag = true;
                }
            }
            if (flag == true) {
                date_check.setChecked(false);
            } else {
                date_check.setChecked(true);
            }
            // Attached after setChecked, so setting the initial state above does not fire it.
            date_check.setOnCheckedChangeListener(new CancelAllCheckListener(this, items));

            LinearLayout ll_time = date_view.findViewById(R.id.date_layout);
            title_time.setText(date);
            // Added before its rows are filled. ll_time is already inside the inflated date view,
            // so rows added afterwards still show.
            date_layout.addView(date_view);
            ll_time.removeAllViews();
            for (int i = 0; i < items.size(); ++i) {
                // Only alarms with state 1 get a row, but the label number comes from the list
                // index, so numbering can skip. For example, rows for indexes 0 and 2 show 1 and
                // 3.
                if (items.get(i).getAlarmState() == 1) {
                    View inner_view = View.inflate(this, R.layout.item_check_time, null);
                    TextView substance = inner_view.findViewById(R.id.substance);
                    TextView time = inner_view.findViewById(R.id.time);
                    final CheckBox time_check = inner_view.findViewById(R.id.time_check);
                    time_check.setChecked(items.get(i).getIcCheck());
                    // Gets the shared list and the index, so a toggle changes exactly that
                    // Alarmtimes flag.
                    time_check.setOnCheckedChangeListener(new SingleAlarmCheckListener(this, items, i));

                    substance.setText("第" + (i + 1) + "次用药时间");
                    time.setText(items.get(i).getAlarmTime());
                    ll_time.addView(inner_view);
                }
            }
        }
    }

    /**
     * Builds the dialog from dialog_cancel_remind. It is inflated with the application context
     * rather than this activity.
     */
    private void showCancelDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogStyle);
        View view_time = View.inflate(getApplication(), R.layout.dialog_cancel_remind, null);
        builder.setView(view_time);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();

        // Both listeners receive the dialog instance, so they can act on it after it is shown.
        view_time.findViewById(R.id.affirm).setOnClickListener(new CancelRemindConfirmListener(this, dialog));

        view_time.findViewById(R.id.bt_close).setOnClickListener(new CancelRemindDismissListener(this, dialog));
        dialog.show();
    }

    /**
     * Handles clicks for finsh, accomplish and check_all. Any other id falls through with no
     * action.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.finsh:
                finish();
                break;
            case R.id.accomplish:
                showCancelDialog();
                break;
            case R.id.check_all:
                // When the label reads 全选, every alarm flag of every date is set true and the
                // label becomes 取消. Any other text clears all the flags and restores 全选. Both
                // branches include alarms that have no visible row.
                if (check_all.getText().toString().equals("全选")) {
                    check_all.setText("取消");
                    Iterator<String> it = takeMedicineDetail.getDateGroupTimes().keySet().iterator();
                    while (it.hasNext()) {
                        String date = it.next();
                        List<Alarmtimes> items = takeMedicineDetail.getDateGroupTimes().get(date);
                        for (int i = 0; i < items.size(); ++i) {
                            items.get(i).setIcCheck(true);
                        }
                    }
                } else {
                    check_all.setText("全选");
                    Iterator<String> it = takeMedicineDetail.getDateGroupTimes().keySet().iterator();
                    while (it.hasNext()) {
                        String date = it.next();
                        List<Alarmtimes> items = takeMedicineDetail.getDateGroupTimes().get(date);
                        for (int i = 0; i < items.size(); ++i) {
                            items.get(i).setIcCheck(false);
                        }
                    }
                }

                // A redraw is needed because the flags were changed directly, not through the
                // checkboxes. The date and time boxes are rebuilt from the new values.
                renderDates();
                break;
        }
    }

    /**
     * This callback and the PharmacyView callbacks below it, apart from showAddTakeSetResult, are
     * left empty, so this screen ignores those results.
     */
    @Override
    public void showPlanJson(String json) {

    }

    @Override
    public void showAlarmJson(String json) {

    }

    @Override
    public void showHomeFamily(String json) {

    }

    @Override
    public void showStatusResult(ResponseWrapper result) {

    }

    @Override
    public void showTakeMedicineSets(List<TakemedicinesetsRsp> data) {

    }

    @Override
    public void showPrescriptionJson(String json) {

    }

    @Override
    public void showRefreshedSets(boolean refreshing, String json, List<TakemedicinesetsRsp> data) {

    }

    @Override
    public void showDetailResult(ResponseWrapper result) {

    }

    @Override
    public void showSetsJson(String json) {

    }

    /**
     * When the add take-set result arrives, it reports RESULT_OK to the calling activity and
     * closes this screen.
     */
    @Override
    public void showAddTakeSetResult(AddtakesetprescriptionRsp result) {
        this.setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showSetPrescriptionsResult(SetPrescriptionsRsp result) {

    }

    @Override
    public void showDeleteResult(ResponseWrapper result) {

    }
}
