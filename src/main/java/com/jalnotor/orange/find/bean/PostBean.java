/*
 * Holds one post for list display: author, text, media, counters, relation flags, ranking flags
 * and an optional vote. It supplies its view type to a multi-type list through MultiItemEntity,
 * taking it from rvItemType, which the caller sets and no server field fills. Counters appear both
 * as numbers and as preformatted strings, and this class never derives one from the other.
 */
package com.jalnotor.orange.find.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jalnotor.orange.main.bean.VoteDTO;

import java.util.List;

/**
 * 描述: 帖子
 */
public class PostBean implements MultiItemEntity {
    private String id;
    private String userId;
    private String nickName;
    private String headPath;
    private String title;
    private String content;
    private String createDate;
    /**
     * firstResource and resourceList are separate fields; nothing here keeps firstResource equal
     * to the list's first element.
     */
    private String firstResource;
    private List<String> resourceList;
    /**
     * Boxed flags and counts are null when absent; unboxing one directly throws
     * NullPointerException, so check for null before comparing.
     */
    private Integer isLike;
    private Integer likeCount;
    private String likeCountStr;
    /**
     * commentCount is a String while likeCount is an Integer, so a comment count has to be parsed
     * before any arithmetic or numeric comparison.
     */
    private String commentCount;
    private String commentCountStr;
    private Integer isAttention;
    private Integer isCollect;
    private Integer isOfficial;
    /**
     * Being transient, it is left out of Java serialization, so a post rebuilt that way has view
     * type 0 until it is set again.
     */
    private transient int rvItemType;
    /**
     * Primitive int fields default to 0 when unset, unlike the boxed fields above, which default
     * to null; readers can't tell an unset value from a real 0.
     */
    private int favout_status;
    private int favour;
    private String cover;
    private int count;
    /**
     * images is a further media list alongside resourceList and firstResource; each is set and
     * read on its own.
     */
    private List<String> images;
    private String show_time;
    private int isTop;
    private int isBest;
    private int isAdmin;
    private int status;
    /**
     * Null when no vote data was set, so callers check for null before reading it.
     */
    private VoteDTO vote;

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

    public String getFirstResource() {
        return firstResource;
    }

    public void setFirstResource(String firstResource) {
        this.firstResource = firstResource;
    }

    public List<String> getResourceList() {
        return resourceList;
    }

    public void setResourceList(List<String> resourceList) {
        this.resourceList = resourceList;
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

    public Integer getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(Integer isAttention) {
        this.isAttention = isAttention;
    }

    public Integer getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(Integer isCollect) {
        this.isCollect = isCollect;
    }

    public Integer getIsOfficial() {
        return isOfficial;
    }

    public void setIsOfficial(Integer isOfficial) {
        this.isOfficial = isOfficial;
    }

    public int getRvItemType() {
        return rvItemType;
    }

    public void setRvItemType(int rvItemType) {
        this.rvItemType = rvItemType;
    }

    public int getFavout_status() {
        return favout_status;
    }

    public void setFavout_status(int favout_status) {
        this.favout_status = favout_status;
    }

    public int getFavour() {
        return favour;
    }

    public void setFavour(int favour) {
        this.favour = favour;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getShow_time() {
        return show_time;
    }

    public void setShow_time(String show_time) {
        this.show_time = show_time;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public int getIsBest() {
        return isBest;
    }

    public void setIsBest(int isBest) {
        this.isBest = isBest;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public VoteDTO getVote() {
        return vote;
    }

    public void setVote(VoteDTO vote) {
        this.vote = vote;
    }

    /**
     * Reports rvItemType, so the adapter's view type for this post is whatever the caller last
     * set, or 0 by default.
     */
    @Override
    public int getItemType() {
        return rvItemType;
    }
}
