/*
 * Default GameCenter: startPay copies the order fields from PayParams and the device fields from
 * DeviceInfo into one form map. It wraps that map with the pay URL in a RequestInfo that carries
 * PayParams as its config, then hands it to a fresh YuanlangPay together with the main-thread
 * handler. The channel reports back through PayCallback2, and the anonymous adapter forwards code,
 * payType and message to the game's PayCallback. The channel can show or hide the loading dialog
 * only through the handler, which uses the activity stored by the latest startPay.
 */
package com.midedor.sdk.pay.impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.midedor.sdk.center.GameCenter;
import com.midedor.sdk.device.DeviceInfo;
import com.midedor.sdk.device.PayResult;
import com.midedor.sdk.net.RequestInfo;
import com.midedor.sdk.pay.PayCallback;
import com.midedor.sdk.pay.PayCallback2;
import com.midedor.sdk.pay.PayParams;
import com.midedor.sdk.pay.yuanlang.YuanlangPay;
import com.midedor.sdk.ui.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 默认支付中心：创建订单请求并交给支付渠道
 */
public final class PaymentCenterImpl implements GameCenter {
    /**
     * Created lazily on the first getInstance and never reset, so one object, with its activity
     * and dialog fields, serves every payment.
     */
    private static PaymentCenterImpl instance;
    private Activity activity;
    private LoadingDialog loadingDialog;

    /**
     * 消息9显示加载框，消息10关闭
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The null check stops a repeated message 9 from stacking a second dialog, and a 10
            // with no dialog open is ignored; clearing the field after dismiss lets the next 9
            // show a fresh dialog.
            if (msg.what == 9 && loadingDialog == null) {
                loadingDialog = new LoadingDialog(activity);
                loadingDialog.show();
            } else if (msg.what == 10 && loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }
    };

    public static PaymentCenterImpl getInstance() {
        if (instance == null) {
            instance = new PaymentCenterImpl();
        }
        return instance;
    }

    private PaymentCenterImpl() {
    }

    @Override
    public void startPay(PayParams payParams, Activity activity, final PayCallback callback, DeviceInfo deviceInfo) {
        // Replaces the activity from any earlier call, so a dialog shown after this point attaches
        // to the newest activity.
        this.activity = activity;
        Map<String, Object> fields = new HashMap<String, Object>();
        fields.put("tradeNo", payParams.getTradeNo());
        fields.put("price", payParams.getPrice());
        fields.put("productId", payParams.getProductId());
        fields.put("productName", payParams.getProductName());
        fields.put("payType", payParams.getPayType());
        fields.put("channel", payParams.getChannel());
        fields.put("serverId", payParams.getServerId());
        fields.put("channelType", payParams.getChannelType());
        fields.put("appId", payParams.getAppId());
        fields.put("returnUrl", payParams.getReturnUrl());
        fields.put("userId", payParams.getUserId());
        fields.put("roleId", payParams.getRoleId());
        fields.put("extraParam", payParams.getExtraParam());
        fields.put("signType", payParams.getSignType());
        fields.put("imsi", deviceInfo.getImsi());
        fields.put("imei", deviceInfo.getImei());
        fields.put("carrierType", deviceInfo.getCarrierType());
        fields.put("brand", deviceInfo.getBrand());
        fields.put("osVersion", deviceInfo.getOsVersion());
        RequestInfo request = new RequestInfo(activity, payParams.getPayUrl(), fields);
        request.setPayConfig(payParams);

        // A new channel object per payment means no channel state is shared between orders;
        // callback must be non-null, because the adapter calls it without a check.
        new YuanlangPay().startPay(activity, payParams, new PayCallback2() {
            @Override
            public void onResult(PayResult payResult) {
                callback.onPayCallback(payResult.code, payResult.payType, payResult.message);
            }
        }, handler, request);
    }
}
