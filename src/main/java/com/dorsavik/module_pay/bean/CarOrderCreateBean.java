/*
 * Mutable holder of ten boxed fields, each with a plain getter and setter that store or return the
 * value unchanged, with no validation or defaults.
 */
package com.dorsavik.module_pay.bean;

public class CarOrderCreateBean implements BaseOrderBean {
    /**
     * Every field is a boxed type and starts as null, so an unset field reads as null rather than
     * 0 or false.
     */
    private Long carId;//车辆id
    private String phone;//联系电话
    private String bookingPeople;//预约人
    /**
     * Integer rather than int: unboxing an unset value, for example in a switch or arithmetic,
     * throws NullPointerException.
     */
    private Integer priceType;//购买方式
    private Integer orderChannel;//下单渠道
    private Integer orderBusiness;//下单业务来源
    private String originSource;//入口渠道
    private String referrerOrderNo;
    /**
     * getFlag returns null, not false, until setFlag is called, so testing it directly in an if
     * before it is set throws NullPointerException.
     */
    private Boolean flag;
    private String referrerUid;

    public Long getCarId() {
        return carId;
    }

    /**
     * Setters accept null and simply overwrite the field; nothing checks that carId is positive or
     * that phone is well formed.
     */
    public void setCarId(Long carId) {
        this.carId = carId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBookingPeople() {
        return bookingPeople;
    }

    public void setBookingPeople(String bookingPeople) {
        this.bookingPeople = bookingPeople;
    }

    public Integer getPriceType() {
        return priceType;
    }

    public void setPriceType(Integer priceType) {
        this.priceType = priceType;
    }

    public Integer getOrderChannel() {
        return orderChannel;
    }

    public void setOrderChannel(Integer orderChannel) {
        this.orderChannel = orderChannel;
    }

    public Integer getOrderBusiness() {
        return orderBusiness;
    }

    public void setOrderBusiness(Integer orderBusiness) {
        this.orderBusiness = orderBusiness;
    }

    public String getOriginSource() {
        return originSource;
    }

    public void setOriginSource(String originSource) {
        this.originSource = originSource;
    }

    public String getReferrerOrderNo() {
        return referrerOrderNo;
    }

    public void setReferrerOrderNo(String referrerOrderNo) {
        this.referrerOrderNo = referrerOrderNo;
    }

    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public String getReferrerUid() {
        return referrerUid;
    }

    public void setReferrerUid(String referrerUid) {
        this.referrerUid = referrerUid;
    }
}
