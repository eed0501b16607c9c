/*
 * When the order request finishes, this channel takes the order id and billing code from the order
 * response. It then starts the AppTache billing flow with the price in fen. The billing outcome
 * returns through YuanlangPayListener into onBillingResult. Failures before billing starts go
 * through reportFailure instead, so the game sees -1 for order problems and 0 or 1 for billing.
 */
package com.midedor.sdk.pay.yuanlang;

import com.midedor.sdk.device.PayResult;
import com.midedor.sdk.net.RequestInfo;
import com.midedor.sdk.pay.BasePayProcessor;
import com.midedor.sdk.response.order.OrderResponse;
import com.midedor.sdk.utils.Mlog;
import com.midedor.sdk.utils.ToastUtil;
import com.yuanlang.pay.AppTache;

public final class YuanlangPay extends BasePayProcessor {


    @Override
    protected final void handleRequestEnd(RequestInfo request) {
        PayResult payResult = new PayResult();
        payResult.payType = 76;
        try {
            if (request.getResult() != null) {
                OrderResponse orderResponse = (OrderResponse) request.getResult();
                String payCode = orderResponse.getPayCode();
                if (payCode == null) {
                    ToastUtil.show("支付失败");
                    Mlog.e("计费点获取错误");
                    reportFailure(payResult);
                } else {
                    // Rounding rather than truncating keeps the amount exact: "9.99" times 100 is
                    // 998.999… as a double, which rounds to 999 but would truncate to 998. A null
                    // or non-numeric price throws and is reported as a failure below.
                    int priceInFen = (int) Math.round(Double.parseDouble(payParams.getPrice()) * 100);//换算成分  1分等于0.01元

                    AppTache.requestPay(activity, false, priceInFen, 1, payCode,
                            payParams.getProductName(),
                            orderResponse.getOrderId(), 2014, new YuanlangPayListener(this));

                }

            } else {
                reportFailure(payResult);
            }


        } catch (Exception e) {
            // Cast, parse and billing-start errors alike end here, all reported as code -1.
            reportFailure(payResult);

        }
    }

    /**
     * 订单不可用：以-1"支付失败"交给游戏的回调
     */
    private void reportFailure(PayResult payResult) {
        payResult.code = -1;
        payResult.message = "支付失败";
        callback.onResult(payResult);
    }

    /**
     * 计费SDK的结果交给游戏的回调
     */
    final void onBillingResult(boolean paid, String message) {
        PayResult payResult = new PayResult();
        payResult.payType = 76;
        payResult.code = paid ? 0 : 1;
        payResult.message = message;
        callback.onResult(payResult);
    }
}
