/*
 * Holds five integer counters, each with a plain getter and setter, on top of BaseModel. The
 * fields are primitive ints, so a counter that is never set reads as 0 rather than as missing.
 */
package com.jalnotor.orange.msg.bean;

import com.obridor.baselib.bean.BaseModel;

public class MsgCountBean1 extends BaseModel {
    private int balance;
    private int proclamation;
    private int fans;
    private int comment;
    private int favour;

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getProclamation() {
        return proclamation;
    }

    public void setProclamation(int proclamation) {
        this.proclamation = proclamation;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getComment() {
        return comment;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public int getFavour() {
        return favour;
    }

    public void setFavour(int favour) {
        this.favour = favour;
    }
}
