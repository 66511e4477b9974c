/*
 * Feeds a ViewPager2 one fragment per entry in mPageData; the titles only fix the page count, and
 * the position alone picks the fragment.
 */
package com.jalnotor.orange.gift.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalnotor.orange.gift.fragment.AwardFragment
import com.jalnotor.orange.gift.fragment.GiftFragment

/**
 * @description 个人战绩viewpager数据
 */
class PersonalProfitVpAdapter(
    fragmentActivity: FragmentActivity, private val mPageData: Array<String>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return mPageData.size
    }

    /**
     * Position 0 gets GiftFragment; every other position, whatever the array size, gets a new
     * AwardFragment.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                //荣誉
                GiftFragment.newInstance()
            }
            else -> {
                //奖励
                AwardFragment.newInstance()
            }
        }
    }
}
