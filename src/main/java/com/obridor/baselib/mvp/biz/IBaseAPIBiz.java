/*
 * Declares a business object that sends requests reporting to an IBaseListener; each method
 * returns the object cast to the caller's type, so calls can be chained.
 */
package com.obridor.baselib.mvp.biz;

import com.obridor.baselib.mvp.presenter.IBaseListener;

import retrofit2.Call;

public interface IBaseAPIBiz<L extends IBaseListener> extends IBaseBiz {
    public <T extends IBaseAPIBiz> T request(final L listener);
    public <T extends IBaseAPIBiz> T  request(final int requestCode, final L listener);
    public <T extends IBaseAPIBiz> T request(final int requestCode, final L listener, boolean mIsShowProgress);
    public <T extends IBaseAPIBiz> T setCall(Call call);

}
