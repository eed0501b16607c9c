/*
 * Robolectric tests of MideDorSDKCenter and the pieces behind its login and pay flows, run against
 * StandInServer and the unpaid AppTache that OpenDemo prepares. Login, account switching and
 * payment are checked through their callbacks, using idleUntil to wait for answers delivered via
 * the main looper. YuanlangPay and RequestManager are also called directly for edge cases: answers
 * lacking fields, a non-numeric fee, no network, and a duplicate request.
 */
package com.midedor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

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
import com.midedor.sdk.pay.PayParams;
import com.midedor.sdk.pay.yuanlang.YuanlangPay;
import com.midedor.sdk.response.order.OrderResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MideDorSDKCenterTest {
    @Rule
    public final DemoDriver.OpenDemo demo = new DemoDriver.OpenDemo();
    private final MideDorSDKCenter sdk = MideDorSDKCenter.getInstance();

    @After
    public void debugAgain() {
        // isDebug is static, and hooksLogOnlyWhileDebug turns it off midway; resetting it here
        // keeps a failure there from silencing logs in later tests.
        MideDorSDKCenter.isDebug = true;
    }

    @Test
    public void hooksLogOnlyWhileDebug() {
        // After the clear, none of the three calls may log under MideDorSDK while debug is off;
        // with debug on, three hook calls must give exactly three entries, one each.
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
        /**
         * Kept in arrival order as "login code msg" or "change code msg", so tests compare whole
         * strings.
         */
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
        // For an empty phoneimei, StandInServer answers with only an error field and no data; the
        // SDK must report LOGIN_FAILURE with 登录失败.
        sdk.doSdkLogin("http://login.example/api.php", "{\"phoneimei\":\"\",\"channel_id\":\"1\"}", callback);
        DemoDriver.idleUntil(() -> !callback.results.isEmpty());
        assertEquals("login " + SDKLoginStatus.LOGIN_FAILURE + " 登录失败", callback.results.get(0));
    }

    @Test
    public void switchLoginResendsTheStoredLogin() throws Exception {
        LoginResults callback = new LoginResults();
        sdk.doSdkLogin("http://login.example/api.php", "{\"phoneimei\":\"42\",\"channel_id\":\"7\"}", callback);
        // Waiting for exactly one result before switching ensures the second result comes from
        // switchLogin. StandInServer answers channel_id 7 and phoneimei 42 with userId "7-42", and
        // the same account must come back through onChangeAccountResult.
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
        sdk.startPay(demo.activity, order, (resultCode, payType, info) -> result.addAll(List.of(resultCode, payType, info)));
        // Returns only once the game callback has run, in the order resultCode, payType,
        // paymentInfo.
        DemoDriver.idleUntil(() -> !result.isEmpty());
        return result;
    }

    @Test
    public void unpaidOrderEndsInPayCallbackFailure() throws Exception {
        // "unpaid" is the pay_result_msg set by AppTache, so this follows an unpaid answer all the
        // way to the game's PayCallback.
        assertEquals(List.of(1, 76, "unpaid"), pay("2"));
    }

    @Test
    public void priceInYuanIsChargedInWholeFen() throws Exception {
        ShadowLog.clear();
        // Guards whole-fen conversion: 1.13 times 100 in double arithmetic is 112.99999999999999,
        // which plain truncation would turn into 112 rather than the expected 113.
        pay("1.13");
        assertTrue(ShadowLog.getLogsForTag("MideDorSDK").stream().anyMatch(log -> log.msg.equals("支付失败:113")));
    }

    @Test
    public void orderAnswerWithoutResultOrPayCodeEndsInFailure() {
        List<Integer> codes = new ArrayList<Integer>();
        YuanlangPay channel = new YuanlangPay();
        // The channel gets a null handler and a null request, then two order answers: first one
        // with no result set, then an empty OrderResponse. Each must report code -1 to
        // PayCallback2.
        channel.startPay(demo.activity, new PayParams(), payResult -> codes.add(payResult.code), null, null);
        RequestInfo answer = new RequestInfo(demo.activity, "http://pay.example/order", new HashMap<String, Object>());
        channel.urlRequestEnd(answer);
        answer.setResult(new OrderResponse());
        channel.urlRequestEnd(answer);
        assertEquals(List.of(-1, -1), codes);
    }

    @Test
    public void reqFeeThatIsNotANumberEndsInBadOrder() throws Exception {
        // A reqFee that is not a number must end in resultCode -1 instead of an exception escaping
        // startPay.
        assertEquals(-1, pay("two").get(0));
    }

    @Test
    public void payWithoutNetworkEndsInServerBusy() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) demo.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the shadow's active network makes NetworkUtils.isNetworkAvailable false, and
        // the pay must then fail with code 1, pay type 0 and 服务器正忙....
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
        Runnable send = () -> RequestManager.execute(new RequestInfo(demo.activity, "http://pay.example/order",
                new HashMap<String, Object>(Map.of("price", "1"))), listener);
        // Two identical requests sent back to back must give one end callback, with the second
        // dropped while the first runs. A third request, sent after the first ended, is handled
        // normally. The sleep and the final idle give a late callback from the dropped request
        // time to arrive, so exactly two must remain.
        send.run();
        send.run();
        DemoDriver.idleUntil(() -> ended.size() == 1);
        send.run();
        DemoDriver.idleUntil(() -> ended.size() == 2);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ended.size());
    }
}
