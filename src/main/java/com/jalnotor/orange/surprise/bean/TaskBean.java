/*
 * Data holder for a task record: id, name, rule and end texts, balance and jackpot amounts as
 * strings, an integer identity, a nested IdentityInfoDTO and a list of TaskItemDTO entries. It has
 * accessors only. No field is validated or given a default, so items and identityInfo stay null
 * unless they are set.
 */
package com.jalnotor.orange.surprise.bean;

import java.util.List;

/**
 * 描述: 任务
 */
public class TaskBean {
    private String id;
    private String name;
    private String rule;
    private String end;
    private String balance;
    private String jackpot;
    /**
     * A primitive int, so it reads 0 when never set; this class gives its values no meaning.
     */
    private int identity;
    private IdentityInfoDTO identityInfo;
    /**
     * The getter returns this stored list itself, so changes made through it show here.
     */
    private List<TaskItemDTO> items;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getJackpot() {
        return jackpot;
    }

    public void setJackpot(String jackpot) {
        this.jackpot = jackpot;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public IdentityInfoDTO getIdentityInfo() {
        return identityInfo;
    }

    public void setIdentityInfo(IdentityInfoDTO identityInfo) {
        this.identityInfo = identityInfo;
    }

    public List<TaskItemDTO> getItems() {
        return items;
    }

    public void setItems(List<TaskItemDTO> items) {
        this.items = items;
    }

    /**
     * Nested holder with a boolean status, an int type and num kept as a string.
     */
    public static class IdentityInfoDTO {
        /**
         * A primitive boolean, so it reads false when never set; its getter is named getStatus,
         * not isStatus.
         */
        private boolean status;
        private int type;
        private String num;

        public boolean getStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
