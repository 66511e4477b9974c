/*
 * Holds a follow or fan list as RecordsBean rows. Each row has user details, date text, two int
 * relationship flags and a local userClickChange flag.
 */
package com.jalnotor.orange.mine.bean;

import com.obridor.baselib.bean.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * 描述: 关注/粉丝列表
 */
public class AttentionBean extends BaseModel {
    /**
     * Null until set; the getter returns this same list, so changes made through it change the
     * bean.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Serializable so that a row can be put into an Intent or Bundle as is.
     */
    public static class RecordsBean implements Serializable {
        private String id;
        private String userId;
        private String masterId;
        private String nickName;
        private String headPath;
        private String createDateStr;
        /**
         * isAttention and isFan are ints, not booleans, and this class gives their values no
         * meaning.
         */
        private int isAttention;
        private int isFan;
        /**
         * Transient, so Java serialization skips it and Gson ignores it by default too; it starts
         * false in any rebuilt or parsed row and lives only in memory.
         */
        private transient boolean userClickChange;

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

        public String getMasterId() {
            return masterId;
        }

        public void setMasterId(String masterId) {
            this.masterId = masterId;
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

        public String getCreateDateStr() {
            return createDateStr;
        }

        public void setCreateDateStr(String createDateStr) {
            this.createDateStr = createDateStr;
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

        public boolean isUserClickChange() {
            return userClickChange;
        }

        public void setUserClickChange(boolean userClickChange) {
            this.userClickChange = userClickChange;
        }
    }
}
