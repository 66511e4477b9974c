/*
 * Holds a list of RecordsBean rows, each only a nickname and a preformatted date string; no
 * parsing or formatting happens here.
 */
package com.jalnotor.orange.msg.bean;

import com.obridor.baselib.bean.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * 描述: 评论我的
 */
public class CommentBean extends BaseModel {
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
     * Serializable so that a row can travel in an Intent or Bundle.
     */
    public static class RecordsBean implements Serializable {
        private String nickName;
        private String createDateStr;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getCreateDateStr() {
            return createDateStr;
        }

        public void setCreateDateStr(String createDateStr) {
            this.createDateStr = createDateStr;
        }
    }
}
