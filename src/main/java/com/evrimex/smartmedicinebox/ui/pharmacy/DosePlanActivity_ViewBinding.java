/*
 * Fills DosePlanActivity's plan container, calendar, month label and plan count fields from the
 * source view, and attaches separate listeners to the add_plan, affirm and number_of_additions
 * views. The clickable views are also kept in this binding's own fields, so unbind can detach
 * their listeners after it has cleared the activity's fields and dropped the activity. The
 * constructor must run before unbind.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrimex.smartmedicinebox.R;
import com.necer.calendar.MonthCalendar;

public class DosePlanActivity_ViewBinding implements Unbinder {
    private DosePlanActivity activity;

    private View addPlanView;
    private View affirmView;
    private View numberOfAdditionsView;

    public DosePlanActivity_ViewBinding(DosePlanActivity activity, View source) {
        this.activity = activity;
        activity.item_plan = Utils.findRequiredViewAsType(source, R.id.item_plan, "field 'item_plan'", LinearLayout.class);
        activity.monthCalendar = Utils.findRequiredViewAsType(source, R.id.monthCalendar, "field 'monthCalendar'", MonthCalendar.class);
        activity.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
        activity.plan_amount = Utils.findRequiredViewAsType(source, R.id.plan_amount, "field 'plan_amount'", TextView.class);
        // Clickable views are kept only so unbind can remove their listeners; they are not exposed
        // on the activity.
        addPlanView = Utils.findRequiredView(source, R.id.add_plan, "method 'onClick'");
        addPlanView.setOnClickListener(new DosePlanClickListener(this, activity));
        affirmView = Utils.findRequiredView(source, R.id.affirm, "method 'onClick'");
        affirmView.setOnClickListener(new DosePlanAffirmClickListener(this, activity));
        numberOfAdditionsView = Utils.findRequiredView(source, R.id.number_of_additions, "method 'onClick'");
        numberOfAdditionsView.setOnClickListener(new DosePlanNumberOfAdditionsClickListener(this, activity));
    }

    // Releases the bound views and click listeners
    @Override
    public void unbind() {
        // Once unbind has run, activity is null, so repeated calls return here.
        if (activity == null) {
            return;
        }
        activity.item_plan = null;
        activity.monthCalendar = null;
        activity.tv_result = null;
        activity.plan_amount = null;
        // The activity reference is dropped first, but the listeners are detached through this
        // binding's own view fields, which are still set.
        activity = null;
        addPlanView.setOnClickListener(null);
        addPlanView = null;
        affirmView.setOnClickListener(null);
        affirmView = null;
        numberOfAdditionsView.setOnClickListener(null);
        numberOfAdditionsView = null;
    }
}
