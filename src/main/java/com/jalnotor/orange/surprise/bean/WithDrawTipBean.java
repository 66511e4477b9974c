/*
 * Plain data holder for withdrawal settings: a description text, the values one_min, one_max, pev
 * and max, and a wechat_enable flag. The getters and setters store and return them unchanged.
 * Every value except the flag is a String, so any numeric comparison needs the caller to parse it
 * first.
 */
package com.jalnotor.orange.surprise.bean;

import com.obridor.baselib.bean.BaseModel;

public class WithDrawTipBean extends BaseModel {
    private String cash_desc;

    /**
     * These stay null until set, and nothing here checks their format or how they relate to one
     * another.
     */
    private String one_min;
    private String one_max;
    private String pev;
    private String max;
    /**
     * Defaults to false until a value is set.
     */
    private boolean wechat_enable;

    public String getOne_min() {
        return one_min;
    }

    public void setOne_min(String one_min) {
        this.one_min = one_min;
    }

    public String getOne_max() {
        return one_max;
    }

    public void setOne_max(String one_max) {
        this.one_max = one_max;
    }

    public String getPev() {
        return pev;
    }

    public void setPev(String pev) {
        this.pev = pev;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public boolean isWechat_enable() {
        return wechat_enable;
    }

    public void setWechat_enable(boolean wechat_enable) {
        this.wechat_enable = wechat_enable;
    }

    public String getCash_desc() {
        return cash_desc;
    }

    public void setCash_desc(String cash_desc) {
        this.cash_desc = cash_desc;
    }
}
