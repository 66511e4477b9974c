package com.obridor.baselib.net.bean;

/**
 * The standard response: data delivered as its JSON text.
 */
public class BaseResponseStringModel extends BaseResponse<RootResponseModel> {
}
