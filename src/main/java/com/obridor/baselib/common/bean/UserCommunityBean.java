/*
 * Holds four community counters for one user, filled from JSON by Gson through the SerializedName
 * keys and read back with plain getters.
 */
package com.obridor.baselib.common.bean;

import com.google.gson.annotations.SerializedName;

public class UserCommunityBean {

    /**
     * Every count is a String, so callers get the JSON text as sent and must parse it before doing
     * arithmetic; a key missing from the JSON leaves its field null.
     */
    @SerializedName("collectsCount")
    private String collectsCount;
    @SerializedName("postsCount")
    private String postsCount;
    @SerializedName("fansCount")
    private String fansCount;
    @SerializedName("attentionsCount")
    private String attentionsCount;

    public String getCollectsCount() {
        return collectsCount;
    }

    public void setCollectsCount(String collectsCount) {
        this.collectsCount = collectsCount;
    }

    public String getPostsCount() {
        return postsCount;
    }

    public void setPostsCount(String postsCount) {
        this.postsCount = postsCount;
    }

    public String getFansCount() {
        return fansCount;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    public String getAttentionsCount() {
        return attentionsCount;
    }

    public void setAttentionsCount(String attentionsCount) {
        this.attentionsCount = attentionsCount;
    }
}
