/*
 * Supplies the message center screen's view, held from the constructor and returned as the same
 * reference each time. Whenever providerModel is called, it creates a MessageCenterModel from the
 * graph's BizomWebAPIContext and OmService.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.MessageCenterContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.MessageCenterModel;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import dagger.Provides;

@dagger.Module
public class MessageCenterModule {

    /**
     * 内部持有的View层的上下文
     */
    MessageCenterContract.View mView;

    /**
     * 使用构造方法 传入View层的上下文
     */
    public MessageCenterModule(MessageCenterContract.View view) {
        this.mView = view;
    }

    /**
     * 提供 View层的上下文
     *
     * @return View对象
     */
    @Provides
    public MessageCenterContract.View providerView() {
        return this.mView;
    }

    /**
     * 提供 Model层的上下文
     *
     * @return Model对象
     */
    @Provides
    public MessageCenterContract.Model providerModel(BizomWebAPIContext bizomWebAPIContext, OmService omService) {
        // The context comes first and the service second, as the MessageCenterModel constructor
        // requires, and each call produces a fresh model.
        return new MessageCenterModel(bizomWebAPIContext, omService);
    }

}
