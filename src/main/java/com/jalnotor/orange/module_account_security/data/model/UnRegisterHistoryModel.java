package com.jalnotor.orange.module_account_security.data.model;

/**
 * 描述: 注销申请记录
 */
public class UnRegisterHistoryModel {
}
