/*
 * ViewPager2 adapter that builds one album fragment per tab label, with one page for each entry in
 * the label array.
 */
package com.jalnotor.orange.aicar.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalnotor.orange.aicar.CarPhotoAlbumFragment
import com.jalnotor.orange.aicar.CarVideoAlbumFragment

class PictureVideoVpAdapter(activity: FragmentActivity, private val dataList: Array<String>) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = dataList.size

    /**
     * The label "视频" gives a CarVideoAlbumFragment and "图片" gives a CarPhotoAlbumFragment; any
     * other label also falls back to the video fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return if (dataList[position] == "视频") {
            CarVideoAlbumFragment()
        } else if (dataList[position] == "图片") {
            CarPhotoAlbumFragment()
        } else {
            CarVideoAlbumFragment()
        }
    }
}
