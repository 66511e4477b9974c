package com.jalnotor.orange.find.fragment

/**
 * Bundle key; keep this string unchanged so senders and readers still match.
 */
const val PARAM_PICK = "param_pick"
