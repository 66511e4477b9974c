/*
 * Lays out a car photo album as rows of four shapes, picking the layout from each row's view type:
 * three photos with the big one on the left, three with it on the right, two side by side, or one
 * wide photo. convert loads each photo's resourcePath into that row's image views at fixed sizes
 * given in dp and passed through DisplayUtil.dip2px.
 */
package com.jalnotor.orange.aicar.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnotor.orange.R
import com.jalnotor.orange.aicar.bean.PictureWrapperBean
import com.obridor.baselib.loader.GlideImageLoader
import com.obridor.baselib.utils.DisplayUtil

/**
 * The constructor list is null, so items are supplied later; BaseMultiItemQuickAdapter takes each
 * row's view type from the item itself, so types must be 0 to 3 to match the layouts registered
 * below.
 */
class CarPictureAdapter : BaseMultiItemQuickAdapter<PictureWrapperBean, BaseViewHolder>(null) {

    init {
        addItemType(0, R.layout.list_item_photo_album_left)
        addItemType(1, R.layout.list_item_photo_album_right)
        addItemType(2, R.layout.list_item_photo_two_size)
        addItemType(3, R.layout.list_item_photo_one_size)
    }

    /**
     * Each type loads images only when the list holds exactly the count its layout needs: 3 for
     * types 0 and 1, 2 for type 2, 1 for type 3. Any other size, or a null list, loads nothing.
     * Example: a type 2 row with two pictures puts list[0] in iv_one and list[1] in iv_two, each
     * at 165 by 222 dp.
     */
    override fun convert(holder: BaseViewHolder, item: PictureWrapperBean) {
        val viewType = holder.itemViewType
        if (viewType == 0) {
            val list = item.carPictureBeans
            if (list != null && list.size == 3) {
                // Type 0: the first picture fills the 222 dp square big slot, and the second and
                // third fill the 109 dp top and bottom slots.
                GlideImageLoader.getInstance().loadImage(list[0].resourcePath, holder.getView(R.id.iv_left_big_photo), DisplayUtil.dip2px(context, 222f), DisplayUtil.dip2px(context, 222f))
                GlideImageLoader.getInstance().loadImage(list[1].resourcePath, holder.getView(R.id.iv_left_top), DisplayUtil.dip2px(context, 109f), DisplayUtil.dip2px(context, 109f))
                GlideImageLoader.getInstance().loadImage(list[2].resourcePath, holder.getView(R.id.iv_left_bottom), DisplayUtil.dip2px(context, 109f), DisplayUtil.dip2px(context, 109f))
            }
        }
        if (holder.itemViewType == 1) {
            val list = item.carPictureBeans
            if (list != null && list.size == 3) {
                // Type 1 mirrors type 0, with the big photo in the right-hand view.
                GlideImageLoader.getInstance().loadImage(list[0].resourcePath, holder.getView(R.id.iv_right_big_photo), DisplayUtil.dip2px(context, 222f), DisplayUtil.dip2px(context, 222f))
                GlideImageLoader.getInstance().loadImage(list[1].resourcePath, holder.getView(R.id.iv_right_top), DisplayUtil.dip2px(context, 109f), DisplayUtil.dip2px(context, 109f))
                GlideImageLoader.getInstance().loadImage(list[2].resourcePath, holder.getView(R.id.iv_right_bottom), DisplayUtil.dip2px(context, 109f), DisplayUtil.dip2px(context, 109f))
            }
        }
        if (holder.itemViewType == 2) {
            val list = item.carPictureBeans
            if (list != null && list.size == 2) {
                GlideImageLoader.getInstance().loadImage(list[0].resourcePath, holder.getView(R.id.iv_one), DisplayUtil.dip2px(context, 165f), DisplayUtil.dip2px(context, 222f))
                GlideImageLoader.getInstance().loadImage(list[1].resourcePath, holder.getView(R.id.iv_two), DisplayUtil.dip2px(context, 165f), DisplayUtil.dip2px(context, 222f))
            }
        }
        if (holder.itemViewType == 3) {
            val list = item.carPictureBeans
            if (list != null && list.size == 1) {
                // A single photo spans 335 by 222 dp.
                GlideImageLoader.getInstance().loadImage(list[0].resourcePath, holder.getView(R.id.iv_only_one), DisplayUtil.dip2px(context, 335f), DisplayUtil.dip2px(context, 222f))
            }
        }
    }
}
