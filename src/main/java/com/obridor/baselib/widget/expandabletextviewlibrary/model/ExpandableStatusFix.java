/*
 * Contract for an object holding a StatusType that callers read with getStatus and change with
 * setStatus.
 */
package com.obridor.baselib.widget.expandabletextviewlibrary.model;

import com.obridor.baselib.widget.expandabletextviewlibrary.app.StatusType;

/**
 * 
 * it is only a interface.
 *
 */
public interface ExpandableStatusFix {

    StatusType getStatus();

    void setStatus(StatusType statusType);

}
