/*
 * Lets the user edit their profile: the UserInfo passed in the intent prefills the form, and taps
 * on the rows open a gallery, a sex picker, a date picker or the job-tag screen. The toolbar's
 * right item sends the edited fields to the presenter. A new avatar is uploaded first through the
 * presenter, and the URL that comes back is kept in mImgUrl so the next save sends it with the
 * text fields. Presenter callbacks report success or failure, and a successful save returns result
 * 123 and closes the screen.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.UserInfo;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerCompileCompontent;
import com.cydetia.view.ncgjsd.di.module.CompileModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.CompileContract;
import com.cydetia.view.ncgjsd.mvp.presenters.CompilePresenter;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndImgActivity;
import com.cydetia.view.ncgjsd.views.DingEditText;
import com.cydetia.view.ncgjsd.views.RoundImageView;
import com.squareup.picasso.Picasso;
import com.meldaza.webapi.uum.v1.RetUpdateMemberInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CompileActivity extends ImgAndImgActivity<CompilePresenter> implements CompileContract.View {

    /**
     * Request code for the job-tag screen; onActivityResult reads a tag only when the returning
     * request code matches this value.
     */
    private static final int CODE_FOR_JOB_TAG = 0x1ab;

    /**
     * Assigned from the layout by CompileActivity_ViewBinding and set back to null by its unbind.
     */
    RoundImageView mRivHeadimg;
    LinearLayout mLlCompileHeadImg;
    DingEditText mEtCompileNickName;
    LinearLayout mLlNickName;
    TextView mTxtUserSex;
    LinearLayout mLlUserSex;
    TextView mTxtUserAge;
    LinearLayout mLlUserAge;
    TextView mTxtUserTag;
    LinearLayout mLlUserTag;
    DingEditText mEtCompileSignatur;
    LinearLayout mLlSignatur;
    /**
     * Profile read from the intent extra "userinfo"; it is only used to prefill the form.
     */
    private UserInfo mInfo;
    /**
     * Avatar URL sent on save. It starts as the incoming profile's URL when that is non-empty and
     * is replaced by each successful upload, so it stays null if neither happened.
     */
    private String mImgUrl = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_compile;
    }

    @Override
    public void initAppComponent(AppComponent buildConfig) {
        super.initAppComponent(buildConfig);
        // Builds the component with this activity as the view of CompileModule and injects the
        // presenter into this instance, after the parent's own setup.
        DaggerCompileCompontent
                .builder()
                .appComponent(buildConfig)
                .compileModule(new CompileModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void bindViewOrData() {
        super.bindViewOrData();
        // Expects the intent to carry extras; when there is no "userinfo" entry the form keeps
        // whatever the layout shows.
        mInfo = (UserInfo) getIntent().getExtras().get("userinfo");
        if (mInfo == null) {
            return;
        }
        initMessage(mInfo);
    }

    /**
     * 初始化用户相关信息
     *
     * @param info : 用户信息
     */
    private void initMessage(UserInfo info) {
        // Only a non-empty URL is loaded and remembered, so an empty one leaves mImgUrl null.
        if (!AppUtil.isEmpty(info.getUrl())) {
            mImgUrl = info.getUrl();
            Picasso.with(this).load(info.getUrl()).into(mRivHeadimg);
        }
        mEtCompileNickName.setEmojiFilter(30);
        mEtCompileSignatur.setEmojiFilter(0);
        if (!AppUtil.isEmpty(info.getNickName())) {
            mEtCompileNickName.setText(info.getNickName());
            // Puts the cursor after the prefilled nickname.
            mEtCompileNickName.setSelection(info.getNickName().length());
        }
        // Sex is stored as a boolean but shown as the text 男 or 女, and onRightItemClick rebuilds
        // the flag by comparing the label with 男.
        if (info.isMan()) {
            mTxtUserSex.setText("男");
        } else {
            mTxtUserSex.setText("女");
        }
        if (!AppUtil.isEmpty(info.getAgeTag())) {
            mTxtUserAge.setText(info.getAgeTag());
        }
        if (!AppUtil.isEmpty(info.getJobTag())) {
            mTxtUserTag.setText(info.getJobTag());
        }
        if (!AppUtil.isEmpty(info.getSignStr())) {
            mEtCompileSignatur.setText(info.getSignStr());
            mEtCompileSignatur.setSelection(info.getSignStr().length());
        }
    }

    @Override
    public void onRightItemClick(View view) {
        super.onRightItemClick(view);
        // Collects every form field, but only the nickname is validated; the presenter receives
        // the raw strings, not this object.
        UserInfo info = new UserInfo();

        String nickName = mEtCompileNickName.getText().toString();
        // Rejects empty names and names over 10 characters; for example, a 12-character name shows
        // a toast and returns before anything is sent.
        if (nickName.length() < 1 || nickName.length() > 10) {
            toastMessage("昵称为2到10个字符");
            return;
        }
        info.setNickName(nickName);
        if (nickName.length() <= 0 || nickName.length() > 10) {
            toastMessage("昵称长度在1到10个字符之间！");
            return;
        }
        String signatur = mEtCompileSignatur.getText().toString();
        info.setSignStr(signatur);
        boolean isMan = "男".equals(mTxtUserSex.getText());
        // The label becomes the sex code sent to the server: 男 gives "1", any other text gives
        // "0".
        String sex = isMan ? "1" : "0";
        info.setMan(isMan);
        // Age and job tag are sent as whatever text their labels currently show.
        String age = mTxtUserAge.getText().toString();
        info.setAgeTag(age);
        String jobTag = mTxtUserTag.getText().toString();
        info.setJobTag(jobTag);

        info.setUrl(mImgUrl);
        // mImgUrl may still be null here if no avatar was loaded or uploaded.
        mPresenter.updateUserMsg(mImgUrl, nickName, sex, age, jobTag, signatur);
    }


    /**
     * Click handler that the binding class attaches to five row layouts; the nickname row has no
     * case of its own and falls through to default.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_Compile_HeadImg:
                selectPhoto();
                break;
            case R.id.ll_User_Sex:
                List<String> sexList = new ArrayList<>();
                sexList.add("男");
                sexList.add("女");
                showSinglePicker(sexList, mTxtUserSex);
                break;
            case R.id.ll_User_Age:
                showTimePicker(mTxtUserAge);
                break;
            case R.id.ll_User_Tag:
                // The chosen tag comes back through onActivityResult under CODE_FOR_JOB_TAG.
                jumpActivityForResult(JobTagActivity.class, CODE_FOR_JOB_TAG);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only result code 123 from the job-tag screen; other codes and an empty "job_tag"
        // keep the current label.
        if (requestCode == CODE_FOR_JOB_TAG && resultCode == 123) {
            String job_tag = data.getStringExtra("job_tag");
            if (!AppUtil.isEmpty(job_tag)) {
                mTxtUserTag.setText(job_tag);
            }
        }
    }

    /**
     * Shows a bottom option picker over the given list and writes the chosen item into t.
     */
    private void showSinglePicker(List<String> list, TextView t) {
        OptionPicker picker = new OptionPicker(this, list);
        picker.setCancelText("取消");
        picker.setSubmitText("确认");
        picker.setCancelTextColor(ContextCompat.getColor(this, R.color.gray898282));
        picker.setSubmitTextColor(ContextCompat.getColor(this, R.color.blue6F70DA));
        picker.setOffset(1);
        picker.setAnimationStyle(R.style.BottomDialogStyle);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                t.setText(item);
                picker.dismiss();
            }
        });
        if (picker.isShowing()) {
            picker.dismiss();
        }
        picker.show();
    }

    private void showTimePicker(TextView t) {
        /**
         * 时间选择.
         */
        DatePicker picker = new DatePicker(this);
        Date date = new Date();
        Log.e("date", "showTimePicker: " + date.getTime());
        // Today's date is formatted as yyyy-MM-dd and split on dashes into three integer parts,
        // read as year, month and day for the range.
        String todayDate = AppUtil.dateFormat(date.getTime() + "", "yyyy-MM-dd");
        Log.e("date", "showTimePicker: " + date.getTime());
        String[] split = todayDate.split("-");
        int value = Integer.parseInt(split[0]);
        int month = Integer.parseInt(split[1]);
        int day = Integer.parseInt(split[2]);
        // The range runs from today back to December 31 of the year 100 years earlier.
        picker.setRangeStart(value, month, day);
        picker.setRangeEnd(value - 100, 12, 31);
        picker.setCancelText("取消");
        picker.setSubmitText("确认");
        picker.setCancelTextColor(ContextCompat.getColor(this, R.color.gray898282));
        picker.setSubmitTextColor(ContextCompat.getColor(this, R.color.blue6F70DA));
        picker.setOffset(1);
        picker.setAnimationStyle(R.style.BottomDialogStyle);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Writes the date into t joined with dashes, using the strings exactly as the
                // picker hands them back.
                t.setText(year + "-" + month + "-" + day);
            }
        });
        if (picker.isShowing()) {
            picker.dismiss();
        }
        picker.show();
    }

    @Override
    public void initToolBar() {
        setBarRightContentVisibility(View.VISIBLE);
        setBarTitleContent("编辑资料");
        setBarRightItemContent("完成");
    }

    /**
     * 编辑资料成功回调方法.
     *
     * @param retUpdateMemberInfo UpdateMemberInfo 成功之后的响应对象
     */
    @Override
    public void compileSuccessed(RetUpdateMemberInfo retUpdateMemberInfo) {
        // Shows the server message, then returns result code 123 to the caller before closing.
        toastMessage(retUpdateMemberInfo.getRetmsg());
        setResult(123);
        finish();
    }

    /**
     * 编辑资料失败回调方法.
     *
     * @param errorMsg 错误信息
     */
    @Override
    public void compileFailed(String errorMsg) {
        toastMessage(errorMsg);
    }

    /**
     * 上传头像成功回调方法.
     *
     * @param url 返回的头像url
     */
    @Override
    public void upImgSuccessed(String url) {
        // Keeps the uploaded URL for the next save and previews it in the avatar view.
        mImgUrl = url;
        Picasso.with(this).load(url).into(mRivHeadimg);
    }

    /**
     * 上传头像失败回调方法.
     *
     * @param errorMsg 错误信息
     */
    @Override
    public void upImgFailed(String errorMsg) {
        toastMessage(errorMsg);
    }

    /**
     * 获取本地图片的方法.
     */
    private void selectPhoto() {
        RxGalleryFinal
                .with(CompileActivity.this)
                .image()
                .multiple()
                .maxSize(1)
                .imageLoader(ImageLoaderType.PICASSO)
                .subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                    @Override
                    protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                        // Only the first selected image is used, which matches maxSize(1). It is
                        // handed to the presenter only if the file exists on disk; a missing file
                        // is ignored without a message.
                        String path = imageMultipleResultEvent.getResult().get(0).getOriginalPath();
                        File file = new File(path);
                        if (file.exists()) {
                            mPresenter.upLoadFile(path, CompileActivity.this);
                        }
                    }
                })
                .openGallery();
    }
}
