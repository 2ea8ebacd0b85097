/*
 * Collects a fault report: the user enters an ID of at least 8 characters, taps one of three fault
 * labels, can add up to three camera photos, and submits. Without photos, commit calls reportMsg
 * on the presenter directly. With photos, each stored path is passed to up2Oss, and
 * getOssUrlSuccess gathers the returned URLs until it has one per path, then posts them with the
 * report. The fields count, isSelect and paths are kept in step by the camera result handler and
 * each thumbnail's delete button. setTextViewColor sets mBikeProblem, and initData must fill the
 * label map before any fault option is tapped.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;
import cn.finalteam.rxgalleryfinal.utils.Logger;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.DialogUtil;
import com.cydetia.view.ncgjsd.common.utils.PermissionsUtil;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerReportMscProblemComponent;
import com.cydetia.view.ncgjsd.di.module.ReportProblemModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ReportProblemContract;
import com.cydetia.view.ncgjsd.mvp.presenters.ReportProblemPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.CommonActivity;
import com.cydetia.view.ncgjsd.views.listenerimp.DingTextWatcher;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view side of the report contract: the injected presenter calls back into
 * hintMessage, getOssUrlSuccess, reportSuccess and reportFailed.
 */
public class ReportMaProblemActivity extends CommonActivity<ReportProblemPresenter> implements ReportProblemContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.etReportProblemBikeId)
    EditText etReportProblemBikeId;
    @BindView(R.id.etReportProblemRemark)
    EditText etReportProblemRemark;
    /**
     * Local file paths of the photos waiting to be uploaded. Their order follows the slot chosen
     * by isSelect, and the list's size tells getOssUrlSuccess when every upload has answered.
     */
    List<String> paths = new ArrayList<>();
    @BindView(R.id.selected_photo)
    ImageView selectedPhoto;
    @BindView(R.id.addPhoto)
    LinearLayout addPhoto;
    @BindView(R.id.tvReportProblemCommit)
    TextView tvReportProblemCommit;
    /**
     * Number of photo thumbnails currently shown. The camera opens only while it is below 3, and
     * the add button is hidden once it reaches 3.
     */
    private int count;
    private String filename;
    @BindView(R.id.tvReportProblemElectric)
    TextView tvReportProblemElectric;
    @BindView(R.id.tvReportProblemSocket)
    TextView tvReportProblemSocket;
    @BindView(R.id.tvReportProblemOther)
    TextView tvReportProblemOther;
    /**
     * URLs returned by the uploads, in the order they arrive. commitProblem clears this list
     * before starting a new round of uploads.
     */
    private List<String> mUrls = new ArrayList<>();
    /**
     * Starts at 1 and picks the index in paths that takes the next photo. Deleting a thumbnail
     * decrements it.
     */
    private int isSelect = 1;
    /**
     * Label of the chosen fault option. It stays null until an option is tapped, and commitProblem
     * refuses to submit without it.
     */
    private String mBikeProblem;
    private String mBikeId;
    private String mRemark;
    /**
     * Maps each fault option view to its label. setTextViewColor finds the tapped option by
     * comparing the view's text with these labels.
     */
    private Map<TextView, String> mTextViewStringMap = new HashMap<>();

    @Override
    public void initAppComponent(AppComponent appComponent) {
        // Builds the screen's component with this activity as the module's view and injects the
        // presenter and toast fields.
        DaggerReportMscProblemComponent.builder()
                .appComponent(appComponent)
                .reportProblemModule(new ReportProblemModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Reading the action bar only after setSupportActionBar gives the toolbar-backed bar that
        // the back icon is set on.
        actionBar.setHomeAsUpIndicator(R.mipmap.ic_back_white);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow closes the screen.
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void bindViewOrData() {
        // Commit starts disabled. The watcher turns it on once the ID field holds 8 or more
        // characters: "1234567" keeps it off and "12345678" turns it on.
        tvReportProblemCommit.setEnabled(false);
        etReportProblemBikeId.addTextChangedListener(new DingTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 8) {
                    tvReportProblemCommit.setBackgroundResource(R.drawable.login_btn_can_login);
                    tvReportProblemCommit.setEnabled(true);
                } else {
                    tvReportProblemCommit.setBackgroundResource(R.drawable.login_btn_unlogin);
                    tvReportProblemCommit.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The keys are the bound views, so this must run after view binding. The values must match
        // the text shown on each option for setTextViewColor to find it.
        mTextViewStringMap.put(tvReportProblemElectric, "无法充电");
        mTextViewStringMap.put(tvReportProblemSocket, "插座损坏");
        mTextViewStringMap.put(tvReportProblemOther, "其他");
    }

    @OnClick({R.id.selected_photo, R.id.tvReportProblemCommit, R.id.tvReportProblemElectric, R.id.tvReportProblemSocket, R.id.tvReportProblemOther})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.ivProblemHistory://故障历史
                jumpActivity(ReportProblemHistoryActivity.class);
                break;
            case R.id.selected_photo://上传图片
                // Without camera permission, the user gets a toast and a dialog to manage
                // permissions, and the camera is not opened.
                if (!PermissionsUtil.isPermission(this, PermissionsUtil.camera)) {
                    toastMessage("请先开启相机使用权限");
                    DialogUtil.showPermissionManagerDialog(mContext, "相机");
                    return;
                }
                if (count < 3) {
                    RxGalleryFinalApi.openZKCamera(this);
                }
                break;
            case R.id.tvReportProblemCommit://提交
                // Both fields are trimmed at commit time. So "1234567 " passes the watcher's
                // 8-character test but becomes 7 characters here, and commitProblem rejects it.
                mBikeId = etReportProblemBikeId.getText().toString().trim();
                mRemark = etReportProblemRemark.getText().toString().trim();
                commitProblem();
                break;
            case R.id.tvReportProblemElectric://无法充电
                setTextViewColor(tvReportProblemElectric);
                break;
            case R.id.tvReportProblemSocket://插座损坏
                setTextViewColor(tvReportProblemSocket);
                break;
            case R.id.tvReportProblemOther://其他
                setTextViewColor(tvReportProblemOther);
                break;
            default:
                break;
        }
    }

    /**
     * Marks exactly one option as selected and colours it, and resets every other option. The
     * match is by text, so if the tapped view's text equals no label, every option is deselected
     * and mBikeProblem keeps its previous value.
     */
    private void setTextViewColor(TextView textView) {
        for (Map.Entry<TextView, String> entry : mTextViewStringMap.entrySet()) {
            TextView key = entry.getKey();
            if (textView.getText().equals(entry.getValue())) {
                key.setSelected(true);
                mBikeProblem = entry.getValue();
                key.setTextColor(getResources().getColor(R.color.slide_view_text_color));
            } else {
                key.setSelected(false);
                key.setTextColor(getResources().getColor(R.color.vcode_time_color));
            }
        }
    }

    @Override
    public void hintMessage(String message) {
        // Empty messages produce no toast.
        if (!AppUtil.isEmpty(message)) {
            toastMessage(message);
        }
    }

    @Override
    public void hintMessage(int msg) {

    }

    @Override
    public void rentBikeFaultSuccess() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.i("onActivityResult: requestCode=" + requestCode
                + ", resultCode=" + resultCode + " data:" + data);
        // Only results with request code 19001 and RESULT_OK are handled. The photo path comes
        // from the static fileImagePath that the camera call fills.
        if (requestCode == 19001 && resultCode == Activity.RESULT_OK) {
            if (RxGalleryFinalApi.fileImagePath != null) {
                Logger.i("拍照OK，图片路径:" + RxGalleryFinalApi.fileImagePath.getPath().toString());
                Log.e("OssHelper", "拍照OK，图片路径:" + RxGalleryFinalApi.fileImagePath.getPath().toString());
                filename = RxGalleryFinalApi.fileImagePath.getPath().toString();
                // The compressed bytes are decoded only to show the thumbnail. The file at
                // filename is the one later uploaded.
                byte[] bytes = AppUtil.compressImage(this, filename);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                // The counter, thumbnail and path are added only when the photo file exists on
                // disk.
                if (new File(filename).exists()) {
                    count++;
                    addLayout(new BitmapDrawable(bitmap));
                    // the slot for the new photo cycles through positions 0, 1, 2
                    if (isSelect % 3 == 1) {
                        paths.add(0, filename);
                    } else if (isSelect % 3 == 2) {
                        paths.add(1, filename);
                    } else if (isSelect % 3 == 0) {
                        paths.add(2, filename);
                    }
                    isSelect++;
                    // The third photo hides the add button, so no further camera launch is
                    // offered.
                    if (count >= 3) {
                        selectedPhoto.setVisibility(View.GONE);
                    }
                }
            } else {
                toastMessage("File Not Found!");
            }
        } else {
            Logger.i("失敗");
        }
    }

    /**
     * Adds a thumbnail sized 85dp square with a 25dp start margin. It is inserted before the last
     * child of addPhoto, so whatever view sits last stays at the end.
     */
    private void addLayout(Drawable drawable) {
        // Captures the current path so that this thumbnail's delete removes its own photo, even
        // after later photos have changed filename.
        final String photoPath = filename;
        View reView = LinearLayout.inflate(mContext, R.layout.item_camara, null);
        reView.setBackgroundResource(R.drawable.bg_btn_unclick);
        ImageView deleteView = (ImageView) reView.findViewById(R.id.tv_delete);
        RoundedImageView camera = (RoundedImageView) reView.findViewById(R.id.camera);
        camera.setBackground(drawable);
        reView.setBackground(null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtil.dp2px(mContext, 85), AppUtil.dp2px(mContext, 85));
        params.setMarginStart(AppUtil.dp2px(mContext, 25));
        reView.setLayoutParams(params);
        addPhoto.addView(reView, addPhoto.getChildCount() - 1);
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Undoes what the camera result did: the count, the path and the slot counter.
                // Dropping below 3 shows the add button again.
                count--;
                paths.remove(photoPath);
                isSelect--;
                if (count < 3) {
                    selectedPhoto.setVisibility(View.VISIBLE);
                } else {
                    selectedPhoto.setVisibility(View.GONE);
                }
                // The thumbnail is hidden rather than removed, so it stays a child of addPhoto and
                // still counts for later insert positions.
                reView.setVisibility(View.GONE);
            }
        });
    }

    private void commitProblem() {
        // Checks run in order: fault chosen, ID present, then ID length. The first failure shows a
        // toast and nothing is sent.
        if (AppUtil.isEmpty(mBikeProblem)) {
            toastMessage("请选择故障部位");
        } else if (AppUtil.isEmpty(mBikeId)) {
            toastMessage("请输入车辆编号");
        } else if (mBikeId.length() < 8) {
            toastMessage("车辆编号不能小于8位");
        } else {
            // With no photos the report is sent at once. Otherwise every path is uploaded, and the
            // report waits for getOssUrlSuccess to collect all the URLs.
            if (paths.size() == 0) {
                mPresenter.reportMsg("27", mBikeId, mRemark, mBikeProblem, "1");
            } else {
                // Clearing first means a repeated commit counts only the URLs from its own
                // uploads.
                mUrls.clear();
                for (String path : paths) {
                    mPresenter.up2Oss(path);
                }
            }
        }
    }

    /**
     * Once every photo has been uploaded, posts the report with up to three image URLs.
     */
    @Override
    public void getOssUrlSuccess(String value) {
        mUrls.add(value);
        String[] url = new String[3];
        // Fires only when the URL count equals the path count. URLs fill the array in arrival
        // order, and any unused slot becomes an empty string: one photo gives {u0, "", ""}.
        if (mUrls.size() == paths.size()) {
            for (int i = 0; i < mUrls.size(); i++) {
                url[i] = mUrls.get(i);
            }
            if (url[1] == null) {
                url[1] = "";
            }
            if (url[2] == null) {
                url[2] = "";
            }
            mPresenter.postActivityWithFile("27", mBikeId, mRemark, mBikeProblem, url[0], url[1], url[2], "1");
        }
    }

    @Override
    public void reportSuccess(String message) {
        // A successful report shows the server's message and closes the screen.
        toastMessage(message);
        finish();
    }

    @Override
    public void reportFailed(String message) {
        toastMessage(message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_ma_problem;
    }
}
