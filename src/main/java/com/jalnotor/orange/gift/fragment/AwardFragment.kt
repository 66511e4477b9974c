/*
 * Shows a list of award items fetched through the presenter, reloading it on every resume and on
 * pull-to-refresh, with load-more switched off in init. onSuc turns the response into a list of
 * AwardBean and hands it to handleListData, which replaces or appends the adapter data according
 * to mRefreshType. handleListData then restarts a repeating timer that redraws the rows every 60
 * seconds. Tapping an item's open button launches OpenBigAwardActivity only once that item's begin
 * time has passed, and the timer is cancelled in onDestroyView.
 */
package com.jalnotor.orange.gift.fragment

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.gson.reflect.TypeToken
import com.jalnotor.orange.R
import com.jalnotor.orange.base.AppImpl
import com.jalnotor.orange.databinding.FragmentGiftListBinding
import com.jalnotor.orange.gift.activity.OpenBigAwardActivity
import com.jalnotor.orange.gift.adapter.AwardRvAdapter
import com.jalnotor.orange.gift.bean.AwardBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.obridor.baselib.common.utils.ToolUtils
import com.obridor.baselib.mvp.fragment.BaseFragment
import com.obridor.baselib.mvp.view.IBaseLoadView
import com.obridor.baselib.utils.DateUtil
import com.obridor.baselib.utils.EmptyViewFactory
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class AwardFragment : BaseFragment<IBaseLoadView, AppImpl, FragmentGiftListBinding>(),
    OnItemChildClickListener {
    /**
     * Request code passed to getBigGiftList and matched in onSuc, so only this request's response
     * is parsed as an award list.
     */
    private val CODE_AWARD_LIST = 1

    private var mAwardRvAdapter: AwardRvAdapter? = null
    /**
     * 1 replaces the list and 2 appends to it; each trigger sets it before getData, and
     * handleListData reads it when the response arrives.
     */
    private var mRefreshType = 1
    /**
     * Only one timer is held at a time, because startTimer cancels the previous one before
     * creating a new one.
     */
    private var mTimer: Timer? = null

    override fun attachLayoutView(): FragmentGiftListBinding {
        return FragmentGiftListBinding.inflate(layoutInflater)
    }

    override fun init() {
        initSmartRefresh(binding.srlRefresh)
        // With load-more off, only refresh and resume load data, each asking for a page of 10
        // using the base class's page value.
        binding.srlRefresh.setEnableLoadMore(false)
        initRv()
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the fragment resumes, keeping whichever mRefreshType was set last.
        getData()
    }

    private fun getData() {
        presenter.getBigGiftList(CODE_AWARD_LIST, page, 10)
    }

    private fun initRv() {
        mAwardRvAdapter = AwardRvAdapter()
        binding.rvGift.adapter = mAwardRvAdapter

        mAwardRvAdapter?.addChildClickViewIds(R.id.btn_open)
        mAwardRvAdapter?.setOnItemChildClickListener(this)
    }

    override fun createPresenter() {
        presenter = AppImpl(this)
    }

    override fun toRefresh(code: Int) {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        mRefreshType = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        mRefreshType = 2
        getData()
    }

    override fun onSuc(code: Int, bean: Any?) {
        super.onSuc(code, bean)
        if (code == CODE_AWARD_LIST) {
            // The Gson TypeToken carries the generic element type, so the untyped bean is rebuilt
            // as a List<AwardBean>.
            val data = ToolUtils.returnObj(bean, object : TypeToken<List<AwardBean>>() {}.type) as List<AwardBean>
            handleListData(data)
        }
    }

    /**
     * 处理列表数据
     */
    private fun handleListData(data: List<AwardBean>) {
        if (mRefreshType == 1) {
            // The data is copied into a new ArrayList so the adapter gets a mutable list of its
            // own.
            mAwardRvAdapter?.setNewInstance(ArrayList(data))
            // Restarting here makes the 60-second redraw cycle count from the latest load.
            startTimer()
        }
        if (mRefreshType == 2) {
            mAwardRvAdapter?.addData(ArrayList(data))
            startTimer()
        }

        // The empty view is set after the data, so the adapter shows it whenever the list is
        // empty; it is skipped if the fragment has no context.
        context?.let {
            mAwardRvAdapter?.setEmptyView(
                EmptyViewFactory.getContentEmptyView(it, getString(R.string.here_is_empty))
            )
        }
    }

    /**
     * 60秒刷新一次时间数据
     */
    private fun startTimer() {
        mTimer?.cancel()
        // The timer runs on its own non-daemon thread named refresh_time, not on the main thread.
        mTimer = Timer("refresh_time", false)
        mTimer?.schedule(object : TimerTask() {
            override fun run() {
                // Posting to the root view moves the redraw onto the main thread, where adapter
                // notifications belong.
                binding.root.post {
                    mAwardRvAdapter?.notifyDataSetChanged()
                }
            }
        }, 60*1000, 60*1000)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops the task from posting to the view after it is destroyed.
        mTimer?.cancel()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only btn_open is registered as a child view, so no view id check is needed here.
        val data = mAwardRvAdapter?.data?.get(position)
        data?.let {
            val nowTime = Date().time
            // beginDate is converted to epoch milliseconds; if it is still later than the current
            // time, the tap does nothing.
            val beginTime = DateUtil.getTimeMillis(it.beginDate)
            if (nowTime >= beginTime) {
                context?.let { it1 -> OpenBigAwardActivity.start(it1, data) }
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): AwardFragment {
            // The arguments bundle stays empty.
            val fragment = AwardFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }
}
