/*
 * Runnable that doSdkLogin posts to the UI thread; when it runs, it hands the captured URL, params
 * and callback to LoginSession.init.
 */
package com.midedor.sdk;

import com.midedor.sdk.login.LoginCallback;
import com.midedor.sdk.login.LoginSession;

final class LoginRunnable implements Runnable {
	final MideDorSDKCenter sdkCenter;
	private final String url;
	private final String params;
	private final LoginCallback callback;

	LoginRunnable(MideDorSDKCenter midedorSDKCenter, String url, String params,
			LoginCallback callback) {
		this.sdkCenter = midedorSDKCenter;
		this.url = url;
		this.params = params;
		this.callback = callback;
	}

	@Override
	public final void run() {
		LoginSession.init(url, params, callback);
	}
}
