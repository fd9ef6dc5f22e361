/*
 * Reports a failed file-deletion stream by toasting the throwable's message over the activity from
 * ActivityStack.peek(). The view is not told of the failure.
 */
package com.evrimex.smartmedicinebox.ui.drug.presenter;

import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.base.ActivityStack;

import rx.functions.Action1;

class DeleteFileErrorAction implements Action1<Throwable> {
    final DrugPresenter presenter;

    DeleteFileErrorAction(DrugPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void call(Throwable throwable) {
        Toast.makeText(ActivityStack.peek(),throwable.getMessage(),Toast.LENGTH_SHORT).show();
    }
}
