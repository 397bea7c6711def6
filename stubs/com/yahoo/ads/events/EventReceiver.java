// Stands in for the ads core's event receiver: what Events delivers a published topic to.
package com.yahoo.ads.events;

public abstract class EventReceiver {
    public abstract void onEvent(String topic, Object data);
}
