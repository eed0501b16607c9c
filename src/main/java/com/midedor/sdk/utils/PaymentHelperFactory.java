/*
 * Builds a DeviceInfo from the running device. Brand, OS release and Android ID are always read;
 * SIM state, IMSI, IMEI and Wi-Fi MAC are read only when permissions allow.
 */
package com.midedor.sdk.utils;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.midedor.sdk.device.DeviceInfo;

/**
 * 根据当前设备创建设备信息
 */
public final class PaymentHelperFactory {

	public static DeviceInfo create(Activity activity) {
		DeviceInfo deviceInfo = new DeviceInfo();
		deviceInfo.setBrand(Build.BRAND);
		deviceInfo.setOsVersion(Build.VERSION.RELEASE);
		deviceInfo.setAndroidId(Settings.Secure.getString(
				activity.getContentResolver(), Settings.Secure.ANDROID_ID));
		// These reads share one try block, so a SecurityException from any of them skips the rest.
		// Values set before the failing call are kept, and the others stay as a new DeviceInfo
		// leaves them.
		try {
			TelephonyManager telephony = (TelephonyManager) activity
					.getSystemService(Context.TELEPHONY_SERVICE);
			deviceInfo.setSimReady(telephony.getSimState() == TelephonyManager.SIM_STATE_READY);
			deviceInfo.setImsi(telephony.getSubscriberId());
			deviceInfo.setImei(telephony.getDeviceId());
			WifiManager wifi = (WifiManager) activity.getApplicationContext()
					.getSystemService(Context.WIFI_SERVICE);
			deviceInfo.setMacAddress(wifi.getConnectionInfo().getMacAddress());
		} catch (SecurityException e) {
			// 无权限时不获取卡和网卡信息
			Mlog.e("获取设备信息失败:" + e.getMessage());
		}
		return deviceInfo;
	}
}
