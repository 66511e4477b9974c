/*
 * Carries a share record request: an optional activity id, a device type, content, a type and an
 * order number.
 */
package com.jalnotor.orange.base.bean;

/**
 * 描述: 分享记录请求参数
 */
public class ShareModel {
    /**
     * Integer, so the activity id is null until set rather than 0.
     */
    private Integer activityId;
    /**
     * Preset to "android" when the object is built, so callers need not set it; setDeviceType can
     * still overwrite it, including with null.
     */
    private String deviceType = "android";
    private String content;
    private String type;
    private String orderNo;

    public Integer getActivityId() {
        return activityId;
    }

    public void setActivityId(Integer activityId) {
        this.activityId = activityId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
