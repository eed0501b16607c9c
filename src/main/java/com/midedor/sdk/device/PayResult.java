/*
 * Mutable result that a pay channel fills in and PaymentCenterImpl forwards to the game.
 */
package com.midedor.sdk.device;

/**
 * 支付结果
 */
public final class PayResult {
    public int code;
    public String message;
    public int payType;
}
