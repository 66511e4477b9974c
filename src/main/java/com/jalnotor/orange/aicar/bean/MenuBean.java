/*
 * Holds one menu entry, made of an icon reference, a title and a linked post id, with plain
 * accessors.
 */
package com.jalnotor.orange.aicar.bean;

/**
 * 描述: 购车须知菜单
 */
public class MenuBean {
    private String icon;
    private String title;
    /**
     * A string, so the post id is stored and passed on as text rather than as a number.
     */
    private String postId;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }
}
