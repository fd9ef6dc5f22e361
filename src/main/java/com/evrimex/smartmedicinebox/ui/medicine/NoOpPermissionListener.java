/*
 * AndPermission callback whose onAction does nothing, so the permission list it receives is
 * ignored.
 */
package com.evrimex.smartmedicinebox.ui.medicine;

import java.util.List;

class NoOpPermissionListener implements com.yanzhenjie.permission.Action {
    final AddMedicineActivity activity;

    NoOpPermissionListener(AddMedicineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(List<String> list) {
    }
}
