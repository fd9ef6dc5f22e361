/*
 * Handles the buttons of a dialog on the add-pharmacy screen, and action selects the behaviour: 1
 * only closes the dialog, 2 opens the medication plan editor, and 3 saves the medicine setup
 * through the presenter. Any other action value does nothing.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

class AddPharmacyDialogClickListener implements View.OnClickListener {

    final AddPharmacyActivity activity;
    final int action;
    final Dialog dialog;

    AddPharmacyDialogClickListener(AddPharmacyActivity activity, int action, Dialog dialog) {
        this.activity = activity;
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (action == 1) {
            dialog.dismiss();
        } else if (action == 2) {
            // Sends the current plans as JSON, the partition as a string and guideMode under the
            // key sprog. Request code 100 identifies this launch when its result returns.
            Intent intent = new Intent(activity, MedicationPlanActivity.class);
            intent.putExtra("planInfoList", new Gson().toJson(activity.planInfos));
            intent.putExtra("boxPartition", activity.partition + "");
            intent.putExtra("medicineboxSN", activity.selectedBoxSn);
            intent.putExtra("personId", activity.selectedPersonId);
            intent.putExtra("sprog", activity.guideMode);
            activity.startActivityForResult(intent, 100);
            dialog.dismiss();
        } else if (action == 3) {
            dialog.dismiss();
            // Only the file ids are sent; with no files the presenter receives an empty list.
            List<String> imageArr = new ArrayList<>();
            for (int i = 0; i < activity.files.size(); i++) {
                imageArr.add(activity.files.get(i).getId());
            }
            activity.pharmacyPresenter.saveTakeMedicineSet(activity.plans, activity.partition, imageArr, activity.selectedPersonId, activity.selectedBoxSn, null);
        }
    }
}
