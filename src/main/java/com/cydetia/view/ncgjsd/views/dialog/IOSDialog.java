/*
 * An alert dialog with a title, a message and either one button or a left/right pair, chosen once
 * in the constructor by the isOnly flag. initLayout inflates the layout, shows the matching button
 * area and sends button clicks to this class's onClick. onClick then forwards them to
 * DialogSingleClick or DialogClickListener. The chained setters change the views directly, so they
 * take effect even while the dialog is showing. The dialog starts out non-cancelable.
 */
package com.cydetia.view.ncgjsd.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.R;

public class IOSDialog extends Dialog implements View.OnClickListener {

    IOSDialog iosDialog;
    View horizontalLine, verticalLinew;
    TextView dialogContent, dialogTitle, left, right, onlyOneBtn;
    Context context;
    boolean isOnlyBtn;
    DialogSingleClick dialogSingleClick;
    DialogClickListener dialogClickListener;
    View twoBtnLayout;

    public IOSDialog(Context context, boolean isOnly) {
        this(context, R.style.dialog_custom, isOnly);
        iosDialog = this;
    }

    /**
     * The button mode cannot be changed after construction, because only the chosen mode's views
     * are shown and wired.
     */
    public IOSDialog(Context context, int themeResId, boolean isOnly) {
        super(context, themeResId);
        this.context = context;
        initLayout(isOnly);
    }

    private void initLayout(boolean isOnly) {
        this.isOnlyBtn = isOnly;
        setContentView(R.layout.ios_dialog_layout);
        // A back press or an outside tap does not close the dialog until setDialogCancelable(true)
        // is called.
        setCancelable(false);

        dialogTitle = (TextView) findViewById(R.id.dialogTitle);
        dialogContent = (TextView) findViewById(R.id.dialogContent);
        twoBtnLayout = findViewById(R.id.twoBtnLayout);
        onlyOneBtn = (TextView) findViewById(R.id.onlyOneBtn);
        horizontalLine = findViewById(R.id.horizontalLine);
        verticalLinew = findViewById(R.id.verticalLine);

        if (isOnly) {//单按钮样式
            onlyOneBtn.setVisibility(View.VISIBLE);
            twoBtnLayout.setVisibility(View.GONE);
            onlyOneBtn.setOnClickListener(this);
        } else {//双按钮样式
            onlyOneBtn.setVisibility(View.GONE);
            twoBtnLayout.setVisibility(View.VISIBLE);
            // left and right are only looked up in two-button mode and stay null in single-button
            // mode. So setLeft, setRight and their color setters need two-button mode.
            left = (TextView) findViewById(R.id.left);
            right = (TextView) findViewById(R.id.right);
            left.setOnClickListener(this);
            right.setOnClickListener(this);
        }
    }

    public String getDialogTitle() {
        return dialogTitle.getText().toString();
    }

    //设置标题
    public IOSDialog setDialogTitle(String dialogTitle) {
        this.dialogTitle.setText(dialogTitle);
        return this;
    }

    //设置标题文字颜色
    public IOSDialog setTitleColor(int color) {
        // Unlike the other color setters, color here is a color resource id resolved against the
        // context, not a color value.
        dialogTitle.setTextColor(ContextCompat.getColor(context, color));
        return this;
    }


    public String getDialogContent() {
        return dialogContent.getText().toString();
    }

    //设置显示的文本
    public IOSDialog setDialogContent(String dialogContent) {
        this.dialogContent.setText(dialogContent);
        return this;
    }

    //设置文本显示颜色
    public IOSDialog setContentColor(int color) {
        dialogContent.setTextColor(color);
        return this;
    }

    //双按钮状态下，设置左边按钮的文字
    public IOSDialog setLeft(String left) {
        this.left.setText(left);
        return this;
    }

    //双按钮状态下，设置左边按钮的文字颜色
    public IOSDialog setLeftColor(int color) {
        left.setTextColor(color);
        return this;
    }

    //双按钮模式下，设置右边按钮的文字
    public IOSDialog setRight(String right) {
        this.right.setText(right);
        return this;
    }

    //双按钮模式下，设置右边按钮文字颜色
    public IOSDialog setRightColor(int color) {
        right.setTextColor(color);
        return this;
    }

    /**
     * 返回键和空白区域是否可以取消
     */
    public IOSDialog setDialogCancelable(boolean cancelable) {
        // This overrides the non-cancelable default set in initLayout.
        setCancelable(cancelable);
        return this;
    }

    //显示弹窗后左右按钮的点击监听
    public IOSDialog setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
        return this;
    }

    //显示弹窗后的点击事件
    public IOSDialog setDialogSingleClick(DialogSingleClick dialogSingleClick) {
        this.dialogSingleClick = dialogSingleClick;
        return this;
    }

    //设置显示的文本对齐方式
    public IOSDialog setContentGravity(int gravity) {
        dialogContent.setGravity(gravity);
        return this;
    }

    //设置文本大小，单位专sp
    public IOSDialog setContentSize(int size) {
        dialogContent.setTextSize(size);
        return this;
    }

    //设置中间水平线的颜色
    public IOSDialog setHorizontalColor(int color) {
        horizontalLine.setBackgroundColor(color);
        return this;
    }

    //双按钮样式，显示中间竖线的颜色
    public IOSDialog setVerticalColor(int color) {
        verticalLinew.setBackgroundColor(color);
        return this;
    }

    @Override
    public void onClick(View v) {
        if (isOnlyBtn) {//单按钮时的点击事件
            // With a single-click callback set, the dialog stays open unless the callback
            // dismisses it through the dialog it receives. Without one, the button simply closes
            // the dialog.
            if (dialogSingleClick != null) {
                dialogSingleClick.singleClick(v, this);
            } else {
                dismiss();
            }
        } else {//双按钮
            // In two-button mode nothing closes the dialog by default. With no listener set,
            // clicks do nothing, and a listener must dismiss the dialog itself.
            if (dialogClickListener != null) {
                if (v.getId() == R.id.left) {//左按钮
                    dialogClickListener.leftClick(v, this);
                } else {
                    dialogClickListener.rightClick(v, this);
                }
            }
        }
    }

    /**
     * 显示Dialog的方法
     */
    public IOSDialog showDialog() {
        // This only calls show(). Unlike CommonDialog.showDialog it does not dismiss first, since
        // the setters have already applied the text and colors.
        show();
        return this;
    }


    //定义弹窗中左右边按钮的监听
    public interface DialogClickListener {
        /**
         * Each callback receives the clicked view and this dialog, so it can dismiss or update the
         * dialog.
         */
        void leftClick(View v, IOSDialog dialog);

        void rightClick(View v, IOSDialog dialog);
    }

    //定义单按钮点击事件
    public interface DialogSingleClick {
        void singleClick(View v, IOSDialog dialog);
    }
}
