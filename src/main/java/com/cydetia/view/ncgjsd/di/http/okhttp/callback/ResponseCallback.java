/*
 * Callback contract that reports a response string on success, or an error with no details.
 */
package com.cydetia.view.ncgjsd.di.http.okhttp.callback;

public interface ResponseCallback {
    void onSuccess(String reponse);
    void onError();
}
