/*
 * Listener handed to AppTache.init that only logs the outcome: 1 is logged as success, 0 as
 * failure, and anything else as unknown. Both update hooks return true.
 */
package com.midedor.sdk;

import com.midedor.sdk.utils.Mlog;
import com.yuanlang.pay.IInitListener;

/**
 * ClassName:SdkInitListener Function: sdk初始化监听
 */
final class SdkInitListener implements IInitListener {
	final MideDorSDKCenter sdkCenter;

	SdkInitListener(MideDorSDKCenter midedorSDKCenter) {
		this.sdkCenter = midedorSDKCenter;
	}

	@Override
	public final void onInitFinish(int result, String errorMsg) {
		if (result == 0) {
			Mlog.e("初始化失败！" + errorMsg);
		} else if (result == 1) {
			Mlog.e("初始化成功!" + errorMsg);
		} else {
			Mlog.e("未知异常，请联系开发！" + errorMsg);
		}
	}

	@Override
	public final boolean onUpdateStart() {
		return true;
	}

	@Override
	public final boolean onUpdateEnd() {
		return true;
	}
}
