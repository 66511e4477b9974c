/*
 * Supplies the fragments for a ViewPager2 whose pages are set by vpData, an array of tab string
 * resource ids, so getItemCount is its length and createFragment builds one fragment for the id at
 * each position.
 */
package com.jalnotor.orange.find.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalnotor.orange.R
import com.jalnotor.orange.aicar.fragment.LoveCarFragment
import com.jalnotor.orange.find.fragment.DiscoverFragment
import com.jalnotor.orange.mine.fragment.MineFragment
import com.jalnotor.orange.msg.fragment.MessageFragment

class MainVpAdapter(context: FragmentActivity, private val vpData: Array<Int>) : FragmentStateAdapter(context) {
    private val mFragments = ArrayList<Fragment>()

    override fun getItemCount(): Int {
        return vpData.size
    }

    /**
     * An id that matches none of the four tabs falls back to a discover page.
     */
    override fun createFragment(position: Int): Fragment {
        return if (vpData[position] == R.string.tab_find) {
            DiscoverFragment.newInstance()
        } else if (vpData[position] == R.string.tab_car) {
            loveCarFragment = LoveCarFragment()
            loveCarFragment as LoveCarFragment
        } else if (vpData[position] == R.string.tab_msg) {
            MessageFragment.newInstance()
        } else if (vpData[position] == R.string.tab_mine) {
            MineFragment.newInstance()
        } else {
            DiscoverFragment.newInstance()
        }
    }

    /**
     * Only createFragment sets this, so it holds the most recently built LoveCarFragment and stays
     * null until the car tab is created.
     */
    var loveCarFragment: LoveCarFragment? = null
        private set
}
