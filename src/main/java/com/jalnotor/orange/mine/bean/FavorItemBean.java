/*
 * Gives a multi-type list adapter each row's tag text and view type; getItemType returns whatever
 * setItemType stored, without checks, and defaults to 0.
 */
package com.jalnotor.orange.mine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 描述: 兴趣标签项(0 标签, 1 标题, 2 收起)
 */
public class FavorItemBean implements MultiItemEntity {
    private String tag;
    private int itemType;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
