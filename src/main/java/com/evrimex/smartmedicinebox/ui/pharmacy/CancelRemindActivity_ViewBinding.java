/*
 * Looks up CancelRemindActivity's date layout and check-all text in the source view and gives each
 * of three views its own click listener: check_all, finsh and accomplish. The constructor must run
 * before unbind, which clears the activity's fields and detaches the listeners from the views it
 * kept.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrimex.smartmedicinebox.R;

public class CancelRemindActivity_ViewBinding implements Unbinder {
    private CancelRemindActivity activity;
    private View checkAllView;
    private View finshView;
    private View accomplishView;

    public CancelRemindActivity_ViewBinding(CancelRemindActivity activity, View source) {
        this.activity = activity;
        activity.date_layout = Utils.findRequiredViewAsType(source, R.id.date_layout, "field 'date_layout'", LinearLayout.class);
        // The view is found once and then cast, so one object serves as both the typed check_all
        // field and the click target kept for unbind.
        View view = Utils.findRequiredView(source, R.id.check_all, "field 'check_all' and method 'onClick'");
        activity.check_all = Utils.castView(view, R.id.check_all, "field 'check_all'", TextView.class);
        this.checkAllView = view;
        view.setOnClickListener(new CancelRemindClickListener(this, activity));
        finshView = Utils.findRequiredView(source, R.id.finsh, "method 'onClick'");
        finshView.setOnClickListener(new CancelRemindTapListener(this, activity));
        accomplishView = Utils.findRequiredView(source, R.id.accomplish, "method 'onClick'");
        accomplishView.setOnClickListener(new CancelRemindPressListener(this, activity));
    }

    // Releases the bound views and click listeners
    @Override
    public void unbind() {
        // The activity is nulled below, so a second unbind call returns here instead of touching
        // views that were already released.
        if (activity == null) {
            return;
        }
        activity.date_layout = null;
        activity.check_all = null;
        activity = null;
        checkAllView.setOnClickListener(null);
        checkAllView = null;
        finshView.setOnClickListener(null);
        finshView = null;
        accomplishView.setOnClickListener(null);
        accomplishView = null;
    }
}
