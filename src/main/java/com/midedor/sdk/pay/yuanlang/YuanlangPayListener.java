/*
 * Receives the result of the AppTache billing flow, shows a toast, logs the details on failure,
 * and passes the outcome to its owning YuanlangPay.
 */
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
        // A missing intent or extras bundle returns early, so the game's callback is never invoked
        // for that payment.
        if (data == null) return;
        Bundle bundle = data.getExtras();
        if (bundle == null) return;

        // 支付成功
        boolean paid = (resultCode == 100);

        // Concatenating with "" turns a missing string extra into the text "null"; a missing
        // order_price reads as 0.
        String orderPrice = "" + bundle.getInt("order_price");
        String orderId = "" + bundle.getString("order_id");
        String payResultId = "" + bundle.getString("pay_result_id");
        String payResultMsg = "" + bundle.getString("pay_result_msg");

        if (paid) {
            ToastUtil.show("支付成功");
        } else {
            ToastUtil.show("支付失败");
            Mlog.e("支付失败:"+orderPrice);
            Mlog.e("支付失败:"+orderId);
            Mlog.e("支付失败:"+payResultId);
            Mlog.e("支付失败:"+payResultMsg);

        }
        owner.onBillingResult(paid, payResultMsg);

    }
}
