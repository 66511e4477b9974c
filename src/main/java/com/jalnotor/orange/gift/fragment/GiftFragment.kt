/*
 * Shows a paged list of lottery gifts, loaded 10 at a time on resume, pull-to-refresh and
 * load-more. onSuc parses the response into PageBean<GiftBean> and passes it to handlePageData.
 * handlePageData stops the refresh or load animation, marks whether more pages remain, and
 * replaces or appends records according to mRefreshType. Tapping a row or its open button goes
 * through goToPage, which opens OpenAwardActivity when lotteryStatus is 0 and GiftDetailActivity
 * otherwise.
 */
package com.jalnotor.orange.gift.fragment

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.reflect.TypeToken
import com.jalnotor.orange.R
import com.jalnotor.orange.base.AppImpl
import com.jalnotor.orange.databinding.FragmentGiftListBinding
import com.jalnotor.orange.gift.activity.GiftDetailActivity
import com.jalnotor.orange.gift.activity.OpenAwardActivity
import com.jalnotor.orange.gift.adapter.GiftRvAdapter
import com.jalnotor.orange.gift.bean.GiftBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.obridor.baselib.common.bean.PageBean
import com.obridor.baselib.common.utils.ToolUtils
import com.obridor.baselib.mvp.fragment.BaseFragment
import com.obridor.baselib.mvp.view.IBaseLoadView
import com.obridor.baselib.utils.EmptyViewFactory

class GiftFragment : BaseFragment<IBaseLoadView, AppImpl, FragmentGiftListBinding>(),
    OnItemChildClickListener, OnItemClickListener {
    /**
     * Request code passed to getLotteryGiftPage and matched in onSuc to route the response.
     */
    private var CODE_GIFT_LIST = 0
    private var mGiftRvAdapter: GiftRvAdapter? = null
    /**
     * 1 replaces the list and 2 appends to it; it is set before each getData call and read in
     * handlePageData.
     */
    private var mRefreshType = 1

    override fun attachLayoutView(): FragmentGiftListBinding {
        return FragmentGiftListBinding.inflate(layoutInflater)
    }

    override fun init() {
        // Unlike AwardFragment, load-more stays enabled here because the response is paged.
        initSmartRefresh(binding.srlRefresh)
        initRv()
    }

    override fun onResume() {
        super.onResume()
        getData()
    }

    private fun getData() {
        presenter.getLotteryGiftPage(CODE_GIFT_LIST, page, 10)
    }

    private fun initRv() {
        mGiftRvAdapter = GiftRvAdapter()
        // Registering btn_open makes its taps reach onItemChildClick instead of onItemClick.
        mGiftRvAdapter?.addChildClickViewIds(R.id.btn_open)
        mGiftRvAdapter?.setOnItemChildClickListener(this)

        mGiftRvAdapter?.setOnItemClickListener(this)

        binding.rvGift.adapter = mGiftRvAdapter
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
        if (code == CODE_GIFT_LIST) {
            val data =
                ToolUtils.returnObj(
                    bean,
                    object : TypeToken<PageBean<GiftBean>>() {}.type
                ) as PageBean<GiftBean>
            handlePageData(data)
        }
    }

    /**
     * 处理分页列表
     */
    private fun handlePageData(pageBean: PageBean<*>) {
        // Both states are checked because the request may come from refresh, load-more, or
        // onResume, which has no animation to end.
        if (binding.srlRefresh.isRefreshing) {
            binding.srlRefresh.finishRefresh()
        }
        if (binding.srlRefresh.isLoading) {
            binding.srlRefresh.finishLoadMore()
        }

        // For example, current 3 of 3 pages marks no more data, while current 1 of 3 leaves
        // load-more active.
        binding.srlRefresh.setNoMoreData(pageBean.current >= pageBean.pages)

        if (mRefreshType == 1) {
            // The records list is cast and handed over directly, so the adapter holds that same
            // list.
            mGiftRvAdapter?.setNewInstance(pageBean.records as MutableList<GiftBean>)
        }
        if (mRefreshType == 2) {
            mGiftRvAdapter?.addData(pageBean.records as MutableList<GiftBean>)
        }

        // Set after the data, so it shows whenever the list is empty; it is skipped when the
        // fragment has no context.
        context?.let {
            mGiftRvAdapter?.setEmptyView(
                EmptyViewFactory.getContentEmptyView(it, getString(R.string.here_is_empty))
            )
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only btn_open is registered, but the id is still checked before routing.
        if (view.id == R.id.btn_open) {
            val data = mGiftRvAdapter?.data?.get(position)
            data?.let {
                goToPage(it)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A tap on the whole row follows the same routing as the open button.
        val data = mGiftRvAdapter?.data?.get(position)
        data?.let {
            goToPage(it)
        }
    }

    private fun goToPage(bean: GiftBean) {
        context?.let {
            val status = bean.lotteryStatus
            // A null or non-zero status, for example 1, opens the detail page; only exactly 0
            // opens the award screen.
            if (status == null || status != 0) {
                GiftDetailActivity.start(it, bean)
            } else {
                OpenAwardActivity.start(it, bean)
            }
        }
    }

    companion object {
        const val GIFT_LIST_TYPE = "gift_list_type"

        @JvmStatic
        fun newInstance(): GiftFragment {
            val fragment = GiftFragment()
            val bundle = Bundle()
            bundle.putInt(GIFT_LIST_TYPE, 0)
            fragment.arguments = bundle
            return fragment
        }
    }
}
