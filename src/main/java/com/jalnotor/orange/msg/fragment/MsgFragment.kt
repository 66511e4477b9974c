/*
 * Fragment whose view is a FragSearchBinding inflated from its own layoutInflater, declared with
 * AppImpl as the presenter type and IBaseLoadView as the view type.
 */
package com.jalnotor.orange.msg.fragment

import com.jalnotor.orange.base.AppImpl
import com.jalnotor.orange.databinding.FragSearchBinding
import com.obridor.baselib.mvp.fragment.BaseFragment
import com.obridor.baselib.mvp.view.IBaseLoadView

class MsgFragment : BaseFragment<IBaseLoadView, AppImpl, FragSearchBinding>() {


    override fun attachLayoutView(): FragSearchBinding =
        FragSearchBinding.inflate(layoutInflater)


    override fun init(): Unit = TODO("Not yet implemented")

    override fun createPresenter(): Unit = TODO("Not yet implemented")

    override fun toRefresh(code: Int): Unit = TODO("Not yet implemented")
}
