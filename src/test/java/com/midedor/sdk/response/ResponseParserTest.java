/*
 * Checks ResponseParser.parse on order answers. A sign equal to MD5 of result, "&" and the
 * config's sign gives an OrderResponse holding data's orderId; any other sign, or a body without
 * result and sign, gives null.
 */
package com.midedor.sdk.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.midedor.sdk.net.RequestInfo;
import com.midedor.sdk.pay.PayParams;
import com.midedor.sdk.response.order.OrderResponse;
import com.midedor.sdk.utils.SignUtil;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponseParserTest {

    private static Object parseSigned(String sign) {
        // The head leaves the object open, and parse appends the data member and the closing
        // brace.
        return parse("{\"result\":\"0\",\"sign\":\"" + sign + "\",");
    }

    private static Object parse(String head) {
        PayParams config = new PayParams();
        // This secret is the key that the answer's sign must be computed with.
        config.setSign("secret");
        RequestInfo request = new RequestInfo(null, "http://pay.example/order", new HashMap<String, Object>());
        request.setPayConfig(config);
        return ResponseParser.parse(head + "\"data\":{\"orderId\":\"SO1\",\"payCode\":\"PC2\"}}", request);
    }

    @Test
    public void signedOrderAnswerIsKeptOnlyWhenItsSignMatches() {
        // With result "0" and secret "secret" the expected sign is MD5 of "0&secret"; the same
        // text signed with "other" must be rejected.
        assertEquals("SO1", ((OrderResponse) parseSigned(SignUtil.sign("0&secret"))).getOrderId());
        assertNull(parseSigned(SignUtil.sign("0&other")));
        // With head "{" the body is valid JSON holding only data; lacking result and sign, it is
        // also rejected with null.
        assertNull(parse("{"));
    }
}
