/*
 * Login answer parser that keeps the JSON object under "data" for getAccount.
 */
package com.midedor.sdk.response.order;

import com.midedor.sdk.response.ResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录响应实体
 */
public final class AccountResponse extends ResponseParser {

	private JSONObject account;

	/**
	 * 获取服务器返回的帐号信息
	 */
	public final JSONObject getAccount() {
		return account;
	}

	@Override
	public final void parseData(JSONObject jsonObject) throws JSONException {
		// getJSONObject throws JSONException if data is absent or is not an object, so account
		// stays null unless parsing succeeds.
		account = jsonObject.getJSONObject("data");
	}
}
