package com.obridor.baselib.net.netlisenter;

import com.obridor.baselib.mvp.presenter.IBaseListener;

/**
 * The int-code overloads take the code first, but the two-string onFail takes the message first;
 * onSuc(int, T) may throw, so callers must handle it.
 */
public interface NetBeanListener<T> extends IBaseListener {
    /**
     * 请求成功
     *
     * @param data 返回数据
     */
    void onSuc(T data);

    /**
     * 请求成功
     *
     * @param data 返回数据
     */
    void onSuc(int code, T data) throws Exception;

    /**
     * 请求失败
     */
    void onFail(String errorMsg, String code);

    /**
     * 请求失败
     *
     * @param errorMsg 错误内容。
     * @param code     错误code
     * @param data     错误数据
     */
    void onFail(int code, String errorMsg, String data);

    /**
     * 请求失败
     *
     * @param errorMsg 错误内容。
     * @param code     错误code
     * @param data     错误数据
     * @param isGetonshelf
     */
    void onFail(int code, String errorMsg, String data,boolean isGetonshelf);

    /**
     * 获取头部信息
     * @param headerString
     */
    void onHeader(String headerString);
}
