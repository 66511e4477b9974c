/*
 * Wraps a list of RecordsBean entries, each carrying a head path, a name, a time string and an int
 * flag. The list field stays null until setRecords is called, so callers must check it before
 * iterating.
 */
package com.jalnotor.orange.msg.bean;

import com.obridor.baselib.bean.BaseModel;

import java.io.Serializable;
import java.util.List;

public class NewFansBean extends BaseModel {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Serializable lets a single record be stored in an Intent or Bundle extra; its fields are
     * Strings and an int, which are serializable as well.
     */
    public static class RecordsBean implements Serializable  {
        private String headPath;
        private String name;
        private String time;
        /**
         * An int rather than a boolean, so it reads as 0 when never set.
         */
        private int isAtention;

        public String getHeadPath() {
            return headPath;
        }

        public void setHeadPath(String headPath) {
            this.headPath = headPath;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getIsAtention() {
            return isAtention;
        }

        public void setIsAtention(int isAtention) {
            this.isAtention = isAtention;
        }
    }
}
