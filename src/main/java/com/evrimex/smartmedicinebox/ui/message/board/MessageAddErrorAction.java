/*
 * Error callback for the add-message request: it shows the throwable's message as a short toast on
 * the activity at the top of ActivityStack and leaves the view untouched.
 */
package com.evrimex.smartmedicinebox.ui.message.board;

import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.base.ActivityStack;

import rx.functions.Action1;

class MessageAddErrorAction implements Action1<Throwable> {

    final MessageBoardPresenter presenter;

    MessageAddErrorAction(MessageBoardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        String error = throwable.getMessage();
        Toast.makeText(ActivityStack.peek(), error, Toast.LENGTH_SHORT).show();
    }
}
