/*
 * Passes a page index to an implementer, which switches its visible tab.
 */
package com.jalnotor.orange.main;

public interface OnChangeIndexListener {
    public void onChange(int index);
}
