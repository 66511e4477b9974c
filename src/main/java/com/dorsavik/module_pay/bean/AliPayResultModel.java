/*
 * Mutable holder for a payment result: a nested ResultDTO, a status string and a memo, each read
 * and written through a plain getter and setter with no checks, so any field never set reads as
 * null.
 */
package com.dorsavik.module_pay.bean;

/**
 * 描述: 支付宝支付结果
 */
public class AliPayResultModel {
    private ResultDTO result;
    private String resultStatus;
    private String memo;

    public ResultDTO getResult() {
        return result;
    }

    public void setResult(ResultDTO result) {
        this.result = result;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
