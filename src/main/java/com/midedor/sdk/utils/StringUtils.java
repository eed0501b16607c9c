/*
 * Null-or-zero-length checks; a string of spaces counts as not empty, so valueOrDefault keeps it.
 */
package com.midedor.sdk.utils;

/**
 * 字符串工具
 */
public final class StringUtils {

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}

	/**
	 * 值为空时返回默认值
	 */
	public static String valueOrDefault(String value, String defaultValue) {
		return isEmpty(value) ? defaultValue : value;
	}
}
