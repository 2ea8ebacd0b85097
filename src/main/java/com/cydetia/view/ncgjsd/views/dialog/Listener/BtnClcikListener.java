/*
 * Implements both CommonDialog button callbacks with empty bodies, so a subclass can override just
 * one.
 */
package com.cydetia.view.ncgjsd.views.dialog.Listener;

import com.cydetia.view.ncgjsd.views.dialog.CommonDialog;

public class BtnClcikListener implements CommonDialog.OnBtnClickListener {
    @Override
    public void onOkClick() {

    }

    @Override
    public void onCancelClick() {

    }
}
