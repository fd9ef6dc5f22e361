/*
 * Item-action handler in PharmacyDetailedActivity that opens a delete-prescription prompt for the
 * given id, but only for admin users.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;
import android.widget.Toast;

class PharmacyDeleteItemListener implements PharmacyDetailedActivity.OnItemActionListener {
    final PharmacyDetailedActivity activity;

    PharmacyDeleteItemListener(PharmacyDetailedActivity pharmacyDetailedActivity) {
        this.activity = pharmacyDetailedActivity;
    }

    @Override
    public void onItemAction(View v, int i, String str) {
        // When isAdmin is 0, a long toast is shown and no prompt opens.
        if (activity.isAdmin == 0) {
            Toast.makeText(activity, "您不是管理员，无法操作此功能！可联系管理员转让权限！", Toast.LENGTH_LONG).show();
            return;
        }
        // The id string is carried into the prompt, which later hands it to deletePrescription.
        activity.showPromptDialog("删除处方", "处方删除后,将不可恢复", str);
    }
}
