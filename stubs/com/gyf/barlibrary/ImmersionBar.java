/** Stand-in for ImmersionBar (com.gyf.barlibrary): colours an activity's status bar and picks dark or light status bar icons, with plain window and decor calls; the content stays below the status bar. */
package com.gyf.barlibrary;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {
    private Activity mActivity;
    private Integer mStatusBarColor;   // null leaves the theme's colour
    private boolean mDarkFont;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar statusBarColor(@ColorRes int statusBarColor) {
        mStatusBarColor = ContextCompat.getColor(mActivity, statusBarColor);
        return this;
    }

    /** Dark icons for a light status bar; Android 6 and later. */
    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        mDarkFont = darkFont;
        return this;
    }

    /** Only Flyme can colour the status bar text; elsewhere statusBarDarkFont decides. */
    public ImmersionBar flymeOSStatusBarFontColor(@ColorRes int fontColor) {
        return this;
    }

    /** Applies the settings to the activity's window. */
    public void init() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = mActivity.getWindow();
        if (mStatusBarColor != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(mStatusBarColor);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(mDarkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /** Lets go of the activity. */
    public void destroy() {
        mActivity = null;
    }
}
