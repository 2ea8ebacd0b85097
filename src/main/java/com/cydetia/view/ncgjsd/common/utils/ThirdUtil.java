/*
 * Shares a web link to WeChat, QQ or Qzone from one activity. The constructor creates the Tencent
 * client and registers the WeChat app id, so an instance must exist before any share call. Each
 * share method reads the stored activity for resources and the app name. WeChat requests are sent
 * without a result callback, while QQ and Qzone report back through the caller's IUiListener.
 */
package com.cydetia.view.ncgjsd.common.utils;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.cydetia.view.ncgjsd.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;

public class ThirdUtil {
	IWXAPI wxApi;
	Activity mActivity;
	Tencent mTenCent;

	public static final String APP_KEY = "YOUR_WEIBO_APP_KEY";

	public static final String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";

	/**
	 * The scope is one comma-separated string of permission names, joined at compile time.
	 */
	public static final String SCOPE = "email," + "direct_messages_read," + "direct_messages_write," + "friendships_groups_read," + "friendships_groups_write," + "statuses_to_me_read," + "follow_app_official_microblog," + "invitation_write";

	public ThirdUtil(Activity activity) {
		mActivity = activity;
		mTenCent = Tencent.createInstance("YOUR_QQ_APP_ID", activity);
		wxApi = WXAPIFactory.createWXAPI(activity, null);
		wxApi.registerApp("YOUR_WECHAT_APP_ID");
	}

	/**
	 * A shareTo of 0 sends to a single chat session; any other value, for example 1, posts to the
	 * timeline.
	 */
	public void shareWeChatWeb(int shareTo, String title, String content, String url) {

		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = url;
		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.title = title;
		msg.description = content;
		msg.setThumbImage(BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.logo));
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// The current time in milliseconds serves as the transaction id that tags this request.
		req.transaction = String.valueOf(System.currentTimeMillis());
		req.message = msg;
		if (shareTo == 0)
			req.scene = SendMessageToWX.Req.WXSceneSession;
		else
			req.scene = SendMessageToWX.Req.WXSceneTimeline;
		// The request is built before these checks, but nothing is sent unless WeChat is installed
		// and reports a positive supported API level; otherwise a toast explains why and the
		// method returns.
		if (!wxApi.isWXAppInstalled()) {
			ToastUtils.showToast(mActivity, "您未安装微信");
			return;
		}
		if (wxApi.getWXAppSupportAPI() <= 0) {
			ToastUtils.showToast(mActivity, "当前微信版本不支持分享功能");
			return;
		}
		wxApi.sendReq(req);
	}

	public void shareQQZone(IUiListener listener, String title, String summary, String targetUrl, String imageUrl) {
		final Bundle params = new Bundle();
		ArrayList<String> arrayList = new ArrayList<String>();
		// An empty imageUrl is replaced by a fixed logo URL, so the Qzone list always holds one
		// entry; shareQQ passes imageUrl through as given.
		arrayList.add(AppUtil.isEmpty(imageUrl) ? "http://static.example/img/logo.png" : imageUrl);
		params.putInt("cflag", 1);
		params.putString("targetUrl", targetUrl);
		params.putString("title", title);
		params.putStringArrayList("imageUrl", arrayList);
		params.putString("summary", summary);
		params.putString("appName", mActivity.getString(R.string.app_name));
		mTenCent.shareToQzone(mActivity, params, listener);
	}

	public void shareQQ(IUiListener listener, String title, String summary, String targetUrl, String imageUrl) {
		final Bundle params = new Bundle();
		params.putInt("req_type", 1);
		params.putString("title", title);
		params.putString("summary", summary);
		params.putString("targetUrl", targetUrl);
		params.putString("imageUrl", imageUrl);
		params.putString("appName", mActivity.getString(R.string.app_name));
		mTenCent.shareToQQ(mActivity, params, listener);
	}

}
