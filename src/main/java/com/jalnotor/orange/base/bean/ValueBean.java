/*
 * Holds a tag or keyword entry with a numeric id, a name and a keyword; it can be built empty and
 * filled through setters, or built complete through the three-argument constructor.
 */
package com.jalnotor.orange.base.bean;

/**
 * 描述: 标签/热词
 */
public class ValueBean {
    /**
     * A primitive int, so an entry built with the no-argument constructor has id 0, not null.
     */
    private int id;
    private String name;
    private String keyword;

    public ValueBean() {
    }

    public ValueBean(int id, String name, String keyword) {
        this.id = id;
        this.name = name;
        this.keyword = keyword;
    }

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

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
