package com.evrimex.smartmedicinebox.ui.medicine;

import android.view.View;

class SubmitClickListener extends butterknife.internal.DebouncingOnClickListener {
    final AddMedicineActivity_ViewBinding binding;
    final AddMedicineActivity activity;

    SubmitClickListener(AddMedicineActivity_ViewBinding binding, AddMedicineActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
