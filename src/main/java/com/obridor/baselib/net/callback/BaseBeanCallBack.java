/*
 * Retrofit callback that first tells the listener one request has finished and then sorts the
 * outcome. With HTTP 200, a body code of "1" or "200" goes to onSuc. Other body codes go to onFail
 * with a message taken from the body or its data. Any other HTTP status except 500 goes to
 * onSysError, and transport failures go to onNetError or onSysError.
 */
package com.obridor.baselib.net.callback;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.obridor.baselib.mvp.presenter.IBaseListener;
import com.obridor.baselib.net.NetConfig;
import com.obridor.baselib.net.bean.BaseResponse;
import com.obridor.baselib.utils.LogUtils;
import com.obridor.baselib.utils.StringUtil;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseBeanCallBack<T extends BaseResponse> implements Callback<T>, NetConfig {
    IBaseListener baseListener;

    public BaseBeanCallBack(IBaseListener baseListener) {
        this.baseListener = baseListener;
    }

    public abstract void onSuc(Response<T> response);

    public abstract void onFail(String code, String codeInfo);

    public abstract void onSysError(int errCode, String errInfo);

    public abstract void onNetError(Throwable t);


    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Runs before any check, so every response closes one loading task, including a 500 that
        // is otherwise dropped.
        callBackFinished();
        if (200 == response.raw().code()) {  // 数据获取成功，数据成功取到了

            if (null == response.body()) {//返回的body为空
                onSysError(response.raw().code(), response.raw().message());
                return;
            }
            
            // && binds tighter than ||, so this reads (non-empty and "1") or "200". A code of
            // "200" passes through the right-hand side alone.
            if (!StringUtil.isEmpty(response.body().getCode() + "")
                    && String.valueOf(response.body().getCode()).equals("1")
                    || String.valueOf(response.body().getCode()).equals("200")){ // code 为 1 或 200 时视为成功
                onSuc(response);

             } else {
                Log.e("obridor", "failed= "+ response.body().getCode() + response.body().getMessage());
                String msg = response.body().getMessage();
                Log.e("obridor", "msg1 = "+msg);
                // Message fallback: first the body's message, then data.getMessage(). If that
                // throws, data.toString() is parsed as a JSON map and its "message" is read. If
                // both fail, msg stays empty.
                if (TextUtils.isEmpty(msg)) {

                    try {
                        msg = response.body().getData().getMessage();
                        Log.e("obridor", "msg2 = "+msg);

                    } catch (Exception e) {

                        try {
                            Object data = response.body().getData();
                            Map<String, String> dataMap = (Map<String, String>) JSON.parse(data.toString());
                            if (null != dataMap)
                                msg = dataMap.get("message");
                            Log.e("obridor", "msg3 = "+msg);
                            e.printStackTrace();
                        } catch (Exception e2) {

                        }

                    }
                }
                onFail(response.body().getCode() + "", msg);
            }
        } else if (response.raw().code() != 500)  // 服务器 500 不处理，其余情况
            onSysError(response.raw().code(), response.raw().message());
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        LogUtils.e("request failer.\ndetail: " + t.toString());
        Log.e("obridor", "onFailure = "+t.toString());
        callBackFinished();
        // Only these socket, connect and unknown-host errors count as network errors; any other
        // throwable is reported as a system error with HTTP_ERR_COMMON.
        if (t instanceof SocketTimeoutException
                || t instanceof ConnectException
                || t instanceof SocketException
                || t instanceof UnknownHostException)
            onNetError(t);
        else {
            onSysError(HTTP_ERR_COMMON, t.getMessage());
        }

    }

    private void callBackFinished() {
        if (null != baseListener)
            baseListener.onLoadFinished();
    }
}
