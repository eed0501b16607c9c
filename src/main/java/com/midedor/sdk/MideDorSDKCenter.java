/*
 * Process-wide singleton the game calls for setup, login and payment. initSDK saves the Activity
 * in a static field and obtains the GameCenter through getGameCenter, which also creates the
 * shared payConfig. It then copies init.data from assets into payConfig and starts the AppTache
 * payment SDK. doSdkLogin posts a LoginRunnable to the UI thread, while startPay copies the
 * caller's map into the same payConfig and passes it to the GameCenter. initSDK must come first:
 * while context is null, getGameCenter returns null and payConfig stays unset.
 */
package com.midedor.sdk;

import android.app.Activity;
import android.content.Intent;

import com.midedor.sdk.center.GameCenter;
import com.midedor.sdk.device.DeviceInfo;
import com.midedor.sdk.login.LoginCallback;
import com.midedor.sdk.login.LoginSession;
import com.midedor.sdk.pay.PayCallback;
import com.midedor.sdk.pay.PayParams;
import com.midedor.sdk.pay.impl.PaymentCenterImpl;
import com.midedor.sdk.utils.Mlog;
import com.midedor.sdk.utils.PaymentHelperFactory;
import com.midedor.sdk.utils.StringUtils;
import com.yuanlang.pay.AppTache;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Properties;

/**
 * SDK 入口：初始化、登录、支付以及生命周期回调。
 */
public class MideDorSDKCenter {
	private PayParams payConfig;// 支付参数
	private static GameCenter gameCenter;// 游戏登陆，支付接口，在这实例管理
	private DeviceInfo deviceInfo;// 设备信息实体
	public static Activity context;// 当前activity
	public static boolean isDebug = true;
	private static MideDorSDKCenter instance;

	public static MideDorSDKCenter getInstance() {
		if (instance == null) {
			// Created lazily on first use; every later call returns this same instance.
			instance = new MideDorSDKCenter();
		}
		return instance;
	}

	private MideDorSDKCenter() {

	}

	public void onStart() {
		Mlog.e("onStart()");

	}

	public void onRestart() {
		Mlog.e("onRestart()");

	}

	public void onPause() {
		Mlog.e("onPause()");
	}

	public void onResume() {
		Mlog.e("onResume()");

	}

	public void onStop() {
		Mlog.e("onStop()");

	}

	public void onDestroy() {
		Mlog.e("onDestroy()");
	}

	/**
	 * 初始化SDK.
	 */
	public void initSDK(Activity activity, boolean debug) {
		// Each call replaces the static Activity, so login and payment always use the most recent
		// one.
		context = activity;
		isDebug = debug;
		// 方法中会实例化支付方法
		getGameCenter();
		if (deviceInfo == null) {
			deviceInfo = PaymentHelperFactory.create(context);
		}

		Properties properties = new Properties();
		try {
			// If init.data is missing, open throws and the catch below only logs it, so payConfig
			// keeps whatever values it already held.
			InputStream assetsFile = context.getAssets().open("init.data");
			if (assetsFile != null) {
				properties.load(assetsFile);
				// 获取初始化参数
				payConfig.setUserId(StringUtils.valueOrDefault(properties
						.getProperty("appId"), ""));
				// Each property is copied into a PayParams setter of a different name, for example
				// partnerId into setRoleId. Missing keys become empty, version defaults to "0",
				// and midedorPayHost defaults to the built-in host.
				payConfig.setRoleId(StringUtils.valueOrDefault(properties
						.getProperty("partnerId"), ""));
				payConfig.setSignType(StringUtils.valueOrDefault(properties
						.getProperty("signType"), ""));
				payConfig.setRoleName(StringUtils.valueOrDefault(properties
						.getProperty("privateKey"), ""));
				payConfig.setSign(StringUtils.valueOrDefault(properties
						.getProperty("secretKey"), ""));
				payConfig.setRemark(StringUtils.valueOrDefault(properties
						.getProperty("wpay_public_key"), ""));
				payConfig.setExtraParam(StringUtils.valueOrDefault(properties
						.getProperty("version"), "0"));
				payConfig.setPayUrl(StringUtils.valueOrDefault(properties
						.getProperty("midedorPayHost"),
						"https://pay.example"));
				assetsFile.close();
			}
		} catch (IOException e) {
			Mlog.e("init.data 读取失败:" + e.getMessage());
		}

		// 初始化支付sdk
		AppTache.init(context, new SdkInitListener(this));

	}

	/**
	 * 登录，在UI线程中执行登录请求
	 */
	public void doSdkLogin(String url, String params, LoginCallback callback) {
		getGameCenter();
		Mlog.e("====登陆====");
		// Throws NullPointerException if initSDK has not set context; the login itself runs later
		// on the UI thread via LoginRunnable.
		context.runOnUiThread(new LoginRunnable(this, url, params, callback));
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Mlog.e("onActivityResult()");
	}

	public void onNewIntent(Intent data) {
		Mlog.e("onNewIntent()");
	}

	/**
	 * 执行支付
	 * 
	 * @param activity
	 */

	public void startPay(Activity activity,
			@SuppressWarnings("rawtypes") Map payMap, PayCallback callback) {
		gameCenter = getGameCenter();
		// Channel is overwritten only when the map has a non-empty channelId, so an earlier value
		// survives; every other field is overwritten, even with null.
		if (StringUtils.isNotEmpty((String) payMap.get("channelId"))) {
			payConfig.setChannel((String) payMap.get("channelId"));
		}
		payConfig.setServerId((String) payMap.get("subChannelId"));
		payConfig.setAppId((String) payMap.get("notifyUrl"));
		payConfig.setPrice((String) payMap.get("reqFee"));
		payConfig.setProductId((String) payMap.get("tradeDesc"));
		payConfig.setProductName((String) payMap.get("tradeName"));
		payConfig.setPayType((String) payMap.get("payerId"));
		payConfig.setReturnUrl((String) payMap.get("privateField"));
		payConfig.setTradeNo((String) payMap.get("tradeId"));
		// payMode is parsed as an int, so a non-numeric value throws NumberFormatException to the
		// caller.
		if (StringUtils.isNotEmpty((String) payMap.get("payMode"))) {
			payConfig.setChannelType(Integer.parseInt((String) payMap
					.get("payMode")));
		}
		// payConfig is the shared instance, so its fields carry over from the previous call unless
		// they are overwritten above.
		gameCenter.startPay(payConfig, activity, callback, deviceInfo);
	}

	/**
	 * 
	 * 通过反射获取支付中心实例
	 * 
	 * @return GameCenter
	 */
	public GameCenter getGameCenter() {
		GameCenter result = null;
		// Once a GameCenter is cached in the static field, it is returned on every later call
		// without touching payConfig.
		if (gameCenter != null) {
			return gameCenter;
		}
		try {
			if (context == null) {
				// Returns early without caching anything, so a call made after initSDK can still
				// succeed.
				return null;
			}
			// 初始化支付参数实体
			if (payConfig == null) {
				payConfig = new PayParams();
			}
			// 使用默认支付接口
			Method method = Class
					.forName(PaymentCenterImpl.class.getName())
					.getMethod("getInstance");
			// Calls the static getInstance with a null receiver. Any reflection or cast failure is
			// caught and leaves gameCenter null, so the next call tries again.
			result = (GameCenter) method.invoke(null);
			gameCenter = result;

		} catch (Exception e) {
			e.printStackTrace();
			result = null;
		}
		return result;

	}

	/**
	 * 
	 * 显示支付方式.
	 * @param payType
	 *            扣费方式
	 * @return 支付方式名称
	 */
	public String getPayType(int payType) {
		String payTypeName = "";
		// Only code 76 has a name; every other code yields an empty string.
		switch (payType) {
		case 76:// 七果联运
			payTypeName = "七果联运";
			break;	
		default:
			payTypeName = "";
		}
		return payTypeName;
	}

	public void exitGames() {
		Mlog.e("exitGames()");
	}

	/**
	 * 切换帐号
	 */

	public void switchLogin() {
		LoginSession.switchAccount();
	}

}
