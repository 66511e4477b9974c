/*
 * Pairs a picker LocalMedia item with an item type, so a list adapter reading
 * MultiItemEntity.getItemType can choose a view for each entry; both values are set after
 * construction.
 */
package com.obridor.baselib.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.luck.picture.lib.entity.LocalMedia;

public class LocalMediaWrapper implements MultiItemEntity {

    private LocalMedia mLocalMedia;

    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public LocalMedia getLocalMedia() {
        return mLocalMedia;
    }

    public void setLocalMedia(LocalMedia localMedia) {
        mLocalMedia = localMedia;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
