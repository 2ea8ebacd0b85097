package com.cydetia.view.ncgjsd;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.cydetia.view.ncgjsd.views.dialog.CommonDialog;

import java.lang.ref.WeakReference;

/**
 * Process-wide state shared by every screen: the application context, the SMS-code cooldown, the
 * order-check flags and the screen currently in front.
 */
public class BaseApplication extends Application {

    public static Context mContext;

    /**
     * Set when a payment for a month card (PayMoneyActivity tag "3") or an MSC order (tag "6")
     * succeeds.
     */
    public static boolean checkOrderSuccess = false;
    public static boolean checkMscOrderSuccess = false;

    /**
     * Remaining cooldown of the SMS code in ms; 0 means a new code may be requested.
     */
    private static long vCodeTime = 0;

    private static WeakReference<Activity> sTopActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        // The resumed activity is the one in front; a dialog for a push is shown over it.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                sTopActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (sTopActivity != null && sTopActivity.get() == activity) {
                    sTopActivity = null;
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static long getvCodeTime() {
        return vCodeTime;
    }

    public static void setvCodeTime(long time) {
        vCodeTime = time;
    }

    /**
     * Shows a message dialog over the screen in front. Nothing is shown while no screen of the app
     * is in front.
     */
    public static void showDialog(String title, String message) {
        Activity activity = sTopActivity == null ? null : sTopActivity.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new CommonDialog(activity)
                .setTitleText(title)
                .setDescText(message)
                .setSingle(true)
                .showDialog();
    }
}
