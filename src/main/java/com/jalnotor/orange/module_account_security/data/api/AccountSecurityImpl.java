/*
 * Issues the account-security network requests. Each of cancelApply, closeCancelApply and getUser
 * builds a BaseBeanNetUnit around a Call from AccountSecurityManager and sends it with the
 * caller's requestId, so the shared listener can tell the replies apart.
 */
package com.jalnotor.orange.module_account_security.data.api;

import com.obridor.baselib.common.base.net.netunti.BaseBeanNetUnit;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.net.netlisenter.NetBeanListener;

public class AccountSecurityImpl extends AccountSecurityPresenter<IBaseLoadView> {

    /**
     * Overwritten by every request, so cancelBiz passes only the latest unit to cancelRequest;
     * null until the first request is made.
     */
    BaseBeanNetUnit unit;

    NetBeanListener listener;

    public AccountSecurityImpl(NetBeanListener listener){
        this.listener = listener;
    }

    @Override
    public void cancelBiz() {
        cancelRequest(unit);
    }

    @Override
    public void cancelApply(int requestId) {

        unit = new BaseBeanNetUnit()
                .setCall(AccountSecurityManager.cancelApply())
                .request(requestId, listener);

    }

    @Override
    public void closeCancelApply(int requestId) {

        unit = new BaseBeanNetUnit()
                .setCall(AccountSecurityManager.closeCancelApply())
                .request(requestId, listener);
    }

    @Override
    public void getUser(int requestId) {
        unit = new BaseBeanNetUnit()
            .setCall(AccountSecurityManager.getUser())
            .request(requestId, listener);
    }
}
