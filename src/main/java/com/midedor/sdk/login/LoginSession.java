/*
 * Sends a login request built from a saved URL and a JSON parameter string, and reports the
 * outcome to one callback. init stores all three in static fields and sends at once; switchAccount
 * later resends the same request, so it does nothing until init has run. Each send copies the JSON
 * into a field map and tags the request with id 101, which the response parser maps to an account
 * response. The asynchronous result is then routed through report, which picks the login or the
 * change-account callback method.
 */
package com.midedor.sdk.login;

import com.midedor.sdk.MideDorSDKCenter;
import com.midedor.sdk.net.RequestInfo;
import com.midedor.sdk.net.RequestListener;
import com.midedor.sdk.net.RequestManager;
import com.midedor.sdk.response.order.AccountResponse;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginSession {
    private static String loginUrl;
    private static String loginParams;
    private static LoginCallback loginCallback;

    public static void init(String loginUrl, String loginParams, LoginCallback loginCallback) {
        LoginSession.loginUrl = loginUrl;
        LoginSession.loginParams = loginParams;
        LoginSession.loginCallback = loginCallback;
        // Each call replaces the saved state, so a later switchAccount reuses the most recent URL
        // and parameters.
        send(false);
    }

    /**
     * 用保存的登录请求重新登录，结果以切换帐号回调
     */
    public static void switchAccount() {
        if (loginCallback != null) {
            send(true);
        }
    }

    /**
     * 发送登录请求：loginParams为JSON格式的登录参数
     */
    private static void send(final boolean changeAccount) {
        Map<String, Object> fields = new HashMap<String, Object>();
        try {
            JSONObject params = new JSONObject(loginParams);
            for (Iterator<String> keys = params.keys(); keys.hasNext();) {
                String key = keys.next();
                fields.put(key, params.get(key));
            }
        } catch (JSONException e) {
            // Malformed JSON is reported right away, on the caller's thread, and no request is
            // sent.
            report(changeAccount, false, "登录参数错误");
            return;
        }
        RequestInfo request = new RequestInfo(MideDorSDKCenter.context, loginUrl, fields);
        request.setId(101L);
        RequestManager.getInstance();
        RequestManager.execute(request, new RequestListener() {
            @Override
            public void urlRequestStart(RequestInfo request) {
            }

            @Override
            public void urlRequestEnd(RequestInfo request) {
                // Any result that is not an AccountResponse, including null, counts as a failure;
                // on success the message is the account's string form.
                if (request.getResult() instanceof AccountResponse) {
                    report(changeAccount, true, ((AccountResponse) request.getResult()).getAccount().toString());
                } else {
                    report(changeAccount, false, "登录失败");
                }
            }

            @Override
            public void urlRequestException(RequestInfo request) {
                report(changeAccount, false, "网络异常，登录失败");
            }
        });
    }

    private static void report(boolean changeAccount, boolean success, String msg) {
        // Status codes come from SDKLoginStatus: 200 or -1 for login, and 4 or 5 for an account
        // switch.
        if (changeAccount) {
            loginCallback.onChangeAccountResult(success ? SDKLoginStatus.CHANGE_ACCOUNT_SUCCESS
                    : SDKLoginStatus.CHANGE_ACCOUNT_FAILURE, msg);
        } else {
            loginCallback.onLoginResult(success ? SDKLoginStatus.LOGIN_SUCCESS
                    : SDKLoginStatus.LOGIN_FAILURE, msg);
        }
    }
}
