package com.jalnotor.orange.mine.fragment

/**
 * Argument bundle keys for fragments in this package. Each value must stay distinct so keys don't
 * overwrite each other in one bundle.
 */
const val PARAM_REFRESH = "param_refresh"
const val PARAM_PAGE_TYPE = "param_page_type"
const val PARAM_SHOW_HEAD = "param_show_head"
