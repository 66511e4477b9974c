/*
 * Binds a draggable list of selected local media, where each entry's item type picks its layout
 * from the map built in init. Type 0 uses the picture layout and gets a rounded 111dp square
 * thumbnail loaded by Glide from the path ToolUtils gives. Type 1 uses the add-button layout and
 * is shown as inflated, since convert only handles type 0.
 */
package com.obridor.baselib.common.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obridor.baselib.R
import com.obridor.baselib.common.bean.LocalMediaWrapper
import com.obridor.baselib.common.utils.ToolUtils
import com.obridor.baselib.utils.DisplayUtil

class ImageSelectRvAdapter : BaseMultiItemQuickAdapter<LocalMediaWrapper, BaseViewHolder>(null),
    DraggableModule {

    init {
        addItemType(0, R.layout.item_pic)
        addItemType(1, R.layout.list_item_pic_add)
    }

    override fun convert(holder: BaseViewHolder, item: LocalMediaWrapper) {
        when (holder.itemViewType) {
            0 -> {
                // CenterCrop runs before RoundedCorners, so the 10-pixel corners are cut on the
                // cropped square rather than on the original image.
                val requestOptions = RequestOptions()
                    .transform(MultiTransformation(CenterCrop(), RoundedCorners(10))) //图片圆角

                val imgFlag = holder.getView<ImageView>(R.id.img_video)
                val fileType = item.localMedia.mimeType

                // A MIME type such as video/mp4 shows the video marker, and any other type hides
                // it.
                if (fileType.contains("video"))
                    imgFlag.visibility = View.VISIBLE
                else
                    imgFlag.visibility = View.GONE

                Glide.with(context)
                    .load(ToolUtils.getMediaPath(item.localMedia))
                    .apply(requestOptions)
                    .override(
                        DisplayUtil.dip2px(
                            context,
                            111f
                        ), DisplayUtil.dip2px(context, 111f)
                    )
                    .into(holder.getView<ImageView>(R.id.img_pic))
            }
        }
    }


}
