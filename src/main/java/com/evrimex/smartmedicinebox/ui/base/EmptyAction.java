/*
 * Subscribe hook of RequestPipelineTransformer; it does nothing when called.
 */
package com.evrimex.smartmedicinebox.ui.base;

import rx.functions.Action0;

class EmptyAction implements Action0 {
    final RequestPipelineTransformer owner;

    EmptyAction(RequestPipelineTransformer owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
    }
}
