/*
 * Holds the intent extra key for the award bean passed to OpenBigAwardActivity.
 */
package com.jalnotor.orange.gift.activity

const val PARAM_AWARD_BEAN = "param_award_bean"
