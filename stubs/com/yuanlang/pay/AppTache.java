/*
 * Stand-in for the outside carrier-billing SDK (no registry serves it). It charges nothing:
 * init reports success, and requestPay answers on the UI thread from its own arguments,
 * unpaid unless a test's own call to setPaid(true) says otherwise.
 */
package com.yuanlang.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class AppTache {
    /** resultCode of a paid order */
    private static final int PAID = 100;
    private static final int UNPAID = 0;
    private static boolean paid;

    /** Only a test's own call sets the stand-in to paid. */
    public static void setPaid(boolean paid) {
        AppTache.paid = paid;
    }

    public static void init(Context context, IInitListener listener) {
        listener.onInitFinish(1, "");
    }

    public static void requestPay(Activity activity, boolean showDialog, final int priceInFen, int count,
            final String payCode, String productName, final String orderId, final int requestCode,
            final AppTachePayListener listener) {
        Log.i("AppTache", "requestPay price=" + priceInFen + " payCode=" + payCode + " orderId=" + orderId);
        final boolean charged = paid;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent data = new Intent();
                data.putExtra("order_price", priceInFen);
                data.putExtra("order_id", orderId);
                data.putExtra("pay_result_id", payCode);
                data.putExtra("pay_result_msg", charged ? "paid" : "unpaid");
                listener.onPayResult(requestCode, charged ? PAID : UNPAID, data);
            }
        });
    }
}
