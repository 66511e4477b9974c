/*
 * Carries the fields of a new post request, two optional numeric ids and four strings, with plain
 * accessors.
 */
package com.jalnotor.orange.base.bean;

/**
 * 描述: 发帖请求参数
 */
public class PostPublishBean {
    /**
     * Integer rather than int, so an id that is never set stays null and can be told apart from an
     * id of 0.
     */
    private Integer channelId;
    private Integer jobId;
    private String title;
    private String subtitle;
    private String content;
    /**
     * Held as one string, not a list; whatever encoding the caller puts into it is passed through
     * unchanged.
     */
    private String resources;

    public Integer getChannelId() {
        return channelId;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public Integer getJobId() {
        return jobId;
    }

    public void setJobId(Integer jobId) {
        this.jobId = jobId;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getResources() {
        return resources;
    }

    public void setResources(String resources) {
        this.resources = resources;
    }
}
