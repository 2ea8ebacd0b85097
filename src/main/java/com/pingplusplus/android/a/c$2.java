/*
 * WebViewEx chrome callbacks tied to an owning c: closing the window destroys the WebView and then
 * calls onBackPressed on the owner's b, and file-chooser requests are passed to
 * c.openImageChooser.
 */
package com.pingplusplus.android.a;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.pingplusplus.android.WebViewEx;

class c$2 extends WebViewEx.a {
   final c outer;

   c$2(c owner, WebViewEx webView) {
      webView.super();
      this.outer = owner;
   }

   @Override
   public void onCloseWindow(WebView view) {
      super.onCloseWindow(view);
      view.destroy();
      this.outer.b.onBackPressed();
   }

   @Override
   public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback,
         WebChromeClient.FileChooserParams params) {
      c.openImageChooser(this.outer, filePathCallback);
      // Returning true tells the WebView that the request is handled here, so filePathCallback has
      // to be answered by that chooser.
      return true;
   }
}
