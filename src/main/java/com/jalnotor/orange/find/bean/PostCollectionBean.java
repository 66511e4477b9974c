/*
 * Groups posts into a collection with an id, title, subtitle, image path and the posts themselves;
 * the getters and setters do no copying or checks.
 */
package com.jalnotor.orange.find.bean;

import java.util.List;

/**
 * 描述: 官方帖子合集
 */
public class PostCollectionBean {
    private String id;
    private String title;
    private String subtitle;
    private String path;
    /**
     * Stored and returned by reference, so edits made to the list through either side show on
     * both; the list is null until set.
     */
    private List<PostBean> postBeanList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<PostBean> getPostBeanList() {
        return postBeanList;
    }

    public void setPostBeanList(List<PostBean> postBeanList) {
        this.postBeanList = postBeanList;
    }
}
