/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.event.EventEmitterImpl, which no
 * registry here serves. emit delivers the event at once, on the calling thread, to the listeners
 * of its type in the order they were added; listeners whose class is marked @Default run last and
 * only if no other listener called preventDefault; stopPropagation ends the delivery.
 */
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventEmitterImpl implements EventEmitter {
    private final Map<String, Map<Integer, EventListener>> listeners = new LinkedHashMap<>();
    private int nextToken = 1;

    @Override
    public synchronized int on(String eventType, EventListener listener) {
        int token = nextToken++;
        Map<Integer, EventListener> byToken = listeners.get(eventType);
        if (byToken == null) {
            byToken = new LinkedHashMap<>();
            listeners.put(eventType, byToken);
        }
        byToken.put(token, listener);
        return token;
    }

    @Override
    public int once(final String eventType, final EventListener listener) {
        final int[] token = new int[1];
        token[0] = on(eventType, event -> {
            off(eventType, token[0]);
            listener.processEvent(event);
        });
        return token[0];
    }

    @Override
    public synchronized void off(String eventType, int token) {
        Map<Integer, EventListener> byToken = listeners.get(eventType);
        if (byToken != null) {
            byToken.remove(token);
        }
    }

    @Override
    public synchronized void off() {
        listeners.clear();
    }

    @Override
    public void emit(String eventType) {
        emit(eventType, null);
    }

    @Override
    public void emit(String eventType, Map<String, ?> properties) {
        Event event = new Event(eventType, properties);
        List<EventListener> ordinary = new ArrayList<>();
        List<EventListener> defaults = new ArrayList<>();
        synchronized (this) {
            Map<Integer, EventListener> byToken = listeners.get(eventType);
            if (byToken == null) {
                return;
            }
            for (EventListener listener : byToken.values()) {
                (listener.getClass().isAnnotationPresent(Default.class) ? defaults : ordinary).add(listener);
            }
        }
        for (EventListener listener : ordinary) {
            if (event.isStopped()) {
                return;
            }
            listener.processEvent(event);
        }
        if (event.isPrevented()) {
            return;
        }
        for (EventListener listener : defaults) {
            if (event.isStopped()) {
                return;
            }
            listener.processEvent(event);
        }
    }
}
