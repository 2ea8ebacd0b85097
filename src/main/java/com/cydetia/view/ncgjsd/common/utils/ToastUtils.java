/*
 * Shows short toasts centred on screen: one overload wraps a text string in a custom layout, the
 * other builds a standard toast from a string resource.
 */
package com.cydetia.view.ncgjsd.common.utils;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cydetia.view.ncgjsd.IxnoRioApp;
import com.cydetia.view.ncgjsd.R;

public class ToastUtils {

	public static void showToast(Context context, String text) {
		// A null context or empty text shows nothing.
		if (context == null || TextUtils.isEmpty(text))
			return;
		Toast toast = new Toast(context);
		LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The inflated layout must contain a TextView with the id message, which receives the
		// text.
		View v = inflate.inflate(R.layout.toast_layout, null);
		TextView tv = (TextView) v.findViewById(R.id.message);
		tv.setText(text);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(v);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	/**
	 * Builds the toast on the Application from IxnoRioApp, while the string is still resolved
	 * through the given context. Only a null context is skipped.
	 */
	public static void showToast(Context context, int strId) {
		if (context == null) {
			return;
		}
		Application application = IxnoRioApp.getApplication(context);
		// The string is resolved before the toast is built, so an invalid resource id fails here
		// and nothing is shown.
		Toast toast = Toast.makeText(application, context.getString(strId), Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

}
