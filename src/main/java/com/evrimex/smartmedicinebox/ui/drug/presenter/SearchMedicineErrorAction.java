/*
 * Reports a failed search stream by toasting the throwable's message; showSearchResult is not
 * called.
 */
package com.evrimex.smartmedicinebox.ui.drug.presenter;

import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.base.ActivityStack;

import rx.functions.Action1;

class SearchMedicineErrorAction implements Action1<Throwable> {
    final DrugPresenter presenter;

    SearchMedicineErrorAction(DrugPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void call(Throwable throwable) {
        Toast.makeText(ActivityStack.peek(),throwable.getMessage(),Toast.LENGTH_SHORT).show();
    }
}
