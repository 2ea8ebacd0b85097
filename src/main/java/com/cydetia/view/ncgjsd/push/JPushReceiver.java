/*
 * Receives JPush SDK broadcasts and branches on the intent action. When a notification arrives,
 * analysisJPush parses the EXTRA_EXTRA JSON into a BaseJPush to read its type. It then either
 * posts a typed bean on RxBus for subscribers elsewhere in the app, starts an activity, or shows a
 * toast or dialog. When the user taps a notification, onReceive picks a target activity from the
 * same type and starts it with the original extras attached. Any JSON whose text contains "webUrl"
 * becomes a JpushModel before the type is examined. Every exception thrown in onReceive is
 * swallowed by its catch block.
 */
package com.cydetia.view.ncgjsd.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.cydetia.view.ncgjsd.BaseApplication;
import com.cydetia.view.ncgjsd.bean.RedPackagePileJpush;
import com.cydetia.view.ncgjsd.bean.RentReturnBikeTypeBean;
import com.cydetia.view.ncgjsd.bean.User;
import com.cydetia.view.ncgjsd.common.utils.JsonToJava;
import com.cydetia.view.ncgjsd.common.utils.LogUtil;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.common.utils.ToastUtils;
import com.cydetia.view.ncgjsd.common.utils.UserManager;
import com.cydetia.view.ncgjsd.rxjava.RxBus;
import com.cydetia.view.ncgjsd.ui.activity.CouponCenterActivity;
import com.cydetia.view.ncgjsd.ui.activity.MainActivity;
import com.cydetia.view.ncgjsd.ui.activity.ReportProblemHistoryActivity;
import com.cydetia.view.ncgjsd.ui.activity.RouteRecordActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushReceiver extends BroadcastReceiver {
	private static final String TAG = "JPush";

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			// The stored user is needed only by the RED_PILE_TYPE branch, where it gates the
			// action on a logged-in user.
			User user = SharedPreferencesUtils.getInstance(context).getObject("user", User.class);
			Bundle bundle = intent.getExtras();
			if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
				String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
				LogUtil.print(TAG, "[MyReceiver] 接收Registration Id : " + regId);
			} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
				LogUtil.print(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
				processCustomMessage(context, bundle);
			} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
				LogUtil.print(TAG, "[MyReceiver] 接收到推送下来的通知");
				// The notification id is only logged here; analysisJPush reads it again for
				// RED_PILE_TYPE.
				int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
				LogUtil.print(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
				analysisJPush(context, bundle);
			} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
				LogUtil.print(TAG, "[MyReceiver] 用户点击打开了通知");
				// A malformed extras string throws JSONException, which the outer catch absorbs,
				// so nothing is opened.
				JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
				LogUtil.print(TAG, "onReceive：" + json.toString());
				Intent i;
				LogUtil.print(TAG, "json点击里的: " + json);
				// This is a substring test on the whole JSON text, not a key lookup. For example,
				// {"type":"FixType","note":"webUrl"} takes this branch and opens MainActivity
				// instead of the problem history.
				if (json.toString().contains("webUrl")) {
					i = new Intent(context, MainActivity.class);
					JpushModel jpush = JsonToJava.fromJsonToJava(json, JpushModel.class);
					RxBus.getDefault().post(jpush);
				} else {
					BaseJPush info = JsonToJava.fromJsonToJava(json, BaseJPush.class);
					// Extras without a type open the main screen; every other branch below calls
					// equals on info.type.
					if (info.type == null) {
						i = new Intent(context, MainActivity.class);
					} else if (info.type.equals(BaseJPush.NewUserPushCoup)){ /*点击 优惠券页面*/
						i = new Intent(context, CouponCenterActivity.class);
					}else if (info.type.equals(BaseJPush.RENT_BIKE) || info.type.equals(BaseJPush.RESTORE_BIKE)
							|| info.type.equals(BaseJPush.TEMP_LOCK_BIKE) || info.type.equals(BaseJPush.TEMP_UNLOCK_BIKE)) {
						// RouteRecordActivity is given recordType "3" both here and for BusPos.
						i = new Intent(context, RouteRecordActivity.class);
						i.putExtra("recordType", "3");
					} else if (info.type.equals(BaseJPush.FixType)) {
						i = new Intent(context, ReportProblemHistoryActivity.class);
						FixTypeJPush fix = new FixTypeJPush();
						// The type is the four-letter string "null", not a null reference, so
						// subscribers that compare it with equals still work.
						fix.type = "null";
						RxBus.getDefault().post(fix);
					} else if (info.type.equals(BaseJPush.MsgType)) {
						i = new Intent(context, ReportProblemHistoryActivity.class);
						MsgTypeJPush msgType = new MsgTypeJPush();
						msgType.type = "null";
						RxBus.getDefault().post(msgType);
					} else if (info.type.equals(BaseJPush.BusPos)){
						i = new Intent(context, RouteRecordActivity.class);
						i.putExtra("recordType", "3");
						// Resets the stored "getPosQrTime" long to 0, the same as when a BusPos
						// notification arrives.
						SharedPreferencesUtils.getInstance(context).putLong("getPosQrTime",0);
					}else if (info.type.equals(BaseJPush.RED_PILE_TYPE)) {/**桩体红包**/
						// A logged-out user gets nothing from the tap: returning here skips
						// startActivity.
						if(!UserManager.isLogin(user)){
							return;
						}
						i = new Intent(context, MainActivity.class);
						RedPackagePileJpush redPackagePileJpush = JsonToJava.fromJsonToJava(json, RedPackagePileJpush.class);
						RxBus.getDefault().post(redPackagePileJpush);
					}else{
						// Known types without a screen of their own, such as "relet" or "rentMsc",
						// fall through to MainActivity.
						i = new Intent(context, MainActivity.class);
					}
				}
				// Copies every original extra, including EXTRA_EXTRA and the notification id, into
				// the target intent.
				i.putExtras(bundle);
				// NEW_TASK is needed because a receiver's context is not an Activity. CLEAR_TOP
				// reuses an existing instance of the target further down the back stack.
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(i);

			} else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
				LogUtil.print(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
			} else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
				// Reads false when the extra is missing.
				boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
				LogUtil.print(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
			} else {
				LogUtil.print(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Called only when a notification arrives, before any tap. The order of checks matters: the
	 * "webUrl" substring wins over any type. Each type then gets one action. Types not listed
	 * cause nothing here. A JSONException propagates to onReceive, where it is caught.
	 */
	private void analysisJPush(Context context, Bundle bundle) throws JSONException {
		JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
		User user = SharedPreferencesUtils.getInstance(context).getObject("user", User.class);
		BaseJPush baseJpush = JsonToJava.fromJsonToJava(json, BaseJPush.class);
		LogUtil.print(TAG, "baseJpush: " + baseJpush.type);
		LogUtil.print(TAG, "json里的: " + json);
		if (json.toString().contains("webUrl")) {
			JpushModel jpush = JsonToJava.fromJsonToJava(json, JpushModel.class);
			RxBus.getDefault().post(jpush);
		} else if (baseJpush.type.equals(BaseJPush.NewUserPushCoup)) {
			RegisterJPush registerJPush = JsonToJava.fromJsonToJava(json, RegisterJPush.class);
			// Title and alert come from the bundle rather than the JSON, replacing whatever the
			// mapping put there.
			registerJPush.alert = bundle.getString(JPushInterface.EXTRA_ALERT);
			registerJPush.title = bundle.getString(JPushInterface.EXTRA_TITLE);
			RxBus.getDefault().post(registerJPush);
		} else if (baseJpush.type.equals(BaseJPush.RENT_BIKE) || baseJpush.type.equals(BaseJPush.RESTORE_BIKE)
				|| baseJpush.type.equals(BaseJPush.TEMP_LOCK_BIKE) || baseJpush.type.equals(BaseJPush.TEMP_UNLOCK_BIKE)
				|| baseJpush.type.equals(BaseJPush.RENT_BIKE_ERROR) || baseJpush.type.equals(BaseJPush.RENT_BIKE_ABNORMAL)) {
			RentReturnBikeTypeBean rentReturnBikeTypeBean = JsonToJava.fromJsonToJava(json, RentReturnBikeTypeBean.class);
			// Copies the parsed type onto the bean, so subscribers can tell the six cases apart,
			// for example "rentBikeError" from "rentBike".
			rentReturnBikeTypeBean.setType(baseJpush.type);
			RxBus.getDefault().post(rentReturnBikeTypeBean);
		} else if (baseJpush.type.equals(BaseJPush.FixType)) {
			FixTypeJPush fixTypeJPush = JsonToJava.fromJsonToJava(json, FixTypeJPush.class);
			fixTypeJPush.alert = bundle.getString(JPushInterface.EXTRA_ALERT);
			fixTypeJPush.title = bundle.getString(JPushInterface.EXTRA_TITLE);
			RxBus.getDefault().post(fixTypeJPush);
		} else if (baseJpush.type.equals(BaseJPush.MsgType)) {
			MsgTypeJPush message = JsonToJava.fromJsonToJava(json, MsgTypeJPush.class);
			message.alert = bundle.getString(JPushInterface.EXTRA_ALERT);
			message.title = bundle.getString(JPushInterface.EXTRA_TITLE);
			RxBus.getDefault().post(message);
		}else if (baseJpush.type.equals(BaseJPush.RELET)) {
			// Reparsed as a plain BaseJPush, so subscribers receive an object whose type is
			// "relet".
			BaseJPush baseJPush=JsonToJava.fromJsonToJava(json,BaseJPush.class);
			RxBus.getDefault().post(baseJPush);
		}else if(baseJpush.type.equals(BaseJPush.BusPos)){
			// Unlike the other branches, this one opens RouteRecordActivity as soon as the
			// notification arrives, without waiting for a tap.
			Intent i = new Intent(context, RouteRecordActivity.class);
			i.putExtra("recordType", "3");
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			SharedPreferencesUtils.getInstance(context).putLong("getPosQrTime",0);
			context.startActivity(i);
		}
		else if (baseJpush.type.equals(BaseJPush.RED_PILE_TYPE)) {/**桩体红包**/
			if(!UserManager.isLogin(user)){
				return;
			}
			Intent i = new Intent(context, MainActivity.class);
			RedPackagePileJpush redPackagePileJpush = JsonToJava.fromJsonToJava(json, RedPackagePileJpush.class);
			RxBus.getDefault().post(redPackagePileJpush);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// Removes the shown notification by its id before opening MainActivity.
			JPushInterface.removeLocalNotification(context,bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID));
			context.startActivity(i);
		}else if(baseJpush.type.equals(BaseJPush.RENT_MSC)){//租借电摩成功
			ToastUtils.showToast(context,"租电成功");
		}else if(baseJpush.type.equals(BaseJPush.RENT_MSC_ERROR)){//租借电摩异常
			ToastUtils.showToast(context,"租电异常");
		}else if(baseJpush.type.equals(BaseJPush.RENT_MSC_STOP)){//租借电摩完成
			ToastUtils.showToast(context,"租电完成");
		}else if(baseJpush.type.equals(BaseJPush.MEMBER_POINTS)){//会员积分
			// The dialog text is fixed and does not depend on the payload.
			BaseApplication.showDialog("登录成功", "会员积分+1");
		}
	}

	// 打印所有的 intent extra 数据
	private static String printBundle(Bundle bundle) {
		// Builds a multi-line dump of every extra. The notification id is read as an int and the
		// connection flag as a boolean. EXTRA_EXTRA is expanded into one line per JSON key, and
		// every other key is read as a String. Expanding EXTRA_EXTRA also posts a RentRestoreBike
		// on RxBus.
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			} else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			}
			else if(key.equals(JPushInterface.EXTRA_EXTRA)){
				// An empty or missing EXTRA_EXTRA adds no line to the dump; it is only logged.
				if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    // Only payloads without "webUrl" become a RentRestoreBike event. The JSON is
                    // still listed afterwards in both cases.
                    if (!json.toString().contains("webUrl")){
                    	RentRestoreBike bike = JsonToJava.fromJsonToJava(json,RentRestoreBike.class);
                            RxBus.getDefault().post(bike);
                    }
                    Iterator<String> it =  json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        // Each inner entry repeats the outer bundle key, then shows the inner key
                        // and its value as a string in brackets.
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " +json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Malformed JSON is logged and the loop moves on to the next bundle key.
                    Log.e(TAG, "Get message extra JSON error!");
                }
            } else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}

	private void processCustomMessage(Context context, Bundle bundle) {

	}
}
