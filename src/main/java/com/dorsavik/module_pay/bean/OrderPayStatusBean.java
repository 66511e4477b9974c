/*
 * Holds one trade-status string with a getter and setter; the value stays null until it is set.
 */
package com.dorsavik.module_pay.bean;

/**
 * 描述: 订单支付状态
 */
public class OrderPayStatusBean {
    private String tradeStatus;

    public String getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }
}
