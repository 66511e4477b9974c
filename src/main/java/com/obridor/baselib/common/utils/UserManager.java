/*
 * Process-wide holder of login state, created lazily with double-checked locking and backed by a
 * private SharedPreferences file. The current user is cached in mUser and stored as JSON under
 * CurrentLoginUser; getCurrentLoginUser reloads it from storage when the cache is empty.
 * updateLoginUser writes both the cache and storage and passes the user on to AppUtils. Token and
 * login flag live only in memory, while the tourist flag is also written through SpUtil.
 */
package com.obridor.baselib.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.obridor.baselib.BaseApplication;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.utils.JSONUtil;
import com.obridor.baselib.utils.LogUtils;
import com.obridor.baselib.utils.SpUtil;
import com.obridor.baselib.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class UserManager {
    /**
     * volatile lets the double-checked locking in sharedInstance hand out only a fully constructed
     * instance.
     */
    private static volatile UserManager manager;
    SharedPreferences sp;

    private UserBean mUser;

    private boolean mLogin;

    private boolean mTourist;

    private List<String> authorityStrList = new ArrayList<>();

    private String mToken = "";

    private UserManager(Context mContext) {
        sp = mContext.getSharedPreferences("orange_car", Context.MODE_PRIVATE);
    }

    public static UserManager sharedInstance(Context mContext) {
        if (manager == null) {
            synchronized (UserManager.class) {
                if (manager == null) {
                    // Only the first caller's context is used, and contexts passed later are
                    // ignored.
                    manager = new UserManager(mContext);

                }
            }
        }
        return manager;
    }


    public static UserManager getInstance() {

        // Uses the application instance, so no screen-level context is kept.
        return sharedInstance(BaseApplication.getInstance());
    }

    public boolean isAutoLogin() {
        boolean flag = sp.getBoolean("IsAutoLogin", false);
        return flag;
    }

    public void setAutoLogin(boolean flag) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("IsAutoLogin", flag);
        // commit writes synchronously on the calling thread.
        editor.commit();
    }


    /**
     * 判断用户是否已经登录
     *
     * @return
     */
    public boolean isUserLogin() {
        UserBean ecashUserBean = getCurrentLoginUser();
        if (ecashUserBean == null) {
            return false;
        }
        // A user whose id equals the string "0" counts as not logged in.
        return !"0".equals(ecashUserBean.getId());
    }

    public UserBean getCurrentLoginUser() {

        // Storage is read when nothing is cached or the cached id is empty, so a user saved
        // earlier in another process run is restored.
        if (mUser == null || StringUtil.isEmpty(String.valueOf(mUser.getId()))) {
            String userBeanStr = sp.getString("CurrentLoginUser", null);
            if (!StringUtil.isEmpty(userBeanStr)) {
                try {
                    mUser = JSONUtil.jsonToObject(userBeanStr, UserBean.class);
                } catch (Exception e) {
                    // On a parse failure the error is logged and mUser keeps its previous value.
                    LogUtils.e(e.getLocalizedMessage(), e);
                }
            }
        }

        return mUser;
    }

    /**
     * 更新登录用户信息
     *
     * @param user
     */
    public void updateLoginUser(UserBean user) {
        SharedPreferences.Editor editor = sp.edit();
        if (user == null) {
            editor.remove("CurrentLoginUser");
            // Logging out also drops the stored authorization entry.
            editor.remove("authorization");
            mUser = null;
        } else {
            editor.putString("CurrentLoginUser", JSONUtil.objectToJSON(user));
            mUser = user;
        }
        editor.commit();


        // Keeps the user copy held by AppUtils in step with this one.
        AppUtils.loadUserData(user);
    }

    public void logout() {
        updateLoginUser(null);
    }

    public String getToken() {
        return mToken;
    }

    public void setToken(String mToken) {
        this.mToken = mToken;
    }

    public boolean isLogin() {
        return mLogin;
    }

    public void setLogin(boolean mLogin) {
        this.mLogin = mLogin;
    }

    public void setTourist(boolean tourist) {
        mTourist = tourist;
        // The value is persisted, but isTourist reads only the field, which starts false in each
        // new process until this is called.
        SpUtil.setBoolean("IS_TOURIST", tourist);
    }

    public boolean isTourist() {
        return mTourist;
    }
}
