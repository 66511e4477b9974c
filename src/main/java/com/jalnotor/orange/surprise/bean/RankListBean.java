/*
 * Data holder for a ranking response: a ranking period with start and end strings, and the ranked
 * users as RankModel entries. It has accessors only and does no checks.
 */
package com.jalnotor.orange.surprise.bean;

import java.util.List;

/**
 * 描述: 排行榜
 */
public class RankListBean {
    private RankingBean ranking;
    private List<RankModel> list;

    public RankingBean getRanking() {
        return ranking;
    }

    public void setRanking(RankingBean ranking) {
        this.ranking = ranking;
    }

    public List<RankModel> getList() {
        return list;
    }

    public void setList(List<RankModel> list) {
        this.list = list;
    }

    /**
     * Start and end are kept as strings exactly as received; nothing here parses or orders them.
     */
    public static class RankingBean {
        private String start;
        private String end;

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getEnd() {
            return end;
        }

        public void setEnd(String end) {
            this.end = end;
        }
    }
}
