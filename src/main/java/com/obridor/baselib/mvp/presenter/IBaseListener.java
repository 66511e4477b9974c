package com.obridor.baselib.mvp.presenter;

/**
 * 网络访问回调接口
 */
public interface IBaseListener {


    /**
     * 网络访问开始
     */
    void onLoadStart();

    /**
     * 网络访问完成
     */
    void onLoadFinished();

    /**
     * 网络连接异常
     */
    void onNetErr(int requestCode, Throwable t);

    /**
     * 网络超时
     */
    void onNetTimeout(int requestCode, Throwable t);

    /**
     * 系统异常
     *
     * @param msg
     */
    void onSysErr(int errCode, String msg);



}
