/*
 * Generic wrapper carrying a flag plus a list of items or a single item; nothing here ties the
 * flag to which payload is set.
 */
package com.jalnotor.orange.find.bean;

import java.util.List;

/**
 * 描述: 列表数据包装(flag: 1 轮播/评论标题, 2 无评论占位)
 */
public class DataWrapper<T> {
    /**
     * A primitive int, so a flag that is never set reads 0, which is neither of the values listed
     * in the class comment.
     */
    private int flag;
    private List<T> dataList;
    private T data;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
