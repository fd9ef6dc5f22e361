package com.evrimex.smartmedicinebox.ui.medicine;

import android.view.View;

class AddMedicineClickListener2 extends butterknife.internal.DebouncingOnClickListener {
    final AddMedicineActivity_ViewBinding binding;
    final AddMedicineActivity activity;

    AddMedicineClickListener2(AddMedicineActivity_ViewBinding binding, AddMedicineActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
