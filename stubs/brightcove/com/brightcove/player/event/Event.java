/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.event.Event (a typed event with a
 * mutable property map), which no registry here serves. As in the SDK, listeners read and change
 * the public properties map, and may prevent the default handling or stop the propagation.
 */
package com.brightcove.player.event;

import java.util.HashMap;
import java.util.Map;

public class Event {
    public static final String DURATION = "duration";
    public static final String PLAYHEAD_POSITION = "playheadPosition";
    public static final String MAX_POSITION = "maxPosition";
    public static final String VIDEO = "video";

    public final Map<String, Object> properties;
    private final String type;
    private boolean prevented;
    private boolean stopped;

    public Event(String type) {
        this(type, null);
    }

    public Event(String type, Map<String, ?> properties) {
        this.type = type;
        this.properties = properties == null ? new HashMap<>() : new HashMap<>(properties);
    }

    public String getType() {
        return type;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public Object getProperty(String key) {
        return properties.get(key);
    }

    /** A missing or non-numeric value reads as -1, as in the SDK. */
    public int getIntegerProperty(String key) {
        Object value = properties.get(key);
        return value instanceof Number ? ((Number) value).intValue() : -1;
    }

    public long getLongProperty(String key) {
        Object value = properties.get(key);
        return value instanceof Number ? ((Number) value).longValue() : -1L;
    }

    public String getStringProperty(String key) {
        Object value = properties.get(key);
        return value == null ? null : value.toString();
    }

    public void preventDefault() {
        prevented = true;
    }

    public boolean isPrevented() {
        return prevented;
    }

    public void stopPropagation() {
        stopped = true;
    }

    public boolean isStopped() {
        return stopped;
    }

    @Override
    public String toString() {
        return "Event{" + type + ", " + properties + "}";
    }
}
