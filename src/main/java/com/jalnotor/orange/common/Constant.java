/*
 * Holds app-wide keys and codes: intent-extra and SharedPreferences key strings, the
 * runtime-permission request code, web addresses, and integer codes for follow-list types, order
 * statuses, agreement pages and navigation targets. Values within each integer group are distinct,
 * so callers can switch on them.
 */
package com.jalnotor.orange.common;

public class Constant {
    public static final String PARAM_NEXT_ACTIVITY = "param_next_activity";


    /**
     * Request code that ApkManager passes when asking for storage write permission.
     */
    public static final int PERMISSION_WRITE_EXTERNAL_STORAGE = 100;

    public static final String ORDER_INFO = "order_info";
    public static final String ORDER_STEP_INFO = "order_step_info";

    /**
     * SharedPreferences keys used by ApkManager: the first stores the yyMMdd day on which a strong
     * update hint was declined, the second the version code whose weak hint was declined.
     */
    public static final String VERSION_WARN_TIME = "version_warn_time";
    public static final String VERSION_TIPS = "version_tips";
    public static final String EEZI_URL = "https://app-prod.api.eezi-tech.com/blog/index.html#/login";
    public static final String EEZI_LOGO_URL = "https://app.eezi-tech.com/index/img/logo.png";

    public static final int TYPE_MY_FOLLOW = 1;//我的关注
    public static final int TYPE_MY_FANS = 2;//我的粉丝
    public static final int TYPE_TA_FOLLOW = 3;//他的关注
    public static final int TYPE_TA_FANS = 4;//他的粉丝
    public static final int TYPE_NEW_FANS = 5;//新增的粉丝




    /**
     * Order states run from 0 through 7; state 7 marks an unpaid order that has timed out and can
     * no longer be acted on.
     */
    public static final int   ORDER_STATUS_NO_PAY = 0;//待支付
    public static final int   ORDER_STATUS_CANCEL = 1;           //订单取消
    public static final int   ORDER_STATUS_PAIED = 2;            //订单支付
    public static final int   ORDER_STATUS_UNSUBSCRIBING = 3;    //退订中
    public static final int   ORDER_STATUS_UNSUBSCRIBE_EXCEPTION = 4;//退订异常
    public static final int   ORDER_STATUS_UNSUBSCRIBED = 5;     //已退订
    public static final int   ORDER_STATUS_CLOSE = 6;//关闭订单
    public static final int   ORDER_STATUS_NO_PAY_AND_OVERTIME = 7;   //待支付已超时（变成这来个表示不能操作）

    public static final int WEB_TYPE_USER_AGREEMENT = 1;
    public static final int WEB_TYPE_PRIVATE_AGREEMENT = 2;

    public static final int NEXT_ACTIVITY_USERHOME = 1;//用户主页
    public static final int NEXT_ACTIVITY_ATTENTION = 2;//我的关注
    public static final int NEXT_ACTIVITY_FANS = 3;//我的粉丝
    public static final int NEXT_ACTIVITY_DYNAMIC = 4;//我的动态
    public static final int NEXT_ACTIVITY_COLLECTION = 5;//我的收藏
    public static final int NEXT_ACTIVITY_MY_ORDER = 6;//我的订单
    public static final int NEXT_ACTIVITY_SETTING = 7;//设置
    public static final int NEXT_ACTIVITY_SHARE = 8;//分享
    public static final int NEXT_ACTIVITY_ACCOUNT_SECURITY = 9;//账号保护
    public static final int NEXT_ACTIVITY_ADDRESS_MANAGER = 10;//地址管理

}
