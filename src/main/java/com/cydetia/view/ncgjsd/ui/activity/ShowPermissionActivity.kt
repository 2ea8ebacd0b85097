/*
 * Holds first use until the user responds to the agreement terms. onCreate shows a dialog whose
 * text links two bracketed titles to WebActivity pages. Accepting records protocol version 1 under
 * useProtocolVersion and closes the dialog; declining ends the screen. The tvStartUse button then
 * stores applyPermission as true and returns result code 123 to the caller. Back presses are
 * ignored, so the buttons are what close this screen.
 */
package com.cydetia.view.ncgjsd.ui.activity

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.cydetia.view.ncgjsd.IxnoRioApp
import com.cydetia.view.ncgjsd.R
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils
import com.cydetia.view.ncgjsd.ui.baseui.BaseActivity
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder

class ShowPermissionActivity : BaseActivity() {

    /**
     * Version written to useProtocolVersion when the dialog's confirm button is pressed.
     */
    private val privateProtocol = 1


    override fun initToolBar() {

    }

    override fun getLayoutId(): Int = R.layout.activity_show_permission

    // back is disabled on this screen
    override fun onBackPressed() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        showPrivacyProtocol()
        // The flag is saved before finishing, so the stored preference records the step, and the
        // caller learns of it only through result code 123.
        findViewById<TextView>(R.id.tvStartUse).setOnClickListener {
            SharedPreferencesUtils.getInstance(this).putBoolean("applyPermission", true)
            try {
                setResult(123)
                finish()

            } catch (e: ClassNotFoundException) {
            }
        }
    }

    private fun showPrivacyProtocol() {
        val protocol = getString(R.string.user_private_protocol)
        val spannableString = SpannableString(protocol)
        // Each title, brackets included, is six characters long, which is why each span ends at
        // index + 6. The resource string must contain both titles for these span bounds to be
        // valid.
        val userProtocolIndex = protocol.indexOf("《用户协议》")
        val privacyPolicyIndex = protocol.indexOf("《隐私政策》")
        // Tapping the first title opens WebActivity with the user-agreement URL and title in the
        // Bundle; the second span does the same for the privacy page.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val data = Bundle()
                data.putString("url", "https://agreement.example/agreement_list_nc.html")
                data.putString("title", "用户协议")
                jumpActivity(WebActivity::class.java, data)
            }
        }, userProtocolIndex, userProtocolIndex + 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val data = Bundle()
                data.putString("url", "https://agreement.example/agreement_firstEnter_nc.html")
                data.putString("title", "隐私政策")
                jumpActivity(WebActivity::class.java, data)
            }
        }, privacyPolicyIndex, privacyPolicyIndex + 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        // The dialog dims the background to 0.3 and ignores taps outside it, so the user has to
        // choose one of its two buttons.
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_first_protocol)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val tvProtocol = holder.getView<TextView>(R.id.tvProtocol)
                    // Without LinkMovementMethod the ClickableSpans would still be drawn but would
                    // never receive taps.
                    tvProtocol.movementMethod = LinkMovementMethod.getInstance()
                    tvProtocol.textAlignment = TextView.TEXT_ALIGNMENT_TEXT_START
                    tvProtocol.text = spannableString
                    val sureBtn = holder.getView<TextView>(R.id.tv_sure)
                    val cancelBtn = holder.getView<TextView>(R.id.tv_cancel)
                    sureBtn.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Accepting only dismisses the dialog and saves the version. The
                            // activity stays open until tvStartUse is pressed.
                            dialog.dismiss()
                            SharedPreferencesUtils.getInstance(this@ShowPermissionActivity)
                                .putInt("useProtocolVersion", privateProtocol)
                        }
                    })
                    cancelBtn.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Declining closes this screen and calls IxnoRioApp.out().
                            finish()
                            IxnoRioApp.out()
                            dialog.dismiss()
                        }
                    })
                }

            })
            .setDimAmount(0.3f)
            .setMargin(30)
            .setOutCancel(false)
            .show(supportFragmentManager)


    }
}
