@file:JvmName("OpenAwardDialogKt")

package com.jalnotor.orange.gift.dialog

/**
 * @description 弹窗页面的接收参数
 */
const val PARAM_GIFT_OPEN_DATA = "param_gift_open_data"
