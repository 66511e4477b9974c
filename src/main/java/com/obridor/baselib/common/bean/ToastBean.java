package com.obridor.baselib.common.bean;

/**
 * A failure to be shown to the user, posted through LiveData.
 */
public class ToastBean {
    private final int code;
    private final String status;
    private final String message;

    public ToastBean(int code, String status, String message) {
        this.code = code;
        this.status = status;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
