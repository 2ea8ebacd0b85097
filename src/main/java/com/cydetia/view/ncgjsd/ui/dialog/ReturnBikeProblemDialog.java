/*
 * Dialog offering two return-bike problem choices and a close button, laid out by
 * dialog_choose_problem_type. convertView wires each choice to open an activity through the
 * hosting MainActivity, and wires the close icon to dismiss the dialog.
 */
package com.cydetia.view.ncgjsd.ui.dialog;

import android.view.View;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.ui.activity.HandlerLockActivity;
import com.cydetia.view.ncgjsd.ui.activity.MainActivity;
import com.cydetia.view.ncgjsd.ui.activity.ReportProblemActivity;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class ReturnBikeProblemDialog extends BaseNiceDialog {
    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog baseNiceDialog) {
        // getContext() is cast to MainActivity, so this dialog must only be shown from
        // MainActivity; any other host throws ClassCastException on click.
        holder.getView(R.id.cvReturnTime).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getContext()).jumpActivity(ReportProblemActivity.class);
            }
        });
        holder.getView(R.id.cvCantnotLock).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getContext()).jumpActivity(HandlerLockActivity.class);
            }
        });

        holder.getView(R.id.ivCloseDialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog instance passed into convertView is dismissed, not a separately
                // looked-up one.
                baseNiceDialog.dismiss();
            }
        });
    }

    @Override
    public int intLayoutId() {
        // The layout must contain cvReturnTime, cvCantnotLock and ivCloseDialog, because
        // convertView looks up each of them by id.
        return R.layout.dialog_choose_problem_type;
    }
}
