/*
 * Wraps one Retrofit Call of BaseResponse. setCall stores the call, request enqueues it with a
 * BaseBeanCallBack whose hooks forward each outcome to the NetBeanListener tagged with the request
 * code, and cancelRequest cancels it. The calls must come in that order, because request with no
 * call set returns at once without telling the listener.
 */
package com.obridor.baselib.common.base.net.netunti;

import com.obridor.baselib.bean.EventNoticeBean;
import com.obridor.baselib.common.utils.EventBusUtil;
import com.obridor.baselib.mvp.biz.IBaseAPIBiz;
import com.obridor.baselib.net.bean.BaseResponse;
import com.obridor.baselib.net.callback.BaseBeanCallBack;
import com.obridor.baselib.net.netlisenter.NetBeanListener;
import com.obridor.baselib.utils.LogUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Runs one Call and reports to the listener with the request code: onLoadStart, then
 * onLoadFinished and one of onSuc (data as its JSON text) / onFail(code, status, msg) /
 * onSysErr / onNetErr; a token-invalid/expired status also posts notice 12289. A cancelled call
 * reports nothing more.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class BeanNetUnit<T> implements IBaseAPIBiz<NetBeanListener> {
    protected Call call;

    @Override
    public BeanNetUnit<T> setCall(Call call) {
        this.call = call;
        return this;
    }

    @Override
    public BeanNetUnit<T> request(NetBeanListener listener) {
        return request(0, listener);
    }

    @Override
    public BeanNetUnit<T> request(int requestCode, NetBeanListener listener) {
        return request(requestCode, listener, true);
    }

    @Override
    public BeanNetUnit<T> request(final int requestCode, final NetBeanListener listener, boolean mIsShowProgress) {
        // Retrofit lets a Call be enqueued only once, so a second request needs a new setCall
        // first.
        if (call == null) {
            return this;
        }
        listener.onLoadStart();
        call.enqueue(new BaseBeanCallBack<BaseResponse>(listener) {
            @Override
            public void onResponse(Call<BaseResponse> c, Response<BaseResponse> response) {
                // Retrofit still invokes these callbacks after cancelRequest; the isCanceled check
                // drops them before any listener method runs.
                if (!c.isCanceled()) super.onResponse(c, response);
            }

            @Override
            public void onFailure(Call<BaseResponse> c, Throwable t) {
                if (!c.isCanceled()) super.onFailure(c, t);
            }

            @Override
            public void onSuc(Response<BaseResponse> response) {
                // The response header authorization, which can be null, is passed on before the
                // data.
                listener.onHeader(response.headers().get("authorization"));
                String data = response.body().getDataString();
                // Both onSuc overloads receive the same text. Only the overload taking the request
                // code is guarded, and its exception is logged instead of reaching the callback.
                listener.onSuc(data);
                try {
                    listener.onSuc(requestCode, data);
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                }
            }

            @Override
            public void onFail(String code, String codeInfo) {
                // token失效/过期: the main screen takes the notice and logs in again as tourist
                if (ERROR_TOKEN_ILLEGAL.equals(code) || ERROR_TOKEN_INSPIRED.equals(code)) EventBusUtil.post(new EventNoticeBean(12289, codeInfo));
                // The notice goes out before the listener's onFail, so a token code triggers both.
                listener.onFail(requestCode, code, codeInfo);
            }

            @Override
            public void onSysError(int errCode, String errInfo) {
                listener.onSysErr(requestCode, errInfo);
            }

            @Override
            public void onNetError(Throwable t) {
                listener.onNetErr(requestCode, t);
            }
        });
        return this;
    }

    @Override
    public void cancelRequest() {
        // Cancelling before setCall does nothing, and Retrofit allows cancelling twice.
        if (call != null) {
            call.cancel();
        }
    }
}
