/*
 * Shared Intent extra keys and edit-mode values used by BriefInfoEditActivity and its callers.
 */
@file:JvmName("BriefInfoEditActivityKt")

package com.jalnotor.orange.mine.activity

//编辑昵称
const val EDIT_TYPE_NAME = 1

//编辑个性签名
const val EDIT_TYPE_SIGNATURE = 2
const val PARAM_EDIT_TYPE = "param_edit_type"
const val PARAM_CURRENT_BRIEF = "param_current_brief"
