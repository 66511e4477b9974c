/*
 * Holds the argument key under which PhotoAlbumFragment stores its picture group.
 */
@file:JvmName("PhotoAlbumFragmentKt")

package com.jalnotor.orange.aicar

const val PARAM_PICTURE_DATA = "param_picture_data"
