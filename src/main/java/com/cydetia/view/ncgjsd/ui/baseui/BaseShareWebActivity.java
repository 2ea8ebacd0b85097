/*
 * Base for web pages that can be shared. bindViewOrData creates the ThirdUtil helper and fills in
 * a default title and description, and shareWeb shows a bottom dialog with four share targets.
 * Subclasses set url, shareTitle and shareDesc; the click handlers read these fields when tapped,
 * so later changes still apply. Results come back as toasts: from QQ through the IUiListener
 * callbacks and from WeChat through backCode.
 */
package com.cydetia.view.ncgjsd.ui.baseui;

import android.view.View;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.ThirdUtil;
import com.cydetia.view.ncgjsd.rxjava.base.ShareListener;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/*
    This is share activity to provide a public base method    is UI
 */
public abstract class BaseShareWebActivity extends IxnoRioActivity implements IUiListener,ShareListener{
    protected ThirdUtil mThirdUtil;    // 分享工具类
    protected  String shareTitle;
    protected  String shareDesc;
    protected  String url;

    @Override
    public void bindViewOrData() {
        super.bindViewOrData();
        // mThirdUtil must exist before shareWeb's buttons can be tapped; it is set to null again
        // in onDestroy.
        mThirdUtil=new ThirdUtil(this);
            // set default .you need to override by child Activity
         initShareContent(url);
    }
    //set share title or description
    protected void initShareContent(String url){
        // Only empty values are replaced, so a subclass that sets shareTitle or shareDesc before
        // bindViewOrData keeps its values; the url parameter is not read here.
        if(AppUtil.isEmpty(shareTitle)) {
            shareTitle=getString(R.string.share_default_title);
        }
        if(AppUtil.isEmpty(shareDesc)){
            shareDesc=getString(R.string.share_default_desc);
        }
    }
    //share web to qq or wechat. has cancel button
    protected void shareWeb(){
        NiceDialog niceDialog = NiceDialog.init();
        niceDialog.setLayoutId(R.layout.layout_share);
        niceDialog.setCancelable(true);
        niceDialog.setShowBottom(true);
        niceDialog.setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                holder.getView(R.id.img_Share_QQ).setOnClickListener(new View.OnClickListener() {    //分享到QQ
                    @Override
                    public void onClick(View v) {
                        mThirdUtil.shareQQ(BaseShareWebActivity.this, shareTitle, shareDesc, url, "");
                    }
                });
                holder.getView(R.id.img_Share_QQ_Zone).setOnClickListener(new View.OnClickListener() {    //分享到QQ空间
                    @Override
                    public void onClick(View v) {
                        mThirdUtil. shareQQZone(BaseShareWebActivity.this, shareTitle, shareDesc, url, "");
                    }
                });
                holder.getView(R.id.img_Share_WC).setOnClickListener(new View.OnClickListener() {    //分享到微信好友
                    @Override
                    public void onClick(View v) {
                        // The first argument picks the WeChat target: 0 here for a friend chat and
                        // 1 below for moments, as the click comments mark.
                        mThirdUtil.shareWeChatWeb(0, shareTitle, shareDesc, url);
                    }
                });
                holder.getView(R.id.img_Share_WC_friends).setOnClickListener(new View.OnClickListener() {    //分享到微信朋友圈
                    @Override
                    public void onClick(View v) {

                        mThirdUtil.shareWeChatWeb(1, shareTitle, shareDesc, url);
                    }
                });
            }
        });
        niceDialog.show(getSupportFragmentManager());
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        mThirdUtil=null;
    }
    //qq 分享成功就会回调
    @Override
    public void onComplete(Object o) {
        // Each QQ callback only shows a toast; nothing else reacts to the share result.
        toastMessage("分享成功");
    }
    //qq 分享失败
    @Override
    public void onError(UiError uiError) {
        toastMessage("分享出错误了");
    }
    //qq 取消分享
    @Override
    public void onCancel() {
        toastMessage("分享取消");
    }
    //wechat share call back
    @Override
    public void backCode(int code) {
        String result = "";
        // Maps the WeChat result code to a toast: 0 shows success, -2 cancel, -4 refusal, and any
        // other code a generic returned message.
        switch (code) {
            case -2:
                result = "分享取消";
                break;
            case -4:
                result = "分享被拒绝";
                break;
            case 0:
                result = "分享成功";
                break;
            default:
                result = "分享返回";
                break;
        }
        toastMessage(result);
    }
}
