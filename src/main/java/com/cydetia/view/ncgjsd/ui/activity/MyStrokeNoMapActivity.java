/*
 * Shows a summary of one finished bike ride, fed entirely by the extras of the launching intent.
 * onCreate binds the views, then initData fills them, deriving distance, energy and calories from
 * the ride duration and preferring a straight-line distance when both end coordinates parse. The
 * header image opens a bottom share sheet whose four icons are routed back to onClick, which
 * closes that sheet and shares a link to WeChat or QQ carrying the ride figures as encoded query
 * parameters. The two text links open a dialer dialog or the suggestion screen.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.User;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.DistanceUtils;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.common.utils.ThirdUtil;
import com.cydetia.view.ncgjsd.common.utils.ToastUtils;
import com.cydetia.view.ncgjsd.ui.baseui.BaseActivity;
import com.cydetia.view.ncgjsd.views.CircleTransform;
import com.makeramen.roundedimageview.RoundedImageView;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.squareup.picasso.Picasso;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.text.DecimalFormat;

/**
 * The activity doubles as the click listener for the share icons, so onClick only sees views from
 * the share layout, while the bound page views go to viewClick.
 */
public class MyStrokeNoMapActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The view fields stay package-visible because the generated binding class assigns them
     * directly; they are null until binding runs.
     */
    ImageView ivRecordShare;
    Toolbar toolbar;
    TextView tvBottomDialogStrokeFee;
    TextView tvBottomDialogStrokeTime;
    TextView tvBottomDialogStrokeDistance;
    TextView tvBottomDialogStrokeEnergy;
    TextView tvBottomDialogStrokeKCal;
    TextView tvBottomDialogStrokeBikeId;
    LinearLayout llInputPhoneThird;
    TextView tvConnectService;
    ImageView dialogDivier;
    TextView tvWriteProblem;
    RoundedImageView rimgLogo;

    /**
     * Gdis, kCal and Speed start as "0" and keep that value when either ride time is missing,
     * whereas mResultDistance stays null in that case.
     */
    private String mBikeId, mRendTime, mMoney, mResultDistance, Gdis = "0", kCal = "0", Speed = "0";
    /**
     * Holds the most recent share dialog so onClick can dismiss it before sharing.
     */
    private NiceDialog mNiceDialog;
    private IUiListener mIUiListener;
    private LatLng mHireLatLng, mRestoreLatLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: binding must follow setContentView so the views exist, and initData
        // must follow binding because it writes straight into the bound views.
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData();
        initToolBar();
    }

    @Override
    public void initData() {
        // Every ride value comes in as a string extra; the coordinate extras are expected as
        // "latitude,longitude".
        Bundle bundle = getIntent().getExtras();
        mBikeId = bundle.getString("bikeId");
        mRendTime = bundle.getString("rideTime");
        mMoney = bundle.getString("money");
        String tempHireCoord = bundle.getString("hireCoord");
        String tempRestoreCoord = bundle.getString("restoreCoord");

        String hireTime = bundle.getString("hireTime");
        String restoreTime = bundle.getString("restoreTime");
        // 时间工具计算骑行时间处理骑行路程
        if (!AppUtil.isEmpty(hireTime) && !AppUtil.isEmpty(restoreTime)) {
            // Index 4 of the returned array is used as the ride length in minutes, and all derived
            // figures are computed from it.
            long[] longs = AppUtil.getDistanceTimes(hireTime, restoreTime);
            int geDism = DistanceUtils.geDism((int) longs[4]); //分钟
            // Short rides keep a metre suffix, longer ones are shown as kilometres with one
            // decimal, e.g. 850 gives "850m" and 2340 gives "2.3".
            if (geDism < 1000) {
                mResultDistance = geDism + "m";
            } else {
                DecimalFormat df = new DecimalFormat("##0.0");
                mResultDistance = df.format((double) geDism / 1000);
            }
            Gdis = DistanceUtils.getGdis(geDism);
            kCal = DistanceUtils.getkCal(geDism);

            // Speed is bucketed from the duration: 0 minutes gives "0", 10 minutes gives "6", 45
            // minutes gives "7".
            if (longs[4] == 0) {
                Speed = "0";
            } else if (longs[4] < 30) {// 30分钟以内
                Speed = "6";
            } else {
                Speed = "7";
            }
        }

        tvBottomDialogStrokeBikeId.setText("车牌编号：" + mBikeId);
        tvBottomDialogStrokeTime.setText(mRendTime + "");
        tvBottomDialogStrokeFee.setText("行程费用：" + mMoney + "元");

        // mUser is read back from shared preferences and is used again when building every share
        // link, so the avatar URL goes into the headImg parameter.
        mUser = SharedPreferencesUtils.getInstance(this).getObject("user", User.class);
        if (!AppUtil.isEmpty(mUser.getAvatarURL()))
            Picasso.with(this).load(mUser.getAvatarURL()).transform(new CircleTransform()).into(rimgLogo);

        if (!AppUtil.isEmpty(tempHireCoord)) {
            // Only the first two comma parts are used, e.g. "30.5,114.3" becomes LatLng(30.5,
            // 114.3); a value with no comma leaves the point null.
            String[] hireCoords = tempHireCoord.split(",");
            if (hireCoords.length > 1)
                mHireLatLng = new LatLng(Double.valueOf(hireCoords[0]), Double.valueOf(hireCoords[1]));
        }
        if (!AppUtil.isEmpty(tempRestoreCoord)) {
            String[] restoreCoords = tempRestoreCoord.split(",");
            if (restoreCoords.length > 1)
                mRestoreLatLng = new LatLng(Double.valueOf(restoreCoords[0]), Double.valueOf(restoreCoords[1]));
        }

        // When both points parsed, the straight-line distance between them is displayed as the raw
        // float; otherwise the duration-based text computed above is shown.
        if (mHireLatLng != null && mRestoreLatLng != null) {
            float betweenDistance = AMapUtils.calculateLineDistance(mHireLatLng, mRestoreLatLng);
            tvBottomDialogStrokeDistance.setText(betweenDistance + "");
        } else {
            tvBottomDialogStrokeDistance.setText(mResultDistance);
        }

        tvBottomDialogStrokeEnergy.setText(Gdis);
        tvBottomDialogStrokeKCal.setText(kCal);

        // The QQ share calls receive this listener and report the outcome through a toast for
        // success, error or cancel.
        mIUiListener = new IUiListener() {
            @Override
            public void onComplete(Object o) {
                ToastUtils.showToast(MyStrokeNoMapActivity.this, "分享成功");
            }

            @Override
            public void onError(UiError uiError) {
                ToastUtils.showToast(MyStrokeNoMapActivity.this, "分享出错");
            }

            @Override
            public void onCancel() {
                ToastUtils.showToast(MyStrokeNoMapActivity.this, "分享取消");
            }
        };
    }

    @Override
    public void initToolBar() {
        // The toolbar replaces the action bar with a back arrow and no title; pressing that arrow
        // reaches the android.R.id.home case below.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.mipmap.ic_back_white);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The binding class routes clicks on the share image, the customer-service text and the
     * write-problem text here.
     */
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.ivRecordShare:
                showShareDialog();
                break;
            case R.id.tvConnectService:
                showServiceNum();
                break;
            case R.id.tvWriteProblem:
                jumpActivity(SuggestActivity.class);
                break;
        }
    }

    /**
     * Builds the service dialog with a cancel button and a call button; the call button uses the
     * DIAL action, so the dialer opens with the number filled in and the user still has to place
     * the call.
     */
    private void showServiceNum() {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_service_phone)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        TextView tvCancel = (TextView) holder.getView(R.id.tvCancel);
                        TextView tvCallNum = (TextView) holder.getView(R.id.tvCallNum);
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        tvCallNum.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:"
                                        + "0000-12345678"));
                                // The new-task flag is set on the dial intent even though it is
                                // started from this activity.
                                phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // 启动
                                startActivity(phoneIntent);
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setDimAmount(0.3f)
                .setMargin(48)
                .setOutCancel(true)
                .setAnimStyle(R.style.InOutAnimation)
                .show(getSupportFragmentManager());
    }

    private void showShareDialog() {
        // The dialog is kept in a field, unlike the service dialog, because onClick needs it to
        // close the sheet once an icon is tapped.
        mNiceDialog = NiceDialog.init();
        mNiceDialog.setLayoutId(R.layout.layout_share)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        ImageView mImgShareWC = (ImageView) holder.getView(R.id.img_Share_WC);
                        ImageView mImgShareWCFriends = (ImageView) holder.getView(R.id.img_Share_WC_friends);
                        ImageView mImgShareQQ = (ImageView) holder.getView(R.id.img_Share_QQ);
                        ImageView mImgQQZone = (ImageView) holder.getView(R.id.img_Share_QQ_Zone);
                        // Passing the activity itself as the listener sends all four icon taps to
                        // onClick.
                        mImgShareWC.setOnClickListener(MyStrokeNoMapActivity.this);// 微信分享
                        mImgShareWCFriends.setOnClickListener(MyStrokeNoMapActivity.this);
                        mImgShareQQ.setOnClickListener(MyStrokeNoMapActivity.this);
                        mImgQQZone.setOnClickListener(MyStrokeNoMapActivity.this);
                    }
                })
                .setDimAmount(0.3f)
                .setMargin(0)
                .setShowBottom(true)
                .setOutCancel(true)
                .setAnimStyle(R.style.InOutAnimation)
                .show(getSupportFragmentManager());
    }

    @Override
    public void onClick(View view) {
        // A new ThirdUtil is created for each tap, and the sheet is dismissed before the branch
        // runs.
        ThirdUtil mThirdUtil = new ThirdUtil(this);
        if (mNiceDialog != null) {
            mNiceDialog.dismiss();
        }
        switch (view.getId()) {
            // Both WeChat cases build the same link and differ only in the first argument, 0 or 1.
            case R.id.img_Share_WC:
                // The link is the share page address plus a query string of avatar, fee, distance,
                // time, energy, calories and bike number, each passed through encodeParam so a
                // null becomes an empty value.
                mThirdUtil.shareWeChatWeb(0, getString(R.string.share_stroke_title),
                        getString(R.string.share_stroke_content), "http://share.example/html/my_route.html" +
                                Uri.parse("?headImg=" + encodeParam(mUser.getAvatarURL()) + "&payMoney=" + encodeParam(mMoney) + "&distance=" +
                                        encodeParam(mResultDistance) + "&time=" + encodeParam(mRendTime) + "&g=" + encodeParam(Gdis) + "&cal=" + encodeParam(kCal) + "&bikeNum="
                                        + encodeParam(mBikeId)));
                break;
            case R.id.img_Share_WC_friends:
                mThirdUtil.shareWeChatWeb(1, getString(R.string.share_stroke_title),
                        getString(R.string.share_stroke_content), "http://share.example/html/my_route.html" +
                                Uri.parse("?headImg=" + encodeParam(mUser.getAvatarURL()) + "&payMoney=" + encodeParam(mMoney) + "&distance=" +
                                        encodeParam(mResultDistance) + "&time=" + encodeParam(mRendTime) + "&g=" + encodeParam(Gdis) + "&cal=" + encodeParam(kCal) + "&bikeNum="
                                        + encodeParam(mBikeId)));
                break;

            // The two QQ cases make identical calls, differing only in the case they match, and
            // also pass the listener and a logo image address.
            case R.id.img_Share_QQ:
                mThirdUtil.shareQQ(mIUiListener, getString(R.string.share_stroke_title),
                        getString(R.string.share_stroke_content), "http://share.example/html/my_route.html" +
                                Uri.parse("?headImg=" + encodeParam(mUser.getAvatarURL()) + "&payMoney=" + encodeParam(mMoney) + "&distance=" +
                                        encodeParam(mResultDistance) + "&time=" + encodeParam(mRendTime) + "&g=" + encodeParam(Gdis) + "&cal=" + encodeParam(kCal) + "&bikeNum="
                                        + encodeParam(mBikeId)), "http://img.example:8888/img/home/logo.png");
                break;
            case R.id.img_Share_QQ_Zone:
                mThirdUtil.shareQQ(mIUiListener, getString(R.string.share_stroke_title),
                        getString(R.string.share_stroke_content), "http://share.example/html/my_route.html" +
                                Uri.parse("?headImg=" + encodeParam(mUser.getAvatarURL()) + "&payMoney=" + encodeParam(mMoney) + "&distance=" +
                                        encodeParam(mResultDistance) + "&time=" + encodeParam(mRendTime) + "&g=" + encodeParam(Gdis) + "&cal=" + encodeParam(kCal) + "&bikeNum="
                                        + encodeParam(mBikeId)), "http://img.example:8888/img/home/logo.png");
                break;
        }
    }

    /**
     * Percent-encodes one query value, e.g. "A 1" becomes "A%201"; null yields "" so the query
     * string never contains the text "null".
     */
    private static String encodeParam(String value) {
        return value == null ? "" : Uri.encode(value);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_stroke_no_map;
    }
}
