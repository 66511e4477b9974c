/*
 * Declares the Retrofit endpoints for the address picker: a region search by keywords and a lookup
 * of child regions by parent id, both returning BaseResponseStringModel.
 */
package com.obridor.baselib.widget.common.addresspicker.net;

import com.obridor.baselib.net.bean.BaseResponseStringModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AddressService {

    //请求区域row信息
    @GET("rest/amap/queryRegion")
    Call<BaseResponseStringModel> getLocationList(@Query("keywords") String keywords);

    //根据父级id请求下级区域数据
    @GET("rest/location/getByParentId")
    Call<BaseResponseStringModel> getLocationByParentId(@Query("parentId") int parentId);

}
