/*
 * Game-side receiver of a payment's final code, pay type and message text.
 */
package com.midedor.sdk.pay;

/**
 * 游戏接收支付结果的回调
 */
public interface PayCallback {
    void onPayCallback(int resultCode, int payType, String paymentInfo);
}
