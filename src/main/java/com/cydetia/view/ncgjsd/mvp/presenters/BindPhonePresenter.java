/*
 * Validates phone numbers for the bind phone screen and requests verification codes. checkPhoneNum
 * only switches the view between two button colours based on Validator.isMobile. getVerCode checks
 * the same rule before calling the model and reports each outcome to the view as a hint message.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.Validator;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.BindPhoneContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxBaseObservableImp;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.meldaza.webapi.uum.v1.RetGetVcode;

import javax.inject.Inject;

public class BindPhonePresenter extends BasePresenter<BindPhoneContract.Model,BindPhoneContract.View>{
    @Inject
    public BindPhonePresenter(BindPhoneContract.Model model , BindPhoneContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Each call recolours the button from the number passed, so the view reflects only the latest
     * number checked.
     */
    public void checkPhoneNum(String num) {
        if(Validator.isMobile(num)){
            mView.changeBtnColor();
        }else{
            mView.changeCanNotLoginColor();
        }
    }

    public void getVerCode(String phoneNum , String bizType) {
        // An invalid number ends the method with no request and no view callback, so the user sees
        // no message in that case.
        if( Validator.isMobile(phoneNum)) {//检测手机号码
            mModel.getVerifyCode(phoneNum , bizType)
                    .compose(getActivity().<RetGetVcode>getBindTransFormer(ActivityEnum.ONDESTORY))
                    .subscribe(new RxBaseObservableImp<RetGetVcode>(getActivity()) {

                        @Override
                        public void onDingSuccess(RetGetVcode retGetVcode) {
                            // Success shows a fixed string resource and then calls sendSuccess. A
                            // failure response shows the server's retmsg, while a thrown error
                            // shows a fixed failure string rather than the exception text.
                            mView.hintMessage(R.string.sendCodeSuccess);
                            mView.sendSuccess();
                        }

                        @Override
                        public void onDingFailure(RetGetVcode retGetVcode) {
                            mView.hintMessage(retGetVcode.getRetmsg());
                        }

                        @Override
                        public void onDingError(Throwable e) {
                            mView.hintMessage(R.string.sendCodeFailure);
                        }
                    });
        }
    }
}
