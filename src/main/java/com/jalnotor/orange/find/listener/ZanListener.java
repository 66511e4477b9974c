/*
 * Callback that receives the post a like action applies to.
 */
package com.jalnotor.orange.find.listener;

import com.jalnotor.orange.find.bean.PostBean;

/**
 * @content 点赞回调
 */
public interface ZanListener {
    void toZan(PostBean postBean);
}
