/*
 * Serializable holder for a vote's name and integer type; setters overwrite the fields without
 * checks, so null or any int value is stored as given.
 */
package com.jalnotor.orange.main.bean;

import java.io.Serializable;

/**
 * 描述: 投票
 */
public class VoteDTO implements Serializable {
    private String id;
    private String name;
    private int type;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
