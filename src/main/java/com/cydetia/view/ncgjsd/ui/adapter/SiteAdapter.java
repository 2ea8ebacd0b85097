/*
 * Binds station records from the inherited mDataList into item_site rows showing name, address,
 * rentable count, returnable count and distance, and wires each row's go-there button to
 * navigation. On a click it asks MapUtils which of the Gaode and Baidu map apps are installed.
 * With both it opens a chooser dialog, with one it launches that app, and with neither it shows a
 * toast. The mStationInfo field is shared between binding and the click handlers.
 */
package com.cydetia.view.ncgjsd.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.model.MarkerOptions;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.MapUtils;
import com.cydetia.view.ncgjsd.common.utils.ToastUtils;
import com.cydetia.view.ncgjsd.ui.activity.SiteActivity;
import com.cydetia.view.ncgjsd.views.base.ListBaseAdapter;
import com.cydetia.view.ncgjsd.views.base.SuperViewHolder;
import com.ixnorio.map.bean.StationInfo;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

public class SiteAdapter extends ListBaseAdapter<StationInfo> {

    /**
     * Used for app checks, launches and toasts, and cast to SiteActivity when the chooser dialog
     * is shown, so the adapter must be built with a SiteActivity.
     */
    private Context mContext;
    /**
     * Holds the station bound most recently, or the one whose button was last clicked; the
     * dialog's listeners read it when tapped.
     */
    private StationInfo mStationInfo;

    public SiteAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_site;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        TextView tvSiteName = holder.itemView.findViewById(R.id.tvSiteName);
        TextView tvSiteAddress = holder.itemView.findViewById(R.id.tvSiteAddress);
        TextView canRentNum = holder.itemView.findViewById(R.id.canRentNum);
        TextView tvCanReturnNum = holder.itemView.findViewById(R.id.tvCanReturnNum);
        TextView tvSiteDistance = holder.itemView.findViewById(R.id.tvSiteDistance);
        TextView tvGoThere = holder.itemView.findViewById(R.id.tvGoThere);
        LinearLayout llCanReturn = holder.itemView.findViewById(R.id.llCanReturn);

        // Overwritten on every bind, so after scrolling it points at whichever row bound last; the
        // final copy below pins this row's station for its click listener.
        mStationInfo = mDataList.get(position);
        final StationInfo stationInfo = mStationInfo;

        tvSiteName.setText(AppUtil.getString(mStationInfo.getAddressname()));
        tvSiteAddress.setText(AppUtil.getString(mStationInfo.getAddress()));

        // A bike type of "3" hides the can-return row; any other value, null included, shows it,
        // which also undoes a hide left on a recycled row.
        if ("3".equals(mStationInfo.getBikeType())) {
            llCanReturn.setVisibility(View.GONE);
        } else {
            llCanReturn.setVisibility(View.VISIBLE);
        }
        // Each value goes through Html.fromHtml so the number is drawn in red and followed by its
        // unit: vehicles for rentable, a count for returnable, metres for distance.
        canRentNum.setText(Html.fromHtml("<font color='red'>" + AppUtil.getString(mStationInfo.getRentcount()) + "<font/>辆"));
        tvCanReturnNum.setText(Html.fromHtml("<font color='red'>" + AppUtil.getString(mStationInfo.getRestorecount()) + "<font/>个"));
        tvSiteDistance.setText(Html.fromHtml("<font color='red'>" + AppUtil.getString(mStationInfo.getDistance()) + "<font/>米"));
        tvGoThere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 导航到被点击条目的站点
                mStationInfo = stationInfo;
                // 判断 高德 百度地图是否安装
                if (MapUtils.checkMapAppsIsExist(mContext, "com.autonavi.minimap") && MapUtils.checkMapAppsIsExist(mContext, "com.baidu.BaiduMap")) {
                    showChooseMapDialog();
                } else if (MapUtils.checkMapAppsIsExist(mContext, "com.autonavi.minimap")) { // 高德
                    // Gaode takes latitude and longitude as separate values, while Baidu below
                    // takes a MarkerOptions positioned at the station's LatLng.
                    MapUtils.openGaoDe(mContext, mStationInfo.getLatitude(), mStationInfo.getLongitude());
                } else if (MapUtils.checkMapAppsIsExist(mContext, "com.baidu.BaiduMap")) { // 百度
                    MapUtils.openBaidu(mContext, new MarkerOptions().position(mStationInfo.getLatLng()));
                } else {
                    ToastUtils.showToast(mContext, "检测到本机尚未安装地图,请先下载安装");
                }
            }
        });
    }

    /**
     * 显示选择可跳转的 地图
     */
    private void showChooseMapDialog() {
        // Builds a half-dimmed bottom sheet, cancelable by tapping outside, with one button per
        // map app; each button checks again that its app is installed, then launches it or shows a
        // toast.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_chosse_map)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog baseNiceDialog) {
                        TextView gaodeMap = holder.getView(R.id.tvGaodeMap);
                        TextView baiduMap = holder.getView(R.id.tvBaiduMap);
                        gaodeMap.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (MapUtils.checkMapAppsIsExist(mContext, "com.autonavi.minimap")) {
                                    MapUtils.openGaoDe(mContext, mStationInfo.getLatitude(), mStationInfo.getLongitude());
                                } else {
                                    ToastUtils.showToast(mContext, "尚未安装高德地图,请先下载安装");
                                }
                                // Dismissed after either outcome, so a missing app does not leave
                                // the sheet open.
                                baseNiceDialog.dismiss();
                            }
                        });
                        baiduMap.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (MapUtils.checkMapAppsIsExist(mContext, "com.baidu.BaiduMap")) {
                                    MapUtils.openBaidu(mContext, new MarkerOptions().position(mStationInfo.getLatLng()));
                                } else {
                                    ToastUtils.showToast(mContext, "尚未安装百度地图,请先下载安装");
                                }
                                baseNiceDialog.dismiss();
                            }
                        });
                    }
                })
                .setDimAmount(0.5f)
                .setShowBottom(true)
                .setOutCancel(true)
                .setAnimStyle(R.style.bottom_menu_animation)
                .show(((SiteActivity) mContext).getSupportFragmentManager());
    }
}
