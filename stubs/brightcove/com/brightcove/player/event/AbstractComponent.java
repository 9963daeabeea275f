/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.event.AbstractComponent (the base
 * of the SDK's plugins: it keeps the emitter and the listeners the plugin added, so that
 * removeListeners takes them all back), which no registry here serves.
 */
package com.brightcove.player.event;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AbstractComponent {
    protected EventEmitter eventEmitter;
    /** The token of the listener this component added for each event type. */
    protected final Map<String, Integer> listenerTokens = new LinkedHashMap<>();

    public AbstractComponent(EventEmitter eventEmitter) {
        this.eventEmitter = eventEmitter;
    }

    public AbstractComponent(EventEmitter eventEmitter, Class<?> component) {
        this(eventEmitter);
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    protected int addListener(String eventType, EventListener listener) {
        int token = eventEmitter.on(eventType, listener);
        listenerTokens.put(eventType, token);
        return token;
    }

    protected int addOnceListener(String eventType, EventListener listener) {
        int token = eventEmitter.once(eventType, listener);
        listenerTokens.put(eventType, token);
        return token;
    }

    /** Removes every listener this component added. */
    public void removeListeners() {
        for (Map.Entry<String, Integer> entry : listenerTokens.entrySet()) {
            eventEmitter.off(entry.getKey(), entry.getValue());
        }
        listenerTokens.clear();
    }
}
