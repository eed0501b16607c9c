package com.midedor.sdk.net;

import android.content.Context;

import com.midedor.sdk.pay.PayParams;

import java.util.Map;

/**
 * ClassName:RequestInfo Function: 请求信息实体类
 */
public final class RequestInfo {
	public Context getContext() {
		return context;
	}

	public void setResult(Object result1) {
		result = result1;
	}

	public final long getId() {
		return id;
	}

	public final void setId(long id1) {
		id = id1;
	}

	public final String getUrl() {
		return url;
	}

	public final Map getParams() {
		return params;
	}

	public final Object getResult() {
		return result;
	}

	public final int getStatus() {
		return state;
	}

	public final void markFailed() {
		state = 1;
	}

	public final PayParams getPayConfig() {
		return payConfig;
	}

	public final void setPayConfig(PayParams payConfig1) {
		payConfig = payConfig1;
	}

	private long id;
	private String url; // 请求地址
	private Map params; // 请求参数
	private Context context; // 上下文
	private Object result;
	private int state; // 状态 0为正常1为失败
	private int mode; // 未使用
	private int errorCode; // 错误码
	private PayParams payConfig;

	private RequestInfo(Context context1, String url1) {
		errorCode = -1;
		mode = 0;
		context = context1;
		id = 1000200081000000L;
		url = url1;
		mode = 0;
	}

	public RequestInfo(Context context1, String url1, Map params1) {
		this(context1, url1);
		params = params1;
	}
}
