/*
 * Gson model for a picture and video listing, read from the same "topList" and "detail" keys as
 * the album model but with both lists holding PictureVideoBean entries; an absent key leaves its
 * list null.
 */
package com.jalnotor.orange.aicar.bean;

import com.google.gson.annotations.SerializedName;
import com.obridor.baselib.bean.BaseModel;

import java.util.List;

/**
 * 描述: 图片视频列表
 */
public class CarPictureVideoBean extends BaseModel {
    @SerializedName("topList")
    private List<PictureVideoBean> topList;
    @SerializedName("detail")
    private List<PictureVideoBean> detail;

    public List<PictureVideoBean> getTopList() {
        return topList;
    }

    public void setTopList(List<PictureVideoBean> topList) {
        this.topList = topList;
    }

    public List<PictureVideoBean> getDetail() {
        return detail;
    }

    public void setDetail(List<PictureVideoBean> detail) {
        this.detail = detail;
    }
}
