/*
 * Data holder for one withdrawal record: account type, total money and creation time as strings,
 * an int status and a reason string. It has accessors only.
 */
package com.jalnotor.orange.surprise.bean;

/**
 * 描述: 提现记录
 */
public class WithDrawRecordBean {
    /**
     * The underscore names carry into the accessors as getAccount_type and getCreated_time.
     */
    private String account_type;
    private String totalMoney;
    private int status;
    private String created_time;
    /**
     * May be null; nothing here gives it a default.
     */
    private String reason;

    public String getAccount_type() {
        return account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
