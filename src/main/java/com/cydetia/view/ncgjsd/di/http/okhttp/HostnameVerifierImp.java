/*
 * Defers every hostname check to the JVM-wide default HttpsURLConnection verifier, so its results
 * match that default.
 */
package com.cydetia.view.ncgjsd.di.http.okhttp;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class HostnameVerifierImp implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
