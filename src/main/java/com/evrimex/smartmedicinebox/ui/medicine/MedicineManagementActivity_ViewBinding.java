/*
 * Connects MedicineManagementActivity's views as ButterKnife expects: the constructor sets
 * target.mSwiper and attaches debouncing listeners to drug_administration and bt_action, and both
 * forward to target.onClick. findRequiredView throws if an id is missing from the layout. unbind
 * reverses this, detaching the listeners and clearing every reference.
 */
package com.evrimex.smartmedicinebox.ui.medicine;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.evrimex.smartmedicinebox.R;

public class MedicineManagementActivity_ViewBinding implements Unbinder {
    private MedicineManagementActivity target;
    private View drugAdministrationView;
    private View actionView;

    public MedicineManagementActivity_ViewBinding(MedicineManagementActivity target, View source) {
        this.target = target;

        target.mSwiper = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swiper, "field 'mSwiper'", SwipeRefreshLayout.class);
        drugAdministrationView = butterknife.internal.Utils.findRequiredView(source, R.id.drug_administration, "method 'onClick'");
        drugAdministrationView.setOnClickListener(new DrugAdministrationClickListener(this, target));
        actionView = butterknife.internal.Utils.findRequiredView(source, R.id.bt_action, "method 'onClick'");
        actionView.setOnClickListener(new ActionButtonClickListener(this, target));
    }

    @Override
    public void unbind() {
        MedicineManagementActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwiper = null;

        drugAdministrationView.setOnClickListener(null);
        drugAdministrationView = null;
        actionView.setOnClickListener(null);
        actionView = null;
    }
}
