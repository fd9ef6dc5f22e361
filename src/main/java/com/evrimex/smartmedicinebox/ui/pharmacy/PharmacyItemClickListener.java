/*
 * Handles a tap on one entry of the person list on the add-pharmacy screen. The entry whose id is
 * the literal "000000" opens AddPharmacyPersonnelActivity for admins, passing the selected box as
 * JSON, and shows a toast to everyone else. Any other entry becomes the selected person, the list
 * is re-marked and redrawn, and a warning dialog appears if the current partition already belongs
 * to someone else.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.ui.family.AddPharmacyPersonnelActivity;
import com.evrimex.smartmedicinebox.ui.family.info.Pharmacy;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;
import com.evrimex.smartmedicinebox.utils.StringUtils;

import java.util.List;

class PharmacyItemClickListener implements View.OnClickListener {
    final AddPharmacyActivity activity;
    /**
     * A raw list whose elements are cast to Pharmacy each time they are read.
     */
    final List items;
    final int position;

    PharmacyItemClickListener(final AddPharmacyActivity activity, final List items, final int position) {
        this.activity = activity;
        this.items = items;
        this.position = position;
    }
    
    @Override
    public void onClick(final View view) {
        if (((Pharmacy) this.items.get(this.position)).getId().equals("000000")) {
            // An isAdmin value of 0 blocks the action with a toast; any other value proceeds.
            if (this.activity.isAdmin == 0) {
                Toast.makeText(this.activity, "\u60A8\u4E0D\u662F\u7BA1\u7406\u5458\uFF0C\u65E0\u6CD5\u64CD\u4F5C\u6B64\u529F\u80FD\uFF01\u53EF\u8054\u7CFB\u7BA1\u7406\u5458\u8F6C\u8BA9\u6743\u9650\uFF01", Toast.LENGTH_SHORT).show();
            }
            else {
                Medicinebox medicinebox = new Medicinebox();
                // If several boxes match selectedBoxSn, the last one wins. If none match, an empty
                // Medicinebox is serialized.
                for (int i = 0; i < this.activity.medicineboxes.size(); ++i) {
                    if (this.activity.medicineboxes.get(i).getMedicineboxSN().equals(this.activity.selectedBoxSn)) {
                        medicinebox = this.activity.medicineboxes.get(i);
                    }
                }
                final Intent intent = new Intent(this.activity, AddPharmacyPersonnelActivity.class);
                intent.putExtra("medicinebox", new Gson().toJson(medicinebox));
                // Request code 300 identifies this result when it comes back to the activity.
                this.activity.startActivityForResult(intent, 300);
            }
        }
        else {
            this.activity.selectedPersonId = ((Pharmacy) this.items.get(this.position)).getId();
            // Pharmacies with the tapped id are flagged clicked and all others cleared, so the
            // redraw shows one selection when ids are unique.
            for (int j = 0; j < this.activity.pharmacies.size(); ++j) {
                if (this.activity.pharmacies.get(j).getId().equals(((Pharmacy) this.items.get(this.position)).getId())) {
                    this.activity.pharmacies.get(j).setClick(true);
                }
                else {
                    this.activity.pharmacies.get(j).setClick(false);
                }
            }
            this.activity.showPharmacies(this.activity.pharmacies);
            // A warning appears only for partition 1 or 2, and only when that partition already
            // has a non-empty personId different from the new selection. The dialog text embeds
            // that person's name.
            if (this.activity.partition == 1) {
                if (!StringUtils.isEmpty(this.activity.boxInfo.getPartition1().getPersonId()) && !this.activity.boxInfo.getPartition1().getPersonId().equals(this.activity.selectedPersonId)) {
                    final String s = "\u8b66\u544a:\u5206\u533a\u4f7f\u7528\u4e2d\uff0c\u66f4\u6362\u65b0\u7684\u670d\u836f\u4eba\u5c06\u6e05\u7a7a\"" + this.activity.boxInfo.getPartition1().getPersonName() + "\"\u5728\u8be5\u5206\u533a\u7684\u670d\u836f\u8ba1\u5212";
                    this.activity.showWarningDialog(s, 1);
                }
            }
            else if (this.activity.partition == 2 && !StringUtils.isEmpty(this.activity.boxInfo.getPartition2().getPersonId()) && !this.activity.boxInfo.getPartition2().getPersonId().equals(this.activity.selectedPersonId)) {
                final String s2 = "\u8b66\u544a:\u5206\u533a\u4f7f\u7528\u4e2d\uff0c\u66f4\u6362\u65b0\u7684\u670d\u836f\u4eba\u5c06\u6e05\u7a7a\"" + this.activity.boxInfo.getPartition2().getPersonName() + "\"\u5728\u8be5\u5206\u533a\u7684\u670d\u836f\u8ba1\u5212";
                this.activity.showWarningDialog(s2, 1);
            }
        }
    }
}
