/*
 * Requests picture groups for the host activity's current car type, passing its channelId and
 * "PICTURE", and shows them as tabs over a ViewPager. Each group is labeled with the car type name
 * before it goes to CarPictureAlbumVpAdapter, and setupWithViewPager then creates the tabs. The
 * first tab starts enlarged, and after each switch the selected tab is made larger and bold while
 * the rest go back to normal. The pager is built only once per fragment instance.
 */
package com.jalnotor.orange.aicar

import android.graphics.Typeface
import android.text.SpannableString

import com.google.android.material.tabs.TabLayout
import com.jalnotor.orange.aicar.adapter.CarPictureAlbumVpAdapter
import com.jalnotor.orange.aicar.bean.AlbumBean
import com.jalnotor.orange.aicar.bean.PictureGroupBean
import com.jalnotor.orange.base.AppImpl
import com.jalnotor.orange.databinding.FragmentCarPhotoAlbumBinding
import com.obridor.baselib.common.utils.ToolUtils
import com.obridor.baselib.mvp.fragment.BaseFragment
import com.obridor.baselib.mvp.view.IBaseLoadView
import com.obridor.baselib.utils.StringUtil

/**
 * Same value as CAR_LIST in the activity; each screen creates its own AppImpl, so the codes are
 * matched per screen.
 */
const val GET_PICTURE = 1 //获取图片
class CarPhotoAlbumFragment
    : BaseFragment<IBaseLoadView, AppImpl, FragmentCarPhotoAlbumBinding>() {
    private var carPictureAlbumVpAdapter: CarPictureAlbumVpAdapter? = null
    override fun attachLayoutView(): FragmentCarPhotoAlbumBinding {
        return FragmentCarPhotoAlbumBinding.inflate(layoutInflater)
    }

    override fun init() {
        getPicture()
    }

    /**
     * 获取相册
     */
    private fun getPicture() {
        canShowProgress = false
        // With no CarAlbumActivity host or no selected car type, no request is made and nothing
        // further happens.
        if (activity is CarAlbumActivity) {
            val carTypeBean = (activity as CarAlbumActivity).currentCarTypeBean
            if (carTypeBean != null) {
                presenter.getPictureVideoList(GET_PICTURE, carTypeBean.channelId, "PICTURE")
            }
        }
    }

    override fun createPresenter() {
        presenter = AppImpl(this)
    }

    override fun toRefresh(code: Int) {}
    override fun onSuc(code: Int, bean: Any?) {
        super.onSuc(code, bean)
        if (code == GET_PICTURE) {
            val albumBean = ToolUtils.returnObj(bean, AlbumBean::class.java) as AlbumBean
            initTabAndVp(albumBean.detail)
        }
    }

    private fun initTabAndVp(data: List<PictureGroupBean>) {
        // An empty group list shows the empty-state layout and builds no pager.
        if (data.isEmpty()) {
            showNullMessageLayout(null)
            return
        }
        // Once the adapter exists, later successful responses leave the pager unchanged.
        if (carPictureAlbumVpAdapter == null) {
            //填充车型名
            val activity = activity
            if (activity is CarAlbumActivity) {
                val carTypeBean = activity.currentCarTypeBean
                if (carTypeBean != null) {
                    // The car type name is written into each group before the adapter is created,
                    // so pages built from these groups can use it.
                    for (pictureGroupBean in data) {
                        pictureGroupBean.channelIdName = carTypeBean.name
                    }
                }
            }
            carPictureAlbumVpAdapter = CarPictureAlbumVpAdapter(childFragmentManager, data)
            binding.vpAlbumTabContainer.adapter = carPictureAlbumVpAdapter
            // Creates one tab per page, titled from the adapter's page titles.
            binding.tabPhotoAlbum.setupWithViewPager(binding.vpAlbumTabContainer)
            val tabAt = binding.tabPhotoAlbum.getTabAt(0)
            // The listener is added afterward, so it does not fire for this initially selected
            // tab; that is why its size is set here, at 20 rather than the 18 used after a switch.
            val modifyText: CharSequence? = StringUtil.changeSize(context, tabAt?.text, 20)
            tabAt?.text = modifyText
            //切换tab处理
            binding.tabPhotoAlbum.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    //修改字体大小样式
                    tabHandle(tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
    }

    //未切换到的tab，全不变大字体，变为普通字体
    private fun tabHandle(tab: TabLayout.Tab?) {
        // Every tab is reset to 15 and normal weight first, then the selected one is raised; e.g.
        // with 3 tabs and tab 1 selected, all three become 15, then tab 1 becomes 18 and bold.
        val tabSize = binding.tabPhotoAlbum.tabCount
        if (tabSize > 0) {
            for (i in 0 until tabSize) {
                val tabAt = binding.tabPhotoAlbum.getTabAt(i)
                val modifyText: CharSequence? = StringUtil.changeSize(context, tabAt?.text, 15)
                tabAt?.text = StringUtil.changeStyle(modifyText, Typeface.DEFAULT)
            }
        }
        //切换到的tab，变大，加粗
        val modifyText: CharSequence? = StringUtil.changeSize(context, tab?.text, 18)
        val spannableString = SpannableString(modifyText)
        tab?.text = StringUtil.changeStyle(spannableString, Typeface.DEFAULT_BOLD)
    }
}
