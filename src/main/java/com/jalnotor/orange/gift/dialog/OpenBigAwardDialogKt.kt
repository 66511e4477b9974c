@file:JvmName("OpenBigAwardDialogKt")

package com.jalnotor.orange.gift.dialog

/**
 * @description 弹窗页面的接收参数
 */
const val PARAM_AWARD_OPEN_DATA = "param_award_open_data"
