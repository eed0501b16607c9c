/*
 * Async task that runs one RequestInfo. The background step checks for a Context and a network,
 * posts through PayHttpRequest and parses the response into the request's result; any problem
 * marks the request failed instead of throwing. Afterwards it frees the id in RequestManager and
 * reports end or exception to the listener based on status.
 */
package com.midedor.sdk.net;

import android.content.Context;
import android.os.AsyncTask;

import com.midedor.sdk.response.ResponseParser;
import com.midedor.sdk.utils.NetworkUtils;

/**
 * ClassName:RequestTask Function: 请求任务
 */
final class RequestTask extends AsyncTask {

	public RequestTask(RequestInfo request, RequestListener callback) {
		this.request = request;
		this.callback = callback;
	}

	private RequestInfo doRequest() {
		boolean networkAvailable = true;
		try {
			if (request.getContext() != null) {
				Context context = request.getContext();
				if (context == null || !NetworkUtils.isNetworkAvailable(context)) {
					networkAvailable = false;
				}
				if (networkAvailable) {
					String body = PayHttpRequest.send(request);
					// The response is parsed only when a listener exists; without one, result
					// stays unset even on success.
					if (callback != null)
						request.setResult(ResponseParser.parse(body, request));
				} else {
					request.markFailed();
				}
			} else {
				request.markFailed();
			}
		} catch (Exception e) {
			// Any exception, whether an IOException from send or an error while parsing, ends as
			// status 1 instead of crashing the task.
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
		RequestInfo finishedRequest = (RequestInfo) obj;
		// The id is freed before the listener runs, so a callback can resubmit the same request
		// right away.
		RequestManager.getRunningTasks().remove(
				Long.valueOf(finishedRequest.getId()));
		if (callback != null)
			if (request.getStatus() != 0)
				callback.urlRequestException(finishedRequest);
			else
				callback.urlRequestEnd(finishedRequest);
	}

	@Override
	protected final void onPreExecute() {
		if (callback != null && request != null)
			callback.urlRequestStart(request);
	}

	private RequestListener callback;
	private RequestInfo request;
}
