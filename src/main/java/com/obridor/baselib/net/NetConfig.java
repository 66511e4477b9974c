/*
 * Shared error-code constants: string codes to compare with a response body's code, plus int codes
 * set locally. BaseBeanCallBack implements this interface so it can use them without a prefix.
 */
package com.obridor.baselib.net;

/**
 * 网络
 */
public interface NetConfig {
    //    代表服务器内部异常, 不提示用户, 请稍后重试
    static final String ERROR_SERVICE_EXCEPTION = "10000";
    //    参数除描述外均不能为空
    static final String ERROR_PARAM_EMPTY = "10001";
    //    获取验证码接口重复获取
    static final String ERROR_EXISTED = "10002";
    //未查询到相关数据
    static final String ERROR_NOT_EXISTED = "10003";
    static final String ERROR_PARAM_ILLEGAL = "10004";
    //    token为空
    public static final String ERROR_TOKEN_EMPTY = "20000";
    //    token失效: 跳转登录页
    static final String ERROR_TOKEN_ILLEGAL = "20001";
    //    token过期: 跳转登录页
    static final String ERROR_TOKEN_INSPIRED = "20002";
    //    用户被删除, 无法登陆, 弹框提示用户, 点"确定"后跳转登录 第三方登录参数错误
    static final String ERROR_USER_DELETE = "20003";
    //不可以取消关注
    static final String ERROR_CAN_NOT_CANCEL = "40002";

    static final String ERROR_CODE_PUBLISH_ILLEGAL = "60000";

    //本地定义
    int HTTP_ERR_UNKNOWHOST = 990;

    /**
     * BaseBeanCallBack.onFailure passes this as the errCode for throwables that are not socket,
     * connect or host errors.
     */
    int HTTP_ERR_COMMON = 999;


    /**
     * BaseFragment.onFail compares with the literal "40001" and shows the server message as a
     * toast.
     */
    static final String ERROR_CAN_NOT_UN_REGISTRY = "40001";
    static final String ERROR_PHONE_BIND_ED = "40003";
    /**
     * 激励代码格式不正确
     */
    static final String ERROR_CODE_INSPIRE = "40005";
    /**
     * 激励代码为空
     */
    static final String ERROR_CODE_EMPTY = "40004";
    /**
     * 激励代码错误
     */
    static final String ERROR_CODE_ERROR = "40006";


}
