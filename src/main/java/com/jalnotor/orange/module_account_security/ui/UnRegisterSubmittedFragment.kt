/*
 * Fragment whose presence UnRegisterActivity checks before letting the user leave. While it is
 * added, system back does nothing, and while it is visible the header back tap is ignored too. Its
 * click handler forwards a tap on btn_revoke to the view model's unRegisterRevoke, and newInstance
 * builds it with an empty argument Bundle.
 */
package com.jalnotor.orange.module_account_security.ui

import android.os.Bundle
import android.view.View
import com.jalnotor.orange.module_account_security.R
import com.jalnotor.orange.module_account_security.data.api.AccountSecurityImpl
import com.jalnotor.orange.module_account_security.data.viewmodel.UnRegisterViewModel
import com.jalnotor.orange.module_account_security.databinding.AccountSecurityFragmentUnregisterSubmittedBinding
import com.obridor.baselib.mvp.fragment.BaseFragment
import com.obridor.baselib.mvp.view.IBaseLoadView

class UnRegisterSubmittedFragment :
    BaseFragment<IBaseLoadView, AccountSecurityImpl, AccountSecurityFragmentUnregisterSubmittedBinding>(),
    View.OnClickListener {

    private var mViewModel: UnRegisterViewModel? = null

    override fun init(): Unit = TODO("Not yet implemented")

    override fun createPresenter(): Unit = TODO("Not yet implemented")

    override fun toRefresh(code: Int): Unit = TODO("Not yet implemented")

    override fun onClick(v: View?) {
        when (v?.id) {
            // The safe call makes a tap do nothing while mViewModel is null; other view ids fall
            // through to the empty branch.
            R.id.btn_revoke -> mViewModel?.unRegisterRevoke()
            else -> {
            }
        }
    }

    override fun attachLayoutView(): AccountSecurityFragmentUnregisterSubmittedBinding =
        AccountSecurityFragmentUnregisterSubmittedBinding.inflate(layoutInflater)

    companion object {
        @JvmStatic
        fun newInstance() = UnRegisterSubmittedFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }
}
