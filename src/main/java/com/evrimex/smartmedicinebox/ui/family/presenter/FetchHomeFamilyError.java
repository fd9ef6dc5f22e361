/*
 * Shows a short toast with the Throwable's message when the fetchUserBoxes request behind
 * fetchHomeFamily fails.
 */
package com.evrimex.smartmedicinebox.ui.family.presenter;

import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.base.ActivityStack;

import rx.functions.Action1;

class FetchHomeFamilyError implements Action1<Throwable> {

    final FamilyPresenter presenter;

    FetchHomeFamilyError(FamilyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        // showHomeFamily is not called on failure, so the view is not told.
        Toast.makeText(ActivityStack.peek(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
