/*
 * Handles the per-row buttons of the medicine box list, and each handler looks up the box at the
 * given position in the activity's medicineList. Refetching settings, renaming and opening the
 * emergency screen run only when getIsAdmin() returns 1; otherwise a toast tells the user they are
 * not an admin. The reminder screen opens for any user. Delete chooses between unbinding and
 * removing the box from its audit status.
 */
package com.evrimex.smartmedicinebox.ui.medicine;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.ui.install.EmergencyActivity;
import com.evrimex.smartmedicinebox.ui.install.MedicationReminderSettingsActivity;

class MedicineItemActionListener implements MedicineManagementActivity.MedicineItemListener {
    final MedicineManagementActivity activity;

    MedicineItemActionListener(MedicineManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAgainStatusClick(View v, int position, String sn) {
        // The position must be a valid index into medicineList, or get throws
        // IndexOutOfBoundsException. Any isAdmin value other than 1 shows the toast instead.
        if (activity.medicineList.get(position).getIsAdmin() == 1) {
            activity.medicineBoxPresenter.fetchMedicineSettings(sn);
        } else {
            Toast.makeText(activity, "您不是管理员，无法操作此功能！可联系管理员转让权限！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onReminderClick(View v, int position, String sn) {
        Intent intent = new Intent(activity, MedicationReminderSettingsActivity.class);
        // The whole box is sent as JSON under "data", and request code 100 tags the result that
        // comes back to the activity.
        intent.putExtra("data", new Gson().toJson(activity.medicineList.get(position)));
        activity.startActivityForResult(intent, 100);
    }

    @Override
    public void onReviseClick(View v, int position, String sn) {
        if (activity.medicineList.get(position).getIsAdmin() == 1) {
            // Passes the box's current name along with sn to the edit dialog.
            activity.showEditDialog(sn, activity.medicineList.get(position).getName());
        } else {
            Toast.makeText(activity, "您不是管理员，无法操作此功能！可联系管理员转让权限！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onEmergencyClick(View v, int position, String sn) {
        if (activity.medicineList.get(position).getIsAdmin() == 1) {
            Intent i = new Intent(activity, EmergencyActivity.class);
            // Sends the list item's own serial number, not the sn argument.
            i.putExtra("medicineboxSN", activity.medicineList.get(position).getMedicineboxSN());
            activity.startActivity(i);
        } else {
            Toast.makeText(activity, "您不是管理员，无法操作此功能！可联系管理员转让权限！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDeleteClick(View v, int position, String sn) {
        // Status 1 offers unbinding (type 1), and admins also get a factory-reset warning. Status
        // 2 offers deleting (type 2). Any other status does nothing.
        if (activity.medicineList.get(position).getAuditStatus() == 1) {
            if (activity.medicineList.get(position).getIsAdmin() == 1) {
                activity.showPromptDialog("解绑药箱", "解绑药箱后\n药箱将恢复出厂设置\n请确认是否解绑", sn, 1);
            } else {
                activity.showPromptDialog("解绑药箱", "请确认是否解绑", sn, 1);
            }
        } else if (activity.medicineList.get(position).getAuditStatus() == 2) {
            activity.showPromptDialog("删除药箱", " 请确认是否删除", sn, 2);
        }
    }
}
