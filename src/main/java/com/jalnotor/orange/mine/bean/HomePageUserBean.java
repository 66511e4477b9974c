/*
 * Holds a profile user's follow status as an int and head image as a string; the snake_case
 * accessors follow the field names.
 */
package com.jalnotor.orange.mine.bean;

/**
 * 描述: 个人主页用户
 */
public class HomePageUserBean {
    private int follow_status;
    private String headImg;

    public int getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
}
