/*
 * Mutable data holder that ties a lottery id, an order number and a gift id to a delivery address
 * string. Every field starts as null and is read and written only through its own getter and
 * setter, with no checks.
 */
package com.jalnotor.orange.gift.bean;

/**
 * @content 礼品填写地址
 */
public class GiftBindAddressBean {

    private String lotteryId;
    private String orderNo;
    private String giftId;
    private String deliveryAddress;


    public String getLotteryId() {
        return lotteryId;
    }

    public void setLotteryId(String lotteryId) {
        this.lotteryId = lotteryId;
    }


    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }


    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }


    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }


}
