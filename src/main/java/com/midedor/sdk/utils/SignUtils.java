/*
 * Signs a request by joining appKey, the sorted key=value pairs and signKey with "&", then hashing
 * with SignUtil.
 */
package com.midedor.sdk.utils;

import java.util.Map;
import java.util.TreeMap;

/**
 * 请求签名：参数按键名排序后与两个密钥一起做MD5
 */
public final class SignUtils {

	public static String sign(String appKey, String signKey, Map<String, Object> params) {
		StringBuilder content = new StringBuilder(appKey);
		// TreeMap sorts keys naturally, e.g. appKey a, params {b=2, a=1} and signKey s hash
		// "a&a=1&b=2&s"; with no params the input is "a&s".
		for (Map.Entry<String, Object> e : new TreeMap<String, Object>(params).entrySet()) {
			content.append('&').append(e.getKey()).append('=').append(e.getValue());
		}
		return SignUtil.sign(content.append('&').append(signKey).toString());
	}
}
