/*
 * Connects EditPlanActivity's layout to the activity. The constructor finds required views by id,
 * stores three of them plus the add_prescribe button in activity fields, and gives four clickable
 * views debounced listeners that all forward to the activity's onClick. The unbind method reverses
 * all of this and may run only once per binding.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.install.view.MoreSelectCalendar;

public class EditPlanActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind uses its null state to detect a second
     * call.
     */
    private EditPlanActivity target;
    /**
     * The four clickable views are kept here so that unbind can detach their listeners.
     */
    private View view125e;
    private View view1260;
    private View view13f8;
    private View view140f;

    public EditPlanActivity_ViewBinding(EditPlanActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.dld = Utils.findRequiredViewAsType(source, R.id.dld, "field 'dld'", MoreSelectCalendar.class);
        target.item_plan = Utils.findRequiredViewAsType(source, R.id.item_plan, "field 'item_plan'", LinearLayout.class);
        target.plan_amount = Utils.findRequiredViewAsType(source, R.id.plan_amount, "field 'plan_amount'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.add_prescribe, "field 'add_prescribe' and method 'onClick'");
        // The same lookup serves as both a field and a click target: castView checks the Button
        // type, and the raw view is kept for unbinding.
        target.add_prescribe = Utils.castView(view, R.id.add_prescribe, "field 'add_prescribe'", Button.class);
        view125e = view;
        view.setOnClickListener(new EditPlanAddPrescribeListener(this, target));
        // resetting, affirm and drug_administration get only a listener, with no activity field.
        View view2 = Utils.findRequiredView(source, R.id.resetting, "method 'onClick'");
        view1260 = view2;
        view2.setOnClickListener(new EditPlanResettingListener(this, target));
        View view3 = Utils.findRequiredView(source, R.id.affirm, "method 'onClick'");
        view13f8 = view3;
        view3.setOnClickListener(new EditPlanAffirmListener(this, target));
        View view4 = Utils.findRequiredView(source, R.id.drug_administration, "method 'onClick'");
        view140f = view4;
        view4.setOnClickListener(new EditPlanDrugAdminListener(this, target));
    }

    @Override
    public void unbind() {
        EditPlanActivity target = this.target;
        // A second unbind fails fast instead of silently clearing already-null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dld = null;
        target.item_plan = null;
        target.plan_amount = null;
        target.add_prescribe = null;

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
