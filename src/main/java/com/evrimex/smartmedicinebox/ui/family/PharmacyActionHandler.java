/*
 * Carries out row actions for the member list; edit and delete require the selected box's admin
 * flag, and history does not. Results come back through the activity: edits return with request
 * 20, which reloads members, and deletes end in onFamilyDeleted.
 */
package com.evrimex.smartmedicinebox.ui.family;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.ui.family.info.Pharmacy;
import com.evrimex.smartmedicinebox.ui.medication.MedicationRecordsActivity;

class PharmacyActionHandler implements PharmacyPersonnelActivity.PharmacyActionListener {
    final PharmacyPersonnelActivity activity;
    PharmacyActionHandler(PharmacyPersonnelActivity target){activity=target;}
    @Override
    public void onEdit(View view, int pos, String id) {
        // The member row is passed as JSON under "data", which is a different extra from the
        // "medicinebox" one used by the management button.
        if (activity.isAdmin == 1) {
            Intent intent = new Intent(activity, AddPharmacyPersonnelActivity.class);
            intent.putExtra("data", new Gson().toJson(activity.pharmacies.get(pos)));
            activity.startActivityForResult(intent, 20);
        } else {
            Toast.makeText(activity, "您不是管理员，无法操作此功能！可联系管理员转让权限！", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onDelete(View view, int pos, String id) {
        if (activity.isAdmin == 1) {
            activity.familyPresenter.deletePharmacyFamily(activity.pharmacies.get(pos).getId());
        } else {
            Toast.makeText(activity, "您不是管理员，无法操作此功能！可联系管理员转让权限！", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onHistory(View view, int pos, String id) {
        // Opens the records screen with the member's id and box serial; it is started without a
        // result, so nothing reloads on return.
        Pharmacy item = activity.pharmacies.get(pos);
        Intent intent = new Intent(activity, MedicationRecordsActivity.class);
        intent.putExtra("familyId", item.getId());
        intent.putExtra("medicineboxSN", item.getMedicineboxSN());
        activity.startActivity(intent);
    }
}
