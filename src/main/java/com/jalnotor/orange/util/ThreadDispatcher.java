package com.jalnotor.orange.util;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs doOnBackground on the io scheduler and delivers its result, or the failure's message, on
 * the main thread.
 */
public abstract class ThreadDispatcher<T> {

    public abstract T doOnBackground() throws Exception;

    public abstract void onSuccess(T t);

    public abstract void onFailure(String msg);

    public void post() {
        Observable.fromCallable(this::doOnBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSuccess, e -> onFailure(e.getMessage()));
    }
}
