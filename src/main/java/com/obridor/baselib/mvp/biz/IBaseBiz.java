package com.obridor.baselib.mvp.biz;

/**
 * A running piece of work (a network request) that can be cancelled.
 */
public interface IBaseBiz {
    void cancelRequest();
}
