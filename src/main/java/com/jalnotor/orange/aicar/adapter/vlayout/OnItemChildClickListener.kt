/*
 * Callback that delegate adapters fire when a row is tapped, passing the view and three indexes.
 */
package com.jalnotor.orange.aicar.adapter.vlayout

import android.view.View

interface OnItemChildClickListener {

    /**
     * 当 item 被点击了
     * 这里回调出去
     */
    fun onItemChildClick(view: View, position: Int, parentIndex: Int, adapterIndex: Int)

}
