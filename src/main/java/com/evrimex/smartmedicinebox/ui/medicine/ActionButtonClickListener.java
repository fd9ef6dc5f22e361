/*
 * Forwards clicks on the bt_action view to MedicineManagementActivity.onClick through
 * ButterKnife's debouncing base class, which drops a click that follows another too quickly.
 */
package com.evrimex.smartmedicinebox.ui.medicine;

import android.view.View;

class ActionButtonClickListener extends butterknife.internal.DebouncingOnClickListener {
    final MedicineManagementActivity_ViewBinding binding;
    final MedicineManagementActivity activity;
    ActionButtonClickListener(MedicineManagementActivity_ViewBinding binding, MedicineManagementActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
