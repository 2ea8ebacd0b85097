/*
 * Builds the app's networking stack and gives the dependency graph one Retrofit API interface per
 * backend area. Each service provider takes the same path: provideBuilder makes a Retrofit builder
 * with a new OkHttpClient, the RxJava2 call adapter and the base URL from NetConfig. A
 * BikeConverterFactory holding that service's WebAPI context is then added, and Retrofit creates
 * the interface. The OkHttpClient gets its TLS setup from provideX509TrustManager, the platform
 * default trust manager, and from provideSslSocketFactory, which wraps a second instance of that
 * same manager. These helpers are called directly rather than injected, so each call builds fresh
 * objects.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.di.http.apiservice.BhtService;
import com.cydetia.view.ncgjsd.di.http.apiservice.BusService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CertifyService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.di.http.apiservice.DeviceService;
import com.cydetia.view.ncgjsd.di.http.apiservice.DingdService;
import com.cydetia.view.ncgjsd.di.http.apiservice.IotService;
import com.cydetia.view.ncgjsd.di.http.apiservice.LocationService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MopedService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MscService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MtService;
import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.di.http.apiservice.PayService;
import com.cydetia.view.ncgjsd.di.http.apiservice.ThirdPartyService;
import com.cydetia.view.ncgjsd.di.http.apiservice.UUmService;
import com.cydetia.view.ncgjsd.di.http.okhttp.BikeConverterFactory;
import com.cydetia.view.ncgjsd.di.http.okhttp.HostnameVerifierImp;
import com.cydetia.view.ncgjsd.di.http.okhttp.LoggingInterceptor;
import com.cydetia.view.ncgjsd.di.http.okhttp.RequestInterceptor;

import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.bikebht.v1.BikebhtWebAPIContext;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.bizloc.v1.BizlocWebAPIContext;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;
import com.meldaza.webapi.certify.v1.CertifyWebAPIContext;
import com.meldaza.webapi.cloudpos.v1.CloudposWebAPIContext;
import com.meldaza.webapi.device.v1.DeviceWebAPIContext;
import com.meldaza.webapi.dingd.v1.DingdWebAPIContext;
import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;
import com.meldaza.webapi.mopedca.v1.MopedcaWebAPIContext;
import com.meldaza.webapi.msc.v1.MscWebAPIContext;
import com.meldaza.webapi.mt.v1.MtWebAPIContext;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.Provides;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Provides the Retrofit API services, each with its own WebAPI context converter.
 */
@dagger.Module(includes = {ServiceImpModule.class})
public class HttpUtilModule {
    // Connect timeout in seconds, applied with TimeUnit.SECONDS. It limits only connection setup;
    // read and write timeouts keep OkHttp's defaults.
    public static final int CONNECT_TIME_OUT = 15;
    // Protocol name passed to SSLContext.getInstance. The generic "TLS" name lets the platform
    // choose which TLS versions are enabled.
    public static final String TLS = "TLS";


    // Scoped with @Singleton, so the component reuses the first CaService it builds. Retrofit
    // takes converters for this interface from a factory holding the bikeca context. Every
    // provider below repeats these three steps and differs only in the context type and the
    // interface class.
    @Provides
    @Singleton
    public CaService provideCaService(BikecaWebAPIContext bikeCaWebAPIContext) {
        return provideBuilder()
                .addConverterFactory(provideBikeConverterFactory(bikeCaWebAPIContext))
                .build()
                .create(CaService.class);
    }

    // To give an interface a different converter context, change only the parameter type here; the
    // builder and client setup are shared through provideBuilder.
    @Provides
    @Singleton
    public DeviceService provideDeviceService(DeviceWebAPIContext deviceWebAPIContext) {
        return provideBuilder()
                .addConverterFactory(provideBikeConverterFactory(deviceWebAPIContext))
                .build()
                .create(DeviceService.class);
    }

    @Provides
    @Singleton
    public IotService provideIotService(IotcaWebAPIContext iotcaWebAPIContext) {
        return provideBuilder()
                .addConverterFactory(provideBikeConverterFactory(iotcaWebAPIContext))
                .build()
                .create(IotService.class);
    }

    @Provides
    @Singleton
    public BusService provideBusService(CloudposWebAPIContext cloudposWebAPIContext) {
        return provideBuilder()
                .addConverterFactory(provideBikeConverterFactory(cloudposWebAPIContext))
                .build()
                .create(BusService.class);
    }

    @Provides
    @Singleton
    public UUmService provideUUmService(UumWebAPIContext uumWebAPIContext) {
        return provideBuilder()
                .addConverterFactory(provideBikeConverterFactory(uumWebAPIContext))
                .build()
                .create(UUmService.class);
    }
    @Provides
    @Singleton
    public PayService providePayService(BizpayWebAPIContext bizpayWebAPIContext) {
        return provideBuilder()
                .addConverterFactory(provideBikeConverterFactory(bizpayWebAPIContext))
                .build()
                .create(PayService.class);
    }

    @Provides
    @Singleton
    public CertifyService provideCertifyService(CertifyWebAPIContext certifyWebAPIContext) {
        return provideBuilder()
                .addConverterFactory(provideBikeConverterFactory(certifyWebAPIContext))
                .build()
                .create(CertifyService.class);
    }

    @Provides
    @Singleton
    public CouponService provideCouponService(BizcoupWebAPIContext bizcoupWebAPIContext) {
        return provideBuilder()
                .addConverterFactory(provideBikeConverterFactory(bizcoupWebAPIContext))
                .build()
                .create(CouponService.class);
    }

    @Provides
    @Singleton
    public OmService provideOmService(BizomWebAPIContext bizomWebAPIContext) {
        return provideBuilder()
                .addConverterFactory(provideBikeConverterFactory(bizomWebAPIContext))
                .build()
                .create(OmService.class);
    }

    @Provides
    @Singleton
    public LocationService provideLocationService(BizlocWebAPIContext bizlocWebAPIContext) {
        return provideBuilder()
                .addConverterFactory(provideBikeConverterFactory(bizlocWebAPIContext))
                .build()
                .create(LocationService.class);
    }

    @Provides
    @Singleton
    public BhtService provideBhtService(BikebhtWebAPIContext bikebhtWebAPIContext) {
        return provideBuilder()
                .addConverterFactory(provideBikeConverterFactory(bikebhtWebAPIContext))
                .build()
                .create(BhtService.class);
    }

    @Provides
    @Singleton
    public ThirdPartyService provideThirdPartyService(ThirdpartyWebAPIContext thirdpartyWebAPIContext) {
        return provideBuilder()
                .addConverterFactory(provideBikeConverterFactory(thirdpartyWebAPIContext))
                .build()
                .create(ThirdPartyService.class);
    }

    @Provides
    @Singleton
    public MscService provideMscService(MscWebAPIContext mscWebAPIContext) {
        return provideBuilder()
                .addConverterFactory(provideBikeConverterFactory(mscWebAPIContext))
                .build()
                .create(MscService.class);
    }

    @Provides
    @Singleton
    public MopedService provideMopedService(MopedcaWebAPIContext mopedcaWebAPIContext) {
        return provideBuilder()
                .addConverterFactory(provideBikeConverterFactory(mopedcaWebAPIContext))
                .build()
                .create(MopedService.class);
    }

    @Provides
    @Singleton
    public MtService provideMtService(MtWebAPIContext mtWebAPIContext) {
        return provideBuilder()
                .addConverterFactory(provideBikeConverterFactory(mtWebAPIContext))
                .build()
                .create(MtService.class);
    }

    @Provides
    @Singleton
    public DingdService provideDingdService(DingdWebAPIContext dingdWebAPIContext) {
        return provideBuilder()
                .addConverterFactory(provideBikeConverterFactory(dingdWebAPIContext))
                .build()
                .create(DingdService.class);
    }

    // Not scoped. Every call, including the direct ones from the service providers, returns a
    // fresh builder with its own OkHttpClient. This matters because addConverterFactory changes
    // the builder: a shared builder would collect every service's converter into each later
    // Retrofit. Retrofit rejects a base URL whose path does not end in a slash, so
    // NetConfig.getUrl must return one that does.
    @Provides
    public Retrofit.Builder provideBuilder() {
        Retrofit.Builder builder = new Retrofit.Builder()
                .client(provideOkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(NetConfig.getUrl());
        return builder;
    }

    // Takes the common WebAPIContext supertype so every service provider can pass its own specific
    // context. Each call makes a new factory, so no two services share a converter instance.
    @Provides
    public BikeConverterFactory provideBikeConverterFactory(WebAPIContext iWebAPIContext) {
        return new BikeConverterFactory(iWebAPIContext);
    }

    // Interceptors run in the order they are added. Each outgoing request reaches
    // LoggingInterceptor before RequestInterceptor, and each response passes back through
    // LoggingInterceptor last. The SSL socket factory and the trust manager are fetched by
    // separate calls, but both are built on the platform default trust store. The @Singleton scope
    // applies only to the instance the component hands out; direct calls from provideBuilder
    // create new clients.
    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder
                .addInterceptor(provideLoggingInterceptor())
                .addInterceptor(provideRequestInterceptor())
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
                .sslSocketFactory(provideSslSocketFactory(), provideX509TrustManager())
                .build();

        return builder.build();
    }

    // Scoped instance for injection elsewhere. provideOkHttpClient calls this method directly, so
    // that client gets its own interceptor instance; the same holds for provideRequestInterceptor
    // below.
    @Provides
    @Singleton
    public LoggingInterceptor provideLoggingInterceptor() {
        LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
        return loggingInterceptor;
    }

    @Provides
    @Singleton
    public RequestInterceptor provideRequestInterceptor() {
        RequestInterceptor requestInterceptor = new RequestInterceptor();
        return requestInterceptor;
    }

    @Provides
    @Singleton
    public HostnameVerifierImp provideHostnameVerifierImp() {
        HostnameVerifierImp hostnameVerifierImp = new HostnameVerifierImp();
        return hostnameVerifierImp;
    }

    // Passing a null KeyStore to init makes the factory load the platform's default trusted
    // certificate authorities, and the first X509TrustManager among its managers is returned. A
    // GeneralSecurityException from getInstance or init becomes an IllegalStateException. If no
    // X509 manager exists, the method throws instead of returning null, because OkHttp's
    // sslSocketFactory call needs a non-null manager.
    @Provides
    @Singleton
    public X509TrustManager provideX509TrustManager() {
        try {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }


    // Builds a TLS context whose only trust manager is the default X509 one. Key managers are
    // null, so no client certificate is offered, and a new SecureRandom supplies randomness. If
    // any step throws, the stack trace is printed and null is returned instead of a factory.
    @Provides
    @Singleton
    public SSLSocketFactory provideSslSocketFactory() {

        SSLSocketFactory sSLSocketFactory = null;
        try {
            SSLContext sslContext = null;
            sslContext = SSLContext.getInstance(TLS);
            TrustManager[] tm = {provideX509TrustManager()};
            sslContext.init(null, tm, new SecureRandom());
            sSLSocketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sSLSocketFactory;
    }
}
