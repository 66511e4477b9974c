/*
 * Holds the argument key for the single item passed to PicturePlayFragment.
 */
@file:JvmName("PicturePlayFragmentKt")

package com.jalnotor.orange.aicar

const val PARAM_CAR_PICTURE_DATA = "param_car_picture_data"
