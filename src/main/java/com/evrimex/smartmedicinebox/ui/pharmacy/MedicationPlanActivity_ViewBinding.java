/*
 * Connects MedicationPlanActivity's layout to the activity. The constructor finds required views
 * by id and stores the calendar, plan list, amount text, add_prescribe button, scroll container
 * and two checkboxes in activity fields. It also gives four clickable views debounced listeners
 * that forward to the activity's onClick. The unbind method nulls those fields, detaches the
 * listeners and throws if called a second time.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.install.view.MoreSelectCalendar;

public class MedicationPlanActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind treats null as already cleared.
     */
    private MedicationPlanActivity target;
    /**
     * The four clickable views are kept here only so that unbind can remove their listeners and
     * drop the references.
     */
    private View view125e;
    private View view1260;
    private View view13f8;
    private View view140f;

    public MedicationPlanActivity_ViewBinding(MedicationPlanActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view is of the wrong type, and
        // the quoted text identifies the field in that error.
        target.dld = Utils.findRequiredViewAsType(source, R.id.dld, "field 'dld'", MoreSelectCalendar.class);
        target.item_plan = Utils.findRequiredViewAsType(source, R.id.item_plan, "field 'item_plan'", LinearLayout.class);
        target.plan_amount = Utils.findRequiredViewAsType(source, R.id.plan_amount, "field 'plan_amount'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.add_prescribe, "field 'add_prescribe' and method 'onClick'");
        // castView checks the Button type on the same view that is stored as view125e and given a
        // click listener.
        target.add_prescribe = Utils.castView(view, R.id.add_prescribe, "field 'add_prescribe'", Button.class);
        view125e = view;
        view.setOnClickListener(new MedicationPlanAddPrescribeListener(this, target));
        // The scroll container is later scrolled to the bottom by MedicationPlanScrollRunnable,
        // and the checkboxes are unchecked by MedicationPlanEditListener.
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", NestedScrollView.class);
        target.january = Utils.findRequiredViewAsType(source, R.id.january, "field 'january'", CheckBox.class);
        target.a_week = Utils.findRequiredViewAsType(source, R.id.a_week, "field 'a_week'", CheckBox.class);
        // resetting, affirm and drug_administration receive listeners only, with no activity
        // fields.
        View view2 = Utils.findRequiredView(source, R.id.resetting, "method 'onClick'");
        view1260 = view2;
        view2.setOnClickListener(new MedicationPlanResettingListener(this, target));
        View view3 = Utils.findRequiredView(source, R.id.affirm, "method 'onClick'");
        view13f8 = view3;
        view3.setOnClickListener(new MedicationPlanAffirmListener(this, target));
        View view4 = Utils.findRequiredView(source, R.id.drug_administration, "method 'onClick'");
        view140f = view4;
        view4.setOnClickListener(new MedicationPlanDrugAdminListener(this, target));
    }

    @Override
    public void unbind() {
        MedicationPlanActivity target = this.target;
        // Calling unbind twice fails here instead of clearing nulls.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dld = null;
        target.item_plan = null;
        target.plan_amount = null;
        target.add_prescribe = null;
        target.container = null;
        target.january = null;
        target.a_week = null;

        view125e.setOnClickListener(null);
        view125e = null;
        view1260.setOnClickListener(null);
        view1260 = null;
        view13f8.setOnClickListener(null);
        view13f8 = null;
        view140f.setOnClickListener(null);
        view140f = null;
    }
}
