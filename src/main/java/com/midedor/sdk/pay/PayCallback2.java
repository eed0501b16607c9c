/*
 * Channel-side result callback; PaymentCenterImpl turns each PayResult into one PayCallback call.
 */
package com.midedor.sdk.pay;

import com.midedor.sdk.device.PayResult;

/**
 * 支付渠道向支付中心报告结果的回调
 */
public interface PayCallback2 {
    void onResult(PayResult payResult);
}
