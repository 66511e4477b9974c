/*
 * Holds the full data of one post for a detail view: author, text, dates, media, share link,
 * counters and the viewer's like, collect and follow flags. It is a plain mutable holder with no
 * derived values. Each getter returns exactly what was set, and every field defaults to null
 * because each one is a reference type.
 */
package com.jalnotor.orange.find.bean;

import java.util.List;

/**
 * 描述: 帖子详情
 */
public class PostDetailBean {
    private String id;
    private String userId;
    private String nickName;
    private String headPath;
    private String title;
    private String subtitle;
    private String content;
    /**
     * createDate and otherCreateDate are separate strings; nothing here formats one from the
     * other.
     */
    private String createDate;
    private String otherCreateDate;
    /**
     * Media is held three ways, as resourceList, the single resources string and firstResource,
     * each set on its own, so a caller changing media must update whichever of them the screen
     * reads.
     */
    private List<String> resourceList;
    private String resources;
    private String firstResource;
    /**
     * Stored exactly as given; the URL is not checked here.
     */
    private String shareUrl;
    /**
     * Boxed flags and counts are null when unset; unboxing a null one throws NullPointerException.
     */
    private Integer isLike;
    private Integer likeCount;
    /**
     * Kept apart from likeCount: setLikeCount leaves this string unchanged, so both must be
     * updated to keep a screen consistent.
     */
    private String likeCountStr;
    /**
     * A String, unlike likeCount, collectCount and browseCount, so it has to be parsed before
     * arithmetic.
     */
    private String commentCount;
    private String commentCountStr;
    private Integer isCollect;
    private Integer collectCount;
    private Integer browseCount;
    private Integer isAttention;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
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

    public String getOtherCreateDate() {
        return otherCreateDate;
    }

    public void setOtherCreateDate(String otherCreateDate) {
        this.otherCreateDate = otherCreateDate;
    }

    /**
     * Returns the stored list itself, so edits a caller makes to it change this object.
     */
    public List<String> getResourceList() {
        return resourceList;
    }

    public void setResourceList(List<String> resourceList) {
        this.resourceList = resourceList;
    }

    public String getResources() {
        return resources;
    }

    public void setResources(String resources) {
        this.resources = resources;
    }

    public String getFirstResource() {
        return firstResource;
    }

    public void setFirstResource(String firstResource) {
        this.firstResource = firstResource;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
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

    public String getLikeCountStr() {
        return likeCountStr;
    }

    public void setLikeCountStr(String likeCountStr) {
        this.likeCountStr = likeCountStr;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getCommentCountStr() {
        return commentCountStr;
    }

    public void setCommentCountStr(String commentCountStr) {
        this.commentCountStr = commentCountStr;
    }

    public Integer getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(Integer isCollect) {
        this.isCollect = isCollect;
    }

    public Integer getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(Integer collectCount) {
        this.collectCount = collectCount;
    }

    public Integer getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(Integer browseCount) {
        this.browseCount = browseCount;
    }

    public Integer getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(Integer isAttention) {
        this.isAttention = isAttention;
    }
}
