package com.evrimex.smartmedicinebox.ui.base;

import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;

/**
 * Holds the last envelope of one request subscription (see RxPresenter.request), so its message
 * can be shown when the stream ends without passing the envelope on.
 */
class ResponseHolder {
    private ResponseWrapper wrapper;

    void setWrapper(ResponseWrapper wrapper) {
        this.wrapper = wrapper;
    }

    /**
     * Null when nothing arrived, or when the code was handled on the way: 1 (data passed on), 3
     * (sent to login) and 24 (envelope passed on). Any other code gives its message.
     */
    ErrorInfo getErrorInfo() {
        if (wrapper == null) {
            return null;
        }
        int code = wrapper.getCode();
        if (code == 1 || code == 3 || code == 24) {
            return null;
        }
        return new ErrorInfo(code, wrapper.getMessage());
    }
}
