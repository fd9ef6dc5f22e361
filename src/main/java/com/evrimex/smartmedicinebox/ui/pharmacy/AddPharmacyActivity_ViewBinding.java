/*
 * Binds the AddPharmacyActivity layout in one constructor pass. Each view is looked up by id in
 * the source view, and the typed ones are stored in the activity's fields. Each clickable view
 * gets its own listener object, built with both this binding and the activity. Some ids only carry
 * a click handler and are never assigned to an activity field. Every clickable view is also kept
 * in a private field of this binding, so the binding holds a reference to each view it wired.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.base.LockableNestedScrollView;
import com.evrimex.smartmedicinebox.ui.pharmacy.util.MyGridView;

public class AddPharmacyActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields the constructor fills, kept for the binding's lifetime.
     */
    private AddPharmacyActivity target;

    /**
     * One field per clickable id, each assigned right after that view is found. These fields hold
     * the same view object that received the listener.
     */
    private View pyxides1View;
    private View pyxides2View;
    private View accomplishView;
    private View addPrescribeView;
    private View gridDownView;
    private View addPlanView;
    private View addPersonnelView;
    private View mianzeView;
    private View checkTxtView;
    private View leftPharmacyView;
    private View rightPharmacyView;
    private View leftMedicineView;
    private View rightMedicineView;

    /**
     * For each clickable id the steps run in the same order: find the view, store it in the
     * activity field if there is one, store it here, then attach its listener. ButterKnife's
     * findRequiredView throws when the id is missing, so a listener is never set on a missing
     * view. The description string names the field and method so that error can say what failed.
     */
    public AddPharmacyActivity_ViewBinding(final AddPharmacyActivity target, View source) {
        this.target = target;

        View view;
        target.medicine_container = Utils.findRequiredViewAsType(source, R.id.medicine_container, "field 'medicine_container'", LinearLayout.class);
        target.check_pharmacy = Utils.findRequiredViewAsType(source, R.id.check_pharmacy, "field 'check_pharmacy'", CheckBox.class);
        target.pharmacy_container = Utils.findRequiredViewAsType(source, R.id.pharmacy_container, "field 'pharmacy_container'", LinearLayout.class);
        // One view reference serves the activity field, the stored copy and the listener. The
        // description names both the field and onClick because this id is used for both.
        view = Utils.findRequiredView(source, R.id.pyxides_1, "field 'pyxides_1' and method 'onClick'");
        target.pyxides_1 = Utils.castView(view, R.id.pyxides_1, "field 'pyxides_1'", ImageView.class);
        pyxides1View = view;
        // A separate listener class per id, each given this binding and the activity. The
        // description string names onClick as the handler for this id.
        view.setOnClickListener(new AddPharmacySecondListener(this, target));
        view = Utils.findRequiredView(source, R.id.pyxides_2, "field 'pyxides_2' and method 'onClick'");
        target.pyxides_2 = Utils.castView(view, R.id.pyxides_2, "field 'pyxides_2'", ImageView.class);
        pyxides2View = view;
        view.setOnClickListener(new AddPharmacyThirdListener(this, target));
        view = Utils.findRequiredView(source, R.id.accomplish, "field 'accomplish' and method 'onClick'");
        target.accomplish = Utils.castView(view, R.id.accomplish, "field 'accomplish'", Button.class);
        accomplishView = view;
        view.setOnClickListener(new AddPharmacyFourthListener(this, target));
        // container is the LockableNestedScrollView that ScrollToPrescribeTask later acts on,
        // together with add_prescribe's position.
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LockableNestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.add_prescribe, "field 'add_prescribe' and method 'onClick'");
        target.add_prescribe = Utils.castView(view, R.id.add_prescribe, "field 'add_prescribe'", Button.class);
        addPrescribeView = view;
        view.setOnClickListener(new AddPharmacyClickListener(this, target));
        target.add_plan_layout = Utils.findRequiredViewAsType(source, R.id.add_plan_layout, "field 'add_plan_layout'", LinearLayout.class);
        // group_divider is typed as MyGridView, and grid_down below is its own clickable image
        // next to the ll_grid container.
        target.group_divider = Utils.findRequiredViewAsType(source, R.id.group_divider, "field 'group_divider'", MyGridView.class);
        view = Utils.findRequiredView(source, R.id.grid_down, "field 'grid_down' and method 'onClick'");
        target.grid_down = Utils.castView(view, R.id.grid_down, "field 'grid_down'", ImageView.class);
        gridDownView = view;
        view.setOnClickListener(new AddPharmacyClickListenerTwo(this, target));
        target.ll_grid = Utils.findRequiredViewAsType(source, R.id.ll_grid, "field 'll_grid'", LinearLayout.class);
        // From add_plan onward, the ids are looked up only to attach listeners. The activity gets
        // no field for them, so the fields of this binding are the only references kept.
        view = Utils.findRequiredView(source, R.id.add_plan, "method 'onClick'");
        addPlanView = view;
        view.setOnClickListener(new AddPharmacyClickListenerThree(this, target));
        view = Utils.findRequiredView(source, R.id.add_personnel, "method 'onClick'");
        addPersonnelView = view;
        view.setOnClickListener(new AddPharmacyClickListenerFour(this, target));
        view = Utils.findRequiredView(source, R.id.mianze, "method 'onClick'");
        mianzeView = view;
        view.setOnClickListener(new AddPharmacyDisclaimerClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.check_txt, "method 'onClick'");
        checkTxtView = view;
        view.setOnClickListener(new AddPharmacyTapListener(this, target));
        // The pharmacy and medicine left and right views follow the same listener-only pattern.
        // Each one gets a different listener class.
        view = Utils.findRequiredView(source, R.id.left_pharmacy, "method 'onClick'");
        leftPharmacyView = view;
        view.setOnClickListener(new AddPharmacyAddPrescribeListener(this, target));
        view = Utils.findRequiredView(source, R.id.right_pharmacy, "method 'onClick'");
        rightPharmacyView = view;
        view.setOnClickListener(new AddPharmacyResettingListener(this, target));
        view = Utils.findRequiredView(source, R.id.left_medicine, "method 'onClick'");
        leftMedicineView = view;
        view.setOnClickListener(new AddPharmacyAffirmListener(this, target));
        view = Utils.findRequiredView(source, R.id.right_medicine, "method 'onClick'");
        rightMedicineView = view;
        view.setOnClickListener(new AddPharmacyDrugAdminListener(this, target));
    }

    @Override
    public void unbind() {
        AddPharmacyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.medicine_container = null;
        target.check_pharmacy = null;
        target.pharmacy_container = null;
        target.pyxides_1 = null;
        target.pyxides_2 = null;
        target.accomplish = null;
        target.container = null;
        target.add_prescribe = null;
        target.add_plan_layout = null;
        target.group_divider = null;
        target.grid_down = null;
        target.ll_grid = null;

        pyxides1View.setOnClickListener(null);
        pyxides1View = null;
        pyxides2View.setOnClickListener(null);
        pyxides2View = null;
        accomplishView.setOnClickListener(null);
        accomplishView = null;
        addPrescribeView.setOnClickListener(null);
        addPrescribeView = null;
        gridDownView.setOnClickListener(null);
        gridDownView = null;
        addPlanView.setOnClickListener(null);
        addPlanView = null;
        addPersonnelView.setOnClickListener(null);
        addPersonnelView = null;
        mianzeView.setOnClickListener(null);
        mianzeView = null;
        checkTxtView.setOnClickListener(null);
        checkTxtView = null;
        leftPharmacyView.setOnClickListener(null);
        leftPharmacyView = null;
        rightPharmacyView.setOnClickListener(null);
        rightPharmacyView = null;
        leftMedicineView.setOnClickListener(null);
        leftMedicineView = null;
        rightMedicineView.setOnClickListener(null);
        rightMedicineView = null;
    }
}
