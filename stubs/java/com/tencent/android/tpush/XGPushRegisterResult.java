/*
 * Stand-in for Tencent push's XGPushRegisterResult (TPNS is served by no registry): the device
 * token that XGPushManager.registerPush hands to the app's XGPushBaseReceiver.
 */
package com.tencent.android.tpush;

public class XGPushRegisterResult {
    private final String token;

    public XGPushRegisterResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "XGPushRegisterResult [token=" + token + "]";
    }
}
