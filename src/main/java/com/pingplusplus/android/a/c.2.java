package com.pingplusplus.android.a;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

import java.util.Objects;

import org.json.JSONObject;

public class c extends com.pingplusplus.android.e {
    boolean enabled = true;

    public c(Activity activity, JSONObject json) {
        super(activity, json);
    }

    private void openImageChooser(ValueCallback<Uri[]> filePathCallback) {
        this.l = filePathCallback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        Intent contentSelectionIntent = new Intent(Intent.ACTION_CHOOSER);
        contentSelectionIntent.putExtra(Intent.EXTRA_INTENT, intent);
        contentSelectionIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        b.startActivityForResult(contentSelectionIntent, 2);
    }

    // 供 c$2 调用私有的图片选择方法
    static void openImageChooser(c owner, ValueCallback<Uri[]> filePathCallback) {
        owner.openImageChooser(filePathCallback);
    }

    @Override
    protected void a() {
        a.setWebViewClient(new c$1(this, Objects.requireNonNull(a)));
        a.setWebChromeClient(new c$2(this, Objects.requireNonNull(a)));
    }

    @Override
    protected void a(JSONObject json) {
        h = json.optString("channel");
        JSONObject credential = json.optJSONObject("credential");
        String key;
        if (!"qgbc_wap".equals(h)) {
            key = h;
        } else {
            // qgbc_wap 的链接嵌套在渠道对象的 url 字段中
            credential = credential.optJSONObject(h);
            key = "url";
        }
        a(c = credential.optString(key), null);
    }
}
