/*
 * Retrofit interface for the pay module's order endpoints. Each method returns a Call wrapping a
 * BaseResponseStringModel. Multipart posts send form fields from a map of part name to body. GET
 * calls pass a single query parameter.
 */
package com.dorsavik.module_pay.net;

import com.obridor.baselib.net.bean.BaseResponseStringModel;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * @des 支付接口服务类
 */

public interface PayService {

    /**
     * Each map key becomes a multipart part name, and its RequestBody becomes that part's content.
     */
    @POST("rest/blind/order/payOrder")
    @Multipart
    Call<BaseResponseStringModel> getPayOrderInfo(@PartMap Map<String, RequestBody> mData);

    /**
     * 查询订单支付结果
     */
    @GET("rest/blind/order/getTradeOrderResult")
    Call<BaseResponseStringModel> getTradeOrderResult(@Query("id") String id);

    /**
     * 下单
     */
    @POST("rest/blind/order/create")
    @Multipart
    Call<BaseResponseStringModel> orderCreate(@PartMap Map<String,RequestBody> map);

    /**
     * 客户端签名
     */
    @GET("rest/blind/order/v1.0/clientSign")
    Call<BaseResponseStringModel> clientSign(@Query("prePayId") String prePayId);
}
