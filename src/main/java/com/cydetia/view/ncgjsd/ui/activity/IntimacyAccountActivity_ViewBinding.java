/*
 * Wires the views of IntimacyAccountActivity's layout into the activity's fields and sends taps on
 * five of them to its onViewClick. The constructor looks each view up by id under the given root
 * view. It fails at once when a required view is missing or of the wrong class. It also keeps its
 * own references to the clickable views so that unbind can detach their listeners. unbind undoes
 * all of this and may run only once after construction; a second call throws.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.views.shadow.TopRoundLinerLayoutNormal;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Each field of the target that the constructor sets is set back to null by unbind, so the two
 * lists must be kept in step when a view is added or removed.
 */
public class IntimacyAccountActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private IntimacyAccountActivity target;

  /**
   * The clickable views are held here as plain View, apart from the target's typed fields, so
   * unbind can still clear their listeners after it has nulled the target's fields.
   */
  private View tvIntimacyCommitView;

  private View tvUseGuideView;

  private View tvIntimacyOpenBusinessView;

  private View tvNotPayUseGuideView;

  private View tvReleaseIntimacyBindView;

  public IntimacyAccountActivity_ViewBinding(IntimacyAccountActivity target) {
    // Searches the window's decor view, so every id must already be in the activity's window;
    // construct only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public IntimacyAccountActivity_ViewBinding(final IntimacyAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class; the quoted string names the field in that message.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.etInvitationPhone = Utils.findRequiredViewAsType(source, R.id.etInvitationPhone, "field 'etInvitationPhone'", EditText.class);
    // For clickable views, lookup and cast are split so the raw View can be kept for later
    // listener removal, and the error text names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.tvIntimacyCommit, "field 'tvIntimacyCommit' and method 'onViewClick'");
    target.tvIntimacyCommit = Utils.castView(view, R.id.tvIntimacyCommit, "field 'tvIntimacyCommit'", TextView.class);
    tvIntimacyCommitView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five handlers call the same onViewClick with the tapped view, so the activity tells
        // the buttons apart by p0's id.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUseGuide, "field 'tvUseGuide' and method 'onViewClick'");
    target.tvUseGuide = Utils.castView(view, R.id.tvUseGuide, "field 'tvUseGuide'", TextView.class);
    tvUseGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.llInvitationPhone = Utils.findRequiredViewAsType(source, R.id.llInvitationPhone, "field 'llInvitationPhone'", LinearLayout.class);
    target.llNotPayBusiness = Utils.findRequiredViewAsType(source, R.id.llNotPayBusiness, "field 'llNotPayBusiness'", LinearLayout.class);
    target.txtError = Utils.findRequiredViewAsType(source, R.id.txt_Error, "field 'txtError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvIntimacyOpenBusiness, "field 'tvIntimacyOpenBusiness' and method 'onViewClick'");
    target.tvIntimacyOpenBusiness = Utils.castView(view, R.id.tvIntimacyOpenBusiness, "field 'tvIntimacyOpenBusiness'", TextView.class);
    tvIntimacyOpenBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNotPayUseGuide, "field 'tvNotPayUseGuide' and method 'onViewClick'");
    target.tvNotPayUseGuide = Utils.castView(view, R.id.tvNotPayUseGuide, "field 'tvNotPayUseGuide'", TextView.class);
    tvNotPayUseGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rivMainAccount = Utils.findRequiredViewAsType(source, R.id.riv_Main_Account, "field 'rivMainAccount'", RoundedImageView.class);
    target.txtMainAccountPhone = Utils.findRequiredViewAsType(source, R.id.txt_Main_Account_Phone, "field 'txtMainAccountPhone'", TextView.class);
    target.rivAccount = Utils.findRequiredViewAsType(source, R.id.riv_Account, "field 'rivAccount'", RoundedImageView.class);
    target.txtAccountPhone = Utils.findRequiredViewAsType(source, R.id.txt_Account_Phone, "field 'txtAccountPhone'", TextView.class);
    target.txtBindPhone = Utils.findRequiredViewAsType(source, R.id.txt_Bind_Phone, "field 'txtBindPhone'", TextView.class);
    target.txtBindTime = Utils.findRequiredViewAsType(source, R.id.txt_Bind_Time, "field 'txtBindTime'", TextView.class);
    // Cast to TopRoundLinerLayoutNormal, so the layout element must be that class or a subclass; a
    // plain LinearLayout there fails with IllegalStateException.
    target.llIntimacyBind = Utils.findRequiredViewAsType(source, R.id.llIntimacyBind, "field 'llIntimacyBind'", TopRoundLinerLayoutNormal.class);
    view = Utils.findRequiredView(source, R.id.tvReleaseIntimacyBind, "field 'tvReleaseIntimacyBind' and method 'onViewClick'");
    target.tvReleaseIntimacyBind = Utils.castView(view, R.id.tvReleaseIntimacyBind, "field 'tvReleaseIntimacyBind'", TextView.class);
    tvReleaseIntimacyBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Must be the support-library Toolbar imported above; an android.widget.Toolbar in the layout
    // fails the cast.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    IntimacyAccountActivity target = this.target;
    // A second call fails here, before it can reach the listener fields below, which are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to views from this layout.
    target.linearLayout = null;
    target.etInvitationPhone = null;
    target.tvIntimacyCommit = null;
    target.tvUseGuide = null;
    target.llInvitationPhone = null;
    target.llNotPayBusiness = null;
    target.txtError = null;
    target.tvIntimacyOpenBusiness = null;
    target.tvNotPayUseGuide = null;
    target.rivMainAccount = null;
    target.txtMainAccountPhone = null;
    target.rivAccount = null;
    target.txtAccountPhone = null;
    target.txtBindPhone = null;
    target.txtBindTime = null;
    target.llIntimacyBind = null;
    target.tvReleaseIntimacyBind = null;
    target.toolbar = null;

    // Removing each listener also drops the anonymous class that captured target in the
    // constructor.
    tvIntimacyCommitView.setOnClickListener(null);
    tvIntimacyCommitView = null;
    tvUseGuideView.setOnClickListener(null);
    tvUseGuideView = null;
    tvIntimacyOpenBusinessView.setOnClickListener(null);
    tvIntimacyOpenBusinessView = null;
    tvNotPayUseGuideView.setOnClickListener(null);
    tvNotPayUseGuideView = null;
    tvReleaseIntimacyBindView.setOnClickListener(null);
    tvReleaseIntimacyBindView = null;

    // Cleared last; any later unbind throws at the check above.
    this.target = null;
  }
}
