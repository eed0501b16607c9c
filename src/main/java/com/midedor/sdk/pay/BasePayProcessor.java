/*
 * Base for payment channels. startPay saves the activity, parameters, callback, handler and order
 * request in fields shared with subclasses, then sends the request. The request-listener methods
 * either hand the finished request to the subclass's handleRequestEnd or report a failure to the
 * callback. The handler, when present, gets message 9 as a request begins and 10 when it ends or
 * fails. Fields are overwritten on every startPay, so one instance serves one payment at a time.
 */
package com.midedor.sdk.pay;

import android.app.Activity;
import android.os.Handler;

import com.midedor.sdk.device.PayResult;
import com.midedor.sdk.net.RequestInfo;
import com.midedor.sdk.net.RequestListener;
import com.midedor.sdk.net.RequestManager;

public abstract class BasePayProcessor implements RequestListener, PayChannel {

    protected Activity activity;
    protected PayCallback2 callback;
    protected PayParams payParams;
    protected Handler handler;
    protected RequestInfo request;

    @Override
    public final void startPay(Activity activity, PayParams payParams, PayCallback2 callback, Handler handler, RequestInfo request) {
        this.activity = activity;
        this.callback = callback;
        this.payParams = payParams;
        this.handler = handler;
        this.request = request;
        try {
            send();
        } catch (Exception e) {
            PayResult payResult = new PayResult();
            payResult.code = -100;
            payResult.message = "请检查网络是否能正常连接";
            callback.onResult(payResult);
        }
    }

    private void send() {
        // A null request sends nothing, so the callback is never invoked.
        if (request != null) {
            if (this.handler != null) {
                this.handler.sendEmptyMessage(9);
            }
            RequestManager.getInstance();
            RequestManager.execute(request, this);
        }
    }


    protected abstract void handleRequestEnd(RequestInfo request);


    @Override
    public void urlRequestEnd(RequestInfo request) {
        if (request != null) {
            if (handler != null) {
                handler.sendEmptyMessage(10);
            }
            handleRequestEnd(request);
        }
    }

    @Override
    public void urlRequestException(RequestInfo request) {
        PayResult payResult = new PayResult();
        payResult.code = 1;
        payResult.message = "服务器正忙...";
        callback.onResult(payResult);
        if (handler != null) {
            handler.sendEmptyMessage(10);
        }
    }

    @Override
    public void urlRequestStart(RequestInfo request) {
        if (handler != null) {
            handler.sendEmptyMessage(9);
        }
    }
}
