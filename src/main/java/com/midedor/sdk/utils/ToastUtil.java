/*
 * Shows a short toast through the static MideDorSDKCenter.context, which must already be set.
 */
package com.midedor.sdk.utils;

import android.widget.Toast;

import com.midedor.sdk.MideDorSDKCenter;

/**
 * 提示工具
 */
public final class ToastUtil {

	public static void show(String msg) {
		Toast.makeText(MideDorSDKCenter.context, msg, Toast.LENGTH_SHORT).show();
	}
}
