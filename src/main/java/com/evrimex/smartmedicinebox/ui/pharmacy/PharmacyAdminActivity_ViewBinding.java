/*
 * Connects two views of the pharmacy admin screen to click listeners when constructed, and
 * detaches them in unbind. Utils.findRequiredView throws if R.id.item_detailed or
 * R.id.add_pharmacy is missing from source, so construction fails instead of leaving a null field.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrimex.smartmedicinebox.R;

public class PharmacyAdminActivity_ViewBinding implements Unbinder {
    private PharmacyAdminActivity target;
    private View addPharmacyView;
    private View itemDetailedView;

    public PharmacyAdminActivity_ViewBinding(final PharmacyAdminActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.item_detailed, "method 'onClick'");
        this.itemDetailedView = view;
        view.setOnClickListener(new PharmacyAdminClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.add_pharmacy, "method 'onClick'");
        this.addPharmacyView = view;
        view.setOnClickListener(new PharmacyAdminCancelListener(this, target));
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // unbind may run only once: the nulled target marks the bindings as cleared, and a second
        // call throws.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.itemDetailedView.setOnClickListener(null);
        this.itemDetailedView = null;
        this.addPharmacyView.setOnClickListener(null);
        this.addPharmacyView = null;
    }
}
