/*
 * Sets up the inherited WebView with two clients and opens a URL taken from a credential. The page
 * client reacts once, on the first finished page whose URL contains either listed host string, by
 * posting a(url, null) to the view's queue. The chrome client hands file inputs to an image
 * chooser and leaves the activity when the page closes its window.
 */
package com.pingplusplus.android.a;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.Objects;

import org.json.JSONObject;

public class c extends com.pingplusplus.android.e {

    /**
     * One-shot flag: it is cleared on the first match, so later matching page loads are ignored
     * for this instance.
     */
    boolean enabled = true;

    public c(Activity activity, JSONObject jsonObject) {
        super(activity, jsonObject);
    }

    @Override
    protected void a() {
        webView.setWebViewClient(Objects.requireNonNull(webView).new b() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Matches on view.getUrl() rather than the url argument, but the url argument is
                // what gets forwarded.
                if (view.getUrl().contains("faststartpay.com") || view.getUrl().contains("fastpay.open.tenpay.com")) {
                    if (enabled) {
                        enabled = false;
                        webView.post(() -> c.this.a(url, null));
                    }
                }
            }
        });
        webView.setWebChromeClient(Objects.requireNonNull(webView).new a() {
            @Override
            public void onCloseWindow(WebView window) {
                super.onCloseWindow(window);
                window.destroy();
                // Leaves the activity only after the closed window has been destroyed.
                activity.onBackPressed();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                openFileChooser(filePathCallback);
                // Returning true keeps the callback pending until the chooser result is delivered.
                return true;
            }
        });
    }

    /**
     * Saves the callback in the inherited field so the activity result for request code 2 can
     * answer it; only images are offered.
     */
    private void openFileChooser(ValueCallback<Uri[]> filePathCallbackLollipop) {
        filePathCallback = filePathCallbackLollipop;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        chooser.putExtra(Intent.EXTRA_INTENT, intent);
        chooser.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        activity.startActivityForResult(chooser, 2);
    }

    // 供 c$2 调用私有的图片选择方法
    static void openImageChooser(c owner, ValueCallback<Uri[]> filePathCallback) {
        owner.openFileChooser(filePathCallback);
    }

    /**
     * For the "qgbc_wap" channel the URL sits one level deeper, under
     * credential.credential.qgbc_wap.url; for any other channel it is
     * credential.credential.<channel>.
     */
    @Override
    protected void a(JSONObject credential) {
        channel = credential.optString("channel");
        JSONObject special = credential.optJSONObject("credential");
        String urlKey;
        if ("qgbc_wap".equals(channel)) {
            special = special.optJSONObject(channel);
            urlKey = "url";
        } else {
            urlKey = channel;
        }

        url = special.optString(urlKey);
        a(url, null);
    }

}
