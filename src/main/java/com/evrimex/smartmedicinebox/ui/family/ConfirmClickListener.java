/*
 * Handles a tap on the confirm item of FamilyPersonnelActivity's popup: it asks the activity's
 * presenter to change this member's state, then closes the popup.
 */
package com.evrimex.smartmedicinebox.ui.family;

import android.view.View;

import com.evrimex.smartmedicinebox.ui.family.info.Family;
import com.evrimex.smartmedicinebox.utils.UserUtils;

class ConfirmClickListener implements View.OnClickListener {
    final FamilyPersonnelActivity activity;
    final Family family;

    ConfirmClickListener(FamilyPersonnelActivity activity, Family family) {
        this.activity = activity;
        this.family = family;
    }

    @Override
    public void onClick(View view) {
        // State value 1 is sent with the member id and the current user id from UserUtils.
        activity.familyPresenter.changeFamilyState(1, this.family.getId(), UserUtils.getUserId());
        activity.popupWindow.dismiss();
    }
}
