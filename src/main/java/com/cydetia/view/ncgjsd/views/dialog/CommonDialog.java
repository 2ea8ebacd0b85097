/*
 * A confirm dialog with an image, a title, a description and OK/cancel buttons, set up through
 * chained setters. The constructor inflates the layout and finds its views. The setters only store
 * values, and initContent copies them onto the views and wires the buttons when showDialog runs.
 * Values changed after showing only take effect at the next showDialog or initContent call. Each
 * button press dismisses the dialog and is reported through OnBtnClickListener if one is set.
 */
package com.cydetia.view.ncgjsd.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CommonDialog extends Dialog {

    /**
     * This always refers to this same dialog. It is assigned in the constructor before init, which
     * depends on it.
     */
    private CommonDialog mCommonDialog;

    private RoundedImageView mRImgLogo;
    private TextView mDialogTitle;
    private TextView mDialogDesc;
    private View mDialogDivier;
    private TextView mCancel;
    private TextView mOk;
    private CharSequence mTitleText;
    private CharSequence mDescText;
    private CharSequence mBtnOkText;
    private CharSequence mBtnCancelText;

    /**
     * This defaults to false, so a back press or an outside tap does not close the dialog unless
     * it is enabled.
     */
    private boolean canCelable = false;

    /**
     * When true, the cancel button and the divider are hidden, leaving only OK.
     */
    private boolean isSingle = false;

    private OnBtnClickListener mBtnClickListener;

    public CommonDialog setBtnClickListener(OnBtnClickListener btnClickListener) {
        mBtnClickListener = btnClickListener;
        return this;
    }

    public CommonDialog(Context context, int theme) {
        super(context, theme);
        mCommonDialog = this;
        init();
    }

    public CommonDialog(Context _activity) {
        this(_activity, R.style.dialog_custom);
    }

    private void init() {
        mCommonDialog.setContentView(R.layout.dialog_common);
        mDialogTitle = (TextView) mCommonDialog.findViewById(R.id.dialog_Title);
        mDialogDesc = (TextView) mCommonDialog.findViewById(R.id.dialog_Desc);
        mDialogDivier = mCommonDialog.findViewById(R.id.dialog_Divier);
        mOk = (TextView) mCommonDialog.findViewById(R.id.dialog_Ok);
        mCancel = (TextView) mCommonDialog.findViewById(R.id.dialog_Cancel);
        mRImgLogo = (RoundedImageView) mCommonDialog.findViewById(R.id.rimg_Logo);
    }

    public CommonDialog showDialog() {
        initContent();
        // A dialog already on screen is dismissed first, so it is shown again with the new
        // content.
        if (mCommonDialog.isShowing()) {
            mCommonDialog.dismiss();
        }
        mCommonDialog.show();
        return this;
    }

    public CommonDialog initContent() {
        // title
        if (!TextUtils.isEmpty(mTitleText)) {
            mDialogTitle.setVisibility(View.VISIBLE);
            mDialogTitle.setText(mTitleText);
        } else {
            mDialogTitle.setVisibility(View.GONE);
        }

        // desc
        if (!TextUtils.isEmpty(mDescText)) {
            mDialogDesc.setText(mDescText);
            mDialogDesc.setVisibility(View.VISIBLE);
        } else {
            mDialogDesc.setVisibility(View.GONE);
        }


        // ok btn
        if (!TextUtils.isEmpty(mBtnOkText)) {
            // When mBtnOkText is empty this is skipped and the button keeps the text from the
            // layout. The cancel text below works the same way.
            mOk.setText(mBtnOkText);
        }

        // cancel btn
        if (!TextUtils.isEmpty(mBtnCancelText)) {
            mCancel.setText(mBtnCancelText);
        }

        if (isSingle) {
            mCancel.setVisibility(View.GONE);
            mDialogDivier.setVisibility(View.GONE);
        } else {
            mCancel.setVisibility(View.VISIBLE);
            mDialogDivier.setVisibility(View.VISIBLE);
        }


        // The flag is applied here rather than in setCanCelable, so it only counts once
        // initContent has run.
        mCommonDialog.setCancelable(canCelable);

        // OK dismisses before notifying, while cancel notifies first and dismisses afterwards.
        // Both buttons dismiss even when no listener is set.
        mOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonDialog.dismiss();
                if (mBtnClickListener != null) {
                    mBtnClickListener.onOkClick();
                }
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBtnClickListener != null) {
                    mBtnClickListener.onCancelClick();
                }
                mCommonDialog.dismiss();
            }
        });

        return this;
    }

    public CommonDialog setTitleText(CharSequence mTitleText) {
        this.mTitleText = mTitleText;
        return this;
    }

    public CommonDialog setDescText(CharSequence mDescText) {
        this.mDescText = mDescText;
        return this;
    }

    public CommonDialog setBtnOkText(CharSequence mBtnOkText) {
        this.mBtnOkText = mBtnOkText;
        return this;
    }

    public CommonDialog setBtnCancelText(CharSequence mBtnCancelText) {
        this.mBtnCancelText = mBtnCancelText;
        return this;
    }

    public CommonDialog setCanCelable(boolean canCelable) {
        this.canCelable = canCelable;
        return this;
    }

    public CommonDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    /**
     * These callbacks come only from the two buttons. Neither is called when a back press or an
     * outside tap closes the dialog.
     */
    public interface OnBtnClickListener {
        void onOkClick();

        void onCancelClick();
    }

}
