/*
 * Narrows the return types of BeanNetUnit's chainable methods, so a chain started on a
 * BaseBeanNetUnit stays one. Each override only delegates, with request code 0 and progress on as
 * the defaults.
 */
package com.obridor.baselib.common.base.net.netunti;

import com.obridor.baselib.net.netlisenter.NetBeanListener;

import retrofit2.Call;

/**
 * BeanNetUnit for raw BaseResponse calls; returns its own type so callers keep a BaseBeanNetUnit.
 */
@SuppressWarnings("rawtypes")
public class BaseBeanNetUnit extends BeanNetUnit<Object> {
    @Override
    public BaseBeanNetUnit setCall(Call call) {
        super.setCall(call);
        return this;
    }

    @Override
    public BaseBeanNetUnit request(NetBeanListener listener) {
        return request(0, listener);
    }

    @Override
    public BaseBeanNetUnit request(int requestCode, NetBeanListener listener) {
        return request(requestCode, listener, true);
    }

    @Override
    public BaseBeanNetUnit request(int requestCode, NetBeanListener listener, boolean mIsShowProgress) {
        // The parent's return value is dropped and this is returned instead; both are the same
        // object.
        super.request(requestCode, listener, mIsShowProgress);
        return this;
    }
}
