/*
 * Shows one picture group as a vertical list whose rows each hold up to three items, and opens the
 * player screen at the tapped item. The group comes in as a Parcelable argument from newInstance.
 * getParam reads it in work posted to the root view, groups the detail list into rows with
 * getWrapperData, and hands those rows to CarPictureAdapter. The rows and the group stay in fields
 * that onItemChildClick reads, so taps do nothing until that posted work has run.
 */
package com.jalnotor.orange.aicar

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jalnotor.orange.R
import com.jalnotor.orange.aicar.adapter.CarPictureAdapter
import com.jalnotor.orange.aicar.bean.PictureGroupBean
import com.jalnotor.orange.aicar.bean.PictureVideoDetailBean
import com.jalnotor.orange.aicar.bean.PictureWrapperBean
import com.jalnotor.orange.base.AppImpl
import com.jalnotor.orange.databinding.FragmentPhotoAlbumBinding
import com.obridor.baselib.common.utils.ToolUtils
import com.obridor.baselib.mvp.fragment.BaseFragment
import com.obridor.baselib.mvp.view.IBaseLoadView
import com.obridor.baselib.utils.CustomItemDecoration

class PhotoAlbumFragment : BaseFragment<IBaseLoadView, AppImpl, FragmentPhotoAlbumBinding>(),
    OnItemChildClickListener {
    companion object {
        @JvmStatic
        fun newInstance(pictureGroupBean: PictureGroupBean): PhotoAlbumFragment {
            // Stores the group under PARAM_PICTURE_DATA, the key getParam reads back.
            return PhotoAlbumFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PARAM_PICTURE_DATA,pictureGroupBean)
                }
            }
        }
    }

    override fun attachLayoutView(): FragmentPhotoAlbumBinding {
        return FragmentPhotoAlbumBinding.inflate(layoutInflater)
    }

    override fun init() {
        getParam()
    }

    private fun getParam(){
        // Posted to the root view, so reading the argument and building the list run later on the
        // main thread, not inside init.
        mRootView.post {
            mData = arguments?.getParcelable(PARAM_PICTURE_DATA)
            // Only a present but empty detail list shows the empty layout
            if (mData?.detailList?.isEmpty() == true) {
                showNullMessageLayout(null)
            } else {
                // A null group or a null detail list also ends up here. The adapter is set up, but
                // mData?.run below skips filling it, so the list stays empty.
                binding.rvPhotoAlbum.layoutManager = LinearLayoutManager(context)
                val adapter = CarPictureAdapter()
                val itemSpacingDecoration = CustomItemDecoration(context,2,0)
                adapter.setOnItemChildClickListener(this)
                binding.rvPhotoAlbum.adapter = adapter
                // Only these ids raise onItemChildClick, which maps each one to a slot in the row.
                adapter.addChildClickViewIds(
                    R.id.iv_left_bottom,
                    R.id.iv_left_big_photo,
                    R.id.iv_left_top,
                    R.id.iv_right_big_photo,
                    R.id.iv_right_top,
                    R.id.iv_right_bottom,
                    R.id.iv_one,
                    R.id.iv_two,
                    R.id.iv_only_one
                )
                // The count check keeps a second spacing decoration from stacking if this code
                // runs again on the same RecyclerView.
                if (binding.rvPhotoAlbum.itemDecorationCount == 0) {
                    binding.rvPhotoAlbum.addItemDecoration(itemSpacingDecoration)
                }
                mData?.run {
                    // The rows are kept for onItemChildClick; the adapter gets its own ArrayList
                    // of them.
                    mWrapperData = getWrapperData(this.detailList)
                    adapter.setNewInstance(ArrayList(mWrapperData))
                }

            }
        }
    }

    /**
     * Stays null until getParam's posted work has run.
     */
    private var mWrapperData:List<PictureWrapperBean>? = null
    private var mData: PictureGroupBean? = null
    override fun createPresenter() {
        presenter = AppImpl(this)
    }

    override fun toRefresh(code: Int) {

    }

    /**
     * 从ablum的detail封装为wrapperbean
     * @param detailList 从detail获取的
     */
    private fun getWrapperData(detailList: List<PictureVideoDetailBean>):MutableList<PictureWrapperBean> {
        // Splits the items in order into rows of three, with one or two leftovers in a final row.
        // Example: 7 items give rows [0..2] type 0, [3..5] type 1 and [6] type 3. 5 items give
        // [0..2] type 0 and [3,4] type 2. An empty list gives no rows.
        val listCount = detailList.size
        val wrapperDataList = mutableListOf<PictureWrapperBean>()
        // Makes one empty row per full group of three; for fewer than 3 items the range 1..0 is
        // empty.
        for(i in 1..(listCount / 3)){
            wrapperDataList.add(PictureWrapperBean())
        }
        // Each of the three indexes in a full group writes the same slice and type to its row.
        detailList.forEachIndexed { detailIndex, _ ->
            val wrapperIndex = detailIndex / 3
            // True only when the group holding this index has all three items; leftover indexes
            // are handled below.
            if(listCount > (3 * wrapperIndex + 2)){
                wrapperDataList[wrapperIndex].carPictureBeans = detailList.slice(IntRange(3 * wrapperIndex,3 * wrapperIndex + 2))
                wrapperDataList[wrapperIndex].setItemType(wrapperIndex % 2)
            }
        }
        val lastNum = listCount % 3
        if(lastNum > 0){
           wrapperDataList.add(PictureWrapperBean().also {
               it.carPictureBeans = detailList.slice(IntRange(listCount - lastNum, listCount - 1))
               // lastNum is 1 or 2 here, so lastNum % 3 equals lastNum.
               it.setItemType(if(lastNum %3 == 1){
                   3//3才是包括大图的(一张)，2 2张
               }else{2})
           })
        }
        return wrapperDataList
    }

    /**
     * Every row but the last holds exactly three items, and the last row starts at 3*position. So
     * 3*position plus the slot is the item's index in mData's detail list. Example: the top image
     * of row 2 opens index 7.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mWrapperData?.get(position) ?: return
        val dataBean = mData ?: return
        // Returns without opening the player when ToolUtils.isFastClick() returns true.
        if(ToolUtils.isFastClick()){
            return
        }
        // Big-photo ids open slot 0, top ids slot 1 and bottom ids slot 2; iv_one and iv_only_one
        // open slot 0, and iv_two opens slot 1.
        when(view.id){
            R.id.iv_left_bottom -> {
                context?.let {
                    CarVideoPhotoPlayerActivity.start(it,dataBean,3 * position + 2)
                }
            }
            R.id.iv_left_big_photo -> {
                context?.let {
                    CarVideoPhotoPlayerActivity.start(it,dataBean,3 * position + 0)
                }
            }
            R.id.iv_left_top -> {
                context?.let {
                    CarVideoPhotoPlayerActivity.start(it,dataBean,3 * position + 1)
                }
            }
            R.id.iv_right_big_photo -> {
                context?.let {
                    CarVideoPhotoPlayerActivity.start(it,dataBean,3 * position + 0)
                }
            }
            R.id.iv_right_top -> {
                context?.let {
                    CarVideoPhotoPlayerActivity.start(it,dataBean,3 * position + 1)
                }
            }
            R.id.iv_right_bottom -> {
                context?.let {
                    CarVideoPhotoPlayerActivity.start(it,dataBean,3 * position + 2)
                }
            }
            R.id.iv_one -> {
                context?.let {
                    CarVideoPhotoPlayerActivity.start(it,dataBean,3 * position + 0)
                }
            }
            R.id.iv_two -> {
                context?.let {
                    CarVideoPhotoPlayerActivity.start(it,dataBean,3 * position + 1)
                }
            }
            R.id.iv_only_one -> {
                context?.let {
                    CarVideoPhotoPlayerActivity.start(it,dataBean,3 * position + 0)
                }
            }

        }
    }

}
