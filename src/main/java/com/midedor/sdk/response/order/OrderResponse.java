/*
 * Order reply that reads an order id and a billing code from the reply's data object.
 */
package com.midedor.sdk.response.order;

import com.midedor.sdk.response.ResponseParser;
import com.midedor.sdk.utils.Mlog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单响应实体
 */
public final class OrderResponse extends ResponseParser {

	private String orderId;

	private String payCode;

	/**
	 * 获取订单的
	 *
	 * @return
	 */
	public final String getOrderId() {
		return this.orderId;
	}

	@Override
	public final void parseData(JSONObject jsonObject) throws JSONException {
		// A reply with no data object throws JSONException here. Each key below is copied only
		// when present; otherwise its field stays null.
		JSONObject data = jsonObject.getJSONObject("data");
		Mlog.e(data.toString());
		if (data != null) {
			if (data.has("orderId")) {
				orderId = data.getString("orderId");
			}
			if (data.has("payCode")) {
				payCode = data.getString("payCode");
			}
		}
	}

	public final String getPayCode() {
		return payCode;
	}

}
