/*
 * Lazily created singleton holding the current user bean, token and login flag. It starts with no
 * user, an empty token and login set to false.
 */
package com.jalnotor.orange.base

import com.obridor.baselib.common.bean.UserBean

class AppUserManager private constructor() {
    var userBean: UserBean? = null
    var token: String = ""
    var login = false

    private object SingletonHolder {
        val holder = AppUserManager()
    }

    companion object {
        val instance: AppUserManager by lazy {
            SingletonHolder.holder
        }
    }
}
