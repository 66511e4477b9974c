/*
 * Mutable holder for an order, with two string identifiers and a price, read and written through
 * plain getters and setters.
 */
package com.dorsavik.module_pay.bean;

/**
 * 描述: 订单信息
 */
public class OrderInfoBean {
    private String id;
    private String orderNo;
    /**
     * A primitive double, so an order whose price is never set reports 0.0, while the two string
     * fields report null.
     */
    private double price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
