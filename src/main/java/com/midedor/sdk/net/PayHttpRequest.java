/*
 * Posts a payment request synchronously with OkHttp and returns the response body as text. send
 * turns the request's params into a form body through buildFormBody. That method signs a copy of
 * the params with a millisecond requestId added, then writes the signature into the caller's own
 * map as a JSON reqBody entry. Finally it encodes every entry of that map as a form field.
 */
package com.midedor.sdk.net;

import com.midedor.sdk.utils.Mlog;
import com.midedor.sdk.utils.SignUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ClassName:PayHttpRequest
 * Function: 支付请求提交请求
 *
 */
public final class PayHttpRequest {
	private static String tag = "===PayHttpRequest===";
	public PayHttpRequest() {
	}

	@SuppressWarnings({ "rawtypes" })
	public static String send(RequestInfo request) throws IOException {

		String url = request.getUrl();
		Mlog.d(tag, "支付请求URL:" + url);
		// A null URL returns null without touching the network.
		if (url == null)
			return null;
		OkHttpClient httpClient = new OkHttpClient();
		RequestBody body = buildFormBody(request.getParams());
		Request httpRequest = new Request.Builder().post(body).url(url).build();
		// execute blocks the calling thread and IOException propagates, so this must run off the
		// main thread, as RequestTask does.
		String responseBody = httpClient.newCall(httpRequest).execute().body().string();
		Mlog.d(tag, "支付请求返回数据:" + responseBody);
		return responseBody;
	}

	/**
	 * 构建reqBody参数
	 * @param appKey
	 * @param signMsg
	 * @param reqTimeStr
	 * @return JSON字符串
	 */
	private static String buildPayload(String appKey, String signMsg,
			String reqTimeStr) {
		JSONObject json = new JSONObject();
		try {
			json.put("requestId", reqTimeStr);
			json.put("appKey", appKey);
			json.put("sign", signMsg);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json.toString();

	}

	/**
	 * 支付请求构建
	 * @param payRequestParams
	 * @return 表单请求体，参数为空时返回null
	 */
	@SuppressWarnings("rawtypes")
	private static RequestBody buildFormBody(Map payRequestParams) {
		if (payRequestParams == null || payRequestParams.isEmpty()) {
			return null;
		}
		// 签名
		Map<String, Object> params = new HashMap<String, Object>(payRequestParams);
		// One timestamp feeds the requestId field, the reqId prefix and the signing key, so all
		// three always match.
		String reqTimeStr = String.valueOf(System.currentTimeMillis());
		String reqId = "YOUR_APP_KEY" + reqTimeStr;
		params.put("requestId", reqTimeStr);
		// The signature covers the copy including requestId, while the form sends the original map
		// plus reqBody. Sending the same map again signs a copy that already holds the earlier
		// reqBody.
		String signMsg = SignUtils.sign(reqId,
				"YOUR_SIGN_KEY" + reqTimeStr, params);
		// 添加reqBody
		payRequestParams.put("reqBody",
				buildPayload(reqId, signMsg, reqTimeStr));

		// 在FormBody.Builder中添加数据
		FormBody.Builder requestBodyBuilder = new FormBody.Builder();
		for (Iterator iterator = payRequestParams.entrySet().iterator(); iterator
				.hasNext();) {
			Entry e = (Entry) iterator.next();
			// Keys must be Strings; values go through String.valueOf, so a null value is sent as
			// the text "null".
			requestBodyBuilder.add((String) e.getKey(),
					String.valueOf(e.getValue()));
		}
		return requestBodyBuilder.build();

	}
}
