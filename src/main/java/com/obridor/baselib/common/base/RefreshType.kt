package com.obridor.baselib.common.base

// 刷新类型
const val REFRESH: Int = 0x1
// 加载更多
const val LOAD_MORE:Int = 0x2
