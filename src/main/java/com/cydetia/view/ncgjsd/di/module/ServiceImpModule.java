/*
 * Supplies the web API contexts used by the app's models, each annotated @Singleton, together with
 * a SecureKey built as an AESSecureKey from ExchangeKeyManager's exchange key. Each context
 * provider apart from provideMscWebAPIContext creates its context and then attaches a key through
 * setSecureKey. That key comes from calling provideSecureKey as a plain Java method, which does
 * not go through Dagger, so every context gets its own newly built AESSecureKey rather than the
 * scoped SecureKey binding. Four providers are static and the rest are instance methods. This
 * decides whether their factories need a ServiceImpModule instance.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.common.utils.ExchangeKeyManager;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.bikebht.v1.BikebhtWebAPIContext;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.bizloc.v1.BizlocWebAPIContext;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;
import com.meldaza.webapi.certify.v1.CertifyWebAPIContext;
import com.meldaza.webapi.device.v1.DeviceWebAPIContext;
import com.meldaza.webapi.dingd.v1.DingdWebAPIContext;
import com.meldaza.webapi.impl.AESSecureKey;
import com.meldaza.webapi.mopedca.v1.MopedcaWebAPIContext;
import com.meldaza.webapi.msc.v1.MscWebAPIContext;
import com.meldaza.webapi.mt.v1.MtWebAPIContext;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ServiceImpModule {
    @Provides
    @Singleton
    public static SecureKey provideSecureKey() {
        SecureKey aesSecretKey = new AESSecureKey(ExchangeKeyManager.getExChangeKey());
        return aesSecretKey;
    }

    @Provides
    @Singleton
    public static BikecaWebAPIContext provideBikeCaWebAPIContext(){
        BikecaWebAPIContext bikecaWebAPIContext = new BikecaWebAPIContext();
        // The key is attached before the context is returned, so callers receive it already
        // configured. The same create, set key, return order repeats in the providers that follow.
        bikecaWebAPIContext.setSecureKey(provideSecureKey());
        return bikecaWebAPIContext;
    }

    @Provides
    @Singleton
    public static DeviceWebAPIContext provideDeviceWebAPIContext(){
        DeviceWebAPIContext deviceWebAPIContext = new DeviceWebAPIContext();
        deviceWebAPIContext.setSecureKey(provideSecureKey());
        return deviceWebAPIContext;
    }

    @Provides
    @Singleton
    public static UumWebAPIContext provideUumWebAPIContext(){
        UumWebAPIContext uumWebAPIContext = new UumWebAPIContext();
        uumWebAPIContext.setSecureKey(provideSecureKey());
        return uumWebAPIContext;
    }

    @Provides
    @Singleton
    public BizpayWebAPIContext provideBizpayWebAPIContext() {
        BizpayWebAPIContext bizpayWebAPIContext = new BizpayWebAPIContext();
        bizpayWebAPIContext.setSecureKey(provideSecureKey());
        return bizpayWebAPIContext;
    }

    @Provides
    @Singleton
    public CertifyWebAPIContext provideCertifyWebAPIContext(){
        CertifyWebAPIContext certifyWebAPIContext = new CertifyWebAPIContext();
        certifyWebAPIContext.setSecureKey(provideSecureKey());
        return certifyWebAPIContext;
    }

    @Provides
    @Singleton
    public BizcoupWebAPIContext provideBizCoupWebAPIContext() {
        BizcoupWebAPIContext bizcoupWebAPIContext = new BizcoupWebAPIContext();
        bizcoupWebAPIContext.setSecureKey(provideSecureKey());
        return bizcoupWebAPIContext;
    }

    @Provides
    @Singleton
    public BizomWebAPIContext provideBizomWebAPIContext() {
        BizomWebAPIContext bizomWebAPIContext = new BizomWebAPIContext();
        bizomWebAPIContext.setSecureKey(provideSecureKey());

        return bizomWebAPIContext;
    }

    @Provides
    @Singleton
    public BizlocWebAPIContext provideBizlocWebAPIContext() {
        BizlocWebAPIContext bizlocWebAPIContext = new BizlocWebAPIContext();
        bizlocWebAPIContext.setSecureKey(provideSecureKey());

        return bizlocWebAPIContext;
    }

    @Provides
    @Singleton
    public BikebhtWebAPIContext provideBikebhtWebAPIContext() {
        BikebhtWebAPIContext bikebhtWebAPIContext = new BikebhtWebAPIContext();
        bikebhtWebAPIContext.setSecureKey(provideSecureKey());

        return bikebhtWebAPIContext;
    }

    @Provides
    @Singleton
    public MopedcaWebAPIContext provideMopedcaWebAPIContext() {
        MopedcaWebAPIContext mopedcaWebAPIContext = new MopedcaWebAPIContext();
        mopedcaWebAPIContext.setSecureKey(provideSecureKey());

        return mopedcaWebAPIContext;
    }

    @Provides
    @Singleton
    public MtWebAPIContext provideMtWebAPIContext(){
        MtWebAPIContext mtWebAPIContext = new MtWebAPIContext();
        mtWebAPIContext.setSecureKey(provideSecureKey());

        return mtWebAPIContext;
    }

    @Provides
    @Singleton
    public ThirdpartyWebAPIContext provideThirdpartyWebAPIContext() {
        ThirdpartyWebAPIContext thirdpartyWebAPIContext = new ThirdpartyWebAPIContext();
        thirdpartyWebAPIContext.setSecureKey(provideSecureKey());

        return thirdpartyWebAPIContext;
    }

    @Provides
    @Singleton
    public MscWebAPIContext provideMscWebAPIContext() {
        MscWebAPIContext mscWebAPIContext = new MscWebAPIContext();

        return mscWebAPIContext;
    }

    @Provides
    @Singleton
    public DingdWebAPIContext provideDingdWebAPIContext(){
        DingdWebAPIContext dingdWebAPIContext = new DingdWebAPIContext();
        dingdWebAPIContext.setSecureKey(provideSecureKey());

        return dingdWebAPIContext;
    }

}
