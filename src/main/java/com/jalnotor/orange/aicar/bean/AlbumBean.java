/*
 * Gson model for an album response, with a "topList" of picture or video details and a "detail"
 * list of picture groups; either field stays null when its key is absent from the JSON.
 */
package com.jalnotor.orange.aicar.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 描述: 相册bean
 */
public class AlbumBean {
    @SerializedName("topList")
    private List<PictureVideoDetailBean> topList;
    @SerializedName("detail")
    private List<PictureGroupBean> detail;

    public List<PictureVideoDetailBean> getTopList() {
        return topList;
    }

    public void setTopList(List<PictureVideoDetailBean> topList) {
        this.topList = topList;
    }

    public List<PictureGroupBean> getDetail() {
        return detail;
    }

    public void setDetail(List<PictureGroupBean> detail) {
        this.detail = detail;
    }
}
