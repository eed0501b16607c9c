package com.midedor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.midedor.demo.test.DemoDriver;
import com.midedor.demo.test.MainActivity;
import com.midedor.sdk.login.LoginCallback;
import com.midedor.sdk.login.SDKLoginStatus;
import com.midedor.sdk.net.RequestInfo;
import com.midedor.sdk.net.RequestListener;
import com.midedor.sdk.net.RequestManager;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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

    /** 记录登录回调的结果 */
    private static final class LoginResults implements LoginCallback {
        final List<String> results = new ArrayList<String>();

        @Override
        public void onLoginResult(int resultCode, String resultMsg) {
            results.add("login " + resultCode + " " + resultMsg);
        }

        @Override
        public void onChangeAccountResult(int resultCode, String msg) {
            results.add("change " + resultCode + " " + msg);
        }
    }

    @Test
    public void loginAnswerWithoutDataFails() throws Exception {
        LoginResults callback = new LoginResults();
        sdk.doSdkLogin("http://login.example/api.php", "{\"phoneimei\":\"\",\"channel_id\":\"1\"}", callback);
        DemoDriver.idleUntil(() -> !callback.results.isEmpty());
        assertEquals("login " + SDKLoginStatus.LOGIN_FAILURE + " 登录失败", callback.results.get(0));
    }

    @Test
    public void switchLoginResendsTheStoredLogin() throws Exception {
        LoginResults callback = new LoginResults();
        sdk.doSdkLogin("http://login.example/api.php", "{\"phoneimei\":\"42\",\"channel_id\":\"7\"}", callback);
        DemoDriver.idleUntil(() -> callback.results.size() == 1);
        sdk.switchLogin();
        DemoDriver.idleUntil(() -> callback.results.size() == 2);
        String account = "{\"userId\":\"7-42\",\"channelId\":\"7\"}";
        assertEquals("login " + SDKLoginStatus.LOGIN_SUCCESS + " " + account, callback.results.get(0));
        assertEquals("change " + SDKLoginStatus.CHANGE_ACCOUNT_SUCCESS + " " + account, callback.results.get(1));
    }

    /** 以给定金额支付，返回游戏回调收到的 (resultCode, payType, paymentInfo) */
    private List<Object> pay(String reqFee) throws Exception {
        Map<String, String> order = new HashMap<String, String>();
        order.put("reqFee", reqFee);
        order.put("tradeName", "礼包");
        final List<Object> result = new ArrayList<Object>();
        sdk.startPay(activity, order, (resultCode, payType, info) -> result.addAll(List.of(resultCode, payType, info)));
        DemoDriver.idleUntil(() -> !result.isEmpty());
        return result;
    }

    @Test
    public void unpaidOrderEndsInPayCallbackFailure() throws Exception {
        assertEquals(List.of(1, 76, "unpaid"), pay("2"));
    }

    @Test
    public void reqFeeThatIsNotANumberEndsInBadOrder() throws Exception {
        assertEquals(-1, pay("two").get(0));
    }

    @Test
    public void payWithoutNetworkEndsInServerBusy() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        assertEquals(List.of(1, 0, "服务器正忙..."), pay("2"));
    }

    @Test
    public void requestWithTheIdOfARunningOneIsDropped() throws Exception {
        final List<RequestInfo> ended = new ArrayList<RequestInfo>();
        RequestListener listener = new RequestListener() {
            @Override
            public void urlRequestStart(RequestInfo request) {
            }

            @Override
            public void urlRequestEnd(RequestInfo request) {
                ended.add(request);
            }

            @Override
            public void urlRequestException(RequestInfo request) {
                ended.add(request);
            }
        };
        RequestManager.getInstance();
        for (int i = 0; i < 2; i++) {
            RequestManager.execute(new RequestInfo(activity, "http://pay.example/order", new HashMap<String, Object>(Map.of("price", "1"))), listener);
        }
        DemoDriver.idleUntil(() -> ended.size() == 1);
        RequestManager.execute(new RequestInfo(activity, "http://pay.example/order", new HashMap<String, Object>(Map.of("price", "1"))), listener);
        DemoDriver.idleUntil(() -> ended.size() == 2);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ended.size());
    }
}
