/*
 * Hashes UTF-8 text with MD5 and renders the 16-byte digest as 32 lower-case hex digits.
 */
package com.midedor.sdk.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5签名，返回小写十六进制串
 */
public final class SignUtil {

	public static String sign(String content) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(
					content.getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				// Masking widens each byte to 0..255 so it always prints as two digits, e.g. byte
				// -1 becomes 255 and then "ff".
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
