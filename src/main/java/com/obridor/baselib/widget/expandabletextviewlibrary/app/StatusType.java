package com.obridor.baselib.widget.expandabletextviewlibrary.app;

/**
 * Only two states exist, so expanding and contracting toggle between them.
 */
public enum StatusType {

    // the expand status
    STATUS_EXPAND,

    // the contract status
    STATUS_CONTRACT,

}
