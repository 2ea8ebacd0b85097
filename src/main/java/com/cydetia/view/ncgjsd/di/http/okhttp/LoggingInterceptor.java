package com.cydetia.view.ncgjsd.di.http.okhttp;

import com.cydetia.view.ncgjsd.common.utils.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs each request (method, URL, body) and its response (code, time, body). The bodies are
 * copied, so the call itself still reads them in full.
 */
public class LoggingInterceptor implements Interceptor {

    private static final String TAG = "OkHttp";
    // 日志中响应体最多显示的字节数
    private static final long MAX_BODY_LOG = 64 * 1024;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String requestBody = "";
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            requestBody = buffer.readUtf8();
        }
        LogUtil.print(TAG, "--> " + request.method() + " " + request.url() + "\n" + requestBody);
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1000000;
        LogUtil.print(TAG, "<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms)\n"
                + response.peekBody(MAX_BODY_LOG).string());
        return response;
    }
}
