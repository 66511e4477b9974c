/*
 * Wraps a list of picture and video detail items with a getter and setter; the list is null until
 * set and is returned by reference.
 */
package com.jalnotor.orange.aicar.bean;

import java.util.List;

/**
 * 描述: 图片视频分组
 */
public class PictureVideoBean {
    private List<PictureVideoDetailBean> detailList;

    public List<PictureVideoDetailBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<PictureVideoDetailBean> detailList) {
        this.detailList = detailList;
    }
}
