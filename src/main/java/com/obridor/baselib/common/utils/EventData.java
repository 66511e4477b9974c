package com.obridor.baselib.common.utils;

/**
 * An EventBus event: its type, its data and an optional number (a status or a count).
 */
public class EventData<T> {
    private final String eventType;
    private final T data;
    private Integer what;

    public EventData(String eventType, T data) {
        this.eventType = eventType;
        this.data = data;
    }

    public String getEventType() {
        return eventType;
    }

    public T getData() {
        return data;
    }

    public Integer getWhat() {
        return what;
    }

    public void setWhat(Integer what) {
        this.what = what;
    }
}
