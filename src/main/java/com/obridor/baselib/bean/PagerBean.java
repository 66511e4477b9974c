package com.obridor.baselib.bean;

/**
 * Paging block of a response envelope.
 */
public class PagerBean extends BaseModel {
    public int current;
    public int size;
    public int total;
    public int pages;
}
