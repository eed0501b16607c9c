/*
 * Mutable holder for one request. The URL, params and Context are set at construction, while
 * status, result and PayParams are filled in later by RequestTask and callers. Status starts at 0
 * and markFailed sets it to 1; RequestTask treats any non-zero status as failure.
 */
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

	public void setResult(Object result) {
		this.result = result;
	}

	public final long getId() {
		return id;
	}

	public final void setId(long id) {
		this.id = id;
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

	public final void setPayConfig(PayParams payConfig) {
		this.payConfig = payConfig;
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

	private RequestInfo(Context context, String url) {
		errorCode = -1;
		mode = 0;
		this.context = context;
		// Every instance gets this same id, so RequestManager, which keys running requests by id,
		// lets only one request run at a time; a second execute during that time is silently
		// dropped.
		id = 1000200081000000L;
		this.url = url;
	}

	public RequestInfo(Context context, String url, Map params) {
		this(context, url);
		this.params = params;
	}
}
