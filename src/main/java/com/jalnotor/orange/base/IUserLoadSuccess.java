/*
 * Callback with no arguments, signalling that user information has loaded.
 */
package com.jalnotor.orange.base;

/**
 * 用户资料读取成功回调
 */
public interface IUserLoadSuccess {
    void userInfoLoaded();
}
