/*
 * Runs the student deposit-free screen, driven by PayBusinessPresenter through the
 * PayBusinessContract.View callbacks. On creation it asks the presenter whether the user is
 * already certified. isStudent then does one of two things: it fills and locks the name and
 * student-id inputs and relabels the button as a cancel action, or it shows an agreement dialog.
 * onClick then submits the entered name and id as a new order or asks the presenter to unbind,
 * depending on the isStudentOpen flag set by isStudent. Results return through successGetOrderId,
 * unBindCardSuccess and unBindCardFiled.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.NanchangUinParams;
import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerPayBusinessComponent;
import com.cydetia.view.ncgjsd.di.module.PayBusinessModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.PayBusinessContract;
import com.cydetia.view.ncgjsd.mvp.presenters.PayBusinessPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndImgActivity;
import com.ixnorio.app.common.utils.GsonUtils;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.meldaza.webapi.bikeca.v1.RetCheckOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetDisableTrade;
import com.meldaza.webapi.bikeca.v1.RetEnableTrade;
import com.meldaza.webapi.bizpay.v1.RetGetOrder;
import com.meldaza.webapi.certify.v1.RetQueryStu;
import com.meldaza.webapi.certify.v1.model.StuCertify;

import java.util.ArrayList;

public class StudentFreeCaseActivity extends ImgAndImgActivity<PayBusinessPresenter> implements PayBusinessContract.View {

    /**
     * This class never assigns these three views itself; onClick and isStudent rely on them being
     * set before they run.
     */
    EditText editName;
    EditText editCodeId;
    Button btnSubmit;
    /**
     * Hold the last values read from the inputs by onClick; they stay empty strings until then.
     */
    private String studentName = "";
    private String CardID = "";
    //学生是否开通
    private Boolean isStudentOpen = false;

    @Override
    public void initAppComponent(AppComponent appComponent) {
        // mPresenter comes from this injection, with this activity passed to the module as the
        // view, so onCreate's call to the presenter depends on this having run first.
        DaggerPayBusinessComponent.builder()
                .appComponent(appComponent)
                .payBusinessModule(new PayBusinessModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        this.setBarRightContentVisibility(View.GONE);
        this.setBarTitleContent("学生免押");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The presenter's answer arrives through isStudent, which decides between the filled form
        // and the agreement dialog.
        mPresenter.verifyIsStudent();
    }

    private void showPayProtocol() {
        // The dialog is shown only when NetConfig has a service id; otherwise the user only gets a
        // failure toast and the screen stays open.
        if (!AppUtil.isEmpty(NetConfig.getServiceId())) {
            // setOutCancel(false) keeps a tap outside from dismissing the dialog, so the user must
            // choose one of its two buttons.
            NiceDialog.init()
                    .setLayoutId(R.layout.dialog_bus_protocol)    //设置dialog布局文件
                    .setConvertListener(new ViewConvertListener() {
                        @Override
                        protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                            WebView wbProtocol = holder.getView(R.id.wbMainPoaProtocol);
                            wbProtocol.loadUrl("https://game.example/page/H5/html/agreement/agreement_nc_dxcmy.html");
                            TextView sure = holder.getView(R.id.tv_sure);
                            TextView cancel = holder.getView(R.id.tv_cancel);
                            sure.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Confirming only closes the dialog, which leaves the user on
                                    // the form.
                                    dialog.dismiss();
                                }
                            });
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Declining closes both the dialog and this screen.
                                    dialog.dismiss();
                                    finish();
                                }
                            });
                        }
                    })
                    .setDimAmount(0.3f)
                    .setMargin(20)
                    .setOutCancel(false)
                    .show(getSupportFragmentManager());
        } else {
            toastMessage("获取城市服务失败");
        }
    }

    public void onClick() {
        // Prefixing an empty string leaves the text unchanged; an empty input gives an empty
        // string and stops at the check below.
        studentName = "" + editName.getText().toString();
        CardID = "" + editCodeId.getText().toString();

        if (studentName.isEmpty() || CardID.isEmpty()) {
            toastMessage("请填入必要信息！");
            return;
        }

        // isStudentOpen becomes true only after isStudent finds a certification record, so an
        // uncertified user submits a new order and a certified one cancels.
        if (!isStudentOpen) {
            // The name and id are serialized to JSON as the business parameters and sent with the
            // constant arguments "1" and "NanchangUni" plus the city service id.
            NanchangUinParams params = new NanchangUinParams(CardID,studentName);
            String bizparams = GsonUtils.Companion.getInstance().toJson(params);
            mPresenter.generateOrderId("1","NanchangUni",bizparams, NetConfig.getServiceId());
        }else {
            mPresenter.unBindMobileCard();
        }
    }

    @Override
    public void successGetOrderId(RetEnableTrade retEnableTrade) {
        //提交完信息成功后，信息状态显示
        toastMessage(retEnableTrade.getRetmsg());
        // After the server's message is shown, the user is sent to MainActivity.
        jumpActivity(MainActivity.class);
    }

    @Override
    public void isStudent(RetQueryStu retQueryStu) {
        // Null data shows the agreement dialog. A non-null but empty list does nothing, so the
        // form stays editable and isStudentOpen stays false.
        if (retQueryStu.getData() != null) {
            ArrayList<StuCertify> list = (ArrayList<StuCertify>) retQueryStu.getData();
            if (!list.isEmpty()) {
                // Only the first record fills the form; if it is null, the form is left as it was.
                StuCertify bean = list.get(0);
                if (bean != null) {
                    editName.setText(bean.getName());
                    editCodeId.setText(bean.getStuId());
                    editName.setEnabled(false);
                    editCodeId.setEnabled(false);
                    btnSubmit.setText("注销账号");
                    isStudentOpen = true;
                }
            }
        }else{
            showPayProtocol();
        }
    }

    /**
     * These payment-flow callbacks of the contract are not used by this screen and stay empty.
     */
    @Override
    public void successGetInfo(RetGetOrder retGetOrder) {

    }

    @Override
    public void successStartPay() {

    }

    @Override
    public void IsMobile(boolean isMobile) {

    }

    @Override
    public void askUserIsPay() {

    }

    @Override
    public void checkSuccess(RetCheckOrderStatus retCheckOrderStatus) {

    }

    @Override
    public void unBindCardSuccess(RetDisableTrade retDisableTrade) {
        // Only biz status "1006" counts as a successful cancel and closes the screen. Any other
        // status shows the server message and keeps the screen open. getBizStatus must not return
        // null here, or equals cannot be called on it.
        if(retDisableTrade.getBizStatus().equals("1006")){
            toastMessage("注销成功！");
            finish();
        }else {
            toastMessage(retDisableTrade.getRetmsg());
        }
    }

    @Override
    public void unBindCardFiled(String msg) {
        // The presenter supplies the failure text, which is shown unchanged.
        toastMessage(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_free_case;
    }
}
