/*
 * Hosts the personal post tabs: a TabLayout wired to a ViewPager2 of CommunityPersonalFragment
 * pages, all under one SmartRefreshLayout. Pull-to-refresh and load-more on that layout are passed
 * on to every child fragment. The children report paging results back through getRefreshLayout.
 * The selected tab's title is drawn larger and bold.
 */
package com.jalnotor.orange.mine.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator
import com.libra.TextUtils
import com.jalnotor.orange.R
import com.jalnotor.orange.base.AppImpl
import com.jalnotor.orange.databinding.FragHomePageBottomBinding
import com.jalnotor.orange.mine.adapter.HomePageVpAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.obridor.baselib.mvp.fragment.BaseFragment
import com.obridor.baselib.mvp.view.IBaseLoadView
import com.obridor.baselib.utils.StringUtil

const val PARAM_USER_ID = "param_user_id"

class HomePageBottomFragment : BaseFragment<IBaseLoadView, AppImpl, FragHomePageBottomBinding>(),
    View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance(userId: String) =
            HomePageBottomFragment().apply {
                arguments = Bundle().apply {
                    putString(PARAM_USER_ID, userId)
                }
            }

        @JvmStatic
        fun newInstance(): HomePageBottomFragment {
            // An empty user id makes initTabAndFragment add the "收藏" tab.
            return HomePageBottomFragment.newInstance("")
        }
    }

    override fun attachLayoutView(): FragHomePageBottomBinding? {
        return FragHomePageBottomBinding.inflate(layoutInflater)
    }

    override fun createPresenter() {
        presenter = AppImpl(this)
    }

    override fun init() {
        initClickEventListener()

        initTabAndFragment()
        initSmartRefresh(binding.srlRefresh)
        binding.srlRefresh.setOnMultiListener(object : SimpleMultiListener() {
            override fun onFooterMoving(
                footer: RefreshFooter?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                footerHeight: Int,
                maxDragHeight: Int
            ) {
                // Passes the footer's drag offset to cslSecondly while the footer moves.
                binding.cslSecondly.setStickyOffset(offset)
            }

        })
    }

    private fun initClickEventListener() {
    }

    private fun initTabAndFragment() {

        val userId = arguments?.getString(PARAM_USER_ID)
        binding.tabTitle.setSmoothScrollingEnabled(false)
        // Without a user id the own page is shown, which also has the favourites tab
        val list: List<String> = if (TextUtils.isEmpty(userId)) {
            listOf(getString(R.string.community_name), "收藏")
        } else {
            listOf(getString(R.string.community_name))
        }

        // Known titles get refresh mode 3 in HomePageVpAdapter, so their own layouts stay inactive
        // and this fragment's layout does the refreshing.
        val adapter = HomePageVpAdapter(this, list, userId)
        val tabLayoutMediator =
            TabLayoutMediator(binding.tabTitle, binding.viewPager2) { tab, position ->
                tab.text = list[position]
                tab.view.setPadding(0, 0, 0, 0)

            }
        // The adapter is set before attach, because TabLayoutMediator requires the ViewPager2 to
        // have one already.
        binding.viewPager2.adapter = adapter
        tabLayoutMediator.attach()

        // The listener is added after attach, so the first tab's initial selection never reaches
        // tabHandle and is styled here instead.
        val tabAt = binding.tabTitle.getTabAt(0)
        tabAt?.text = StringUtil.changeStyle(
            StringUtil.changeSize(context, tabAt?.text, 20),
            Typeface.DEFAULT_BOLD
        )
        binding.tabTitle.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                tabHandle(tab)
            }

            override fun onTabUnselected(tab: Tab?) {
            }

            override fun onTabReselected(tab: Tab?) {
            }
        })
    }

    // Selected tab gets a larger bold title, the others the normal size
    private fun tabHandle(tab: Tab?) {
        val tabCount = binding.tabTitle.tabCount

        // A new transformer is installed on every selection, and it makes each page request a new
        // layout as it scrolls.
        binding.viewPager2.setPageTransformer { page, position ->
            page.requestLayout()
        }
        if (tabCount > 0)
            for (i in 0 until tabCount) {
                val cur = binding.tabTitle.getTabAt(i)
                // Example: with two tabs and the second selected, tab 0 becomes 18 and regular
                // while tab 1 becomes 20 and bold.
                cur?.text = StringUtil.changeStyle(
                    StringUtil.changeSize(
                        context,
                        cur?.text,
                        if (cur?.isSelected == true) 20 else 18
                    ),
                    if (cur?.isSelected == true) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                )
            }
    }

    private fun loadFragment(position: Int?) {
    }

    override fun onClick(v: View?) {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        // Every child fragment must be a BaseFragment, or the cast throws. All pages that
        // ViewPager2 keeps alive reload, not only the visible one.
        childFragmentManager.fragments.forEach {
            (it as BaseFragment<*, *, *>).onRefresh(refreshLayout)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more goes to the children without calling super first, unlike onRefresh. Each child
        // requests its next page and finishes this layout's load-more in its reply.
        childFragmentManager.fragments.forEach {
            (it as BaseFragment<*, *, *>).onLoadMore(refreshLayout)
        }
    }

    override fun toRefresh(code: Int) {

    }

    /**
     * Nested CommunityPersonalFragment pages use this to set no-more-data and to finish load-more.
     */
    fun getRefreshLayout(): SmartRefreshLayout = binding.srlRefresh
}
