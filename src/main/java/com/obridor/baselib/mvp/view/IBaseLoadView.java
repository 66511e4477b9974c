package com.obridor.baselib.mvp.view;

/**
 * View of a list screen: onLoadAll when no more pages exist, onReload to retry.
 */
public interface IBaseLoadView extends IBaseView {
    void onLoadAll();

    void onReload();
}
