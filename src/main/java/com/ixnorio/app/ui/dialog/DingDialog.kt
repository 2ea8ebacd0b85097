/*
 * A modal dialog that shows a title, a description, an optional refund hint and OK and Cancel
 * buttons, each of which dismisses the dialog and then notifies a listener. The constructor
 * inflates the layout and binds the views right away. Each call to show() applies the texts, the
 * hint's visibility, the click handlers and cancelability before the dialog appears. The nested
 * builder gathers these values. Its build() throws UninitializedPropertyAccessException unless
 * setTitle, setDesc and setBtnClickListener were called first.
 */
package com.ixnorio.app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cydetia.view.ncgjsd.R

class DingDialog @JvmOverloads constructor(
        context: Context, themeResId: Int = R.style.DialogCustomStyle,
        val title: CharSequence = "", val decs: CharSequence = "",
        val btnClickListener: OnBtnClickListener,
        val cancel: Boolean, val hideRefundWithMonth: Boolean,
        val okText: CharSequence = "",
        val cancelText: CharSequence = ""
) : Dialog(context, themeResId) {

    lateinit var mDialogTitle: TextView
    lateinit var mDialogDesc: TextView
    lateinit var mDialogDivier: View
    lateinit var mOk: TextView
    lateinit var mCancel: TextView
    lateinit var mTvRefundWithMonthCard: TextView
    lateinit var mRImgLogo: ImageView


    /**
     * Holds this same instance. The init block assigns it before init() reads it.
     */
    private lateinit var mDingDialog: DingDialog

    init {
        mDingDialog = this
        // Runs at construction, so the views are bound before show() can touch them.
        init()
    }

    private fun init() {
        // The layout must be set before findViewById, or the lookups find no views.
        mDingDialog.setContentView(R.layout.dialog_common)
        mDialogTitle = mDingDialog.findViewById(R.id.dialog_Title)
        mDialogDesc = mDingDialog.findViewById(R.id.dialog_Desc)
        mDialogDivier = mDingDialog.findViewById(R.id.dialog_Divier)
        mOk = mDingDialog.findViewById(R.id.dialog_Ok)

        mCancel = mDingDialog.findViewById(R.id.dialog_Cancel)
        mRImgLogo = mDingDialog.findViewById(R.id.rimg_Logo)
        mTvRefundWithMonthCard = mDingDialog.findViewById(R.id.tv_RefundWithMonthCard)
    }

    override fun show() {
        // Runs before super.show(), so every show reapplies the current content and handlers.
        initContent()
        super.show()
    }

    private fun initContent() {
        mDialogTitle.setText(title)
        mDialogDesc.setText(decs)
        // GONE, unlike INVISIBLE, frees the hint's space in the layout.
        if (hideRefundWithMonth) {
            mTvRefundWithMonthCard.visibility = View.GONE
        } else {
            mTvRefundWithMonthCard.visibility = View.VISIBLE
        }
        mOk.setOnClickListener {
            // The dialog is dismissed before the callback runs, so the listener never sees it on
            // screen.
            mDingDialog.dismiss()
            btnClickListener.onOkClick()
        }
        mCancel.setOnClickListener {
            mDingDialog.dismiss()
            btnClickListener.onCancelClick()
        }
        // With false, neither the back key nor a touch outside can cancel the dialog.
        setCancelable(cancel)

        // An empty string leaves the label defined in the layout in place.
        if (okText.isNotEmpty()) {
            mOk.text = okText
        }
        if (cancelText.isNotEmpty()) {
            mCancel.text = cancelText
        }
    }

    interface OnBtnClickListener {
        fun onOkClick()
        fun onCancelClick()
    }

    companion object {
        /**
         * The builder defaults to cancelable, the refund hint hidden and empty button texts, which
         * keep the layout's labels.
         */
        class DingDialogBuilder constructor(val context: Context) {
            private lateinit var mMessage: CharSequence
            private lateinit var mTitle: CharSequence
            private var okText: CharSequence = ""
            private var cancelText: CharSequence = ""
            private var cancelable: Boolean = true
            private var hideRefundWithMonth: Boolean = true
            private lateinit var mBtnClickListener: DingDialog.OnBtnClickListener
            fun setDesc(message: CharSequence): DingDialogBuilder {
                mMessage = message
                return this
            }

            fun setTitle(title: CharSequence): DingDialogBuilder {
                mTitle = title
                return this
            }

            fun setCancelable(cancel: Boolean): DingDialogBuilder {
                cancelable = cancel
                return this
            }

            fun setHideRefundWithMonth(hideRefundTip: Boolean): DingDialogBuilder {
                hideRefundWithMonth = hideRefundTip
                return this
            }

            fun setOkText(text: String): DingDialogBuilder {
                okText = text
                return this
            }

            fun setCancelText(text: String): DingDialogBuilder {
                cancelText = text
                return this
            }

            fun build(): DingDialog {
                // The theme is left at its default of DialogCustomStyle.
                return DingDialog(context, title = mTitle,
                        decs = mMessage, btnClickListener = mBtnClickListener,
                        cancel = cancelable, hideRefundWithMonth = hideRefundWithMonth,
                        okText = okText, cancelText = cancelText)
            }

            fun setBtnClickListener(listener: DingDialog.OnBtnClickListener): DingDialogBuilder {
                mBtnClickListener = listener
                return this
            }

        }
    }
}
