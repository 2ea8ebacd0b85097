/*
 * Forwards each request unchanged and returns the downstream response as is.
 */
package com.cydetia.view.ncgjsd.di.http.okhttp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
