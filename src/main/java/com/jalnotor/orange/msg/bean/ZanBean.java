/*
 * Holds a list of RecordsBean rows. Each row has user details, content, a first resource string,
 * two date strings, comment and like counts already as text, and two int relationship flags. No
 * parsing, formatting or validation happens here.
 */
package com.jalnotor.orange.msg.bean;

import com.obridor.baselib.bean.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * 描述: 赞/评论我的
 */
public class ZanBean extends BaseModel {
    /**
     * Null until set; the getter returns this same list, not a copy.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Serializable so that a row can be passed in an Intent or Bundle; unlike the follow-list row,
     * it has no transient local flag.
     */
    public static class RecordsBean implements Serializable {
        private String id;
        /**
         * recordId and userId are plain strings; this class does not resolve or check them.
         */
        private String recordId;
        private String userId;
        private String nickName;
        private String headPath;
        private String content;
        /**
         * A single string; this class does not load it or check its form.
         */
        private String firstResource;
        private String createDateStr;
        /**
         * Two separate date texts, already formatted; neither is parsed or compared here.
         */
        private String otherCreateDateStr;
        /**
         * Counts arrive as text, so any arithmetic, such as adding one after a like, needs parsing
         * first, and a null value stays null.
         */
        private String commentCountStr;
        private String likeCountStr;
        /**
         * isAttention and isFan are ints, not booleans, and their values get no meaning in this
         * class.
         */
        private int isAttention;
        private int isFan;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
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

        public String getFirstResource() {
            return firstResource;
        }

        public void setFirstResource(String firstResource) {
            this.firstResource = firstResource;
        }

        public String getCreateDateStr() {
            return createDateStr;
        }

        public void setCreateDateStr(String createDateStr) {
            this.createDateStr = createDateStr;
        }

        public String getOtherCreateDateStr() {
            return otherCreateDateStr;
        }

        public void setOtherCreateDateStr(String otherCreateDateStr) {
            this.otherCreateDateStr = otherCreateDateStr;
        }

        public String getCommentCountStr() {
            return commentCountStr;
        }

        public void setCommentCountStr(String commentCountStr) {
            this.commentCountStr = commentCountStr;
        }

        public String getLikeCountStr() {
            return likeCountStr;
        }

        public void setLikeCountStr(String likeCountStr) {
            this.likeCountStr = likeCountStr;
        }

        public int getIsAttention() {
            return isAttention;
        }

        public void setIsAttention(int isAttention) {
            this.isAttention = isAttention;
        }

        public int getIsFan() {
            return isFan;
        }

        public void setIsFan(int isFan) {
            this.isFan = isFan;
        }
    }
}
