/*
 * Completion hook of RequestPipelineTransformer that tells the presenter's view to dismiss its
 * progress dialog.
 */
package com.evrimex.smartmedicinebox.ui.base;

import rx.functions.Action0;

class DismissProgressAction implements Action0 {
    final RequestPipelineTransformer owner;

    DismissProgressAction(RequestPipelineTransformer owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.presenter.view.dismissProgressDialog();
    }
}
