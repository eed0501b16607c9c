/*
 * Entry point a payment channel implements to run one order request and report its result.
 */
package com.midedor.sdk.pay;

import android.app.Activity;
import android.os.Handler;

import com.midedor.sdk.net.RequestInfo;

public interface PayChannel {
    void startPay(Activity activity, PayParams payParams, PayCallback2 callback, Handler handler, RequestInfo request);
}
