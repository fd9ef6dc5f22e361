/*
 * Stand-in for Tencent push's XGIOperateCallback (TPNS is served by no registry): how
 * XGPushManager answers an operation.
 */
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
