package com.evrimex.smartmedicinebox.ui.medicine;

import android.view.View;

class SerialNumber1ClickListener extends butterknife.internal.DebouncingOnClickListener {
    final AddMedicineActivity_ViewBinding binding;
    final AddMedicineActivity activity;

    SerialNumber1ClickListener(AddMedicineActivity_ViewBinding binding, AddMedicineActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
