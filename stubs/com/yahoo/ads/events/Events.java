// Stands in for the ads core's event bus: publish hands a topic and its data to each receiver subscribed to it.
package com.yahoo.ads.events;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class Events {
    private static final Map<String, Set<EventReceiver>> receivers = new ConcurrentHashMap<>();

    private Events() {
    }

    public static void subscribe(EventReceiver receiver, String topic) {
        receivers.computeIfAbsent(topic, t -> new CopyOnWriteArraySet<>()).add(receiver);
    }

    public static void unsubscribe(EventReceiver receiver, String topic) {
        Set<EventReceiver> set = receivers.get(topic);
        if (set != null) {
            set.remove(receiver);
        }
    }

    public static void publish(String topic, Object data) {
        Set<EventReceiver> set = receivers.get(topic);
        if (set != null) {
            for (EventReceiver receiver : set) {
                receiver.onEvent(topic, data);
            }
        }
    }
}
