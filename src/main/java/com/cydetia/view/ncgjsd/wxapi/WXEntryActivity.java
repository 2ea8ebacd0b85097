/*
 * Receives the WeChat OpenSDK's callbacks after WeChat returns to the app, passes each result on
 * to the rest of the app, then closes. Both onCreate and onNewIntent hand the incoming Intent to
 * the IWXAPI, which calls back onReq or onResp on this activity. Share results go to the
 * application object. Login results are posted on RxBus, either as a Code holding the
 * authorization code or as the integers -2 or -4. Every callback path ends with finish().
 */
package com.cydetia.view.ncgjsd.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.cydetia.view.ncgjsd.IxnoRioApp;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.Code;
import com.cydetia.view.ncgjsd.common.utils.ToastUtils;
import com.cydetia.view.ncgjsd.rxjava.RxBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public String TAG = "WXEntryActivity";
    private IWXAPI mWeixinAPI;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.translate);
        // Must run before handleIntent below; the true flag makes the SDK check the app's
        // signature.
        mWeixinAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        mWeixinAPI.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the newest intent when this activity is reused
        // while still alive.
        setIntent(intent);
        mWeixinAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.e(TAG, "onReq: ");
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Share responses pass their raw errCode to the application and return early, so they
        // never reach the login switch below.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            IxnoRioApp.getInstance().updateShareState(resp.errCode);
            finish();
            return;
        }
        // Only these three codes are handled; any other code just logs and finishes.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                Log.e(TAG, "ERR_OK: ");
                // The cast assumes that any non-share response is a SendAuth login response.
                SendAuth.Resp code = (SendAuth.Resp) resp;
                if (code != null) {
                    String returnCode = code.code;
                    Code returnBrand = new Code();
                    returnBrand.setCode(returnCode);
                    Log.e("Login", "onResp: " + returnCode);
                    RxBus.getDefault().post(returnBrand);
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.e(TAG, "ERR_USER_CANCEL: ");
                ToastUtils.showToast(WXEntryActivity.this, "用户取消");
                // Subscribers tell cancel (-2) from denial (-4) by the posted Integer, which
                // equals the SDK's ERR_USER_CANCEL and ERR_AUTH_DENIED values.
                RxBus.getDefault().post(-2);
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.e(TAG, "ERR_AUTH_DENIED: ");
                ToastUtils.showToast(WXEntryActivity.this, "拒绝授权");
                RxBus.getDefault().post(-4);
                break;

        }
        Log.e(TAG, "onResp: 结束");
        // Reached after every login branch, so the activity never stays on screen.
        finish();
    }


}
