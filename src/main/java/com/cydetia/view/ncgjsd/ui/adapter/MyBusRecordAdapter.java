package com.cydetia.view.ncgjsd.ui.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.User;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.DateUtils;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.common.utils.ToastUtils;
import com.cydetia.view.ncgjsd.common.utils.UserManager;
import com.cydetia.view.ncgjsd.ui.activity.InputPhoneActivity;
import com.cydetia.view.ncgjsd.ui.activity.PayMoneyActivity;
import com.cydetia.view.ncgjsd.ui.activity.RouteRecordActivity;
import com.cydetia.view.ncgjsd.views.base.ListBaseAdapter;
import com.cydetia.view.ncgjsd.views.base.SuperViewHolder;
import com.meldaza.webapi.bizpay.v1.RetGetOrders;

/**
 * Lists bus payment orders. Unpaid orders get an enabled pay button that opens the payment screen
 * for that order.
 */
public class MyBusRecordAdapter extends ListBaseAdapter<RetGetOrders.PayOrderInfo> {

    private Context mContext;

    public MyBusRecordAdapter(Context context) {

        super(context);
        mContext = context;
    }

    @Override
    public int getLayoutId() {
       return R.layout.item_bus_record;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {

        final RetGetOrders.PayOrderInfo payOrderInfo = mDataList.get(position);
        // A null entry returns early, so the recycled row keeps whatever it showed for its
        // previous item.
        if (payOrderInfo == null) {
            return;
        }
        TextView tvBusRecordDate = (TextView) holder.getView(R.id.tvBusRecordDate);
        tvBusRecordDate.setText(DateUtils.stampToDate(payOrderInfo.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        final TextView tvBusRecordPay = (TextView) holder.getView(R.id.tvBusRecordPay);
        // Status "1" or "2" counts as unpaid. Any other non-empty status shows as paid and
        // disables the button. An empty status clears the button text and disables it.
        if (!AppUtil.isEmpty(payOrderInfo.getOrderStatus())) {
            if ("1".equalsIgnoreCase(payOrderInfo.getOrderStatus())
                    ||"2".equalsIgnoreCase(payOrderInfo.getOrderStatus())) {
                tvBusRecordPay.setTextColor(mContext.getResources().getColor(R.color.white));
                tvBusRecordPay.setText("去支付");
                tvBusRecordPay.setSelected(true);
                tvBusRecordPay.setEnabled(true);

            } else {
                tvBusRecordPay.setTextColor(mContext.getResources().getColor(R.color.vcode_time_color));
                tvBusRecordPay.setSelected(false);
                tvBusRecordPay.setEnabled(false);
                tvBusRecordPay.setText("已支付");
            }

        } else {
            tvBusRecordPay.setTextColor(mContext.getResources().getColor(R.color.vcode_time_color));
            tvBusRecordPay.setSelected(false);
            tvBusRecordPay.setEnabled(false);
            tvBusRecordPay.setText("");
        }
        TextView tvBusRecordNum = (TextView) holder.getView(R.id.tvBusRecordNum);
        tvBusRecordNum.setText("车辆编号：" + payOrderInfo.getCarNum());

        TextView tvBusRecordOrder = (TextView) holder.getView(R.id.tvBusRecordOrder);
        tvBusRecordOrder.setText("订单：" + payOrderInfo.getOrderNo());

        TextView tvBusRecordPrice = (TextView) holder.getView(R.id.tvBusRecordPrice);
        tvBusRecordPrice.setText(AppUtil.parseBizMoney(payOrderInfo.getOrderMoney()) + "元");

        final TextView tvBusRecordCopy = (TextView) holder.getView(R.id.tvBusRecordCopy);
        tvBusRecordCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(payOrderInfo.getOrderNo());
                Toast.makeText(mContext, "复制成功!", Toast.LENGTH_SHORT).show();
            }
        });


        // Login is read from the user stored in shared preferences at click time, not at bind
        // time. A login made after the list was bound is therefore seen.
        tvBusRecordPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferencesUtils sharedPreferencesUtils = SharedPreferencesUtils.getInstance(mContext);
                final User user = sharedPreferencesUtils.getObject("user", User.class);
                // Both navigation calls cast the adapter's context to RouteRecordActivity. Any
                // other context throws ClassCastException on click.
                if (UserManager.isLogin(user)) {

                    // An empty order ID stops here with a toast, so the payment screen is never
                    // opened without an order.
                    if (AppUtil.isEmpty(payOrderInfo.getOrderId())) {
                        ToastUtils.showToast(mContext, "订单有误，请重试");
                        return;
                    } else {
                        // These extras are the order ID and fixed values handed to
                        // PayMoneyActivity.
                        Bundle bundle = new Bundle();
                        user.setPosOrderId(payOrderInfo.getOrderId());
                        bundle.putString("orderId", payOrderInfo.getOrderId());
                        bundle.putString("orderid_tag", "2");
                        bundle.putString("payTitle", "公交支付");
                        bundle.putString("pay_item_one", "公交支付");
                        bundle.putString("wallet_channel_way", "3");
                        ((RouteRecordActivity) mContext).jumpActivity(PayMoneyActivity.class, bundle);
                    }

                } else {

                    ((RouteRecordActivity) mContext).jumpActivity(InputPhoneActivity.class);


                }

            }
        });

    }
}
