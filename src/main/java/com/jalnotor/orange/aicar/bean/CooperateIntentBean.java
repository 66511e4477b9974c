/*
 * Mutable holder for a cooperation request: five string fields with plain getters and setters and
 * no validation, so any field left unset reads as null.
 */
package com.jalnotor.orange.aicar.bean;

/**
 * 描述: 合作意向
 */
public class CooperateIntentBean {
    /**
     * Kept as a String rather than a number, so whatever type code the caller sets is carried
     * through unchanged.
     */
    private String type;
    private String name;
    private String phone;
    private String city;
    private String remark;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
