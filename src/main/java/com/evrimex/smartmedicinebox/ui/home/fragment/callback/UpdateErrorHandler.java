/*
 * An RxJava error callback for the update request that shows the failure's message as a short
 * toast over the activity returned by ActivityStack.peek().
 */
package com.evrimex.smartmedicinebox.ui.home.fragment.callback;

import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.base.ActivityStack;

import rx.functions.Action1;

class UpdateErrorHandler implements Action1<Throwable> {
    final HomeFragmentPresenter presenter;

    UpdateErrorHandler(HomeFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        Toast.makeText(ActivityStack.peek(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
