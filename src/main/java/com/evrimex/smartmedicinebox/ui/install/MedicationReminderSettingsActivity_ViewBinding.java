/*
 * Connects MedicationReminderSettingsActivity to its layout. The constructor assigns the five
 * widget fields from views found by id, and it attaches one listener to each of the five clickable
 * views. It keeps each clickable view so that unbind can later detach its listener and drop every
 * reference.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.home.fragment.view.CustomSwitch;
import com.warkiz.widget.IndicatorSeekBar;

public class MedicationReminderSettingsActivity_ViewBinding implements Unbinder {
    private MedicationReminderSettingsActivity target;
    private View ivBackView;
    private View startDateView;
    private View endDateView;
    private View affirmView;
    private View untieView;

    public MedicationReminderSettingsActivity_ViewBinding(MedicationReminderSettingsActivity target, View source) {
        this.target = target;

        View view;
        // The seek bar field is taken from the view whose id is R.id.listener. Changing that id in
        // the layout breaks this lookup.
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.listener, "field 'seekBar'", IndicatorSeekBar.class);
        target.swipe_content = Utils.findRequiredViewAsType(source, R.id.swipe_content, "field 'swipe_content'", CustomSwitch.class);
        target.swipe_tine = Utils.findRequiredViewAsType(source, R.id.swipe_tine, "field 'swipe_tine'", CustomSwitch.class);
        target.start_date_tv = Utils.findRequiredViewAsType(source, R.id.start_date_tv, "field 'start_date_tv'", TextView.class);
        target.end_date_tv = Utils.findRequiredViewAsType(source, R.id.end_date_tv, "field 'end_date_tv'", TextView.class);
        // findRequiredView throws when the id is missing from the layout, and the description
        // string names the method in that error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new ReminderBackClickAction(this, target));
        view = Utils.findRequiredView(source, R.id.start_date, "method 'onClick'");
        startDateView = view;
        view.setOnClickListener(new ReminderStartDateClickAction(this, target));
        view = Utils.findRequiredView(source, R.id.end_date, "method 'onClick'");
        endDateView = view;
        view.setOnClickListener(new ReminderEndDateClickAction(this, target));
        view = Utils.findRequiredView(source, R.id.affirm, "method 'onClick'");
        affirmView = view;
        view.setOnClickListener(new ReminderAffirmClickAction(this, target));
        view = Utils.findRequiredView(source, R.id.untie, "method 'onClick'");
        untieView = view;
        view.setOnClickListener(new ReminderUnbindBoxClickAction(this, target));
    }

    // 释放绑定的控件和点击监听
    @Override
    public void unbind() {
        // The null check makes a second call to unbind return at once, without touching views it
        // has already cleared.
        MedicationReminderSettingsActivity target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;

        target.seekBar = null;
        target.swipe_content = null;
        target.swipe_tine = null;
        target.start_date_tv = null;
        target.end_date_tv = null;

        // Setting each listener to null stops a click after unbind from reaching the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        startDateView.setOnClickListener(null);
        startDateView = null;
        endDateView.setOnClickListener(null);
        endDateView = null;
        affirmView.setOnClickListener(null);
        affirmView = null;
        untieView.setOnClickListener(null);
        untieView = null;
    }

}
