/*
 * Callbacks a paging video list uses to report that setup is done, that a page's video is released
 * and that a page is selected.
 */
package com.obridor.baselib.video;

public interface OnViewPagerListener {

    /**
     * 初始化完成回调
     */
    void onInitComplete();

    /**
     * 释放当前position的视频
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * 选中当前position的视频
     */
    void onPageSelected(int position, boolean isBottom);
}
