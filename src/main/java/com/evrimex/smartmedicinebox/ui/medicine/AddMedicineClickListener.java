/*
 * Forwards each click on a view bound through Butter Knife to AddMedicineActivity.onClick, after
 * the debouncing base class has filtered out rapid repeat clicks.
 */
package com.evrimex.smartmedicinebox.ui.medicine;

import android.view.View;

class AddMedicineClickListener extends butterknife.internal.DebouncingOnClickListener {
    final AddMedicineActivity_ViewBinding binding;
    final AddMedicineActivity activity;

    AddMedicineClickListener(AddMedicineActivity_ViewBinding binding, AddMedicineActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
