/*
 * Holds device and phone-card details as plain settable fields, plus one derived value: the
 * carrier category, worked out from the IMSI prefix once a SIM has been marked ready. Only
 * getCarrierType reads other fields, so setImsi and setSimReady(true) must both be called before
 * it returns anything but its current stored value.
 */
package com.midedor.sdk.device;

import com.midedor.sdk.utils.StringUtils;

/**
 * 设备信息
 */
public final class DeviceInfo {

    /**
     * 是否获取有手机卡信息
     */
    private boolean simReady = false;

    /**
     * 手机卡中的imsi
     */
    private String imsi;

    /**
     * 手机型号
     */
    private String brand;
    /**
     * 手机版本号
     */
    private String osVersion;

    /**
     * 运营商类别
     */
    private int carrierType = -1;
    private String extraInfo;// 附加信息
    private String imei;

    private String androidId;// 设备标识
    private String macAddress;// 物理设备地址

    /**
     * 获取用户手机卡中的imsi
     *
     * @return imsi
     */
    public String getImsi() {
        return this.imsi;
    }

    /**
     * 设置用户手机卡中的imsi
     *
     * @param imsi imsi
     */
    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    /**
     * Has no getter; the flag only gates getCarrierType, which ignores the IMSI while it is false.
     */
    public void setSimReady(boolean simReady) {
        this.simReady = simReady;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getExtraInfo() {
        if (StringUtils.isNotEmpty(extraInfo) && extraInfo.length() > 100) {
            return extraInfo;
        }
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;

    }

    /**
     * 获取品牌
     *
     * @return brand
     */
    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getOsVersion() {
        return osVersion;
    }

    /**
     * 设置手机版本号
     *
     * @param osVersion osVersion
     */
    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    /**
     * 获取用户的网络运营商；根据客户的imsi号判断运营商相关信息
     *
     * @return 获取用户的网络运营商类别
     */
    public int getCarrierType() {
        // Both a non-empty IMSI and a ready SIM are required. Otherwise, and also when no prefix
        // below matches, the stored carrierType comes back unchanged, which is -1 unless an
        // earlier call matched.
        if (StringUtils.isNotEmpty(imsi) && simReady) {
            // Matches on the first five digits, e.g. an IMSI starting "46001" yields 2. The result
            // is written back to the field, so it persists for later calls.
            if (imsi.startsWith("46000") || imsi.startsWith("46002")
                    || imsi.startsWith("46007")) {
                carrierType = 1;// 移动
            } else if (imsi.startsWith("46001") || imsi.startsWith("46006")) {
                carrierType = 2;// 联通
            } else if (imsi.startsWith("46003") || imsi.startsWith("46005")) {
                carrierType = 3;// 电信
            }
        }
        return carrierType;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public String getAndroidId() {
        return androidId;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }
}
