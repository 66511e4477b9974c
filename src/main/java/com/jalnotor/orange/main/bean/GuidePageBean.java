/*
 * Holds one guide-page image path and exposes it to XBanner as the banner URL. The banner title is
 * always null.
 */
package com.jalnotor.orange.main.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

/**
 * 描述: 引导页
 */
public class GuidePageBean implements BaseBannerInfo {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public String getXBannerUrl() {
        return path;
    }

    @Override
    public String getXBannerTitle() {
        return null;
    }
}
