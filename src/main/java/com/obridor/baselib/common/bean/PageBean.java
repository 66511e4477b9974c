/*
 * Gson fills one page of a paged list response; only records can be set from code.
 */
package com.obridor.baselib.common.bean;

import com.obridor.baselib.bean.BaseModel;

import java.util.List;

/**
 * One page of records; current >= pages means there is no more data.
 */
public class PageBean<T> extends BaseModel {
    private List<T> records;
    private int current;
    private int pages;
    /**
     * total is an Integer so that an absent total stays null instead of reading as 0.
     */
    private Integer total;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public Integer getTotal() {
        return total;
    }
}
