/*
 * Wires five share-target views in the InviteFriendActivity layout to its clickListener method and
 * stores none of them on the activity. Each view is found by id under a root view, given a
 * debouncing click listener and kept in a private holder. unbind uses these holders to remove all
 * five listeners.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;

public class InviteFriendActivity_ViewBinding implements Unbinder {
  private InviteFriendActivity target;

  /**
   * These holders are the only references the binding keeps to the clickable views, and unbind
   * relies on them to remove the listeners.
   */
  private View weChatFriendCircleClick;

  private View weChatClick;

  private View qqZoneClick;

  private View qqClick;

  private View sendMessageClick;

  /**
   * Uses the decor view of the activity's window as the lookup root, so the content view must
   * already be set.
   */
  public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteFriendActivity_ViewBinding(InviteFriendActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing, and the quoted text names the handler in the error
    // message.
    view = Utils.findRequiredView(source, R.id.weChatFriendCircle, "method 'clickListener'");
    weChatFriendCircleClick = view;
    // Every listener forwards the clicked view, so clickListener receives the view that tells the
    // five sources apart, and rapid repeated taps are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.weChat, "method 'clickListener'");
    weChatClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qqZone, "method 'clickListener'");
    qqZoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "method 'clickListener'");
    qqClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendMessage, "method 'clickListener'");
    sendMessageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    // No local copy of target is needed here because no activity fields are cleared. Nulling the
    // field makes a repeated call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    weChatFriendCircleClick.setOnClickListener(null);
    weChatFriendCircleClick = null;
    weChatClick.setOnClickListener(null);
    weChatClick = null;
    qqZoneClick.setOnClickListener(null);
    qqZoneClick = null;
    qqClick.setOnClickListener(null);
    qqClick = null;
    sendMessageClick.setOnClickListener(null);
    sendMessageClick = null;
  }
}
