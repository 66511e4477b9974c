/*
 * Shows the cancellation notice and a single button whose meaning depends on the logged-in user's
 * status: status 2 means a cancellation request is pending, so the button revokes it, and any
 * other status applies for cancellation. Each click sends a presenter request tagged with a
 * request code, and every result comes back through onSuc or onFail, which branch on that code. A
 * successful apply or revoke re-fetches the user with GET_USER; that result is saved in
 * UserManager and initData runs again, so the button label follows the new status. The agreement
 * link sends an explicit broadcast instead of opening a screen here.
 */
package com.jalnotor.orange.module_account_security.ui

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jalnotor.orange.module_account_security.R
import com.jalnotor.orange.module_account_security.data.api.AccountSecurityImpl
import com.jalnotor.orange.module_account_security.databinding.AccountSecurityFragmentUnregisterWarnBinding
import com.obridor.baselib.common.bean.UserBean
import com.obridor.baselib.common.utils.ToolUtils
import com.obridor.baselib.common.utils.UserManager
import com.obridor.baselib.mvp.fragment.BaseFragment
import com.obridor.baselib.mvp.view.IBaseLoadView
import com.obridor.baselib.widget.common.CommonDialog

class InfoWarnFragment :
    BaseFragment<IBaseLoadView, AccountSecurityImpl, AccountSecurityFragmentUnregisterWarnBinding>(),
    View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance() = InfoWarnFragment().apply {
            arguments = Bundle()
        }
    }


    /** 申请**/
    val APPLY = 101

    /** 撤销**/
    val CANCEL_APPLY = 102

    /** 更新注销申请状态**/
    val GET_USER = 103

    override fun attachLayoutView(): AccountSecurityFragmentUnregisterWarnBinding {
        return AccountSecurityFragmentUnregisterWarnBinding.inflate(layoutInflater)
    }

    override fun init() {
        initData()
        initClickEventListener()
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // The status read here must match the branch in onClick so the label describes the action
        // a tap will send; for example, status 2 gives the revoke label and a CANCEL_APPLY
        // request, while 0 or any other value gives the apply label and an APPLY request.
        when (UserManager.sharedInstance(context).getCurrentLoginUser().status) {
            2 -> {
                binding.btnSure.setText("撤销注销申请")
            }
            else -> {
                binding.btnSure.setText("申请注销")
            }
        }
    }

    /**
     * 初始化点击事件监听
     */
    private fun initClickEventListener() {
        // Both views share this fragment as their listener, and onClick tells them apart by view
        // id.
        binding.btnSure.setOnClickListener(this)
        binding.tvAgreementPrivacy.setOnClickListener(this)
    }

    override fun createPresenter() {
        // The presenter is given this fragment as its view, which is how request results reach
        // onSuc and onFail with the request code that was passed in.
        presenter = AccountSecurityImpl(this)
    }

    /**
     * @description 处理刷新事件
     * @param code 刷新事件的区分码，用于特定事件的刷新
     */
    override fun toRefresh(code: Int) {}

    /**
     * @description 处理点击事件
     * @param v 点击的控件
     */
    override fun onClick(v: View?) {
        if (isClickFast(v)) {
            return;
        }
        when (v?.id) {
            R.id.btn_sure -> {
                // Status is read again at click time rather than taken from initData, so it
                // reflects the user last stored by the GET_USER refresh.
                when(UserManager.sharedInstance(context).getCurrentLoginUser().status){
                    // 处于注销申请状态，点击就是撤销申请
                    2 -> {
                        presenter.closeCancelApply(CANCEL_APPLY)
                    }

                    // 处于正常状态，点击就是申请注销
                    else -> {
                        presenter.cancelApply(APPLY)
                    }
                }
            }
            R.id.tv_agreement_privacy -> {
                var intent = Intent()
                intent.action = "action_eezi_account_cancellation_agreement"
                // Setting the component makes the broadcast explicit, delivered only to MyReceiver
                // in the com.jalnotor.orange package; if the fragment is detached, activity is
                // null and nothing is sent.
                intent.component = ComponentName("com.jalnotor.orange", "com.jalnotor.orange.receiver.MyReceiver")
                activity?.sendBroadcast(intent)
            }
        }
    }

    /**
     * 请求完服务器的成功回调，所有的请求都会走到这个方法， 需要根据code分别处理逻辑
     * @param code 服务器请求区分码，用于特定事件的处理
     * @param bean 服务器返回的数据
     */
    override fun onSuc(code: Int, bean: Any?) {
        if (code == APPLY) {
            // The dialog is shown straight away without waiting for GET_USER, so the button label
            // can still show the old action until the refreshed user arrives.
            presenter.getUser(GET_USER)
            showApplySuccessDialog()

        } else if (code == CANCEL_APPLY) {
            presenter.getUser(GET_USER)
            showCancelSuccessDialog()

        } else if (code == GET_USER) {

            // returnObj must give back a UserBean here; the `as` cast throws on null or on any
            // other type.
            val user = ToolUtils.returnObj(bean, UserBean::class.java) as UserBean
            // The user is stored before initData runs because initData reads the status from
            // UserManager, not from this local value.
            UserManager.sharedInstance(context).updateLoginUser(user)

            // 更新UI
            initData()
        }
    }

    /*
    * 请求完服务器的失败回调，所有的请求都会走到这个方法， 需要根据code分别处理逻辑
    * @param code
    * @param status
    * @param message
    */
    override fun onFail(code: Int, status: String?, message: String?) {
        // super.onFail runs first for its shared handling; only CANCEL_APPLY adds a dialog, so
        // failed APPLY and GET_USER requests get nothing more here.
        super.onFail(code, status, message)
        when (code) {
            CANCEL_APPLY -> {
                // 提示用户联系客服处理等提示信息
                showCancelFailDialog()
            }
        }
    }


    /**
     * 显示撤销申请失败弹窗
     *
     */
    private fun showCancelFailDialog() {
        val commonDialog = CommonDialog(requireContext())
        commonDialog.show()
        commonDialog.setTitle("异常提醒")
        commonDialog.setMsg("当前账户不满足注销条件,请调整配置后重试")
        commonDialog.setSureListener(
            getString(R.string.ok)
        ) { commonDialog.dismiss() }


        // The cancel button is relabelled to contact support and dials a fixed number through
        // ToolUtils.callPhone instead of closing the dialog.
        commonDialog.setCancelListener(
            "联系客服"
        ) { ToolUtils.callPhone(activity, "10086") }
    }

    /**
     * 显示撤销申请成功弹窗
     *
     */
    private fun showCancelSuccessDialog() {
        // Unlike the failure dialog, this one keeps only the OK button, which just dismisses it.
        val commonDialog = CommonDialog(requireContext())
        commonDialog.show()
        commonDialog.setTitle(getString(R.string.cancel_un_registry_apply))
        commonDialog.setMsg(getString(R.string.un_registry_cancel_complete))
        commonDialog.setSureListener(
            getString(R.string.ok)
        ) { commonDialog.dismiss() }
        //隐藏取消按钮
        commonDialog.setHideCancel()
    }

    /**
     * 显示申请成功弹窗
     *
     */
    private fun showApplySuccessDialog() {
        // Shown after a successful APPLY with a single OK button that closes it; the user refresh
        // runs on its own.
        val commonDialog = CommonDialog(requireContext())
        commonDialog.show()
        commonDialog.setTitle(getString(R.string.un_registry_user))
        commonDialog.setMsg(getString(R.string.un_registry_app_complete))
        commonDialog.setSureListener(
            getString(R.string.ok)
        ) { commonDialog.dismiss() }
        //隐藏取消按钮
        commonDialog.setHideCancel()
    }

}
