/*
 * Game-side receiver for login and account-switch outcomes, each given as a code plus a message.
 */
package com.midedor.sdk.login;

/**
 * 登录与切换帐号的结果回调
 */
public interface LoginCallback {
    void onLoginResult(int resultCode, String resultMsg);

    void onChangeAccountResult(int resultCode, String msg);
}
