/*
 * Static gateway that hands out Retrofit Calls for the unregister endpoints, all drawn from one
 * service instance.
 */
package com.jalnotor.orange.module_account_security.data.api;

import com.obridor.baselib.common.base.net.manager.HttpManager;

import retrofit2.Call;

public class AccountSecurityManager {

    /**
     * Built once when the class loads; each method returns a new Call that has not been executed.
     */
    private static UnRegisterService unRegisterService = (UnRegisterService) HttpManager.getInstance()
            .req(UnRegisterService.class);


    public static Call cancelApply() {
        return unRegisterService.cancelApply();
    }

    public static Call closeCancelApply() {
        return unRegisterService.closeCancelApply();
    }

    //获取用户信息
    public static Call getUser() {
        return unRegisterService.getUser();
    }

}
