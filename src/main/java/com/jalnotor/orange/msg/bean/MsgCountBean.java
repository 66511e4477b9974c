/*
 * Holds unread counts for total, comment, fan and like as strings, so callers must parse them
 * before comparing or adding; a missing value stays null.
 */
package com.jalnotor.orange.msg.bean;

/**
 * 描述: 未读消息数
 */
public class MsgCountBean {
    /**
     * total is stored as given, not computed from the other three.
     */
    private String total;
    private String comment;
    private String fan;
    private String like;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getFan() {
        return fan;
    }

    public void setFan(String fan) {
        this.fan = fan;
    }

    public String getLike() {
        return like;
    }

    public void setLike(String like) {
        this.like = like;
    }
}
