/*
 * Shows a loading dialog with an animated image and a hint text that an outside touch cannot
 * dismiss, falling back to a string resource when no text was given. The view fields are filled by
 * LoadingDialog_ViewBinding.
 */
package com.cydetia.view.ncgjsd.views;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.views.dialog.BaseDialog;

public class LoadingDialog extends BaseDialog {

    String loadingText;

    @BindView(R.id.loadingImg)
    ImageView loadingImg;

    @BindView(R.id.loadingHint)
    TextView loadingHint;

    Context mContext;

    public LoadingDialog(Context context) {
        this(context, R.style.DingDialog);
    }

    public LoadingDialog(Context context, String text) {
        this(context, R.style.DingDialog);
        loadingText = text;
    }

    /**
     * Context comes second here so this overload doesn't clash with the (Context, int theme)
     * constructor.
     */
    public LoadingDialog(int resId, Context context) {
        this(context, R.style.DingDialog);
        loadingText = context.getString(resId);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading);
        initLoading();
        setCanceledOnTouchOutside(false);
    }


    private void initLoading() {
        // Null or empty text uses the default loadingHint string.
        if (TextUtils.isEmpty(loadingText)) {
            loadingHint.setText(mContext.getString(R.string.loadingHint));
        } else {
            loadingHint.setText(loadingText);
        }
        // The image's drawable must implement Animatable, or this cast throws ClassCastException.
        Animatable animatable = (Animatable) loadingImg.getDrawable();
        animatable.start();
    }

    /**
     * Works only after the views are bound, since loadingHint is null before that.
     */
    public void setLoadingHint(String loadingHintTxt){
        loadingHint.setText(loadingHintTxt);
    }
}
