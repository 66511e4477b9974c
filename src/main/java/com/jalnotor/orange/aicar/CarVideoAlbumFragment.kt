/*
 * Loads a car channel's video album through the presenter, builds a multi-section vlayout list
 * from it, and opens a player when an item is tapped. init sends a request tagged
 * GET_VIDEO_PICTURE, but only when the host is CarAlbumActivity and it has a current car type.
 * onSuc converts the response into AlbumBean, stores it in mAlbumBean and passes it to initView.
 * initView stacks one video adapter for topList, then a title adapter and a two-column grid
 * adapter for each detail group. onItemChildClick maps the tapped adapter index back onto
 * mAlbumBean to choose the list given to CarVideoPhotoPlayerActivity.
 */
package com.jalnotor.orange.aicar

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.alibaba.android.vlayout.layout.RangeGridLayoutHelper
import com.jalnotor.orange.R
import com.jalnotor.orange.aicar.adapter.vlayout.OnItemChildClickListener
import com.jalnotor.orange.aicar.adapter.vlayout.PictureDelegateAdapter
import com.jalnotor.orange.aicar.adapter.vlayout.TitleDelegateAdapter
import com.jalnotor.orange.aicar.adapter.vlayout.VideoDelegateAdapter
import com.jalnotor.orange.aicar.bean.AlbumBean
import com.jalnotor.orange.aicar.bean.PictureGroupBean
import com.jalnotor.orange.base.AppImpl
import com.jalnotor.orange.databinding.FragmentCarVideoAlbumBinding
import com.obridor.baselib.common.utils.ToolUtils
import com.obridor.baselib.mvp.fragment.BaseFragment
import com.obridor.baselib.mvp.view.IBaseLoadView
import com.obridor.baselib.utils.DisplayUtil

/**
 * Request code passed to getPictureVideoList and matched in onSuc, which routes the album response
 * to initView.
 */
const val GET_VIDEO_PICTURE = 1

class CarVideoAlbumFragment: BaseFragment<IBaseLoadView,AppImpl,FragmentCarVideoAlbumBinding>(),OnItemChildClickListener {


    /**
     * The album that built the current list; onItemChildClick resolves taps against it.
     */
    private var mAlbumBean:AlbumBean? = null

    /**
     * Kept so onItemChildClick can look up sub-adapters by their index.
     */
    private var mDelegateAdapter: DelegateAdapter? = null

    override fun attachLayoutView(): FragmentCarVideoAlbumBinding = FragmentCarVideoAlbumBinding.inflate(layoutInflater)

    override fun init() {
        getVideoPicture()
    }

    private fun getVideoPicture() {

        if (activity is CarAlbumActivity){
            val carAlbumActivity = activity as CarAlbumActivity
            canShowProgress = true
            // With no current car type nothing is requested and the list stays empty.
            carAlbumActivity.currentCarTypeBean?.let { presenter.getPictureVideoList(GET_VIDEO_PICTURE,it.channelId, "VIDEO") }
        }
    }

    override fun createPresenter() {
        presenter = AppImpl(this)
    }

    override fun toRefresh(code: Int) {}

    override fun onSuc(code: Int, bean: Any?) {
        when(code){
            GET_VIDEO_PICTURE ->{
                // The cast is non-nullable, so a converted value that is null or not an AlbumBean
                // throws here.
                mAlbumBean = ToolUtils.returnObj(bean,AlbumBean::class.java) as AlbumBean
                initView(mAlbumBean)
            }
        }
    }

    override fun onFail(status: String?, message: String?) {
        super.onFail(status, message)
    }


    private fun initView(data: AlbumBean?) {

        if (data == null)
            return

        // An empty detail shows the empty-state layout even when topList has items.
        if (data.detail.isEmpty()){
            showNullMessageLayout(null)
            return
        }

        if (activity is CarAlbumActivity){
            val carType = (activity as CarAlbumActivity).currentCarTypeBean

            if (carType!=null){
                for (group in data.detail){
                    // Stamps the car type name on every group, so the player receives it with the
                    // group.
                    group.channelIdName = carType.name
                }
            }
        }

        // 创建各分组的子Adapter：顶部视频、分组标题、分组网格
        var position = 0
        val adapters: MutableList<DelegateAdapter.Adapter<*>> = ArrayList()
        // The video adapter is always at index 0, which onItemChildClick relies on. position is
        // the global item offset: with 3 top items the first title starts at 3, and its grid
        // starts at 4.
        adapters.add(VideoDelegateAdapter(data.topList,position,adapters.size,LinearLayoutHelper().apply {
            this.setDividerHeight(DisplayUtil.dip2px(context,4f))
        }).apply {
            this.setOnItemClickListener(this@CarVideoAlbumFragment)
        })

        position += data.topList.size

        for(group in data.detail){
            // adapters.size is this adapter's index: video 0, title 1, grid 2, title 3, grid 4,
            // and so on.
            adapters.add(TitleDelegateAdapter(group,position,adapters.size,LinearLayoutHelper()).apply {
                this.setOnItemClickListener(this@CarVideoAlbumFragment)
            })
            position += 1
            adapters.add(
                PictureDelegateAdapter(
                    group.detailList,
                    position,
                    adapters.size,
                    RangeGridLayoutHelper(2).apply {
                        setBgColor(resources.getColor(R.color.common_bg))
                        setHGap(DisplayUtil.dp2px(context,5f).toInt())
                        setVGap(DisplayUtil.dp2px(context,5f).toInt())
                    }).apply {
                    this.setOnItemClickListener(this@CarVideoAlbumFragment)
                })
            position += group.detailList.size
        }

        // 创建VirtualLayoutManager与DelegateAdapter
        val viewPool = RecyclerView.RecycledViewPool()
        binding.rvPhoto.setRecycledViewPool(viewPool)
        // If the fragment has no context, nothing is bound and the built adapters are dropped.
        if (context != null){
            val virtualLayoutManager = VirtualLayoutManager(context!!)
            binding.rvPhoto.layoutManager = virtualLayoutManager
            mDelegateAdapter = DelegateAdapter(virtualLayoutManager, true)
            binding.rvPhoto.adapter = mDelegateAdapter
            mDelegateAdapter?.setAdapters(adapters)
        }
    }

    override fun onItemChildClick(view: View, position: Int, parentIndex: Int, adapterIndex: Int) {

        // Repeated taps in quick succession are ignored.
        if (ToolUtils.isFastClick()){
            return
        }

        if (adapterIndex == 0){
            if (context != null){
                // Wraps topList in a synthetic group. A detail list exists only when initView got
                // past its empty check, so detail[0] is present.
                CarVideoPhotoPlayerActivity.start(context!!,
                            PictureGroupBean().apply {
                                this.groupName = ""
                                this.detailList = mAlbumBean?.topList
                                this.type = "VIDEO"
                                if (this.detailList?.size!! > 0){
                                    this.channelIdName = this.detailList!![0].channelIdName
                                }
                                this.channelId = mAlbumBean?.detail?.get(0)?.channelId
                            },
                            position)
            }
        }

        if (adapterIndex>0){
            if (context != null){
                // 统计到点击位置为止的网格Adapter数量，得到对应的分组下标
                var index = -1
                for (position in 0..adapterIndex){
                    if (mDelegateAdapter?.findAdapterByIndex(position) is PictureDelegateAdapter){
                        index++
                    }
                }

                mAlbumBean ?: return
                mAlbumBean?.detail ?: return
                mAlbumBean?.detail?.get(index)?.let {
                    // The position from the click callback is passed on unchanged.
                    CarVideoPhotoPlayerActivity.start(context!!,
                        it,
                        position)
                }
            }
        }
    }
}
