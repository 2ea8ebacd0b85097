/*
 * Builds the Retrofit client for WXServiceApi: an OkHttpClient with only a connect timeout,
 * RxJava2 call adapters, and a response converter that parses each body with Gson into the type
 * the interface method declares. The service is created once per component because of @Singleton.
 * The converter closes each body after reading it, whether or not parsing succeeds.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.WXServiceApi;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * @描述: 微信登录Module，直接访问微信开放平台的 sns 接口
 */
@Module
public class WXLoginModule {
    // WXServiceApi 的相对路径拼在此地址之后
    public static final String WX_BASE_URL = "https://api.weixin.qq.com/sns/";

    @Provides
    @Singleton
    public WXServiceApi provideWXServiceApi() {
        // Only the connect timeout is set, in seconds from HttpUtilModule.CONNECT_TIME_OUT; read
        // and write timeouts stay at OkHttp's defaults.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(HttpUtilModule.CONNECT_TIME_OUT, TimeUnit.SECONDS)
                .build();
        // Retrofit requires the base URL to end with a slash, which WX_BASE_URL does, so relative
        // paths from WXServiceApi resolve under sns/.
        return new Retrofit.Builder()
                .client(client)
                .addConverterFactory(new WXJsonConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(WX_BASE_URL)
                .build()
                .create(WXServiceApi.class);
    }

    /**
     * 微信返回的是 JSON，用 Gson 按接口声明的类型解析
     */
    static class WXJsonConverterFactory extends Converter.Factory {
        /**
         * One Gson instance is shared by every converter this factory returns; Gson is
         * thread-safe, so concurrent responses can use it.
         */
        private final Gson gson = new Gson();

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody value) throws IOException {
                    try {
                        return gson.fromJson(value.charStream(), type);
                    } finally {
                        // Closing in finally releases the response and its connection even when
                        // fromJson throws on malformed JSON.
                        value.close();
                    }
                }
            };
        }
    }
}
