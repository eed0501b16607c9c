package com.midedor.sdk.net;

import android.content.Context;
import android.os.AsyncTask;

import com.midedor.sdk.response.ResponseParser;
import com.midedor.sdk.utils.NetworkUtils;

/**
 * ClassName:RequestTask Function: 请求任务
 */
final class RequestTask extends AsyncTask {

	public RequestTask(RequestInfo request1, RequestListener callback1) {
		request = request1;
		callback = callback1;
	}

	private RequestInfo doRequest() {
		boolean flag = true;
		try {
			if (request.getContext() != null) {
				Context context = request.getContext();
				if (context == null || !NetworkUtils.isNetworkAvailable(context)) {
					flag = false;
				}
				if (flag) {
					String body = PayHttpRequest.send(request);
					if (callback != null)
						request.setResult(ResponseParser.parse(body, request));
				} else {
					request.markFailed();
				}
			} else {
				request.markFailed();
			}
		} catch (Exception e) {
			request.markFailed();
		}
		return request;
	}

	@Override
	protected final Object doInBackground(Object params[]) {
		return doRequest();
	}

	@Override
	protected final void onPostExecute(Object obj) {
		RequestInfo request1 = (RequestInfo) obj;
		RequestManager.getRunningTasks().remove(
				Long.valueOf(request1.getId()));
		if (callback != null)
			if (request.getStatus() != 0)
				callback.urlRequestException(request1);
			else
				callback.urlRequestEnd(request1);
	}

	@Override
	protected final void onPreExecute() {
		if (callback != null && request != null)
			callback.urlRequestStart(request);
	}

	private RequestListener callback;
	private RequestInfo request;
}
