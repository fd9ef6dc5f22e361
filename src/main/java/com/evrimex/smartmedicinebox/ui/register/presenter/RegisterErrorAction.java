/*
 * Error callback for the code request: it shows the Throwable's message through the presenter's
 * view, and that message can be null.
 */
package com.evrimex.smartmedicinebox.ui.register.presenter;

import rx.functions.Action1;

class RegisterErrorAction implements Action1<Throwable> {
    final RegisterPresenter presenter;

    RegisterErrorAction(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable response) {
        presenter.registerView.showMessage(response.getMessage());
    }
}
