/*
 * Deferred task that asks the activity's presenter to refetch the current user's medicine boxes;
 * it is posted with a delay after a box event.
 */
package com.evrimex.smartmedicinebox.ui.family;

import com.evrimex.smartmedicinebox.utils.UserUtils;

class RefreshPharmacyRunnable implements Runnable {
    final PharmacyPersonnelActivity activity;
    RefreshPharmacyRunnable(PharmacyPersonnelActivity target){activity=target;}
    @Override
    public void run() { activity.familyPresenter.fetchHomeFamily(UserUtils.getUserId()); }
}
