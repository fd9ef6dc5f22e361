/*
 * Connects AddPeaceBellActivity's package-private view fields and click handlers to its inflated
 * layout. The constructor looks up each view by id, fails if a required one is absent, and writes
 * it straight into the activity's fields. It also attaches one click action per tappable row and
 * keeps those rows so unbind can detach them. After unbind the binding holds no activity or view
 * references.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.pharmacy.view.XCDropDownListView;

public class AddPeaceBellActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind so the binding no longer holds the activity.
     */
    private AddPeaceBellActivity target;

    /**
     * Each clickable view is stored only so unbind can remove its listener.
     */
    private View startDateView;

    private View endDateView;

    private View startTimeView;

    private View endTimeView;

    private View logOffView;

    public AddPeaceBellActivity_ViewBinding(AddPeaceBellActivity target, View source) {
        this.target = target;

        View view;
        // The descriptive string is used only in the error raised when the id is missing or the
        // view has the wrong type.
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.date_check = Utils.findRequiredViewAsType(source, R.id.date_check, "field 'date_check'", CheckBox.class);
        target.dropDownListView = Utils.findRequiredViewAsType(source, R.id.drop_down_list_view, "field 'dropDownListView'", XCDropDownListView.class);
        target.start_date_tv = Utils.findRequiredViewAsType(source, R.id.start_date_tv, "field 'start_date_tv'", TextView.class);
        target.end_date_tv = Utils.findRequiredViewAsType(source, R.id.end_date_tv, "field 'end_date_tv'", TextView.class);
        target.start_time_tv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'start_time_tv'", TextView.class);
        target.end_time_tv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'end_time_tv'", TextView.class);
        target.swipe_content = Utils.findRequiredViewAsType(source, R.id.swipe_content, "field 'swipe_content'", Switch.class);
        target.swipe_tv = Utils.findRequiredViewAsType(source, R.id.swipe_tv, "field 'swipe_tv'", TextView.class);
        // Each click action receives both the binding and the activity; all five routes lead to
        // the activity's onClick handling.
        view = Utils.findRequiredView(source, R.id.start_date, "method 'onClick'");
        startDateView = view;
        view.setOnClickListener(new AddPeaceBellStartDateClickAction(this, target));
        view = Utils.findRequiredView(source, R.id.end_date, "method 'onClick'");
        endDateView = view;
        view.setOnClickListener(new AddPeaceBellEndDateClickAction(this, target));
        view = Utils.findRequiredView(source, R.id.start_time, "method 'onClick'");
        startTimeView = view;
        view.setOnClickListener(new AddPeaceBellStartTimeClickAction(this, target));
        view = Utils.findRequiredView(source, R.id.end_time, "method 'onClick'");
        endTimeView = view;
        view.setOnClickListener(new AddPeaceBellEndTimeClickAction(this, target));
        view = Utils.findRequiredView(source, R.id.log_off, "method 'onClick'");
        logOffView = view;
        view.setOnClickListener(new AddPeaceBellSaveClickAction(this, target));
    }

    @Override
    public void unbind() {
        // unbind may run only once, because it nulls the stored views and a second call would
        // dereference null.
        target = null;
        startDateView.setOnClickListener(null);
        startDateView = null;
        endDateView.setOnClickListener(null);
        endDateView = null;
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
        logOffView.setOnClickListener(null);
        logOffView = null;
    }

}
