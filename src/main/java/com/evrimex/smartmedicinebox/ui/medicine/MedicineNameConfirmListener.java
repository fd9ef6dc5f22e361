/*
 * Confirm button of the rename dialog: it checks the entered name, asks the presenter to rename
 * the box, then closes the dialog.
 */
package com.evrimex.smartmedicinebox.ui.medicine;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.evrimex.smartmedicinebox.utils.StringUtils;

class MedicineNameConfirmListener implements View.OnClickListener {
    final MedicineManagementActivity activity;
    final String boxName;
    final EditText text;
    final AlertDialog dialog;

    MedicineNameConfirmListener(MedicineManagementActivity activity, EditText text, String str, AlertDialog dialog) {
        this.activity = activity;
        this.text = text;
        this.boxName = str;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // An empty entry shows a toast asking for a box name and leaves the dialog open for
        // another try.
        if (StringUtils.isEmpty((CharSequence) text.getText().toString())) {
            Toast.makeText(activity, "请输入药箱名", Toast.LENGTH_SHORT).show();
        } else {
            activity.medicineBoxPresenter.renameBox(boxName, text.getText().toString());
            // The dialog is dismissed only on this path, after renameBox has been called.
            dialog.dismiss();
        }
    }
}
