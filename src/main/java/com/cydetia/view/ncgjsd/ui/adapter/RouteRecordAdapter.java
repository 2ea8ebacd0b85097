/*
 * Binds each trip record into a list row that shows hire and return times, stations, bike number,
 * rent duration and amount. The first row alone picks its layout from the stored user's business
 * status and the record's hire status, so it is the only row that can show a pay button or an
 * in-progress marker. A bike type of "84" is applied last and overrides those layouts with a
 * compact row. The pay button sends the order id and a fee breakdown to PayMoneyActivity, and the
 * VIP view opens MainActivity with the stored user's bike id.
 */
package com.cydetia.view.ncgjsd.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.User;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.common.utils.ToastUtils;
import com.cydetia.view.ncgjsd.common.utils.UserManager;
import com.cydetia.view.ncgjsd.ui.activity.InputPhoneActivity;
import com.cydetia.view.ncgjsd.ui.activity.MainActivity;
import com.cydetia.view.ncgjsd.ui.activity.PayMoneyActivity;
import com.cydetia.view.ncgjsd.views.base.ListBaseAdapter;
import com.cydetia.view.ncgjsd.views.base.SuperViewHolder;
import com.meldaza.webapi.bikeca.v1.RetPerTripRecordsNew;

import java.math.BigDecimal;

/**
 * 车辆记录适配器
 */
public class RouteRecordAdapter extends ListBaseAdapter<RetPerTripRecordsNew.PerTripRecordNew> {

    /**
     * Used to read the stored user, start activities and show toasts from inside the click
     * listeners.
     */
    private Context mContext;
    /**
     * Compared with "84" at the end of every bind, so it must be non-null.
     */
    private String mBikeType;

    public RouteRecordAdapter(Context context, String bikeType) {
        super(context);
        this.mContext = context;
        mBikeType = bikeType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_bike_record;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {

        RetPerTripRecordsNew.PerTripRecordNew item = mDataList.get(position);

        TextView tvBusRecordDate = (TextView) holder.getView(R.id.tvBusRecordDate);//显示时间
        tvBusRecordDate.setText(item.getHireTime());
        TextView tvBusRecordPay = (TextView) holder.getView(R.id.tvBusRecordPay);//支付状态
        TextView tvRentBikeTime = (TextView) holder.getView(R.id.tvRentBikeTime);
        TextView tvEndTime = (TextView) holder.getView(R.id.tvEndTime);
        TextView tvBusRecordNum = (TextView) holder.getView(R.id.tvBusRecordNum);
        ImageView ivRecordGo = (ImageView) holder.getView(R.id.ivRecordGo);
        tvBusRecordNum.setText("车辆编号：" + AppUtil.getString(item.getBikeId()));
        String endTime = item.getRestoreTime();
        // Both strings are parsed with the same pattern, and their difference is what
        // getRentStringTime formats. When the return time parses to 0 (for example, a trip not yet
        // returned), the label is left without a duration.
        long startTo = AppUtil.date2TimeStamp(item.getHireTime(), "yyyy-MM-dd HH:mm:ss");
        long endTo = AppUtil.date2TimeStamp(endTime, "yyyy-MM-dd HH:mm:ss");
        if (endTo == 0) {
            tvRentBikeTime.setText("租车时间：");
        } else {
            tvRentBikeTime.setText("租车时间：" + AppUtil.getRentStringTime(endTo - startTo));
        }

        // With no return time, the end-time line is hidden rather than shown empty.
        if (AppUtil.isEmpty(endTime)) {
            tvEndTime.setVisibility(View.GONE);
        } else {
            tvEndTime.setVisibility(View.VISIBLE);
            tvEndTime.setText(AppUtil.getString(item.getRestoreTime()));//显示设备还车时间
        }
        TextView tvBusRecordPrice = (TextView) holder.getView(R.id.tvBusRecordPrice);//租金
        // The price is hidden when parseBizMoney gives an empty string. The first-row branches
        // below may still force it visible again.
        String amount = AppUtil.parseBizMoney(item.getMoney());
        if (AppUtil.isEmpty(amount)) {
            tvBusRecordPrice.setVisibility(View.GONE);
        } else {
            tvBusRecordPrice.setVisibility(View.VISIBLE);
            tvBusRecordPrice.setText(amount + "元");
        }

        // Four placeholder station names from the backend are folded into one "unknown station"
        // label. The same list is applied to the hire station a few lines down.
        String restoreStName = item.getRestoreStationName();
        if ("设备上送错误".equals(restoreStName)
                || "后台补录".equals(restoreStName)
                || "定位地桩未入库".equals(restoreStName)
                || "定位地桩未匹配到站点".equals(restoreStName)) {
            restoreStName = "未知网点";
        }
        String status = item.getHireStatus();

        TextView tvBikeRecordEnd = (TextView) holder.getView(R.id.tvBikeRecordEnd);//显示还车网点
        TextView tvBikeRecordStart = (TextView) holder.getView(R.id.tvBikeRecordStart);
        TextView tvRecordGoing = (TextView) holder.getView(R.id.tvRecordGoing);
        TextView tvRouteRecordElectric = (TextView) holder.getView(R.id.tvRouteRecordElectric);
        TextView tvVip = (TextView) holder.getView(R.id.tvVip);
        final String lockType = item.getHLockType();// 锁类型为 "6" 时显示电子锁标识
        if (!AppUtil.isEmpty(lockType) && "6".equals(lockType)) {
            tvRouteRecordElectric.setVisibility(View.VISIBLE);
        } else {
            tvRouteRecordElectric.setVisibility(View.GONE);
        }
        String orderStatus = item.getOrderStatus();
        String startName = item.getHireStationName();
        if ("设备上送错误".equals(startName)
                || "后台补录".equals(startName)
                || "定位地桩未入库".equals(startName)
                || "定位地桩未匹配到站点".equals(startName)) {
            startName = "未知网点";
        }

        // Only position 0 gets a layout that depends on status. Every other row always gets the
        // completed-trip layout.
        if ((position == 0)) {
            // The user is read from preferences on each bind of the first row. If not logged in,
            // the phone-input screen is started, but binding still continues.
            User user = SharedPreferencesUtils.getInstance(mContext).getObject("user", User.class);
            if (!UserManager.isLogin(user)) {
                Intent intent1 = new Intent(mContext, InputPhoneActivity.class);
                mContext.startActivity(intent1);
            }
            // Business status "1005" is checked before the hire status and is the only case that
            // shows the pay button. Unlike the other branches, a named return station is shown
            // here without its id.
            if (user != null && "1005".equals(user.getBizStatus())) {
                tvBikeRecordStart.setVisibility(View.VISIBLE);
                tvRecordGoing.setVisibility(View.GONE);
                tvBusRecordPrice.setVisibility(View.VISIBLE);
                tvBikeRecordEnd.setVisibility(View.VISIBLE);
                if (AppUtil.isEmpty(restoreStName)) {
                    tvBikeRecordEnd.setText("未知网点(" + item.getRestoreStationId() + ")");
                } else {
                    tvBikeRecordEnd.setText(restoreStName);
                }
                if (AppUtil.isEmpty(startName)) {
                    tvBikeRecordStart.setText("未知网点(" + item.getHireStationId() + ")");
                } else {
                    tvBikeRecordStart.setText(startName + "(" + item.getHireStationId() + ")");
                }

                tvBusRecordPay.setText("去支付");
                tvBusRecordPay.setVisibility(View.VISIBLE);
            } else if (AppUtil.isEmpty(status)) {
                tvBikeRecordStart.setVisibility(View.VISIBLE);
                tvRecordGoing.setVisibility(View.GONE);
                tvBusRecordPrice.setVisibility(View.VISIBLE);
                tvBikeRecordEnd.setVisibility(View.VISIBLE);
                if (AppUtil.isEmpty(restoreStName)) {
                    tvBikeRecordEnd.setText("未知网点(" + item.getRestoreStationId() + ")");
                } else {
                    tvBikeRecordEnd.setText(restoreStName + "(" + item.getRestoreStationId() + ")");
                }
                if (AppUtil.isEmpty(startName)) {
                    tvBikeRecordStart.setText("未知网点(" + item.getHireStationId() + ")");
                } else {
                    tvBikeRecordStart.setText(startName + "(" + item.getHireStationId() + ")");
                }
                tvBusRecordPay.setVisibility(View.GONE);
            } else if (status.equals("2")) {
                tvBikeRecordStart.setVisibility(View.VISIBLE);
                tvRecordGoing.setVisibility(View.GONE);
                tvBusRecordPrice.setVisibility(View.VISIBLE);
                tvBikeRecordEnd.setVisibility(View.VISIBLE);
                if (AppUtil.isEmpty(restoreStName)) {
                    tvBikeRecordEnd.setText("未知网点(" + item.getRestoreStationId() + ")");
                } else {
                    tvBikeRecordEnd.setText(restoreStName + "(" + item.getRestoreStationId() + ")");
                }
                if (AppUtil.isEmpty(startName)) {
                    tvBikeRecordStart.setText("未知网点(" + item.getHireStationId() + ")");
                } else {
                    tvBikeRecordStart.setText(startName + "(" + item.getHireStationId() + ")");
                }
                tvBusRecordPay.setVisibility(View.GONE);
            } else {
                tvBikeRecordStart.setVisibility(View.VISIBLE);
                tvBikeRecordEnd.setVisibility(View.GONE);
                // 正在骑行中
                tvRecordGoing.setVisibility(View.VISIBLE);
                tvBusRecordPrice.setVisibility(View.GONE);
                if (AppUtil.isEmpty(startName)) {
                    tvBikeRecordStart.setText("未知网点(" + item.getHireStationId() + ")");
                } else {
                    tvBikeRecordStart.setText(startName + "(" + item.getHireStationId() + ")");
                }
                tvBusRecordPay.setVisibility(View.GONE);
            }
        } else {
            // Non-first rows always show both stations with their ids and never show the riding
            // marker or the pay button.
            tvBikeRecordStart.setVisibility(View.VISIBLE);
            tvRecordGoing.setVisibility(View.GONE);
            tvBikeRecordEnd.setVisibility(View.VISIBLE);
            if (AppUtil.isEmpty(restoreStName)) {
                tvBikeRecordEnd.setText("未知网点(" + item.getRestoreStationId() + ")");
            } else {
                tvBikeRecordEnd.setText(restoreStName + "(" + item.getRestoreStationId() + ")");
            }
            if (AppUtil.isEmpty(startName)) {
                tvBikeRecordStart.setText("未知网点(" + item.getHireStationId() + ")");
            } else {
                tvBikeRecordStart.setText(startName + "(" + item.getHireStationId() + ")");
            }
            tvBusRecordPay.setVisibility(View.GONE);
        }

        // Runs after the branches above, so for type "84" it wins. The duration view is reused for
        // the bike id, the start view for the hire time, and the remaining detail views are
        // hidden.
        if (mBikeType.equals("84")) {
            tvRentBikeTime.setText(AppUtil.getString(item.getBikeId()));
            tvBusRecordNum.setVisibility(View.GONE);
            tvBikeRecordStart.setText(item.getHireTime());
            tvBusRecordDate.setVisibility(View.GONE);
            tvBikeRecordEnd.setVisibility(View.GONE);
            tvEndTime.setVisibility(View.GONE);
            tvBusRecordPrice.setVisibility(View.GONE);
            ivRecordGo.setVisibility(View.GONE);
        }
        tvBusRecordPay.setOnClickListener(new View.OnClickListener() {// 去支付
            @Override
            public void onClick(View v) {
                // The record is looked up again by the bound position when the click happens, not
                // captured from the bind.
                RetPerTripRecordsNew.PerTripRecordNew item = mDataList.get(position);
                String orderId = item.getOrderId();
                if (AppUtil.isEmpty(orderId)) {
                    ToastUtils.showToast(mContext, "订单不存在！");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                bundle.putString("payTitle", "超时费支付");
                bundle.putString("wallet_channel_way", "1");
                bundle.putString("orderid_tag", "1");
                bundle.putBoolean("ticket", true);
                Double ordermeone = 0.0;
                bundle.putString("pay_item_one", "超时费支付");
                // A card pre-fee that is empty or "0" adds nothing and is not put in the bundle.
                // Otherwise it is both passed as its own line item and added to the total.
                if (AppUtil.isEmpty(item.getCardPreFee()) || "0".equalsIgnoreCase(item.getCardPreFee())) {
                    ordermeone = 0.00;
                } else {
                    bundle.putString("pay_item_month", item.getCardPreFee());
                    ordermeone = Double.valueOf(item.getCardPreFee());
                }
                Double ordermetwo = 0.0;
                // The dispatch fee follows the same empty-or-"0" rule but is subtracted from the
                // total rather than added.
                if (AppUtil.isEmpty(item.getDispatchFee()) || "0".equalsIgnoreCase(item.getDispatchFee())) {
                    ordermetwo = 0.00;
                } else {
                    bundle.putString("pay_item_vip", item.getDispatchFee());
                    if (!AppUtil.isEmpty(item.getDispatchFee())) {
                        ordermetwo = Double.valueOf(item.getDispatchFee());
                    }
                }

                // The trip money is parsed as a plain decimal string and is also passed on
                // separately as routeMoney.
                Double routeMoney = Double.valueOf(item.getMoney());
                bundle.putDouble("routeMoney", routeMoney);
                // The total is money plus pre-fee minus dispatch fee, computed in BigDecimal from
                // each double's decimal string, so 0.1 + 0.2 gives 0.3 rather than
                // 0.30000000000000004. Example: money 3.5, pre-fee 20, dispatch 1 gives 22.5.
                Double payAmount = BigDecimal.valueOf(routeMoney.doubleValue()).add(BigDecimal.valueOf(ordermeone)).subtract(BigDecimal.valueOf(ordermetwo)).doubleValue();
                bundle.putString("pay_item_money_one", payAmount + "");
                bundle.putString("hLockType", item.getHLockType());
                Intent intent = new Intent(mContext, PayMoneyActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
        // Sends the stored user's bike id to MainActivity with bikeType "vip". The user is read
        // again from preferences at click time.
        tvVip.setOnClickListener(new View.OnClickListener() {// 去开通会员
            @Override
            public void onClick(View v) {
                User user = SharedPreferencesUtils.getInstance(mContext).getObject("user", User.class);
                Bundle bundle = new Bundle();
                bundle.putString("bikeId", user.getBikeId());
                bundle.putString("bikeType", "vip");
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }
}
