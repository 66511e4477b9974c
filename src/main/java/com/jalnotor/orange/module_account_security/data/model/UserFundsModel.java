package com.jalnotor.orange.module_account_security.data.model;

/**
 * 描述: 用户资产
 */
public class UserFundsModel {
}
