/*
 * Hosts the unregister flow in a full-screen activity. On a fresh start it adds InfoWarnFragment
 * to the fragment container and wires the header's back tap. Both exit paths check the fragment
 * manager for UnRegisterSubmittedFragment: the header tap only when that fragment is visible, and
 * system back whenever it is present. The presenter is an AccountSecurityImpl bound to this
 * activity.
 */
package com.jalnotor.orange.module_account_security.ui

import android.os.Bundle
import android.view.View
import com.jalnotor.orange.module_account_security.R
import com.jalnotor.orange.module_account_security.data.api.AccountSecurityImpl
import com.jalnotor.orange.module_account_security.databinding.AccountSecurityActivityUnregisterBinding
import com.obridor.baselib.mvp.activity.BaseActivity
import com.obridor.baselib.mvp.view.IBaseLoadView

const val PARAM_UN_REGISTER_ING = "param_is_register_ing"

class UnRegisterActivity :
    BaseActivity<IBaseLoadView, AccountSecurityImpl, AccountSecurityActivityUnregisterBinding>(),
    View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the flag already holds when the base onCreate runs.
        isFullScreen = true
        super.onCreate(savedInstanceState)
        setStatusBar()
        // On recreation the fragment manager restores the fragments it had, so adding again would
        // stack a second InfoWarnFragment in the container.
        if (savedInstanceState == null) initFragment()
        initClickEventListener()
    }

    private fun initClickEventListener() {
        binding.viewHead.setOnClickListener(this)
    }

    private fun initFragment() {
        supportFragmentManager.beginTransaction().add(
            binding.fragmentContainerUnregister.id,
            InfoWarnFragment.newInstance(), "InfoWarnFragment"
        ).commit()
    }

    override fun onClick(v: View?) {
        // viewHead passes this listener on to its back icon, so a tap on fl_back lands here.
        when (v?.id) {
            R.id.fl_back -> {
                // Leaving is blocked while the submitted screen is shown
                supportFragmentManager.fragments.forEach {
                    // Because forEach is inline, this return leaves onClick itself, so finish is
                    // skipped.
                    if (it is UnRegisterSubmittedFragment && it.isVisible)
                        return
                }
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // Back is blocked once the submitted screen has been added
        supportFragmentManager.fragments.forEach {
            if (it is UnRegisterSubmittedFragment)
                return
        }
        super.onBackPressed()
    }

    override fun attachLayoutView(): AccountSecurityActivityUnregisterBinding {
        return AccountSecurityActivityUnregisterBinding.inflate(layoutInflater)
    }

    override fun createPresenter() {
        presenter = AccountSecurityImpl(this)
    }

    override fun toRefresh(code: Int) {
    }
}
