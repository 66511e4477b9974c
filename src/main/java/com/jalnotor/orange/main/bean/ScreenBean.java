/*
 * Holds one splash-screen entry: a type, a media path, a skip time and a link. Every field is a
 * string, skipTime included, so callers must parse any numbers themselves.
 */
package com.jalnotor.orange.main.bean;

/**
 * 描述: 闪屏
 */
public class ScreenBean {
    private String type;
    private String path;
    private String skipTime;
    private String linkUrl;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSkipTime() {
        return skipTime;
    }

    public void setSkipTime(String skipTime) {
        this.skipTime = skipTime;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
