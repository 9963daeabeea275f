/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.event.EventEmitter (the SDK's
 * event bus, shared by the video view and its components), which no registry here serves. on and
 * once return a token that off takes back.
 */
package com.brightcove.player.event;

import java.util.Map;

public interface EventEmitter {
    int on(String eventType, EventListener listener);

    int once(String eventType, EventListener listener);

    void off(String eventType, int token);

    /** Removes every listener. */
    void off();

    void emit(String eventType);

    void emit(String eventType, Map<String, ?> properties);
}
