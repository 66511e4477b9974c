/*
 * Holds the observable state for the account cancellation flow: verification-code send and check
 * results, apply and revoke results, logout-to-visitor result, cancellation history, account funds
 * and a toast message. Each value sits in a private MutableLiveData that only this class can post
 * to, and is exposed through a read-only LiveData property, so views observe but cannot write.
 * Subscriptions are meant to be gathered in one CompositeDisposable, which is cleared when the
 * ViewModel is cleared.
 */
package com.jalnotor.orange.module_account_security.data.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSONObject
import com.jalnotor.orange.module_account_security.data.model.UnRegisterHistoryModel
import com.jalnotor.orange.module_account_security.data.model.UserFundsModel
import io.reactivex.disposables.CompositeDisposable

/**
 * <p>
 * 处理注销业务
 * </p>
 */
class UnRegisterViewModel : ViewModel() {

    /**
     * Collects RxJava subscriptions so onCleared can drop all of them in one call instead of
     * tracking each Disposable.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Each private holder here pairs with the public LiveData property of the same name without
     * the m prefix; posting goes through the holder, observing through the property.
     */
    private val mVerifyCodeSendResult = MutableLiveData<Boolean>()
    private val mVerifyCodeCheckResult = MutableLiveData<Boolean>()
    private val mUnRegisterApplyResult = MutableLiveData<Boolean>()
    private val mUnRegisterRevokeResult = MutableLiveData<Boolean>()
    private val mLogoutAndLoginWithVisitorResult = MutableLiveData<Boolean>()

    private val mUnRegisterHistory = MutableLiveData<UnRegisterHistoryModel>()
    private val mUserFunds = MutableLiveData<UserFundsModel>()
    private val mToastMsg = MutableLiveData<String>()

    // 验证码发送的结果
    val verifyCodeSendResult: LiveData<Boolean> = mVerifyCodeSendResult

    // 验证码检查的结果
    val verifyCodeCheckResult: LiveData<Boolean> = mVerifyCodeCheckResult

    // 注销申请提交的结果
    val unRegisterApplyResult: LiveData<Boolean> = mUnRegisterApplyResult

    // 注销申请撤销的结果
    val unRegisterRevokeResult: LiveData<Boolean> = mUnRegisterRevokeResult

    // 退出登录并重新登录游客用户的结果
    val logoutAndLoginWithVisitorResult: LiveData<Boolean> = mLogoutAndLoginWithVisitorResult

    // 注销的历史记录
    val unRegisterHistory: LiveData<UnRegisterHistoryModel> = mUnRegisterHistory

    // 当前的资金信息
    val userFunds: LiveData<UserFundsModel> = mUserFunds

    // 通用传递字符串的LiveData
    val toastMsg: LiveData<String> = mToastMsg

    fun sendVerifyCode(phone: String) {

        JSONObject().also { jo ->
            jo["type"] = 9
            jo["mobile"] = phone
        }
    }

    fun checkVerifyCode(code: String, phone: String) {
        val jo = JSONObject()

        if (phone.isNotBlank())
            jo["mobile"] = phone

        jo["type"] = 9
        jo["code"] = code
    }

    fun unRegisterApply( reason: Int, description: String , phone: String?) {
    }

    fun unRegisterRevoke() {
    }

    fun getAccountFunds () {
    }

    fun getUnRegisterHistory_2 () {
    }

    fun cancelOrder() {
    }

    fun logoutAndLoginWithVisitor(context : Context) {
    }



    override fun onCleared() {
        // clear() disposes every added subscription but leaves the container usable, and it runs
        // before super.onCleared() so no request result is posted to LiveData after the owner is
        // gone.
        compositeDisposable.clear()
        super.onCleared()
    }


}
