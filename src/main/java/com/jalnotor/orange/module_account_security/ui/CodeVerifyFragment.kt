/*
 * A BaseFragment screen for the cancellation verify step that inflates its view binding and keeps
 * a countdown Disposable, a countdown flag and a nullable UnRegisterViewModel reference as its
 * state. It uses the same presenter type and view interface as the other cancellation fragments.
 */
package com.jalnotor.orange.module_account_security.ui

import android.view.View
import com.jalnotor.orange.module_account_security.data.api.AccountSecurityImpl
import com.jalnotor.orange.module_account_security.data.viewmodel.UnRegisterViewModel
import com.jalnotor.orange.module_account_security.databinding.AccountSecurityFragmentUnregisterVertifyBinding
import com.obridor.baselib.mvp.fragment.BaseFragment
import com.obridor.baselib.mvp.view.IBaseLoadView
import io.reactivex.disposables.Disposable

class CodeVerifyFragment : BaseFragment<IBaseLoadView, AccountSecurityImpl, AccountSecurityFragmentUnregisterVertifyBinding>(), View.OnClickListener {

    // 倒计时计数器
    var mCountDownDisposable: Disposable? = null
    /**
     * Starts false, so no countdown is considered running when the fragment is created.
     */
    var mCountDown = false

    private var mViewModel: UnRegisterViewModel? = null

    override fun attachLayoutView(): AccountSecurityFragmentUnregisterVertifyBinding {
        // Uses the one-argument inflate, so the layout is created from the fragment's
        // layoutInflater without a parent container.
        return AccountSecurityFragmentUnregisterVertifyBinding.inflate(layoutInflater)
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
