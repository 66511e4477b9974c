/*
 * Serializable holder for one option of a vote: a name, a choose flag and three plain ints, all,
 * count and status, each set and read back unchanged.
 */
package com.jalnotor.orange.main.bean;

import java.io.Serializable;

/**
 * 描述: 投票选项
 */
public class VoteItemBean implements Serializable {
    private String id;
    private String name;
    private boolean choose;
    private int all;
    /**
     * Nothing here keeps count within all or derives a share from them; any such figure must be
     * worked out by the caller.
     */
    private int count;
    private int status;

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

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public int getAll() {
        return all;
    }

    public void setAll(int all) {
        this.all = all;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
