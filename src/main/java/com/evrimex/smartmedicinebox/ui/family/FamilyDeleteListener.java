/*
 * Handles a click by asking the activity's familyPresenter to set this family's state to 0 for the
 * current user, then closing the activity's popup window.
 */
package com.evrimex.smartmedicinebox.ui.family;

import android.view.View;

import com.evrimex.smartmedicinebox.ui.family.info.Family;
import com.evrimex.smartmedicinebox.utils.UserUtils;

class FamilyDeleteListener implements View.OnClickListener {
    final FamilyPersonnelActivity activity;

    final Family family;

    FamilyDeleteListener(FamilyPersonnelActivity activity, Family family) {
        this.activity = activity;
        this.family = family;
    }

    @Override
    public void onClick(View v) {
        activity.familyPresenter.changeFamilyState(0, family.getId(), UserUtils.getUserId());
        // The popup closes right after the request is sent, without waiting for its result.
        activity.popupWindow.dismiss();
    }
}
