package com.midedor.sdk.login;

/**
 * 登录过程报的状态
 * 
 */
public class SDKLoginStatus {

	/** 登陆成功 **/
	public static final int LOGIN_SUCCESS = 200;
	/** 登陆失败 **/
	public static final int LOGIN_FAILURE = -1;
	/** 登陆超时 **/
	public static final int LOGIN_TIMEOUT = 3;
	/** 更换帐号成功 **/
	public static final int CHANGE_ACCOUNT_SUCCESS = 4;
	/** 更换帐号失败 **/
	public static final int CHANGE_ACCOUNT_FAILURE = 5;
	/** 更换帐号超时 **/
	public static final int CHANGE_ACCOUNT_TIMEOUT = 6;

}
