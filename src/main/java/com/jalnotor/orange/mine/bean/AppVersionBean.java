/*
 * Plain holder for an app version check: a numeric version code, a version name, an integer
 * status, update text and a path string, with no logic or validation.
 */
package com.jalnotor.orange.mine.bean;

/**
 * 描述: 版本更新
 */
public class AppVersionBean {
    /**
     * versionCode is an int that can be compared directly, while version is only text; this class
     * does not link the two.
     */
    private int versionCode;
    private String version;
    private int status;
    private String content;
    private String path;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
