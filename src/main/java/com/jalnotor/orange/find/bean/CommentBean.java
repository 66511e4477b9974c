/*
 * Holds one comment on a post, with its author, text, timestamps, like state and a featured flag,
 * and supplies a view type to a multi-type list through MultiItemEntity.
 */
package com.jalnotor.orange.find.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 描述: 帖子评论
 */
public class CommentBean implements MultiItemEntity {
    private String id;
    private String userId;
    private String nickName;
    private String headPath;
    private String content;
    /**
     * A raw date and a separate display string are kept side by side; neither is derived from the
     * other here, so each must be set on its own.
     */
    private String createDate;
    private String createDateStr;
    /**
     * Boxed, so a missing value is null; unboxing it directly throws NullPointerException, so
     * check for null before comparing.
     */
    private Integer isLike;
    private Integer likeCount;
    private Integer choiceness;
    /** public: Kotlin callers assign itemType, which MultiItemEntity declares as a val */
    public transient int itemType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadPath() {
        return headPath;
    }

    public void setHeadPath(String headPath) {
        this.headPath = headPath;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateDateStr() {
        return createDateStr;
    }

    public void setCreateDateStr(String createDateStr) {
        this.createDateStr = createDateStr;
    }

    public Integer getIsLike() {
        return isLike;
    }

    public void setIsLike(Integer isLike) {
        this.isLike = isLike;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public Integer getChoiceness() {
        return choiceness;
    }

    public void setChoiceness(Integer choiceness) {
        this.choiceness = choiceness;
    }

    /**
     * Returns the transient itemType, which stays 0 until set; being transient, it is left out of
     * Java serialization and does not carry over that way.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Writes the same field that Kotlin callers may assign directly; whichever write comes last
     * wins.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
