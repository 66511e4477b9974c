/*
 * Holds one uploaded file's path. PublishActivity joins these paths into a post.
 */
package com.jalnotor.orange.main.bean;

/**
 * 描述: 上传结果
 */
public class MediaBean {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
