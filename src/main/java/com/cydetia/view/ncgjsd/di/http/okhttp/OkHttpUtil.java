package com.cydetia.view.ncgjsd.di.http.okhttp;

import com.cydetia.view.ncgjsd.di.http.okhttp.callback.ResponseCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain HTTP calls outside the Retrofit services.
 */
public class OkHttpUtil {

    private static final OkHttpClient sClient = new OkHttpClient();

    /**
     * Asynchronous GET. A 2xx response gives its body text to onSuccess; a failure or any other
     * status calls onError. The callback runs on OkHttp's background thread.
     */
    public static void requestWithGet(String url, final ResponseCallback callback) {
        sClient.newCall(new Request.Builder().url(url).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError();
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try {
                    if (!response.isSuccessful()) {
                        callback.onError();
                        return;
                    }
                    body = response.body().string();
                } catch (IOException e) {
                    callback.onError();
                    return;
                } finally {
                    response.close();
                }
                callback.onSuccess(body);
            }
        });
    }
}
