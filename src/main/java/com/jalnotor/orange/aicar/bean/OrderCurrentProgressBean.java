/*
 * Plain holder for an order's current flow position: its order number, flow id, flow name and
 * sort.
 */
package com.jalnotor.orange.aicar.bean;

import com.obridor.baselib.bean.BaseModel;

/**
 * 描述: 订单当前状态bean
 */
public class OrderCurrentProgressBean extends BaseModel {
    private String orderNo;
    private String flowId;
    /**
     * Typed Object, so it carries whatever value was stored without any string conversion.
     */
    private Object flowName;
    /**
     * Primitive int, so it reads 0 until set.
     */
    private int sort;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public Object getFlowName() {
        return flowName;
    }

    public void setFlowName(Object flowName) {
        this.flowName = flowName;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
