/*
 * Callbacks RequestTask invokes on the main thread: start before the work, then either end or
 * exception.
 */
package com.midedor.sdk.net;

/**
 * ClassName:RequestListener Function:请求接口 
 */
public interface RequestListener {
	void urlRequestStart(RequestInfo request);
	void urlRequestEnd(RequestInfo request);
	void urlRequestException(RequestInfo request);
}
