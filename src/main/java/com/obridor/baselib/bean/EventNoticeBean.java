package com.obridor.baselib.bean;

/**
 * A typed EventBus notice: typeId tells what happened, msg carries its text.
 */
public class EventNoticeBean extends BaseModel {
    private int typeId;
    private String msg;

    public EventNoticeBean(int typeId, String msg) {
        this.typeId = typeId;
        this.msg = msg;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getMsg() {
        return msg;
    }
}
