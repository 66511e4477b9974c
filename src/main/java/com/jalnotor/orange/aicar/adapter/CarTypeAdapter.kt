/*
 * Pager adapter that shows one AiCarAlbumFragment per car type, titled with the type's name; as a
 * FragmentStatePagerAdapter it may destroy off-screen fragments and keep only their saved state,
 * so getItem builds a new fragment on each call.
 */
package com.jalnotor.orange.aicar.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.jalnotor.orange.aicar.AiCarAlbumFragment
import com.jalnotor.orange.aicar.bean.CarTypeBean

class CarTypeAdapter(manager: FragmentManager, data: List<CarTypeBean>) : FragmentStatePagerAdapter(manager) {

    private val vpData = data
    override fun getCount(): Int = vpData.size

    override fun getItem(position: Int): Fragment {
        return AiCarAlbumFragment.newInstance(vpData[position])
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return vpData[position].name
    }
}
