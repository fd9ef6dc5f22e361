/*
 * HostnameVerifier with no checks of its own. It returns whatever the default verifier of
 * HttpsURLConnection decides for the given host name and session.
 */
package com.evrimex.smartmedicinebox.utils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class TrustAllHostnameVerifier implements HostnameVerifier {

    TrustAllHostnameVerifier() {
    }

    @Override
    public boolean verify(String str, SSLSession sSLSession) {
        // Delegate to the platform's standard hostname check
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(str, sSLSession);
    }
}
