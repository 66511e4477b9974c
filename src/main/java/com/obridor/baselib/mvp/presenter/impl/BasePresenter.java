/*
 * Base presenter that holds its view and Context between attachView and detachView. detachView
 * clears the view before calling cancelBiz, so later callbacks find mView null. Subclasses pass
 * their running work to cancelRequest from cancelBiz.
 */
package com.obridor.baselib.mvp.presenter.impl;

import android.content.Context;

import com.obridor.baselib.mvp.biz.IBaseBiz;
import com.obridor.baselib.mvp.view.IBaseView;

/**
 * Presenter base: holds the attached view and its Context; subclasses cancel their requests in
 * cancelBiz.
 */
public abstract class BasePresenter<V extends IBaseView> {
    protected V mView;
    protected Context context;

    public void attachView(V view, Context context) {
        this.mView = view;
        this.context = context;
    }

    public void detachView() {
        mView = null;
        cancelBiz();
    }

    protected void cancelRequest(IBaseBiz... bizs) {
        // Tolerates a null array and null entries, so unused work fields can be passed as they
        // are.
        if (bizs == null) return;
        for (IBaseBiz biz : bizs) {
            if (biz != null) biz.cancelRequest();
        }
    }

    public abstract void cancelBiz();
}
