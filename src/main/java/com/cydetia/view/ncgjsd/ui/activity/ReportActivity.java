/*
 * Lets the user file a report for a location: pick one of three category labels, type an ID and a
 * description, optionally attach one photo, then submit through ReportPresenter. bindViewOrData
 * reads the "lonLat" extra; its second underscore-separated part is shown as the location and its
 * first part is sent with the report. A shared TextWatcher and the category clicks both call
 * checkEnable, which enables submit only once an ID, a category and a description are present.
 * With a stored photo path, submit first uploads it through up2Oss and sends the report from
 * getOssUrlSuccessed with the returned URL; without one the report is sent at once with an empty
 * URL. The presenter answers through reportSuccess or reportFailed.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import com.cydetia.view.ncgjsd.IxnoRioApp;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerReportComponent;
import com.cydetia.view.ncgjsd.di.module.ReportModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ReportContract;
import com.cydetia.view.ncgjsd.mvp.presenters.ReportPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndImgActivity;
import com.squareup.picasso.Picasso;

import java.io.File;

public class ReportActivity extends ImgAndImgActivity<ReportPresenter> implements ReportContract.View {

    @BindView(R.id.txt_Report_Location)
    TextView mTxtReportLocation;
    @BindView(R.id.et_Report_Car_Num)
    EditText mEtReportCarNum;
    @BindView(R.id.txt_Report_Add_Lock)
    TextView mTxtReportAddLock;
    @BindView(R.id.txt_Report_Confused_Car)
    TextView mTxtReportConfusedCar;
    @BindView(R.id.txt_Report_Ohter)
    TextView mTxtReportOhter;
    @BindView(R.id.et_Ohter_Desc)
    EditText mEtOhterDesc;
    @BindView(R.id.txt_Submit)
    TextView mTxtSubmit;
    @BindView(R.id.img_Delete_One)
    ImageView mImgDeleteOne;
    @BindView(R.id.img_Report_One)
    ImageView mImgReportOne;
    @BindView(R.id.rl_Img_One)
    RelativeLayout mRlImgOne;
    @BindView(R.id.img_Delete_Two)
    ImageView mImgDeleteTwo;
    @BindView(R.id.img_Report_Two)
    ImageView mImgReportTwo;
    @BindView(R.id.rl_Img_Two)
    RelativeLayout mRlImgTwo;
    @BindView(R.id.img_Delete_Three)
    ImageView mImgDeleteThree;
    @BindView(R.id.img_Report_Three)
    ImageView mImgReportThree;
    @BindView(R.id.rl_Img_Three)
    RelativeLayout mRlImgThree;
    @BindView(R.id.txt_Chose_One)
    TextView mTxtChoseOne;
    @BindView(R.id.txt_Chose_Two)
    TextView mTxtChoseTwo;
    @BindView(R.id.txt_Chose_Three)
    TextView mTxtChoseThree;

    /**
     * Original path of the picked photo. The three slots share this single field, so a pick in any
     * slot replaces it and deleting any slot clears it. A non-empty value makes submit upload
     * before reporting.
     */
    private String path;
    /**
     * File for path, set and cleared together with it.
     */
    private File mFile;
    /**
     * Trimmed ID text captured at submit time and passed to reportMsg.
     */
    private String title;
    /**
     * Label of the last clicked category; null until a category is clicked, which isSeleted guards
     * in checkEnable.
     */
    private String content;
    /**
     * Set true by the first category click and never reset, so checkEnable only asks whether some
     * category was ever picked.
     */
    private boolean isSeleted = false;
    /**
     * Latest description text, refreshed by the watcher on each edit of either field.
     */
    private String editContent;
    /**
     * Underscore-separated extra from the launching intent. For "a_b", split gives ["a", "b"]: "b"
     * is displayed and "a" goes with the report.
     */
    private String lonLat;
    private String osUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void bindViewOrData() {
        super.bindViewOrData();
        setBarTitleContent("我要举报");
        // Start with no category highlighted and submit disabled; checkEnable is the only place
        // that enables it again.
        mTxtReportAddLock.setSelected(false);
        mTxtReportConfusedCar.setSelected(false);
        mTxtReportOhter.setSelected(false);
        mTxtSubmit.setEnabled(false);

        // One watcher serves both fields, so typing in either re-evaluates the submit state.
        mEtReportCarNum.addTextChangedListener(watcher);
        mEtOhterDesc.addTextChangedListener(watcher);
        // The launching intent must carry a "lonLat" extra containing at least one underscore,
        // since index 1 of the split is read.
        lonLat = getIntent().getExtras().getString("lonLat");
        String[] split = lonLat.split("_");
        mTxtReportLocation.setText(split[1]);
    }

    @Override
    public void initAppComponent(AppComponent appComponent) {
        super.initAppComponent(appComponent);
        // Builds the report component with this activity as the module's view and injects it,
        // which fills the presenter used by every submit path.
        DaggerReportComponent.builder()
                .appComponent(appComponent)
                .reportModule(new ReportModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void reportSuccess(String msg) {
        // After a successful report the message is shown and the app returns to the main screen
        // through IxnoRioApp.backToMain.
        toastMessage(msg);
        IxnoRioApp.backToMain();
    }

    @Override
    public void reportFailed(String msg) {
        // On failure the screen stays open with its input, so the user can submit again.
        toastMessage(msg);
    }

    @Override
    public void getOssUrlSuccessed(String url) {
        title = mEtReportCarNum.getText().toString().trim();
        if (AppUtil.isEmpty(title) || title.length() < 8 || title.length() > 15) {
            toastMessage("车辆ID在8到16个字符之间！");
            return;
        }
        String[] split = lonLat.split("_");
        // The picture's URL goes first; content is the category label and split[0] is the first
        // part of lonLat.
        mPresenter.reportMsg(url, "", "",
                content, title, split[0]);
    }

    @Override
    public void getOssUrlFailed(String url) {
        // The string received is shown as-is to the user.
        toastMessage(url);
    }

    /**
     * Only onTextChanged does work. It always reads the description field, whichever field
     * changed, so editing the ID also refreshes editContent.
     */
    TextWatcher watcher = new TextWatcher() {
        /**
         * 文本变化之前会调用此方法
         *
         * @param s     变化之前的文本
         * @param start 文本开始变化的位置
         * @param count 删除字符的个数
         * @param after 添加字符的个数
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * 文本正在变化时就会调用此方法
         *
         * @param s      变化之后的文本
         * @param start  文本开始变化的位置
         * @param before 删除字符的个数
         * @param count  添加字符的个数
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            editContent = mEtOhterDesc.getText().toString();
            checkEnable();
        }

        /**
         * 文本变化之后会调用此方法
         *
         * @param s 变化之后的文本
         */
        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    private void checkEnable() {
        // Enabling needs a non-empty ID, a category click and a non-empty description. The length
        // rule is not checked here, so a 3-character ID still enables the button and is rejected
        // only at submit.
        boolean isEmpty = AppUtil.isEmpty(mEtReportCarNum.getText().toString());
        boolean enable = (!isEmpty && (isSeleted) && !AppUtil.isEmpty(editContent));
        mTxtSubmit.setEnabled(enable);
    }

    @OnClick({R.id.txt_Report_Add_Lock, R.id.txt_Report_Confused_Car, R.id.txt_Report_Ohter, R.id.txt_Submit,
            R.id.img_Delete_One, R.id.img_Report_One, R.id.img_Delete_Two, R.id.img_Report_Two, R.id.img_Delete_Three,
            R.id.img_Report_Three, R.id.txt_Chose_One, R.id.txt_Chose_Two, R.id.txt_Chose_Three})
    public void onViewClicked(View view) {
        // Every view listed in @OnClick is routed here and told apart by id.
        switch (view.getId()) {
            case R.id.txt_Report_Add_Lock:
                // Each category click highlights only its own label, stores its text as content
                // ("加私锁" private lock, "乱停车" disorderly parking, "其他" other) and re-checks the
                // submit state.
                changeStatus(mTxtReportAddLock);
                content = "加私锁";
                isSeleted = true;
                checkEnable();
                break;
            case R.id.txt_Report_Confused_Car:
                changeStatus(mTxtReportConfusedCar);
                content = "乱停车";
                isSeleted = true;
                checkEnable();
                break;
            case R.id.txt_Report_Ohter:
                changeStatus(mTxtReportOhter);
                content = "其他";
                isSeleted = true;
                checkEnable();
                break;
            case R.id.txt_Submit:
                // With a stored photo, submission takes two steps: up2Oss uploads it, and the
                // report is sent from getOssUrlSuccessed.
                if (!AppUtil.isEmpty(path)) {
                    mPresenter.up2Oss(path);
                } else {
                    // Without a photo the same ID length check runs immediately and the report
                    // goes out with an empty URL.
                    title = mEtReportCarNum.getText().toString().trim();
                    if (AppUtil.isEmpty(title) || title.length() < 8 || title.length() > 15) {
                        toastMessage("车辆ID在8到16个字符之间！");
                        return;
                    }
                    String[] split = lonLat.split("_");
                    mPresenter.reportMsg("", "", "",
                            content, title, split[0]);
                }
                break;

            case R.id.img_Delete_One:
                // Clearing the shared path drops the stored photo even if it was picked in a
                // different slot than the one deleted.
                path = null;
                mFile = null;
                delete(mImgReportOne, mImgDeleteOne, mTxtChoseOne);
                break;
            case R.id.img_Delete_Two:
                path = null;
                mFile = null;
                delete(mImgReportTwo, mImgDeleteTwo, mTxtChoseTwo);
                break;
            case R.id.img_Delete_Three:
                path = null;
                mFile = null;
                delete(mImgReportThree, mImgDeleteThree, mTxtChoseThree);
                break;
            case R.id.img_Report_One:
                // Tapping either a slot's image or its choose text opens the same picker for that
                // slot.
                selectPhoto(mImgReportOne, mImgDeleteOne, mTxtChoseOne, 1);
                break;
            case R.id.img_Report_Two:
                selectPhoto(mImgReportTwo, mImgDeleteTwo, mTxtChoseTwo, 2);
                break;
            case R.id.img_Report_Three:
                selectPhoto(mImgReportThree, mImgDeleteThree, mTxtChoseThree, 3);
                break;
            case R.id.txt_Chose_One:
                selectPhoto(mImgReportOne, mImgDeleteOne, mTxtChoseOne, 1);
                break;
            case R.id.txt_Chose_Two:
                selectPhoto(mImgReportTwo, mImgDeleteTwo, mTxtChoseTwo, 2);
                break;
            case R.id.txt_Chose_Three:
                selectPhoto(mImgReportThree, mImgDeleteThree, mTxtChoseThree, 3);
                break;
        }
    }

    /**
     * Resets the given slot: restores the camera icon and hides its delete button and choose text.
     */
    private void delete(ImageView imgReport, ImageView imgDelete, TextView txtChose) {
        imgReport.setImageResource(R.mipmap.icon_camera);
        imgDelete.setVisibility(View.GONE);
        txtChose.setVisibility(View.GONE);
    }

    /**
     * Clears all three category labels before selecting the given one, so one label at a time
     * stays selected.
     */
    private void changeStatus(View view) {
        mTxtReportAddLock.setSelected(false);
        mTxtReportConfusedCar.setSelected(false);
        mTxtReportOhter.setSelected(false);
        view.setSelected(true);
    }

    /**
     * Opens RxGalleryFinal in multiple mode capped at one image. When the picker posts its result,
     * the image is drawn into the given slot with Picasso, stored as the shared path, and the
     * slot's delete button and choose text are shown.
     */
    private void selectPhoto(ImageView imgReportOne, ImageView img, TextView tv, int num) {
        RxGalleryFinal
                .with(ReportActivity.this)
                .image()
                .multiple()
                .maxSize(1)
                .imageLoader(ImageLoaderType.PICASSO)
                .subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                    @Override
                    protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                        // maxSize(1) caps the selection at one image, so only entry 0 is read.
                        String originalPath = imageMultipleResultEvent.getResult().get(0).getOriginalPath();
                        File file = new File(originalPath);
                        // A path that does not exist on disk is ignored, leaving the slot and the
                        // stored path unchanged.
                        if (file.exists()) {
                            Picasso.with(ReportActivity.this).load(file).into(imgReportOne);
                            path = originalPath;
                            mFile = file;
                            img.setVisibility(View.VISIBLE);
                            tv.setVisibility(View.VISIBLE);
                        }
                    }
                })
                .openGallery();
    }
}
