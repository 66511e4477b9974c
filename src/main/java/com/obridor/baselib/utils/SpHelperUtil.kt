/*
 * Stores once-per-day boolean flags in DAILY_PREFERENCES by prefixing each key with the current
 * date, so a flag set today reads false on another date.
 */
package com.obridor.baselib.utils

object SpHelperUtil {
    @JvmStatic
    fun hasValueDaily(key: String): Boolean {
        val key = DateUtil.getCurrentDate() + "_" + key
        return SpUtil.getKV("DAILY_PREFERENCES").getBoolean(key, false)
    }

    @JvmStatic
    fun setValueDaily(key: String) {
        val key = DateUtil.getCurrentDate() + "_" + key
        SpUtil.getKV("DAILY_PREFERENCES").edit().putBoolean(key, true).apply()
    }

    /**
     * Runs on first use: if today's marker is absent, all older entries are cleared before the
     * marker is written.
     */
    init {
        //删除过期的preference文件
        if (!SpUtil.getKV("DAILY_PREFERENCES")
                .getBoolean(DateUtil.getCurrentDate(), false)) {
            SpUtil.getKV("DAILY_PREFERENCES").clearAll()
        }
        SpUtil.getKV("DAILY_PREFERENCES").edit()
            .putBoolean(DateUtil.getCurrentDate(), true).apply()
    }
}
