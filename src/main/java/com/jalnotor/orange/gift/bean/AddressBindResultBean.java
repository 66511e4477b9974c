package com.jalnotor.orange.gift.bean;

/**
 * 描述: 礼品绑定收货地址结果(没有成员被读取)
 */
public class AddressBindResultBean {
}
