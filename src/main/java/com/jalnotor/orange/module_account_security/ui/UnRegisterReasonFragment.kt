/*
 * Fragment that inflates AccountSecurityFragmentUnregisterReasonBinding from its own
 * layoutInflater as its view, declared with AccountSecurityImpl as its presenter type and
 * IBaseLoadView as its view type.
 */
package com.jalnotor.orange.module_account_security.ui

import android.view.View
import com.jalnotor.orange.module_account_security.data.api.AccountSecurityImpl
import com.jalnotor.orange.module_account_security.data.viewmodel.UnRegisterViewModel
import com.jalnotor.orange.module_account_security.databinding.AccountSecurityFragmentUnregisterReasonBinding
import com.obridor.baselib.mvp.fragment.BaseFragment
import com.obridor.baselib.mvp.view.IBaseLoadView

private const val PARAM_PHONE = "param_phone"

class UnRegisterReasonFragment : BaseFragment<IBaseLoadView, AccountSecurityImpl, AccountSecurityFragmentUnregisterReasonBinding>(),
    View.OnClickListener {

    /**
     * Nullable and starting at null, so each use has to handle the absent case.
     */
    private var mViewModel: UnRegisterViewModel? = null
    override fun attachLayoutView(): AccountSecurityFragmentUnregisterReasonBinding =
        AccountSecurityFragmentUnregisterReasonBinding.inflate(layoutInflater)


    override fun init(): Unit = TODO("Not yet implemented")

    override fun createPresenter(): Unit = TODO("Not yet implemented")

    override fun toRefresh(code: Int): Unit = TODO("Not yet implemented")

    override fun onClick(v: View?): Unit = TODO("Not yet implemented")
}
