/*
 * Serializable set of order parameters passed from the game to a payment channel, mostly plain
 * setters and getters. Several fields start with defaults: server, channel, pay type and extra
 * parameter "0", sign type "MD5", channel type 2, and an empty attach. Two getters fill in a
 * missing value on first read and store it, getTradeNo and getPayUrl, so what they return stays
 * fixed for that object afterwards.
 */
package com.midedor.sdk.pay;

import android.text.TextUtils;

import com.midedor.sdk.utils.StringUtils;

import java.io.Serializable;

public final class PayParams implements Serializable {
    private String appId;
    private String userId;
    //服务器
    private String serverId = "0";
    /**
     * Defaults to "MD5"; it is kept as a label and read back only through getSignType.
     */
    private String signType = "MD5";
    //商品ID
    private String productId;
    //商品名称
    private String productName;
    //商品价格, 单位为:元
    private String price;
    //支付类型，默认为0
    private String payType = "0";
    //透传字段
    private String attach = "";

    /**
     * 渠道
     */
    private String channel = "0";
    /**
     * 角色ID
     */
    private String roleId;
    /**
     * 角色名称
     */
    private String roleName;
    /**
     * 支付服务器的签名
     */
    private String sign;
    /**
     * 渠道类型
     */
    private int channelType = 2;
    /**
     * 游戏自定义参数
     */
    private String remark;
    // 支付成功后回调URL
    private String returnUrl;
    /**
     * Merchant order number. If left empty, getTradeNo generates one on first read.
     */
    private String tradeNo;
    /**
     * 用于不同支付渠道间的扩展
     */
    private String extraParam = "0";
    /**
     * Order server address. If left empty, getPayUrl substitutes a built-in default.
     */
    private String payUrl;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }


    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Price in yuan as text, e.g. "0.12". YuanlangPay multiplies it by 100 and rounds to get fen,
     * so it must parse as a decimal number.
     */
    public String getPrice() {
        return price;
    }

    /**
     * 设置金额，单位元，如0.12
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }


    /**
     * @return 渠道ID
     */
    public String getChannel() {
        return channel;
    }

    /**
     * 设置 渠道ID
     */
    public void setChannel(final String channel) {
        this.channel = channel;
    }


    public String getServerId() {
        return serverId;
    }

    /**
     * 设置 服务器编号
     */
    public void setServerId(String serverId) {
        this.serverId = serverId;
    }


    /**
     * @return 角色ID
     */
    public String getRoleId() {
        return roleId;
    }

    /**
     * 设置角色ID
     */
    public void setRoleId(final String roleId) {
        this.roleId = roleId;
    }

    /**
     * @return 角色名
     */
    public String getRoleName() {
        return roleName;
    }

    /**
     * 设置角色名
     */
    public void setRoleName(final String roleName) {
        this.roleName = roleName;
    }


    /**
     * 设置 支付类型
     */
    public void setPayType(final String payType) {
        this.payType = payType;
    }

    /**
     * @return 支付类型
     */
    public String getPayType() {
        return payType;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * ResponseParser appends this value after "&" to the reply's result before hashing, so it
     * serves as the shared key for verifying replies.
     */
    public String getSign() {
        return sign;
    }

    public String getAttach() {
        return this.attach;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }


    /**
     * @return 渠道类型
     */
    public int getChannelType() {
        return this.channelType;
    }

    /**
     * 设置支付成功后通知url
     */
    public void setReturnUrl(final String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    /**
     * 设置cp商户订单号
     */
    public void setTradeNo(final String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getTradeNo() {
        // An empty number is replaced by the current time in milliseconds as a decimal string and
        // stored, so repeated calls return the same number. Two objects read within the same
        // millisecond get equal numbers.
        if (TextUtils.isEmpty(tradeNo)) {
            this.tradeNo = System.currentTimeMillis() + "";
        }
        return tradeNo;
    }

    /**
     * （可选）设置 cp商户透传参数
     */
    public void setExtraParam(final String param) {
        this.extraParam = param;
    }

    public String getExtraParam() {
        return this.extraParam;
    }

    /**
     * 设置订单请求服务器
     */
    public void setPayUrl(final String payUrl) {
        this.payUrl = payUrl;
    }

    public String getPayUrl() {
        // Null and empty text both fall back to the built-in server address, which is also stored
        // in the field.
        if (TextUtils.isEmpty(payUrl) || StringUtils.isEmpty(payUrl)) {
            this.payUrl = "https://pay.gamesdk.example";
        }
        return payUrl;

    }

}
