package com.midedor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.midedor.demo.test.DemoDriver;
import com.midedor.demo.test.MainActivity;
import com.sun.net.httpserver.HttpServer;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MideDorSDKCenterTest {
    private HttpServer server;
    private Activity activity;
    private final MideDorSDKCenter sdk = MideDorSDKCenter.getInstance();

    @Before
    public void open() throws Exception {
        server = StandInServer.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void close() {
        server.stop(0);
        MideDorSDKCenter.isDebug = true;
    }

    @Test
    public void hooksLogOnlyWhileDebug() {
        MideDorSDKCenter.isDebug = false;
        ShadowLog.clear();
        sdk.onPause();
        sdk.exitGames();
        sdk.onNewIntent(null);
        assertTrue(ShadowLog.getLogsForTag("MideDorSDK").isEmpty());
        MideDorSDKCenter.isDebug = true;
        sdk.onPause();
        sdk.exitGames();
        sdk.onActivityResult(1, 2, null);
        assertEquals(3, ShadowLog.getLogsForTag("MideDorSDK").size());
    }

    @Test
    public void reqFeeThatIsNotANumberEndsInBadOrder() throws Exception {
        Map<String, String> order = new HashMap<String, String>();
        order.put("reqFee", "two");
        order.put("tradeName", "礼包");
        final int[] code = {Integer.MIN_VALUE};
        sdk.startPay(activity, order, (resultCode, payType, info) -> code[0] = resultCode);
        DemoDriver.idleUntil(() -> code[0] != Integer.MIN_VALUE);
        assertEquals(-1, code[0]);
    }
}
