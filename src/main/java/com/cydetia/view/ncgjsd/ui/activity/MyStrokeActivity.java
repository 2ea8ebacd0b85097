/*
 * Shows the summary of a finished ride. It reads the ride details from the launching intent's
 * extras and fills the bottom panel with the bike id, ride time, fee, two values computed from the
 * hire and restore times, and the user's avatar. It then marks the start and end points on an AMap
 * map and frames the camera to fit them. onCreate must bind views, set up the toolbar, create the
 * map, read the data and only then build the map, because the map step parses the coordinate
 * strings that the data step stores. Panel clicks reach viewClick, which opens a dialer dialog, a
 * share dialog or the suggestion screen. Icon taps in the share dialog come back to onClick, which
 * sends a link built from the same fields to WeChat or QQ.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.User;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.DistanceUtils;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.common.utils.ThirdUtil;
import com.cydetia.view.ncgjsd.common.utils.ToastUtils;
import com.cydetia.view.ncgjsd.ui.baseui.BaseActivity;
import com.cydetia.view.ncgjsd.views.CircleTransform;
import com.cydetia.view.ncgjsd.views.shadow.TopRoundLinerLayoutNormal;
import com.makeramen.roundedimageview.RoundedImageView;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.squareup.picasso.Picasso;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is also the click listener for the four share icons that showShareDialog wires up,
 * which is why it implements View.OnClickListener.
 */
public class MyStrokeActivity extends BaseActivity implements View.OnClickListener {


    /**
     * These view fields are filled by MyStrokeActivity_ViewBinding when ButterKnife.bind runs, and
     * are set back to null by its unbind.
     */
    Toolbar toolbar;
    MapView mMapView;
    TextView tvBottomDialogStrokeFee;
    TextView tvBottomDialogStrokeTime;
    TextView tvBottomDialogStrokeEnergy;
    TextView tvBottomDialogStrokeKCal;
    TextView tvBottomDialogStrokeBikeId;
    TextView tvConnectService;
    TextView tvWriteProblem;
    RoundedImageView rimgLogo;
    TopRoundLinerLayoutNormal rlStrokeBottom;

    AMap aMap;
    /**
     * Holds the points the camera must fit. Only addBeginMarket and addEndMarket fill it, so it
     * ends up with zero, one or two entries.
     */
    private List<LatLng> mGeoCoordinateList;
    private LatLng mEndLatLng;
    private LatLng mLatLng;
    /**
     * Holds the dialog from the latest showShareDialog call, so onClick can dismiss it before
     * sharing.
     */
    private NiceDialog mNiceDialog;
    private String mBikeId;
    private String mRendTime;
    private String mMoney;
    private String mHireCoord;
    private String mRestoreCoord;
    /**
     * Distance text used only in the share link. It stays null when either time extra is empty.
     */
    private String mResultDistance;
    /**
     * These defaults are what the panel shows when the hire or restore time is missing.
     */
    private String Gdis = "0";
    private String kCal = "0";
    private String Speed = "0";

    private IUiListener mIUiListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());
        // Binding must come first because initToolBar, the map calls and initData all use the
        // bound fields.
        ButterKnife.bind(this);
        initToolBar();
        // The MapView needs onCreate before initMap calls getMap. The overrides below forward the
        // rest of the lifecycle to it.
        mMapView.onCreate(savedInstanceState);
        // initData has to run before initMap, because the markers parse the hireCoord and
        // restoreCoord strings stored there.
        initData();
        initMap();
    }

    @Override
    public void initData() {

        // The launching intent must carry extras, since getExtras returns null otherwise and the
        // next line would dereference it.
        Bundle bundle = getIntent().getExtras();
        mBikeId = bundle.getString("bikeId");
        mRendTime = bundle.getString("rideTime");
        mMoney = bundle.getString("money");
        mHireCoord = bundle.getString("hireCoord");
        mRestoreCoord = bundle.getString("restoreCoord");
        String hireTime = bundle.getString("hireTime");
        String restoreTime = bundle.getString("restoreTime");
        if (!AppUtil.isEmpty(hireTime) && !AppUtil.isEmpty(restoreTime)) {
            // Only the fifth element of the returned array is used here, both for the distance and
            // for the speed bucket below.
            long[] times = AppUtil.getDistanceTimes(hireTime, restoreTime);
            int distance= DistanceUtils.geDism((int) times[4]);
            // For example, 850 gives "850m", while 1234 gives "1.2" with no unit, because "##0.0"
            // keeps one decimal digit.
            if(distance<1000){
                mResultDistance=""+distance+"m";
            }else {
                DecimalFormat decimalFormat = new DecimalFormat("##0.0");
                mResultDistance=decimalFormat.format(distance/(double)1000);
            }
            Gdis = DistanceUtils.getGdis(distance);
            kCal = DistanceUtils.getkCal(distance);

            // Worked buckets: 0 gives "0", 15 gives "6" and 45 gives "7".
            if (times[4] == 0) {
                Speed = "0";
            } else if (times[4] < 30) {
                Speed = "6";
            } else {
                Speed = "7";
            }

        }
        tvBottomDialogStrokeBikeId.setText("车牌编号："+mBikeId);
        tvBottomDialogStrokeTime.setText("" + mRendTime);
        tvBottomDialogStrokeFee.setText("行程费用："+mMoney+"元");

        // The user must already be stored under "user". Its avatar URL is read here and again in
        // buildShareUrl.
        mUser = SharedPreferencesUtils.getInstance(this).getObject("user", User.class);

        // When the URL is empty, the image view keeps whatever the layout gives it.
        if (!AppUtil.isEmpty(mUser.getAvatarURL())) {
            Picasso.with(this).load(mUser.getAvatarURL()).transform(new CircleTransform()).into(rimgLogo);
        }

        tvBottomDialogStrokeEnergy.setText(Gdis);
        tvBottomDialogStrokeKCal.setText(kCal);

        // The listener is created here so that the QQ branches in onClick can report success,
        // error or cancel with a toast.
        mIUiListener = new IUiListener() {
            @Override
            public void onComplete(Object o) {
                ToastUtils.showToast(MyStrokeActivity.this,"分享成功");
            }

            @Override
            public void onError(UiError uiError) {
                ToastUtils.showToast(MyStrokeActivity.this,"分享出错");
            }

            @Override
            public void onCancel() {
                ToastUtils.showToast(MyStrokeActivity.this,"分享取消");
            }
        };
    }



    private void initMap() {
        // The list is recreated on each call, so the bounds cover only the markers added just
        // below.
        mGeoCoordinateList=new ArrayList<>();
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        UiSettings mUiSettings = aMap.getUiSettings();
        //设置默认定位按钮是否显示
        mUiSettings.setMyLocationButtonEnabled(false);
        //设置地图缩放控件是否显示
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setLogoLeftMargin(-200);
        mUiSettings.setLogoBottomMargin(-200);
        addBeginMarket();
        addEndMarket();
        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();

        for (LatLng latLng : mGeoCoordinateList) {

            boundsBuilder.include(latLng);
        }
        final LatLngBounds bounds = boundsBuilder.build();
        // Posting defers the camera move until after the current layout pass, so the map view has
        // a size when the bounds are fitted.
        rlStrokeBottom.post(new Runnable() {
            @Override
            public void run() {
                // Passes dp100 as the first two padding arguments and zero as the last two.
                aMap.animateCamera(CameraUpdateFactory
                        .newLatLngBoundsRect(bounds, (int) getResources().getDimension(R.dimen.dp100)
                                , (int) getResources().getDimension(R.dimen.dp100), 0, 0));
            }
        });
    }

    private void addEndMarket() {
        MarkerOptions markerOptions = new MarkerOptions();
        if (!AppUtil.isEmpty(mRestoreCoord)) {
            // The string is read as longitude first, then latitude. For example, "116.4,39.9"
            // becomes LatLng(39.9, 116.4). A non-numeric part throws NumberFormatException from
            // Double.valueOf.
            String[] split = mRestoreCoord.split(",");
            // With fewer than two parts, no position is set and no point joins the bounds list,
            // but the marker is still added below.
            if (split.length > 1) {
                mEndLatLng = new LatLng(Double.valueOf(split[1]), Double.valueOf(split[0]));
                markerOptions.position(mEndLatLng);
                mGeoCoordinateList.add(new LatLng(Double.valueOf(split[1]), Double.valueOf(split[0])));
            }

        }
        markerOptions.draggable(false);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.finish));
        aMap.addMarker(markerOptions);

    }


    /**
     * Mirrors addEndMarket, but uses the hire coordinate, mLatLng and the begin icon.
     */
    private void addBeginMarket() {
        MarkerOptions markerOptions = new MarkerOptions();
        if (!AppUtil.isEmpty(mHireCoord)) {
            String[] split = mHireCoord.split(",");
            if (split.length > 1) {
                mLatLng = new LatLng(Double.valueOf(split[1]), Double.valueOf(split[0]));
                markerOptions.position(mLatLng);
                mGeoCoordinateList.add(new LatLng(Double.valueOf(split[1]), Double.valueOf(split[0])));
            }

        }
        markerOptions.draggable(false);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.begin));
        aMap.addMarker(markerOptions);
    }

    @Override
    public void initToolBar() {
        // setSupportActionBar must run first, or getSupportActionBar would not return this
        // toolbar's bar.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.mipmap.ic_back_white);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // The home id is the up arrow enabled in initToolBar. Tapping it closes this screen.
        if (i == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the map state in the same bundle that onCreate later hands to mMapView.onCreate.
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * This is the target of the three debouncing listeners set in MyStrokeActivity_ViewBinding,
     * for the service, share and problem views.
     */
    public void viewClick(View view){
        switch (view.getId()) {
            case R.id.tvConnectService:
                // 联系客服
                showServiceNum();
                break;
            case R.id.ivRecordShare:
                showShareDialog();
                break;
            case R.id.tvWriteProblem:
                jumpActivity(SuggestActivity.class);
                break;
            default:
                break;
        }
    }


    /**
     * Shows a dialog with a cancel button and a call button. Both buttons dismiss it.
     */
    private void showServiceNum(){
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_service_phone)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        final BaseNiceDialog mDialog = dialog;
                        holder.getView(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mDialog.dismiss();

                            }
                        });

                        holder.getView(R.id.tvCallNum).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // ACTION_DIAL opens the dialer with the number filled in and
                                // places no call itself.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "0000-00000000"));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                mDialog.dismiss();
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

    /**
     * 显示分享的对话框
     */
    private void showShareDialog() {
        // The dialog is kept in a field so onClick can dismiss it once an icon is tapped.
        mNiceDialog = NiceDialog.init();
        mNiceDialog.setLayoutId(R.layout.layout_share)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        // Passing the activity as the listener sends every icon tap to onClick.
                        holder.getView(R.id.img_Share_WC).setOnClickListener(MyStrokeActivity.this);
                        holder.getView(R.id.img_Share_WC_friends).setOnClickListener(MyStrokeActivity.this);
                        holder.getView(R.id.img_Share_QQ).setOnClickListener(MyStrokeActivity.this);
                        holder.getView(R.id.img_Share_QQ_Zone).setOnClickListener(MyStrokeActivity.this);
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
    public void onClick(View v) {
        // A new ThirdUtil is created for each click.
        ThirdUtil thirdUtil = new ThirdUtil(this);

        // The field is null if the share dialog was never shown.
        if (mNiceDialog != null) {
            mNiceDialog.dismiss();
        }
        switch (v.getId()) {
            case R.id.img_Share_WC:
                // The link repeats the on-screen ride figures plus the coordinate strings as
                // encoded query values.
                thirdUtil.shareWeChatWeb(0, getString(R.string.share_stroke_title), getString(R.string.share_stroke_content), buildShareUrl());
                break;
            case R.id.img_Share_WC_friends:
                // This differs from the previous case only in the first argument, 1 instead of 0.
                thirdUtil.shareWeChatWeb(1, getString(R.string.share_stroke_title), getString(R.string.share_stroke_content), buildShareUrl());
                break;
            case R.id.img_Share_QQ:
                thirdUtil.shareQQ(mIUiListener, getString(R.string.share_stroke_title), getString(R.string.share_stroke_content), buildShareUrl(), "http://img.example:8888/img/home/logo.png");
                break;
            case R.id.img_Share_QQ_Zone:
                // This makes the same call as the QQ case above.
                thirdUtil.shareQQ(mIUiListener, getString(R.string.share_stroke_title), getString(R.string.share_stroke_content), buildShareUrl(), "http://img.example:8888/img/home/logo.png");
                break;
            default:
                break;
        }

    }

    /**
     * Every value passes through Uri.encode, so commas and non-ASCII text cannot split the query.
     * For example, hireCoord "116.4,39.9" becomes "116.4%2C39.9".
     */
    private String buildShareUrl() {
        return "http://share.example/h5/html/my_route.html" + "?headImg=" + Uri.encode(mUser.getAvatarURL()) + "&payMoney=" + Uri.encode(mMoney)
                + "&distance=" + Uri.encode(mResultDistance) + "&time=" + Uri.encode(mRendTime) + "&g=" + Uri.encode(Gdis)
                + "&cal=" + Uri.encode(kCal) + "&bikeNum=" + Uri.encode(mBikeId) + "&hireCoord=" + Uri.encode(mHireCoord)
                + "&restoreCoord=" + Uri.encode(mRestoreCoord);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public int getLayoutId() {
        // onCreate passes this layout to setContentView, and the binding looks up its ids in it.
        return R.layout.activity_my_stroke;
    }

}
