/*
 * Pager adapter that gives each picture group its own PhotoAlbumFragment page, titled with the
 * group name.
 */
package com.jalnotor.orange.aicar.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.jalnotor.orange.aicar.PhotoAlbumFragment
import com.jalnotor.orange.aicar.bean.PictureGroupBean

class CarPictureAlbumVpAdapter(fragment: FragmentManager, private val dataList: List<PictureGroupBean>) : FragmentPagerAdapter(fragment) {

    override fun getCount(): Int = dataList.size

    override fun getItem(position: Int): Fragment = PhotoAlbumFragment.newInstance(dataList[position])

    override fun getPageTitle(position: Int): CharSequence = dataList[position].groupName

    /**
     * Item ids come from the hash of the group name instead of the position, so
     * FragmentPagerAdapter finds a page's fragment by its group; two groups with equal names get
     * the same id and share one fragment.
     */
    override fun getItemId(position: Int): Long {
        return dataList[position].groupName.hashCode().toLong()
    }
}
