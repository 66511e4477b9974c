/*
 * Hosts a two-page ViewPager2 with a tab strip whose titles come from a fixed array. It opens on
 * the page index read from the int extra "type", which defaults to 0. start() does not put "type",
 * so it opens on the first page. No presenter is created, and the only click handling is the back
 * action.
 */
package com.jalnotor.orange.gift.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat

import com.google.android.material.tabs.TabLayoutMediator
import com.jalnotor.orange.R
import com.jalnotor.orange.base.AppImpl
import com.jalnotor.orange.databinding.ActivityPersonalProfitBinding
import com.jalnotor.orange.gift.adapter.PersonalProfitVpAdapter
import com.obridor.baselib.mvp.activity.BaseActivity
import com.obridor.baselib.mvp.view.IBaseLoadView

class PersonalProfitActivity : BaseActivity<IBaseLoadView, AppImpl, ActivityPersonalProfitBinding>(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, PersonalProfitActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        isFullScreen = true
        super.onCreate(savedInstanceState)
        val type = intent.getIntExtra("type", 0)
        setStatusBar()
        initTabVp(type)
        initClickEventListener()
    }

    private fun initClickEventListener() {
        binding.headView.setOnClickListener(this)
    }

    private fun initTabVp(type: Int) {
        val tabTitles = arrayOf("我的盲盒", "终极开奖")
        val tabLayout = binding.tab
        // The TabLayout's first child is the row holding the tab views, so the divider is drawn
        // between the tabs.
        val linearLayout = tabLayout.getChildAt(0) as LinearLayout
        // The ViewPager2's first child is its inner RecyclerView, and its overscroll glow is
        // turned off.
        binding.vpContainer.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        linearLayout.dividerDrawable = ResourcesCompat.getDrawable(resources, R.drawable.common_shape_divider_tab, null)
        binding.vpContainer.adapter = PersonalProfitVpAdapter(this, tabTitles)
        // Titles are looked up by position, so the adapter must not report more pages than
        // tabTitles holds.
        TabLayoutMediator(binding.tab, binding.vpContainer) { tab, position ->
            tab.text = tabTitles[position]
            tab.view.setPadding(0, 0, 0, 0)
        }.attach()

        //按传入的type选中对应页面
        binding.vpContainer.setCurrentItem(type, false)
    }

    override fun attachLayoutView(): ActivityPersonalProfitBinding {
        return ActivityPersonalProfitBinding.inflate(layoutInflater)
    }

    /**
     * No presenter is assigned, since this screen makes no requests.
     */
    override fun createPresenter() {

    }

    override fun toRefresh(code: Int) {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Closes the screen on the back control.
            R.id.fl_back -> {
                finish()
            }
        }
    }
}
