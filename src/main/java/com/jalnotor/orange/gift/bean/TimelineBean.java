/*
 * Mutable record for one logistics timeline entry: a transport-status text, a numeric status, and
 * separate time and date strings, each set and read through plain accessors.
 */
package com.jalnotor.orange.gift.bean;

/**
 * @content 物流流水bean类
 */
public class TimelineBean {
    private String transportStatus;
    /**
     * Boxed, so an entry can carry no status; unboxing a null value into an int throws.
     */
    private Integer status;
    private String time;

    private String date;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getTransportStatus() {
        return transportStatus;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTransportStatus(String transportStatus) {
        this.transportStatus = transportStatus;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
