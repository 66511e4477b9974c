package com.obridor.baselib.permission;

/**
 * Result of a runtime permission request; onUnPass gets null when nothing was refused.
 */
public interface RequestPermissionListener {
    void onPass(String[] permissions);

    void onUnPass(String[] permissions);
}
