/*
 * Supplies ViewPager2 pages from a list of tab titles. The page count equals the list size, and
 * each position's fragment is picked by matching its title string.
 */
package com.jalnotor.orange.find.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalnotor.orange.find.fragment.CommunityFragment
import com.jalnotor.orange.find.fragment.FindFragment1

class DiscoverVpAdapter(context: Fragment, data: List<String>) : FragmentStateAdapter(context) {

    private val vpData: List<String>

    init {
        vpData = data
    }

    override fun getItemCount(): Int {
        return vpData.size
    }

    override fun createFragment(position: Int): Fragment {
        // Builds a new fragment on each call, and any unmatched title falls back to FindFragment1.
        return when (vpData[position]) {
            "精选" -> FindFragment1.newInstance()
            "橙说" -> CommunityFragment.newInstance()
            else -> FindFragment1.newInstance()
        }
    }
}
