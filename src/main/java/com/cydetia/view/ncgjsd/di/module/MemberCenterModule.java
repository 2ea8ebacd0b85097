/*
 * Supplies the member center screen's view, kept from the constructor and returned as is by
 * providerView. It also builds a MemberCenterModel from the graph's BizcoupWebAPIContext and
 * CouponService each time providerModel is called.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.MemberCenterContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.MemberCenterModel;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;

import dagger.Provides;

@dagger.Module
public class MemberCenterModule {

    /**
     * 内部持有的View层的上下文
     */
    MemberCenterContract.View mView;

    /**
     * 使用构造方法 传入View层的上下文
     */
    public MemberCenterModule(MemberCenterContract.View view) {
        this.mView = view;
    }

    /**
     * 提供 View层的上下文
     *
     * @return View对象
     */
    @Provides
    public MemberCenterContract.View providerView() {
        return this.mView;
    }

    /**
     * 提供 Model层的上下文
     *
     * @return Model对象
     */
    @Provides
    public MemberCenterContract.Model providerModel(BizcoupWebAPIContext bizcoupWebAPIContext, CouponService couponService) {
        // The context comes before the service, matching the MemberCenterModel constructor, and
        // each call builds a new model.
        return new MemberCenterModel(bizcoupWebAPIContext, couponService);
    }

}
