/*
 * Data holder for one item of a task: an int id, name and type strings, an int reward, cash and
 * ticket as strings, and int value, done and status fields. It has accessors only, so the int
 * fields read 0 when never set.
 */
package com.jalnotor.orange.surprise.bean;

/**
 * 描述: 任务项
 */
public class TaskItemDTO {
    private int id;
    private String name;
    private String type;
    private int reward;
    private String cash;
    private String ticket;
    /**
     * Value and done are stored side by side; nothing here relates them or limits either one.
     */
    private int value;
    private int done;
    /**
     * A bare int code; this class gives its values no meaning.
     */
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getDone() {
        return done;
    }

    public void setDone(int done) {
        this.done = done;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
