/*
 * Hosts a two-page discover screen: a tab strip bound to a pager, plus publish and search buttons.
 * init wires the clicks first and then builds the pager, the mediator and the tab styling.
 * tabHandle restyles every tab whenever a selection changes, so the selected title stays larger
 * and bold. The fragment is on the event bus only between onCreateView and onDestroyView, so
 * onEvent, which moves the pager, runs only while the binding's views exist.
 */
package com.jalnotor.orange.find.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jalnotor.orange.R
import com.jalnotor.orange.base.AppImpl
import com.jalnotor.orange.databinding.FragDiscoverBinding
import com.jalnotor.orange.find.adapter.DiscoverVpAdapter
import com.jalnotor.orange.main.activity.PublishActivity
import com.jalnotor.orange.richauth.RichAuthManager
import com.jalnotor.orange.search.SearchHistoryActivity
import com.obridor.baselib.common.utils.EventBusUtil
import com.obridor.baselib.common.utils.EventData
import com.obridor.baselib.mvp.fragment.BaseFragment
import com.obridor.baselib.mvp.view.IBaseLoadView
import com.obridor.baselib.utils.StringUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DiscoverFragment : BaseFragment<IBaseLoadView, AppImpl, FragDiscoverBinding>(), View.OnClickListener {


    companion object {

        @JvmStatic
        fun newInstance() = DiscoverFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }

    override fun attachLayoutView(): FragDiscoverBinding {
        return FragDiscoverBinding.inflate(layoutInflater)
    }

    override fun init() {
        initClickEventListener()
        initTabAndFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registered here and unregistered in onDestroyView, which ties event delivery to the
        // view's lifetime rather than the fragment's.
        EventBusUtil.register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        EventBusUtil.unregister(this)
        super.onDestroyView()
    }

    private fun initClickEventListener() {
        binding.ivPublish.setOnClickListener(this)
        binding.ivSearch.setOnClickListener(this)
    }

    private fun initTabAndFragment() {
        // Page order follows this list: the mediator uses it for tab titles by position, and the
        // adapter receives the same list.
        val vpData = listOf<String>("精选", getString(R.string.community_name))
        binding.vpContainer.adapter = DiscoverVpAdapter(this, vpData)
        // 设置用户是否可以输入
        binding.vpContainer.viewPager2.isUserInputEnabled = false

        // 将Tab和ViewPage关联起来
        val tabMediator =
            TabLayoutMediator(
                binding.tabTitle,
                binding.vpContainer.viewPager2
            ) { tab, position ->
                tab.text = vpData[position]
                // 去掉默认的padding
                tab.view.setPadding(0, 0, 0, 0)
            }
        // Tabs exist only after attach, so getTabAt(0) below must come after this call.
        tabMediator.attach()

        // 第一个tab
        var firstTab = binding.tabTitle.getTabAt(0)
        // The selection listener is added afterwards and has not fired for the initial tab, so the
        // first title is given by hand the selected style (size 20, bold) that tabHandle would
        // give it.
        var title = StringUtil.changeSize(context, firstTab?.text, 20)
        firstTab?.text = StringUtil.changeStyle(title, Typeface.DEFAULT_BOLD)

        binding.tabTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) { // 选中状态
                // Restyles all tabs, not only the new one, so the previously selected title drops
                // back to the unselected style in the same pass.
                tabHandle()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) { // 未选中状态

            }

            override fun onTabReselected(tab: TabLayout.Tab?) { // 再次选中

            }
        })
    }

    /**
     * Walks every tab from index 0 to tabCount - 1 and rewraps each current title: size 20 and
     * bold if selected, else size 18 and the default face. For example, selecting index 1 of two
     * tabs gives tab 0 size 18 regular and tab 1 size 20 bold. The tabSize > 0 guard keeps the
     * do-while from touching index 0 when there are no tabs.
     */
    private fun tabHandle() {
        val tabSize = binding.tabTitle.tabCount
        if (tabSize > 0) {
            var index = 0
            do {
                var tabAt = binding.tabTitle.getTabAt(index)
                var charSequence =
                    StringUtil.changeSize(context, tabAt?.text, if (tabAt != null && tabAt.isSelected) 20 else 18)
                tabAt?.text =
                    StringUtil.changeStyle(
                        charSequence,
                        if (tabAt != null && tabAt.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                    )
                index++
            } while (index < tabSize)
        }
    }

    override fun createPresenter() {
        presenter = AppImpl(this)
    }

    override fun toRefresh(code: Int) {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_publish -> {
                // Tourists go to the login flow and do not reach the publish screen.
                if (isTourist()) {
                    RichAuthManager.getInstance().toLogin(context)
                } else {
                    var intent = Intent(context, PublishActivity::class.java)
                    intent.putExtra("type", 1)
                    startActivity(intent)
                }

            }

            R.id.iv_search -> {
                // 搜索
                var intent = Intent(context, SearchHistoryActivity::class.java)
                intent.putExtra("type", 1)
                startActivity(intent)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: Any) {
        if (data is EventData<*>) {
            when (data.eventType) {
                "event_past_publish" -> {
                    if (binding.vpContainer.adapter != null) {
                        // Jumps to the pager's last page, whatever the adapter's item count is;
                        // with no adapter set, the event is ignored.
                        val position: Int = binding.vpContainer.adapter!!.itemCount - 1
                        binding.vpContainer.currentItem = position
                    }
                }
            }
        }
    }

}
