/*
 * Abstract presenter declaring the three account requests; every one takes a requestId that the
 * implementation passes along so responses can be matched to their call.
 */
package com.jalnotor.orange.module_account_security.data.api;

import com.obridor.baselib.mvp.presenter.impl.BasePresenter;
import com.obridor.baselib.mvp.view.IBaseLoadView;

public abstract class AccountSecurityPresenter<V extends IBaseLoadView> extends BasePresenter<V> {

    /**
     * 申请注销
     */
    public abstract void cancelApply(int requestId);

    /**
     * 关闭申请注销
     */
    public abstract void closeCancelApply(int requestId);

    //获取用户信息
    public abstract void getUser(int requestId);
}
