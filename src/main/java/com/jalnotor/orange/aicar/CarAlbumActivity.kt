/*
 * Loads the car type list through the presenter, keeps it with a selected index, and shows the
 * selected type's name as the title above a two-tab pager (video and picture). Tapping the header
 * opens a tooltip list of the types; picking one updates mCurrentSelectIndex, then rebuilds the
 * title and the pager. CarPhotoAlbumFragment reads the selection back from its host through
 * currentCarTypeBean. Load errors replace the content with a message layout; the timeout and
 * system-error layouts offer a retry that re-requests the list.
 */
package com.jalnotor.orange.aicar

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView.OnItemClickListener
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.reflect.TypeToken
import com.jalnotor.orange.R
import com.jalnotor.orange.aicar.adapter.PictureVideoVpAdapter
import com.jalnotor.orange.aicar.bean.CarTypeBean
import com.jalnotor.orange.base.AppImpl
import com.jalnotor.orange.databinding.ActCarAlbumBinding
import com.obridor.baselib.common.utils.ToolUtils
import com.obridor.baselib.mvp.activity.BaseActivity
import com.obridor.baselib.mvp.view.IBaseLoadView
import com.obridor.baselib.utils.DisplayUtil
import com.obridor.baselib.widget.popup.ViewTooltip

import java.lang.reflect.Type

/**
 * 车型相册
 */
private const val CAR_LIST = 1  //车型列表
class CarAlbumActivity : BaseActivity<IBaseLoadView, AppImpl, ActCarAlbumBinding>(), View.OnClickListener {
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Stays null until onSuc receives the CAR_LIST response; mCurrentSelectIndex is a position in
     * this list.
     */
    var carTypeBeanList: List<CarTypeBean>? = null
    var mCurrentSelectIndex = 0 //选择的车型
    /**
     * Gives each tab its title by position and is also handed to the pager adapter, so its order
     * sets the tab order.
     */
    private val vpData = arrayOf("视频", "图片")

    override fun onCreate(savedInstanceState: Bundle?) {
        isFullScreen = true
        super.onCreate(savedInstanceState)
        setStatusBar()
        init()
    }

    private fun init() {
        initStatusBar()
        // The result is handled in onSuc or the error callbacks, matched by the CAR_LIST code.
        presenter.getCarList(CAR_LIST)
        initClickEventListener()
    }

    private fun initClickEventListener() {
        binding.ivBack.setOnClickListener(this)
        binding.flowCenter.setOnClickListener(this)
    }

    /**
     * 沉浸式，调整状态栏高度
     */
    private fun initStatusBar() {
        val statusBarHeight: Int = DisplayUtil.getStatusBarHeight(this)
        binding.viewStatusBar.layoutParams.height = statusBarHeight
    }

    private fun initTabAndVp() {
        binding.vpAlbum.adapter = PictureVideoVpAdapter(this, vpData)
        //取消VP滑动到头尽头的阴影
        binding.vpAlbum.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        // This method runs again after every pick in the popup, so the old mediator is detached
        // before a new one is attached to the fresh adapter.
        if (tabLayoutMediator != null) {
            tabLayoutMediator!!.detach()
        }
        tabLayoutMediator = TabLayoutMediator(binding.tabAlbumType, binding.vpAlbum) { tabAlbum, position ->
            tabAlbum.text = vpData[position]
        }
        tabLayoutMediator!!.attach()
    }

    override fun attachLayoutView(): ActCarAlbumBinding {
        return ActCarAlbumBinding.inflate(layoutInflater)
    }

    override fun createPresenter() {
        presenter = AppImpl(this)
    }

    override fun toRefresh(code: Int) {

    }

    override fun onSuc(code: Int, bean: Any?) {
        if (code == CAR_LIST) {
            // The TypeToken keeps the full List<CarTypeBean?> type at runtime; a plain class
            // literal would lose the element type to erasure.
            val type: Type = object : TypeToken<List<CarTypeBean?>?>() {}.type
            val returnObj = ToolUtils.returnObj<List<CarTypeBean>>(bean, type)
            carTypeBeanList = returnObj as List<CarTypeBean>
            initView()
        }
    }

    private fun initView() {
        carTypeBeanList?.takeIf { it.isNotEmpty() }?.let {
            // Skipped for an empty list; assumes mCurrentSelectIndex within it. On the first load
            // the index is 0.
            binding.tvTitle.text = it[mCurrentSelectIndex].name
            binding.ivFlag.setImageResource(R.drawable.common_vector_arrow_down)
        }
        //tab、vp 初始化
        initTabAndVp()
    }

    /**
     * Null while the list is not loaded or when the index is out of range, e.g. a list of 3 with
     * index 5 gives null instead of throwing.
     */
    val currentCarTypeBean: CarTypeBean?
        get() = if (carTypeBeanList != null) {
            carTypeBeanList!!.getOrNull(mCurrentSelectIndex)
        } else null

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.flow_center -> showSelectPopupWindow()
        }
    }

    private fun showSelectPopupWindow() {
        // Before the list has loaded, tapping the header does nothing.
        val carTypeBeans = carTypeBeanList ?: return
        val adapter: BaseAdapter = object : BaseAdapter() {
            override fun getCount(): Int {
                return carTypeBeans.size
            }

            override fun getItem(position: Int): Any? {
                return carTypeBeans[position]
            }

            override fun getItemId(position: Int): Long {
                return position.toLong()
            }

            // A new row is inflated on every call and convertView is not reused; only the row
            // whose position equals mCurrentSelectIndex shows the check, e.g. with index 2 only
            // the third row does.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                val inflate = layoutInflater.inflate(R.layout.list_item_card_type, null, false)
                inflate.findViewById<TextView>(R.id.tv_name).text = carTypeBeans[position].name
                //当前选中的车型显示对勾
                if (position == mCurrentSelectIndex) {
                    inflate.findViewById<ImageView>(R.id.iv_select_flag).setImageResource(R.drawable.common_vector_check_selected)
                    inflate.findViewById<ImageView>(R.id.iv_select_flag).visibility = View.VISIBLE
                } else inflate.findViewById<ImageView>(R.id.iv_select_flag).visibility = View.GONE
                return inflate
            }
        }
        val inflate = layoutInflater.inflate(R.layout.dialog_item_select, null, false)
        val lvMenu: ListView = inflate.findViewById(R.id.lv_menu)
        // Anchored on the arrow icon; with auto-hide and click-to-hide both off, the item click
        // listener below is the only place that closes it.
        val viewPopup = ViewTooltip.on(binding.ivFlag)
                .customView(inflate) //气泡容器
                .autoHide(false, 0) //自动隐藏
                .clickToHide(false) //点击隐藏
                .color(Color.WHITE) //背景颜色
                .arrowMargin(DisplayUtil.dip2px(this, 97f))
                .verticalMargin(DisplayUtil.dip2px(this, 80f))
                .mask(true)
                .padding(0, 0, 0, 0)
        viewPopup.show()
        lvMenu.adapter = adapter
        lvMenu.onItemClickListener = OnItemClickListener { parent, view, position, id ->
            mCurrentSelectIndex = position
            initView()
            viewPopup.close()
        }
    }

    override fun onNetErr(code: Int, throwable: Throwable) {
        // Unlike the two callbacks below, no retry action is passed here.
        showNetErrorLayout(null)
    }

    override fun onNetTimeout(code: Int, e: Throwable?) {
        // The retry action repeats the same CAR_LIST request, which leads back to onSuc on
        // success.
        showNullMessageLayout(getString(R.string.net_weak_please_retry_later), R.mipmap.ic_no_network, {
            if (presenter != null) {
                presenter.getCarList(CAR_LIST)
            }
        }, getString(R.string.retry))
    }

    override fun onSysErr(httpCode: Int, msg: String?) {
        showNullMessageLayout(getString(R.string.service_exception_retry_later), R.mipmap.ic_net_exception, {
            if (presenter != null) {
                presenter.getCarList(CAR_LIST)
            }
        }, getString(R.string.retry))
    }
}
