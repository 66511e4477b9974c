/*
 * Stand-in for XBanner's BaseBannerInfo (com.stx.xhb.androidx), written for this project, with
 * only the members the app calls: the banner beans implement it.
 */
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
