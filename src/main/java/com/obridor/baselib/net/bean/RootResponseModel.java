/*
 * Holds the common response fields; code starts as an empty string, so getCode returns non-null
 * until something assigns it.
 */
package com.obridor.baselib.net.bean;

import com.obridor.baselib.bean.BaseModel;
import com.obridor.baselib.bean.PagerBean;

public class RootResponseModel  extends BaseModel {
    public String count;
    public String message;
    public PagerBean pager;
    public String code = "";

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
