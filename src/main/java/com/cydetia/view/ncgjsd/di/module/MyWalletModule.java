/*
 * Supplies the wallet screen's view, stored at construction and returned unchanged. It builds a
 * MyWalletModel that combines BizcoupWebAPIContext and CouponService with CaService and
 * BikecaWebAPIContext.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.MyWalletContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.MyWalletModel;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;

import dagger.Provides;

@dagger.Module
public class MyWalletModule {

    /**
     * 内部持有的View层的上下文
     */
    MyWalletContract.View mView;

    /**
     * 使用构造方法 传入View层的上下文
     */
    public MyWalletModule(MyWalletContract.View view) {
        this.mView = view;
    }

    /**
     * 提供 View层的上下文
     *
     * @return View对象
     */
    @Provides
    public MyWalletContract.View providerView() {
        return this.mView;
    }

    /**
     * 提供 Model层的上下文
     *
     * @return Model对象
     */
    @Provides
    public MyWalletContract.Model providerModelMyWalletModel(BizcoupWebAPIContext wallet, CouponService couponService, CaService service, BikecaWebAPIContext bikecaWebAPIContext) {
        // The arguments go in the order BizcoupWebAPIContext, CouponService, CaService,
        // BikecaWebAPIContext, matching MyWalletModel's constructor; the parameter named wallet is
        // the BizcoupWebAPIContext. A new model is built on each call.
        return new MyWalletModel(wallet, couponService, service, bikecaWebAPIContext);
    }

}
