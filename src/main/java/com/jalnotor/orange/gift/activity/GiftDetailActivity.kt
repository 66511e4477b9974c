package com.jalnotor.orange.gift.activity

/**
 * Intent extra key for the GiftBean. OpenAwardActivity.start puts the bean under this key, and
 * getParam reads it back.
 */
const val PARAM_GIFT_BEAN = "param_gift_bean"
