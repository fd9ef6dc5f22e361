/*
 * Per-item hook of RequestPipelineTransformer.
 */
package com.evrimex.smartmedicinebox.ui.base;

import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;

import rx.functions.Action1;

class ResponseConsumer implements Action1 {
    final RequestPipelineTransformer owner;

    ResponseConsumer(RequestPipelineTransformer owner) {
        this.owner = owner;
    }

    /**
     * Each item is cast to ResponseWrapper; an item of any other type throws ClassCastException,
     * which reaches RequestErrorHandler downstream. The typed overload does nothing.
     */
    @Override
    public void call(Object o) {
        call((ResponseWrapper) o);
    }

    public void call(ResponseWrapper response) {
    }
}
