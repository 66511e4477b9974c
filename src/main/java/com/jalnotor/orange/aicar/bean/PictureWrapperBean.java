/*
 * Wraps a list of picture or video details as one row of a multi-type list; getItemType reports
 * whatever type setItemType stored, 0 until set, and a multi-item adapter uses it to pick the row
 * layout.
 */
package com.jalnotor.orange.aicar.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 描述: 带多布局bean
 */
public class PictureWrapperBean implements MultiItemEntity {
    List<PictureVideoDetailBean> carPictureBeans;
    public List<PictureVideoDetailBean> getCarPictureBeans() {
        return carPictureBeans;
    }
    public void setCarPictureBeans(List<PictureVideoDetailBean> carPictureBeans) {
        this.carPictureBeans = carPictureBeans;
    }
   private int type;
    @Override
    public int getItemType() { return type; }

    public void setItemType(int itemType){
        type=itemType;
    }



}
