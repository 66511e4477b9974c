/*
 * Retrofit interface for the user endpoints: three GET calls with no parameters, whose relative
 * paths resolve against the client's base URL, each returning a BaseResponse body.
 */
package com.jalnotor.orange.module_account_security.data.api;

import com.obridor.baselib.net.bean.BaseResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface UnRegisterService {

    /**
     * 申请注销
     */
    @GET("rest/user/cancelApply")
    Call<BaseResponse> cancelApply();

    /**
     * 关闭申请注销
     */
    @GET("rest/user/closeCancelApply")
    Call<BaseResponse> closeCancelApply();

    //获取用户信息
    @GET("rest/user/getUser")
    Call<BaseResponse> getUser();
}
