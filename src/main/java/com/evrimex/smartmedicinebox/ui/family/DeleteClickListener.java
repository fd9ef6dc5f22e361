/*
 * Handles a delete tap in FamilyPersonnelActivity's popup by refusing to delete the member of type
 * 1, which the toast calls the user themselves, and otherwise asking the activity for a
 * confirmation dialog.
 */
package com.evrimex.smartmedicinebox.ui.family;

import android.view.View;
import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.family.info.Family;

class DeleteClickListener implements View.OnClickListener {
    final FamilyPersonnelActivity activity;
    final Family family;

    DeleteClickListener(FamilyPersonnelActivity activity, Family family) {
        this.activity = activity;
        this.family = family;
    }

    @Override
    public void onClick(View view) {
        // The type 1 branch only shows a toast and leaves the popup open; the popup is dismissed
        // only on the dialog path.
        if (this.family.getIsType() == 1) {
            Toast.makeText(this.activity, "您不能删除自己", Toast.LENGTH_SHORT).show();
        } else {
            activity.showPromptDialog("删除家庭成员", "请确认是否删除", this.family.getId());
            activity.popupWindow.dismiss();
        }
    }
}
