/*
 * Holds launch-screen ad settings: an on/off flag, image and video addresses, and a countdown. The
 * countdown is kept as a string, so callers must parse it. The field names keep their underscores
 * as they stand.
 */
package com.jalnotor.orange.main.bean;

/**
 * 描述: 启动页广告
 */
public class AdvertisingBean {
    private boolean status;
    private String start_img;
    private String start_video;
    private String countdown;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getStart_img() {
        return start_img;
    }

    public void setStart_img(String start_img) {
        this.start_img = start_img;
    }

    public String getStart_video() {
        return start_video;
    }

    public void setStart_video(String start_video) {
        this.start_video = start_video;
    }

    public String getCountdown() {
        return countdown;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }
}
