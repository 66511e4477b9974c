/*
 * Holds one banner entry, with image paths, two text lines and link settings, and plugs into the
 * XBanner library through BaseBannerInfo. Through that interface the banner receives only path and
 * a null title; the other fields are read through their own getters.
 */
package com.jalnotor.orange.base.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

/**
 * 描述: 轮播图
 */
public class BannerBean implements BaseBannerInfo {
    private String path;
    private String image;
    private String text1;
    private String text2;
    private String bannerType;
    private String detail;
    private String linkType;
    private String linkUrl;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getText1() {
        return text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public String getText2() {
        return text2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public String getBannerType() {
        return bannerType;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    /**
     * The banner loads from path, not from image, so an entry that has only image set gives the
     * banner a null URL.
     */
    @Override
    public String getXBannerUrl() {
        return path;
    }

    /**
     * Always null, so the banner shows no title from this bean even when text1 or text2 are set.
     */
    @Override
    public String getXBannerTitle() {
        return null;
    }
}
