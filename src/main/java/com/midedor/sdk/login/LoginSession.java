package com.midedor.sdk.login;

public final class LoginSession {
    private static String appId;
    private static String appKey;
    private static LoginCallback loginCallback;

    public static void init(String appId, String appKey, LoginCallback loginCallback) {
        LoginSession.appId = appId;
        LoginSession.appKey = appKey;
        LoginSession.loginCallback = loginCallback;
    }
}
