/*
 * Turns a raw JSON reply into a typed response object chosen by the request's id, and returns null
 * whenever the reply is not accepted. Requests that carry payment parameters must pass a signature
 * check before parsing. Other requests are parsed only when the reply has a data member.
 * Subclasses fill themselves from the JSON in parseData, and any JSON error is logged and also
 * yields null.
 */
package com.midedor.sdk.response;

import android.text.TextUtils;

import com.midedor.sdk.net.RequestInfo;
import com.midedor.sdk.pay.PayParams;
import com.midedor.sdk.response.order.AccountResponse;
import com.midedor.sdk.response.order.OrderResponse;
import com.midedor.sdk.utils.Mlog;
import com.midedor.sdk.utils.SignUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据响应的超类
 */
public abstract class ResponseParser {

    /**
     * 用于创建解析对象的
     *
     * @param resultStr   响应的字符串内容
     * @param requestInfo 请求
     */
    public static Object parse(String resultStr, RequestInfo requestInfo) {
        // Only text beginning with "{" is treated as a JSON object; an empty or non-object reply
        // yields null.
        if (TextUtils.isEmpty(resultStr) || !resultStr.startsWith("{")) {
            return null;
        }
        try {
            JSONObject jsonObject = null;
            ResponseParser responseParser = null;
            try {
                jsonObject = new JSONObject(resultStr);
                long id = requestInfo.getId();
                // 101 is the id LoginSession sets on its login request.
                if (id == 101L) {
                    responseParser = new AccountResponse();
                } else if (id == 1000200081000000L) {
                    responseParser = new OrderResponse();
                } else {
                    responseParser = null;
                }

                // 校验响应的数据是否合法
                if (requestInfo.getPayConfig() != null) {
                    String result = jsonObject.getString("result");
                    //获取到的sign可能有被url编码，解码
                    String sign;
                    try {
                        // The sign may arrive URL-encoded, e.g. "ab%2Bc" decodes to "ab+c". Should
                        // the UTF-8 decoder be unavailable, the raw value is used.
                        sign = URLDecoder.decode(jsonObject.getString("sign"), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        sign = jsonObject.getString("sign");
                    }
                    PayParams config = requestInfo.getPayConfig();
                    // The expected sign hashes the reply's result text joined to the order's sign
                    // with "&": result "abc" with order sign "k" gives SignUtil.sign("abc&k").
                    // Case is ignored in the comparison.
                    String expectedSign = SignUtil.sign(result + "&" + config.getSign());
                    //判断签名是否相等
                    if (sign.equalsIgnoreCase(expectedSign)) {
                        responseParser.parseData(jsonObject);
                        return responseParser;
                    } else {
                        return null;
                    }
                } else {
                    if (jsonObject.has("data")) {
                        responseParser.parseData(jsonObject);
                        return responseParser;
                    }
                }
            } catch (JSONException e) {
                Mlog.e("响应解析失败:" + e.getMessage());
            }

        } catch (Exception e) {
            Mlog.e("响应解析失败:" + e);
        }
        return null;
    }

    /**
     * 解析数据
     *
     * @param jsonObject jsonObject
     */
    public abstract void parseData(JSONObject jsonObject) throws JSONException;
}
