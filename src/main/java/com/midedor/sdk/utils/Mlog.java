/*
 * Writes to android Log only while MideDorSDKCenter.isDebug is true; e uses the fixed MideDorSDK
 * tag and d the caller's tag.
 */
package com.midedor.sdk.utils;

import android.util.Log;

import com.midedor.sdk.MideDorSDKCenter;

/**
 * 日志工具：仅在调试模式下输出
 */
public final class Mlog {
	private static final String TAG = "MideDorSDK";

	public static void e(String msg) {
		if (MideDorSDKCenter.isDebug) {
			// String.valueOf logs a null message as "null".
			Log.e(TAG, String.valueOf(msg));
		}
	}

	public static void d(String tag, String msg) {
		if (MideDorSDKCenter.isDebug) {
			Log.d(tag, String.valueOf(msg));
		}
	}
}
