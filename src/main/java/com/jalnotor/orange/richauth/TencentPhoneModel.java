/*
 * Response holder; result starts as a non-null empty string, while mobile and errmsg start null.
 */
package com.jalnotor.orange.richauth;

public class TencentPhoneModel {
    public String result = "";
    public String mobile; //手机号码
    public String errmsg;
}
