package com.evrimex.smartmedicinebox.ui.medicine;

import java.util.List;

/**
 * Permission callback that deliberately ignores the result list.
 */
class NoOpPermissionListener implements com.yanzhenjie.permission.a_2 {
    final AddMedicineActivity activity;

    NoOpPermissionListener(AddMedicineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(List<String> list) {
    }
}
