/*
 * Wires the verification-code screen's views into a VerificationCodeActivity and sends taps on
 * three of them to its single onViewClicked(View) handler. The constructor looks up each required
 * view under the source view and assigns it to the activity's field. For the clickable views it
 * also keeps a private reference, so that unbind can later detach their listeners. unbind must
 * follow binding and may run only once; it nulls the activity's view fields and the kept
 * references.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.views.VerificationCodeEditText;

public class VerificationCodeActivity_ViewBinding implements Unbinder {
    private VerificationCodeActivity target;

    /**
     * Each is set in the constructor. They are kept here because unbind nulls the activity's
     * fields before it removes the listeners.
     */
    private View view2131297079;
    private View view2131296500;
    private View view2131297077;

    @UiThread
    public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target) {
        // Uses the activity window's decor view as the search root, so every bound id must already
        // be in the content set on that window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VerificationCodeActivity_ViewBinding(final VerificationCodeActivity target, View source) {
        this.target = target;

        View view;
        target.tvVCodePhoneNum = Utils.findRequiredViewAsType(source, R.id.tvVCodePhoneNum, "field 'tvVCodePhoneNum'", TextView.class);
        target.vcetVCode = Utils.findRequiredViewAsType(source, R.id.vcetVCode, "field 'vcetVCode'", VerificationCodeEditText.class);
        // The same View is cast into the field and also given a listener. If the id is absent,
        // findRequiredView fails and uses the description string in its message.
        view = Utils.findRequiredView(source, R.id.tvVCodeTime, "field 'tvVCodeTime' and method 'onViewClicked'");
        target.tvVCodeTime = Utils.castView(view, R.id.tvVCodeTime, "field 'tvVCodeTime'", TextView.class);
        view2131297079 = view;
        // The tapped view is passed through so the one onViewClicked handler can tell the three
        // clickable views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivInputPhoneFinish, "field 'ivInputPhoneFinish' and method 'onViewClicked'");
        target.ivInputPhoneFinish = Utils.castView(view, R.id.ivInputPhoneFinish, "field 'ivInputPhoneFinish'", ImageView.class);
        view2131296500 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvVCNotGetCode, "field 'tvVCNotGetCode' and method 'onViewClicked'");
        target.tvVCNotGetCode = Utils.castView(view, R.id.tvVCNotGetCode, "field 'tvVCNotGetCode'", TextView.class);
        view2131297077 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvACAttentionAnswer = Utils.findRequiredViewAsType(source, R.id.tvACAttentionAnswer, "field 'tvACAttentionAnswer'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VerificationCodeActivity target = this.target;
        // A second call throws, because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVCodePhoneNum = null;
        target.vcetVCode = null;
        target.tvVCodeTime = null;
        target.ivInputPhoneFinish = null;
        target.tvVCNotGetCode = null;
        target.tvACAttentionAnswer = null;

        // The listeners are reached through the kept references, since the matching activity
        // fields were already nulled above.
        view2131297079.setOnClickListener(null);
        view2131297079 = null;
        view2131296500.setOnClickListener(null);
        view2131296500 = null;
        view2131297077.setOnClickListener(null);
        view2131297077 = null;
    }
}
