package com.evrimex.smartmedicinebox.ui.medicine;

import android.view.View;

class AddMedicineBackClickListener extends butterknife.internal.DebouncingOnClickListener {
    final AddMedicineActivity_ViewBinding binding;
    final AddMedicineActivity activity;

    AddMedicineBackClickListener(AddMedicineActivity_ViewBinding binding, AddMedicineActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
