/*
 * Supplies the membership service screen's view, stored at construction and returned unchanged. On
 * each providerModel call it also creates a MembershipServiceModel from CaService and
 * BikecaWebAPIContext.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.MembershipServiceContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.MembershipServiceModel;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.Provides;

@dagger.Module
public class MembershipServiceModule {

    /**
     * 内部持有的View层的上下文
     */
    MembershipServiceContract.View mView;

    /**
     * 使用构造方法 传入View层的上下文
     */
    public MembershipServiceModule(MembershipServiceContract.View view) {
        this.mView = view;
    }

    /**
     * 提供 View层的上下文
     *
     * @return View对象
     */
    @Provides
    public MembershipServiceContract.View providerView() {
        return this.mView;
    }

    /**
     * 提供 Model层的上下文
     *
     * @return Model对象
     */
    @Provides
    public MembershipServiceContract.Model providerModel(CaService service, BikecaWebAPIContext bikecaWebAPIContext) {
        // Here the service comes before the context, the reverse of MemberCenterModule and
        // MessageCenterModule, because the order has to follow the MembershipServiceModel
        // constructor.
        return new MembershipServiceModel(service, bikecaWebAPIContext);
    }

}
