/*
 * Screen for reporting a faulty bike: the user picks a bike type, toggles broken parts, chooses
 * one fault reason, enters bike and lock ids and a remark, and may attach up to three camera
 * photos. Part toggles go through the presenter's appendProblem, and its result in mBikeProblem is
 * checked at submit. Photos return through onActivityResult, which keeps paths, count and isSelect
 * in step with the thumbnails that addLayout adds. Submitting is rate-limited through shared
 * preferences. commitProblem then either reports at once or uploads each photo, and
 * getOssUrlSuccess sends the report once every upload URL has arrived; a successful report may
 * call rentBikeFault before the screen closes.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;
import cn.finalteam.rxgalleryfinal.utils.Logger;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.User;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.DialogUtil;
import com.cydetia.view.ncgjsd.common.utils.PermissionsUtil;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerReportProblemComponent;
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

import javax.inject.Inject;

public class ReportProblemActivity extends CommonActivity<ReportProblemPresenter>
        implements ReportProblemContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.etReportProblemBikeId)
    EditText etReportProblemBikeId;
    @BindView(R.id.tvReportProblemBrake)
    TextView tvReportProblemBrake;
    @BindView(R.id.tvReportProblemTires)
    TextView tvReportProblemTires;
    @BindView(R.id.tvReportProblemChain)
    TextView tvReportProblemChain;
    @BindView(R.id.tvReportProblemCushion)
    TextView tvReportProblemCushion;
    @BindView(R.id.tvReportProblemRoof)
    TextView tvReportProblemRoof;
    @BindView(R.id.tvReportProblemPedal)
    TextView tvReportProblemPedal;

    /**
     * One flag per bike part, flipped on each tap and passed together to appendProblem to rebuild
     * mBikeProblem.
     */
    private boolean isBrake = false;
    private boolean isTires = false;
    private boolean isChain = false;
    private boolean isCushion = false;
    private boolean isRoof = false;
    private boolean isPedal = false;
    @BindView(R.id.etReportProblemRemark)
    EditText etReportProblemRemark;
    @BindView(R.id.tvTotalNum)
    TextView tvTotalNum;
    @BindView(R.id.tvReportProblemLocks)
    TextView tvReportProblemLocks;

    @BindView(R.id.etReportProblemLockId)
    EditText etReportProblemLockId;
    @BindView(R.id.tvReportProblemOther)
    TextView tvReportProblemOther;
    @BindView(R.id.tvReportProblemBikeType)
    TextView tvReportProblemBikeType;
    @BindView(R.id.selected_photo)
    ImageView selectedPhoto;
    @BindView(R.id.add_photo)
    LinearLayout addPhoto;

    /**
     * Number of photos currently shown; at 3 the add-photo button is hidden and the camera is no
     * longer opened.
     */
    private int count = 0;
    /**
     * Starts at 1, is raised per added photo and lowered per deleted one; its value mod 3 picks
     * the index in paths where the next photo is inserted.
     */
    private int isSelect = 1;
    private String filename;

    private String mBikeId;
    private String mRemark;
    private String mLockId;
    private String mBikeProblem;
    /**
     * "-1" means no fault reason chosen yet, and commitProblem refuses to submit while it holds.
     */
    private String faultType = "-1";
    /**
     * Starts as "1", the same value the plain-bike radio button sets.
     */
    private String bikeType = "1";
    List<String> paths = new ArrayList<>();

    @BindView(R.id.tvReportProblemRentService)
    TextView tvReportProblemRentService;
    @BindView(R.id.tvReportProblemPile)
    TextView tvReportProblemPile;

    /**
     * Maps each single-choice fault-reason view to its label; setTextViewColor(TextView) matches
     * the clicked view's text against these labels.
     */
    private Map<TextView, String> mTextViewStringMap = new HashMap<>();
    @Inject
    ReportProblemPresenter mReportProblemPresenter;
    @BindView(R.id.ebReportProblemBike)
    RadioButton ebReportProblemBike;
    @BindView(R.id.ebReportProblemElectricBike)
    RadioButton ebReportProblemElectricBike;
    @BindView(R.id.rgReportProblemType)
    RadioGroup rgReportProblemType;

    /**
     * Upload URLs collected from getOssUrlSuccess for the current submit, cleared before each
     * upload round.
     */
    private List<String> mUrls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Views must be bound before initData, initToolBar and bindViewOrData, since all three use
        // the bound fields; injection also runs before any click handler can reach
        // mReportProblemPresenter.
        ButterKnife.bind(this);
        initAppComponent(mIxnoRioApp.getAppComponent());
        initData();
        initToolBar();
        bindViewOrData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_problem;
    }

    @Override
    public void initData() {
        super.initData();
        mTextViewStringMap.put(tvReportProblemLocks, "锁具故障");
        mTextViewStringMap.put(tvReportProblemRentService, "租车服务");
        mTextViewStringMap.put(tvReportProblemPile, "桩位故障");
        mTextViewStringMap.put(tvReportProblemOther, "其他");
    }

    @Override
    public void initAppComponent(AppComponent appComponent) {
        DaggerReportProblemComponent.builder()
                .appComponent(appComponent)
                .reportProblemModule(new ReportProblemModule(this))
                .build().inject(this);
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.mipmap.icon_back_black);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Hides the soft keyboard opened by the remark field before leaving the screen.
                AppUtil.hideSystemSofeKeyboard(this, etReportProblemRemark);
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void bindViewOrData() {
        super.bindViewOrData();
        etReportProblemRemark.addTextChangedListener(new DingTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Shows the current length over 100, e.g. 42 typed characters give "42/100"; it
                // only displays the count.
                tvTotalNum.setText(s.toString().length() + "/100");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.i("onActivityResult: requestCode=" + requestCode + ", resultCode=" + resultCode + " data:" + data);
        // Only a successful result for request code 19001 is handled; other results are just
        // logged.
        if (requestCode == 19001 && resultCode == Activity.RESULT_OK) {
            if (RxGalleryFinalApi.fileImagePath != null) {
                Logger.i("拍照OK，图片路径:" + RxGalleryFinalApi.fileImagePath.getPath().toString());
                Log.e("OssHelper", "拍照OK，图片路径:" + RxGalleryFinalApi.fileImagePath.getPath().toString());
                filename = RxGalleryFinalApi.fileImagePath.getPath().toString();
                // The photo is compressed to bytes and decoded back into a bitmap, which serves
                // only as the thumbnail; the stored path still points to the file on disk.
                byte[] b = AppUtil.compressImage(this, filename);
                Bitmap bm = BitmapFactory.decodeByteArray(b, 0, b.length);

                File file = new File(filename);
                if (file.exists()) {
                    count++;
                    addLayout(new BitmapDrawable(bm));

                    // Insertion index follows isSelect: 1 gives index 0, 2 gives 1, 3 gives 2 (3 %
                    // 3 == 0), so three photos in a row fill paths as [first, second, third].
                    if (isSelect % 3 == 1) {
                        paths.add(0, filename);
                    } else if (isSelect % 3 == 2) {
                        paths.add(1, filename);
                    } else if (isSelect % 3 == 0) {
                        paths.add(2, filename);
                    }
                    isSelect++;
                    // Once three photos are present the add-photo button disappears.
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
     * Builds one 85dp thumbnail with a delete button and inserts it before the add-photo button.
     */
    private void addLayout(Drawable bitmap) {
        // Captures the current filename so the delete handler removes this photo's path even after
        // later photos change filename.
        final String path = filename;
        View reView = LinearLayout.inflate(mContext, R.layout.item_camara, null);
        reView.setBackgroundResource(R.drawable.bg_btn_unclick);
        final ImageView deleteView = (ImageView) reView.findViewById(R.id.tv_delete);
        RoundedImageView simpleDraweeView = (RoundedImageView) reView.findViewById(R.id.camera);

        simpleDraweeView.setBackground(bitmap);
        reView.setBackground(null);
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(AppUtil.dp2px(mContext, 85), AppUtil.dp2px(mContext, 85));
        // A 25dp start margin separates each thumbnail from its neighbour.
        layoutParams.setMarginStart(AppUtil.dp2px(mContext, 25));
        reView.setLayoutParams(layoutParams);
        // keep the "add photo" button as the last child
        addPhoto.addView(reView, addPhoto.getChildCount() - 1);
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting undoes the bookkeeping of onActivityResult: path removed, isSelect and
                // count lowered, add button shown again below three photos.
                paths.remove(path);
                isSelect--;
                count--;
                if (count < 3) {
                    selectedPhoto.setVisibility(View.VISIBLE);
                } else {
                    selectedPhoto.setVisibility(View.GONE);
                }
                // The thumbnail is hidden rather than removed, so it stays a child of addPhoto.
                reView.setVisibility(View.GONE);

            }
        });

    }

    @Override
    public void hintMessage(int resId) {

    }

    @Override
    public void hintMessage(String message) {

    }

    @OnClick({R.id.ebReportProblemBike, R.id.ebReportProblemElectricBike, R.id.tvReportProblemBrake, R.id.tvReportProblemTires, R.id.tvReportProblemChain, R.id.tvReportProblemCushion, R.id.tvReportProblemRoof, R.id.tvReportProblemPedal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ebReportProblemBike:
                // A radio click sets bikeType only when the button ends up checked.
                if (ebReportProblemBike.isChecked()) {
                    bikeType = "1";
                }
                break;
            case R.id.ebReportProblemElectricBike:
                if (ebReportProblemElectricBike.isChecked()) {
                    bikeType = "6";
                }
                break;
            case R.id.tvReportProblemBrake:
                // Each part tap flips its flag, and the view's selected state and colour follow
                // the new value.
                isBrake = !isBrake;
                tvReportProblemBrake.setSelected(isBrake);
                setTextViewColor(isBrake, tvReportProblemBrake);

                break;
            case R.id.tvReportProblemTires:
                isTires = !isTires;
                tvReportProblemTires.setSelected(isTires);
                setTextViewColor(isTires, tvReportProblemTires);
                break;
            case R.id.tvReportProblemChain:
                isChain = !isChain;
                tvReportProblemChain.setSelected(isChain);
                setTextViewColor(isChain, tvReportProblemChain);
                break;
            case R.id.tvReportProblemCushion:
                isCushion = !isCushion;
                tvReportProblemCushion.setSelected(isCushion);
                setTextViewColor(isCushion, tvReportProblemCushion);
                break;
            case R.id.tvReportProblemRoof:
                isRoof = !isRoof;
                tvReportProblemRoof.setSelected(isRoof);
                setTextViewColor(isRoof, tvReportProblemRoof);
                break;
            case R.id.tvReportProblemPedal:
                isPedal = !isPedal;
                tvReportProblemPedal.setSelected(isPedal);
                setTextViewColor(isPedal, tvReportProblemPedal);
                break;
        }
        // Runs after every click here, radio buttons included, so mBikeProblem always reflects the
        // current six flags.
        mBikeProblem = mReportProblemPresenter.appendProblem(isBrake, isTires, isChain, isCushion, isRoof, isPedal);
    }

    @OnClick({R.id.ivProblemHistory, R.id.selected_photo, R.id.tvReportProblemCommit, R.id.tvReportProblemLocks, R.id.tvReportProblemRentService, R.id.tvReportProblemPile, R.id.tvReportProblemOther})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.ivProblemHistory:
                jumpActivity(ReportProblemHistoryActivity.class);
                break;
            case R.id.selected_photo:
                requestCameraStoragePerm();
                break;
            // Fault reasons are single-choice: each tap reselects through the label map and
            // overwrites faultType.
            case R.id.tvReportProblemLocks:
                setTextViewColor(tvReportProblemLocks);
                faultType = "21";
                break;
            case R.id.tvReportProblemRentService:
                setTextViewColor(tvReportProblemRentService);
                faultType = "23";
                break;
            case R.id.tvReportProblemPile:
                setTextViewColor(tvReportProblemPile);
                faultType = "22";
                break;
            case R.id.tvReportProblemOther:
                setTextViewColor(tvReportProblemOther);
                faultType = "24";
                break;
            case R.id.tvReportProblemCommit:
                mBikeId = etReportProblemBikeId.getText().toString().trim();
                mRemark = etReportProblemRemark.getText().toString().trim();
                mLockId = etReportProblemLockId.getText().toString().trim();
                SharedPreferencesUtils sp = SharedPreferencesUtils.getInstance(this);
                // The stored time marks the start of the current window of reports; it is written
                // only when no time is stored yet or when a window is reset.
                long reportProblemTime = sp.getLong("reportProblemTime");
                int reportProblemFrequency = sp.getInt("reportProblemFrequency");
                if (reportProblemTime == 0) {
                    sp.putLong("reportProblemTime", System.currentTimeMillis());
                }
                // after three reports, block further ones for five minutes
                if (reportProblemFrequency > 2) {
                    // Minutes are counted with integer division, e.g. 299999 ms gives 4 and
                    // blocks, 300000 ms gives 5 and is allowed.
                    long l = System.currentTimeMillis() - reportProblemTime;
                    if (l / 1000 / 60 < 5) {
                        toastMessage(R.string.report_too_often);
                        return;
                    }
                    // After the pause the counter restarts at 1 and a new window begins now.
                    sp.putInt("reportProblemFrequency", 1);
                    sp.putLong("reportProblemTime", System.currentTimeMillis());
                } else {
                    // Frequencies 0, 1 and 2 become 1, 2 and 3; the tap is counted before
                    // commitProblem validates the input, so a submit that fails a check still
                    // counts.
                    sp.putInt("reportProblemFrequency", ++reportProblemFrequency);
                }
                commitProblem();
                break;
        }
    }

    /**
     * Checks run in a fixed order and only the first failing one is toasted. The bike id goes as
     * "bikeId(lockId)", with the chosen bike type. Without photos the report is sent at once. With
     * photos each file is uploaded and the report is sent from getOssUrlSuccess.
     */
    private void commitProblem() {
        if (AppUtil.isEmpty(mBikeProblem)) {
            toastMessage("请选择车辆故障部位");
        } else if ("-1".equals(faultType)) {
            toastMessage("请选择故障原因");
        } else if (AppUtil.isEmpty(mBikeId)) {
            toastMessage("请输入车辆编号");
        } else if (mBikeId.length() < 8) {
            toastMessage("车辆编号不能小于8位");
        } else if (AppUtil.isEmpty(mLockId)) {
            toastMessage("请输入车锁编号");
        } else {
            if (paths.size() == 0) {
                // The bike and lock ids go as one string, e.g. bike "12345678" and lock "A1" give
                // "12345678(A1)".
                mReportProblemPresenter.reportMsg(faultType, mBikeId + "(" + mLockId + ")", mRemark, mBikeProblem, bikeType);
            } else {
                // Clearing first lets getOssUrlSuccess count only the URLs from this round against
                // paths.size().
                mUrls.clear();
                for (String path : paths) {
                    // Each upload reports back through getOssUrlSuccess; nothing is sent to the
                    // report endpoint from here.
                    mReportProblemPresenter.up2Oss(path);
                }
            }
        }
    }

    /**
     * Colour marks the toggle state: the selected colour when true, the plain colour when false.
     */
    private void setTextViewColor(boolean isSelect, TextView textView) {
        if (isSelect) {
            textView.setTextColor(getResources().getColor(R.color.slide_view_text_color));
        } else {
            textView.setTextColor(getResources().getColor(R.color.vcode_time_color));
        }
    }

    private void setTextViewColor(TextView textView) {
        for (Map.Entry<TextView, String> entry : mTextViewStringMap.entrySet()) {
            TextView view = entry.getKey();
            // Selected is decided by comparing the clicked view's text with each stored label, so
            // the layout texts must equal the labels put in initData.
            if (textView.getText().equals(entry.getValue())) {
                view.setSelected(true);
                view.setTextColor(getResources().getColor(R.color.slide_view_text_color));
            } else {
                view.setSelected(false);
                view.setTextColor(getResources().getColor(R.color.vcode_time_color));
            }
        }
    }

    @Override
    public void getOssUrlSuccess(String url) {
        // Built for at most three URLs, matching the three-photo limit.
        String array[] = new String[3];
        mUrls.add(url);
        // Waits until one URL per photo has arrived; URLs fill the array in arrival order.
        if (mUrls.size() == paths.size()) {
            for (int i = 0; i < mUrls.size(); ++i) {
                array[i] = mUrls.get(i);
            }
            // Missing second or third URLs are sent as empty strings, e.g. two photos give [url1,
            // url2, ""].
            if (array[1] == null) {
                array[1] = "";
            }
            if (array[2] == null) {
                array[2] = "";
            }
            mReportProblemPresenter.postActivityWithFile(faultType, mBikeId + "(" + mLockId + ")", mRemark, mBikeProblem, array[0], array[1], array[2], bikeType);
        }
    }

    @Override
    public void reportSuccess(String message) {
        toastMessage(message);
        SharedPreferencesUtils sp = SharedPreferencesUtils.getInstance(this);
        User user = sp.getObject("user", User.class);
        // A hire status starting with "5" makes the presenter call rentBikeFault with the stored
        // user's bike id, and the screen closes in rentBikeFaultSuccess; any other status closes
        // the screen now.
        if (user.getHireStatus().indexOf("5") == 0) {
            mPresenter.rentBikeFault(user.getBikeId());
        } else {
            finish();
        }
    }

    @Override
    public void rentBikeFaultSuccess() {
        finish();
    }

    @Override
    public void reportFailed(String errMsg) {
        toastMessage(errMsg);
    }

    public void requestCameraStoragePerm() {
        // Permissions are chained: storage is asked only after camera is granted, and the camera
        // opens only after both.
        final PermissionsUtil permissionsUtil = new PermissionsUtil();
        permissionsUtil.requestPermission(this, "android.permission.CAMERA", new PermissionsUtil.PermissionRequestListener() {
            @Override
            public void onFirstRequestPermission() {
                ActivityCompat.requestPermissions(ReportProblemActivity.this, new String[]{PermissionsUtil.camera}, 0);
            }

            @Override
            public void onPermissionPreviousDenied() {
                ActivityCompat.requestPermissions(ReportProblemActivity.this, new String[]{PermissionsUtil.camera}, 0);
            }

            @Override
            public void onPermissionPreviouslyDeniedWithNeverAskAgain() {
                // A permanent camera denial shows the permission-manager dialog helper.
                DialogUtil.showPermissionManagerDialog(ReportProblemActivity.this, "相机");
            }

            @Override
            public void onPermissionGranted() {
                permissionsUtil.requestPermission(ReportProblemActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE", new PermissionsUtil.PermissionRequestListener() {
                    @Override
                    public void onFirstRequestPermission() {
                        ActivityCompat.requestPermissions(ReportProblemActivity.this, PermissionsUtil.eternalStorage, 0);
                    }

                    @Override
                    public void onPermissionPreviousDenied() {
                        ActivityCompat.requestPermissions(ReportProblemActivity.this, PermissionsUtil.eternalStorage, 0);
                    }

                    @Override
                    public void onPermissionPreviouslyDeniedWithNeverAskAgain() {
                        DialogUtil.showPermissionManagerDialog(ReportProblemActivity.this, "存储");
                    }

                    @Override
                    public void onPermissionGranted() {
                        // Checks the photo limit again before opening the camera.
                        if (count < 3) {
                            RxGalleryFinalApi.openZKCamera(ReportProblemActivity.this);
                        }
                    }
                });
            }
        });
    }
}
