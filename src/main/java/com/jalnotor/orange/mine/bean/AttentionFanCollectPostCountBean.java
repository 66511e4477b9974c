/*
 * Holds four per-user totals (collects, posts, fans and attentions) as strings, so they can be put
 * straight into TextViews without any parsing. Every field starts null until it is set.
 */
package com.jalnotor.orange.mine.bean;

import com.obridor.baselib.bean.BaseModel;

public class AttentionFanCollectPostCountBean extends BaseModel {
    /**
     * A value never set stays null, and a text view given it shows nothing rather than 0.
     */
    private String collectsCount;
    private String postsCount;
    private String fansCount;
    private String attentionsCount;

    public String getCollectsCount() {
        return collectsCount;
    }

    public void setCollectsCount(final String collectsCount) {
        this.collectsCount = collectsCount;
    }

    public String getPostsCount() {
        return postsCount;
    }

    public void setPostsCount(final String postsCount) {
        this.postsCount = postsCount;
    }

    public String getFansCount() {
        return fansCount;
    }

    public void setFansCount(final String fansCount) {
        this.fansCount = fansCount;
    }

    public String getAttentionsCount() {
        return attentionsCount;
    }

    public void setAttentionsCount(final String attentionsCount) {
        this.attentionsCount = attentionsCount;
    }
}
