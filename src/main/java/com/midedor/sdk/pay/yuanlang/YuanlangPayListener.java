package com.midedor.sdk.pay.yuanlang;

import android.content.Intent;
import android.os.Bundle;

import com.midedor.sdk.utils.Mlog;
import com.midedor.sdk.utils.ToastUtil;
import com.yuanlang.pay.AppTachePayListener;

final class YuanlangPayListener implements AppTachePayListener {

    final YuanlangPay owner;

    YuanlangPayListener(YuanlangPay owner) {
        this.owner = owner;
    }

    @Override
    public void onPayResult(int requestCode, int resultCode, Intent data) {
        if (data == null) return;
        Bundle bundle = data.getExtras();
        if (bundle == null) return;

        // 支付成功
        boolean payResult = (resultCode == 100);

        String paypay = "";
        paypay = paypay + bundle.getInt("order_price");
        String orderid = "";
        orderid = orderid + bundle.getString("order_id");
        String payid = "";
        payid = payid + bundle.getString("pay_result_id");
        String payinfo = "";
        payinfo = payinfo + bundle.getString("pay_result_msg");

        if (payResult) {
            ToastUtil.show("支付成功");
        } else {
            ToastUtil.show("支付失败");
            Mlog.e("支付失败:"+paypay);
            Mlog.e("支付失败:"+orderid);
            Mlog.e("支付失败:"+payid);
            Mlog.e("支付失败:"+payinfo);

        }
        owner.onBillingResult(payResult, payinfo);

    }
}
