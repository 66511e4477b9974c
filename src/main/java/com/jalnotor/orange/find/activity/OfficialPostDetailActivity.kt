package com.jalnotor.orange.find.activity

/**
 * @des     官方内容详情
 */
const val POST_COLLECTION_VALUE = "post_collection_value"
/**
 * Intent extra keys shared by the collection list and the detail screen.
 */
const val PARAM_POST_ID = "param_post_id"
const val PARAM_SCROLL = "param_scroll"
