/*
 * Static front for EventBus.getDefault(): subscribers register through it, and an event posted by
 * any code reaches every registered subscriber with a matching handler.
 */
package com.obridor.baselib.common.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * The default EventBus; registering twice or unregistering a stranger is harmless.
 */
public class EventBusUtil {
    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public static void postSticky(Object event) {
        // A sticky post also keeps the event as the latest of its class, so a subscriber that
        // registers later still receives it.
        EventBus.getDefault().postSticky(event);
    }
}
