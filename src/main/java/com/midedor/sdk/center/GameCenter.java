/*
 * Contract for starting one payment from order parameters, the current activity and device
 * details, with the outcome delivered to PayCallback.
 */
package com.midedor.sdk.center;

import android.app.Activity;

import com.midedor.sdk.device.DeviceInfo;
import com.midedor.sdk.pay.PayCallback;
import com.midedor.sdk.pay.PayParams;

/**
 * 支付中心接口
 */
public interface GameCenter {
	void startPay(PayParams payParams, Activity activity, PayCallback callback, DeviceInfo deviceInfo);
}
