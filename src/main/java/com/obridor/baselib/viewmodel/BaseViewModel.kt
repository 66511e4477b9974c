/*
 * Gives view models a shared disposable bag, which is released in onCleared, and a toast LiveData.
 * It also gives empty bodies for every NetBeanListener callback, so subclasses override only the
 * ones they need.
 */
package com.obridor.baselib.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obridor.baselib.common.bean.ToastBean
import com.obridor.baselib.net.netlisenter.NetBeanListener
import io.reactivex.disposables.CompositeDisposable

open class BaseViewModel : ViewModel(), NetBeanListener<Any> {


    //用于管理RxJava的生命周期
    protected val compositeDisposable = CompositeDisposable()

    @JvmField
    protected val _toastData = MutableLiveData<ToastBean>()
    /**
     * Exposes the mutable toast data publicly, while toastData below is a read-only view of the
     * same object for subclasses.
     */
    fun get_toastData() = _toastData
    protected val toastData: LiveData<ToastBean> = _toastData

    override fun onCleared() {
        super.onCleared()
        // clear disposes the added subscriptions, and the bag can still accept new ones
        // afterwards.
        compositeDisposable.clear()
    }

    override fun onLoadStart() {

    }

    override fun onLoadFinished() {

    }

    override fun onHeader(header: String?) {

    }

    override fun onNetErr(code: Int, throwable: Throwable) {

    }

    override fun onNetTimeout(code: Int, e: Throwable?) {

    }

    override fun onSysErr(httpCode: Int, msg: String?) {

    }

    override fun onSuc(bean: Any?) {

    }

    override fun onSuc(code: Int, bean: Any?) {

    }

    override fun onFail(status: String?, message: String?) {

    }

    override fun onFail(code: Int, status: String?, message: String?) {

    }

    override fun onFail(code: Int, status: String?, message: String?, isShow: Boolean) {

    }
}
