/*
 * A BaseFragment screen bound to the security layout that registers itself as a click listener. It
 * uses the same presenter type and view interface as the other cancellation screens.
 */
package com.jalnotor.orange.module_account_security.ui

import android.view.View
import com.jalnotor.orange.module_account_security.data.api.AccountSecurityImpl
import com.jalnotor.orange.module_account_security.databinding.AccountSecurityFragmentSecurityBinding
import com.obridor.baselib.mvp.fragment.BaseFragment
import com.obridor.baselib.mvp.view.IBaseLoadView

/**
 * <p>
 * 选择注销功能总入口
 * </p>
 */
class SecurityFragment : BaseFragment<IBaseLoadView, AccountSecurityImpl, AccountSecurityFragmentSecurityBinding>(), View.OnClickListener {

    override fun attachLayoutView(): AccountSecurityFragmentSecurityBinding {
        // Creates the binding from the fragment's layoutInflater with no parent container.
        return AccountSecurityFragmentSecurityBinding.inflate(layoutInflater)
    }

    override fun init() {
        TODO("Not yet implemented")
    }



    override fun createPresenter() {
        TODO("Not yet implemented")
    }

    override fun toRefresh(code: Int) {
        TODO("Not yet implemented")
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

}
