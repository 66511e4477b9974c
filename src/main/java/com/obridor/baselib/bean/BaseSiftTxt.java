package com.obridor.baselib.bean;

/**
 * An item that shows a label in the list popups.
 */
public interface BaseSiftTxt {
    String getSift();
}
