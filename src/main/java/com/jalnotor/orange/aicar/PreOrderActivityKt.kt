/*
 * Request code pairing the pre-order submit with its success callback.
 */
@file:JvmName("PreOrderActivityKt")

package com.jalnotor.orange.aicar

internal const val CODE_SUBMIT = 1
