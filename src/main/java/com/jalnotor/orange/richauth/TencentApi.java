/*
 * Retrofit declaration for a POST that takes the full target URL on each call plus a JSON body,
 * and returns a TencentPhoneModel.
 */
package com.jalnotor.orange.richauth;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface TencentApi {


    @POST
    Call<TencentPhoneModel> getPhoneNum(
            @Url String url,
            @Body JSONObject jsonObject);
}
