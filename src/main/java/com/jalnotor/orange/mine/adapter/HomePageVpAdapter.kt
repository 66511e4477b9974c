/*
 * Builds the pages of a ViewPager2 from a list of tab titles, creating one
 * CommunityPersonalFragment per title for the given user.
 */
package com.jalnotor.orange.mine.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.jalnotor.orange.mine.fragment.CommunityPersonalFragment

class HomePageVpAdapter(
    context: Fragment, private val vpData: List<String>,
    private val mUserId: String?
) : FragmentStateAdapter(context) {

    override fun getItemCount(): Int = vpData.size

    override fun createFragment(position: Int): Fragment {
        // Known titles get page type 0 or 1 with refresh mode 3, which turns off the page's own
        // refresh and load-more; any other title gets default arguments.
        return when (vpData[position]) {
            "橙说" -> {
                CommunityPersonalFragment.newInstance(
                    0,
                    mUserId, 3
                )
            }
            "收藏" -> {
                CommunityPersonalFragment.newInstance(
                    1,
                    mUserId, 3
                )
            }
            else -> {
                CommunityPersonalFragment.newInstance()
            }
        }
    }
}
