/*
 * ButterKnife binding for PharmacyPersonnelActivity. The constructor looks up required views in
 * the inflated layout, assigns the three widget fields the activity reads, and attaches a click
 * listener to each of the six clickable views. unbind reverses this: it clears those fields,
 * detaches every listener and drops the target, so the binding cannot be used again afterwards.
 */
package com.evrimex.smartmedicinebox.ui.family;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrimex.smartmedicinebox.R;

public class PharmacyPersonnelActivity_ViewBinding implements Unbinder {
    private PharmacyPersonnelActivity target;
    private View drugAdministrationView;
    private View backImageView;
    private View backView;
    private View actionView;
    private View leftPharmacyView;
    private View rightPharmacyView;

    /**
     * The field views must be set before the activity's onCreate goes on, because showHomeFamily
     * and renderMedicineboxes use container, title and box_type. Each lookup fails when its view
     * id is absent from the layout.
     */
    public PharmacyPersonnelActivity_ViewBinding(PharmacyPersonnelActivity target, View source) {
        this.target = target;
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.box_type = Utils.findRequiredViewAsType(source, R.id.box_type, "field 'box_type'", TextView.class);
        drugAdministrationView = Utils.findRequiredView(source, R.id.drug_administration, "method 'onclick'");
        drugAdministrationView.setOnClickListener(new PharmacyDrugAdministrationClickListener(this, target));
        backImageView = Utils.findRequiredView(source, R.id.iv_back_image, "method 'onclick'");
        backImageView.setOnClickListener(new PharmacyBackImageClickListener(this, target));
        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
        backView.setOnClickListener(new PharmacyBackClickListener(this, target));
        actionView = Utils.findRequiredView(source, R.id.bt_action, "method 'onclick'");
        actionView.setOnClickListener(new PharmacyAddMedicineClickListener(this, target));
        leftPharmacyView = Utils.findRequiredView(source, R.id.left_pharmacy, "method 'onclick'");
        leftPharmacyView.setOnClickListener(new PharmacyLeftPharmacyClickListener(this, target));
        rightPharmacyView = Utils.findRequiredView(source, R.id.right_pharmacy, "method 'onclick'");
        rightPharmacyView.setOnClickListener(new PharmacyRightPharmacyClickListener(this, target));
    }

    @Override
    public void unbind() {
        PharmacyPersonnelActivity target = this.target;
        // A second unbind throws, because the first one nulls target; listeners are removed so the
        // views no longer hold this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.container = null;
        target.title = null;
        target.box_type = null;
        drugAdministrationView.setOnClickListener(null); drugAdministrationView = null;
        backImageView.setOnClickListener(null); backImageView = null;
        backView.setOnClickListener(null); backView = null;
        actionView.setOnClickListener(null); actionView = null;
        leftPharmacyView.setOnClickListener(null); leftPharmacyView = null;
        rightPharmacyView.setOnClickListener(null); rightPharmacyView = null;
    }
}
