/*
 * Data holder for one ranking entry: user id, avatar image string, nickname, a cash amount and an
 * integer rank. It has accessors only, so an unset string stays null and an unset rank reads 0.
 */
package com.jalnotor.orange.surprise.bean;

/**
 * 描述: 排行榜用户
 */
public class RankModel {
    private String userId;
    private String headImg;
    private String nickname;
    /**
     * Cash is kept as a String, so any number formatting is left to the caller.
     */
    private String cash;
    private int rank;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
