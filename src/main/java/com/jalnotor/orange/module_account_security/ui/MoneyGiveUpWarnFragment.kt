/*
 * Declares the bundle-key constant for the user's funds and a BaseFragment screen bound to the
 * money-give-up confirmation layout. The fragment keeps a nullable UnRegisterViewModel reference,
 * the same state pattern as CodeVerifyFragment, and shares the cancellation presenter type and
 * view interface.
 */
package com.jalnotor.orange.module_account_security.ui

import android.view.View
import com.jalnotor.orange.module_account_security.data.api.AccountSecurityImpl
import com.jalnotor.orange.module_account_security.data.viewmodel.UnRegisterViewModel
import com.jalnotor.orange.module_account_security.databinding.AccountSecurityFragmentUnregisterMoneyGiveupSureBinding
import com.obridor.baselib.mvp.fragment.BaseFragment
import com.obridor.baselib.mvp.view.IBaseLoadView

/**
 * Declared at top level, so any code that imports this package can use it as a key without naming
 * a class.
 */
const val PARAM_USER_FUNDS = "param_user_funds"

/**
 * <p>
 * 当账户有资金或者持仓的时候 放弃资金的操作说明页面
 * </p>
 */
class MoneyGiveUpWarnFragment : BaseFragment<IBaseLoadView, AccountSecurityImpl, AccountSecurityFragmentUnregisterMoneyGiveupSureBinding>(),
    View.OnClickListener {


    /**
     * Nullable and starts as null, so any use has to check it or assign it first.
     */
    private var mViewModel: UnRegisterViewModel? = null

    override fun attachLayoutView(): AccountSecurityFragmentUnregisterMoneyGiveupSureBinding {
        return AccountSecurityFragmentUnregisterMoneyGiveupSureBinding.inflate(layoutInflater)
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
