/*
 * Error callback for the list request: the throwable's message is shown as a short toast on the
 * topmost activity from ActivityStack.
 */
package com.evrimex.smartmedicinebox.ui.message.board;

import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.base.ActivityStack;

import rx.functions.Action1;

class MessageListErrorAction implements Action1<Throwable> {

    final MessageBoardPresenter presenter;

    MessageListErrorAction(MessageBoardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        String error = throwable.getMessage();
        Toast.makeText(ActivityStack.peek(), error, Toast.LENGTH_SHORT).show();
    }
}
