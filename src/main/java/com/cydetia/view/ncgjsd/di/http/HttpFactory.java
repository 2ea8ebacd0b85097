/*
 * Builds a Retrofit implementation of any service interface; each call creates its own
 * OkHttpClient and Retrofit instance, with nothing shared between calls.
 */
package com.cydetia.view.ncgjsd.di.http;

import com.cydetia.view.ncgjsd.di.http.okhttp.BikeConverterFactory;
import com.cydetia.view.ncgjsd.di.http.okhttp.LoggingInterceptor;
import com.meldaza.webapi.WebAPIContext;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class HttpFactory {
    public static <T> T getApiService(WebAPIContext mApiContext, String baseUrl, boolean isDebug, Class<T> clazz) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The logging interceptor is added only when isDebug is true.
        if (isDebug) {
            builder.addInterceptor(new LoggingInterceptor());
        }
        // The 15-second limit applies only to connecting; read and write timeouts keep OkHttp
        // defaults.
        OkHttpClient client = builder
                .sslSocketFactory(HttpsUtil.createSSLSocketFactory())
                .connectTimeout(15, TimeUnit.SECONDS)
                .hostnameVerifier(HttpsUtil.CUSTOM_VERIFIER)
                .build();
        // With RxJava2CallAdapterFactory.create(), a request runs synchronously on the subscribing
        // thread, once per subscription; service paths beginning with '/' resolve from the host
        // root of baseUrl.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(new BikeConverterFactory(mApiContext))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .client(client)
                .build();
        return retrofit.create(clazz);
    }


}
