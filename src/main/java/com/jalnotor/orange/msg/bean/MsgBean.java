/*
 * Plain holder for one message row: numeric ids, a follow status and a read value as ints, plus
 * author name and avatar, content, remark, two time strings, a cover and an image list, with no
 * logic or validation. Snake_case names such as posting_id are kept in both fields and accessors.
 */
package com.jalnotor.orange.msg.bean;

import java.util.List;

/**
 * 描述: 消息
 */
public class MsgBean {
    private int id;
    private int userId;
    /**
     * posting_id, posting_comment_id and comment_root_id are plain ints; this class neither checks
     * nor relates them.
     */
    private int posting_id;
    private int posting_comment_id;
    private int comment_root_id;
    private int pid;
    private int follow_status;
    /**
     * An int rather than a boolean; its values carry no meaning in this class.
     */
    private int read;
    private String nickname;
    private String headImg;
    private String content;
    private String remark;
    /**
     * createTime and show_time are separate strings; nothing here derives one from the other or
     * parses either.
     */
    private String createTime;
    private String show_time;
    /**
     * A single string kept apart from images; no link between the two is made here.
     */
    private String cover;
    /**
     * Null until set; the getter returns the stored list itself, so callers must handle null, and
     * any edits they make reach the bean.
     */
    private List<String> images;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getPosting_id() {
        return posting_id;
    }

    public void setPosting_id(int posting_id) {
        this.posting_id = posting_id;
    }

    public int getPosting_comment_id() {
        return posting_comment_id;
    }

    public void setPosting_comment_id(int posting_comment_id) {
        this.posting_comment_id = posting_comment_id;
    }

    public int getComment_root_id() {
        return comment_root_id;
    }

    public void setComment_root_id(int comment_root_id) {
        this.comment_root_id = comment_root_id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getShow_time() {
        return show_time;
    }

    public void setShow_time(String show_time) {
        this.show_time = show_time;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
