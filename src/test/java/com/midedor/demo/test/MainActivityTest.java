/*
 * Robolectric checks of the demo screen through DemoDriver.OpenDemo: button labels, fullscreen
 * window and billing init, the toasts and logs from the pay and login buttons, and key handling.
 * Every test starts with AppTache unpaid, so paying fails unless the test calls setPaid(true)
 * first.
 */
package com.midedor.demo.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Button;

import cn.midedor.zjh.liuliudyj.R;

import com.midedor.sdk.ui.LoadingDialog;
import com.yuanlang.pay.AppTache;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final DemoDriver.OpenDemo demo = new DemoDriver.OpenDemo();

    /**
     * Compares whole messages across all tags, so a log line with extra text does not match.
     */
    static boolean logged(String msg) {
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.equals(msg));
    }

    @Test
    public void opensFullscreenWithButtonsAndInitsBilling() {
        assertEquals("登录", ((Button) demo.activity.findViewById(R.id.login)).getText().toString());
        assertEquals("支付", ((Button) demo.activity.findViewById(R.id.button2)).getText().toString());
        int flags = demo.activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // Billing init is expected to have logged before setup() returns.
        assertTrue(logged("初始化成功!"));
    }

    @Test
    public void payOrdersFromInitDataHostAndBillsPriceInFenUnpaid() throws Exception {
        // Default unpaid path: the toast reports failure, the order went to the host read from
        // init data, and the failure log carries the billed amount in fen, 200 for this demo
        // order.
        assertEquals("支付失败", DemoDriver.tapAndAwaitToast(demo.activity, R.id.button2));
        assertTrue(logged("支付请求URL:http://pay.example/order"));
        assertTrue(logged("支付失败:200"));
        // The loading dialog was created during the pay and is closed again by the time the toast
        // appears.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void loginButtonShowsTheAccount() throws Exception {
        String toast = DemoDriver.tapAndAwaitToast(demo.activity, R.id.login);
        // Only the prefix and the userId are pinned; StandInServer builds that userId as
        // channel_id, "-", phoneimei.
        assertTrue(toast, toast.startsWith("9游登录200{"));
        assertTrue(toast, toast.contains("\"userId\":\"91010000-123456789\""));
    }

    @Test
    public void paidOrderShowsSuccessWithThePayTypeName() throws Exception {
        AppTache.setPaid(true);
        assertEquals("支付成功:支付类型:七果联运", DemoDriver.tapAndAwaitToast(demo.activity, R.id.button2));
    }

    @Test
    public void backKeyFinishesAndOtherKeysAreConsumed() {
        // A non-back key is consumed without finishing, while a back press sent as down then up
        // finishes the activity.
        assertTrue(demo.activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertFalse(demo.activity.isFinishing());
        demo.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        demo.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(demo.activity.isFinishing());
    }
}
