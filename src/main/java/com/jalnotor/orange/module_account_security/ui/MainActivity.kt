/*
 * Hosts the account security screens as a BaseActivity bound to its main layout, using the shared
 * presenter type and view interface. Its click handler only handles the back view, which closes
 * the activity.
 */
package com.jalnotor.orange.module_account_security.ui

import android.view.View
import com.jalnotor.orange.module_account_security.R
import com.jalnotor.orange.module_account_security.data.api.AccountSecurityImpl
import com.jalnotor.orange.module_account_security.databinding.AccountSecurityActivityMainBinding
import com.obridor.baselib.mvp.activity.BaseActivity
import com.obridor.baselib.mvp.view.IBaseLoadView

class MainActivity :
    BaseActivity<IBaseLoadView, AccountSecurityImpl, AccountSecurityActivityMainBinding>(), View.OnClickListener {
    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the fl_back id is handled; clicks from any other view fall through the when and
            // do nothing.
            R.id.fl_back -> {
                finish()
            }
        }
    }

    override fun attachLayoutView(): AccountSecurityActivityMainBinding {
        // Inflated without a parent from the activity's own layoutInflater.
        return AccountSecurityActivityMainBinding.inflate(layoutInflater)
    }
    override fun createPresenter() {
        TODO("Not yet implemented")
    }

    override fun toRefresh(code: Int) {
        TODO("Not yet implemented")
    }
}
