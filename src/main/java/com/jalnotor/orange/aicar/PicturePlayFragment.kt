/*
 * Shows a single picture or video item, taken from a Parcelable argument set by newInstance. In
 * init, getParam tells a CarVideoPhotoPlayerActivity host whether the item is a video and loads a
 * picture item with Glide. For a video item, each onResume sets up and starts the player again,
 * after first releasing every Jzvd player. An item whose type is neither VIDEO nor PICTURE changes
 * no views.
 */
package com.jalnotor.orange.aicar

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import cn.jzvd.Jzvd
import com.jalnotor.orange.aicar.bean.AlbumBean
import com.jalnotor.orange.aicar.bean.PictureVideoDetailBean
import com.jalnotor.orange.base.AppImpl
import com.jalnotor.orange.databinding.FragmentPicturePlayBinding
import com.obridor.baselib.common.utils.ToolUtils
import com.obridor.baselib.mvp.fragment.BaseFragment
import com.obridor.baselib.mvp.view.IBaseLoadView

class PicturePlayFragment :
    BaseFragment<IBaseLoadView, AppImpl, FragmentPicturePlayBinding>() {
    companion object {

        @JvmStatic
        fun newInstance(detailBean: PictureVideoDetailBean): PicturePlayFragment {
            return PicturePlayFragment().apply {
                arguments = Bundle().apply {
                    // Both getParam and onResume read the item back under this key.
                    putParcelable(PARAM_CAR_PICTURE_DATA, detailBean)
                }
            }
        }
    }

    override fun attachLayoutView(): FragmentPicturePlayBinding {
        return FragmentPicturePlayBinding.inflate(layoutInflater)
    }

    override fun init() {
        getParam()
    }

    override fun onResume() {
        super.onResume()
        val detailBean = arguments?.get(PARAM_CAR_PICTURE_DATA) as PictureVideoDetailBean
        if(detailBean.type == "VIDEO"){
            // Releasing all Jzvd players before setUp stops any other player before this one
            // starts.
            Jzvd.releaseAllVideos()
            binding.ivPicture.visibility = View.GONE
            binding.jzvVideo.visibility = View.VISIBLE
            binding.jzvVideo.setUp(detailBean.resourcePath, "")
            binding.jzvVideo.startVideo()
        }
    }

    private fun getParam() {
        val detailBean = arguments?.get(PARAM_CAR_PICTURE_DATA) as PictureVideoDetailBean
        val activity = activity
        if (activity is CarVideoPhotoPlayerActivity) {
            // Passes true only for VIDEO items.
            activity.setOrientationVisibility(
                detailBean.type == "VIDEO"
            )
        }
        if (detailBean.type == "PICTURE") {
            binding.jzvVideo.visibility = View.GONE
            binding.ivPicture.visibility = View.VISIBLE
            // Glide.with(this) ties the load to this fragment's lifecycle.
            Glide.with(this).load(detailBean.resourcePath).into(binding.ivPicture)
        }
    }


    override fun createPresenter() {
        presenter = AppImpl(this)
    }

    override fun toRefresh(code: Int) {

    }

    override fun onSuc(code: Int, bean: Any?) {
        if (code == 1) {
            val data = ToolUtils.returnObj(
                bean,
                AlbumBean::class.java
            ) as AlbumBean

        }
    }

}
