/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.model.Source (one rendition of a
 * video: its URL, delivery type and the Playback API's other source fields), which no registry here
 * serves.
 */
package com.brightcove.player.model;

import java.util.HashMap;
import java.util.Map;

public class Source {
    public static final String URL = "url";
    public static final String DELIVERY_TYPE = "deliveryType";

    private final Map<String, Object> properties;

    public Source(Map<String, Object> properties) {
        this.properties = properties == null ? new HashMap<>() : properties;
    }

    public Source(String url, DeliveryType deliveryType) {
        this(new HashMap<>());
        properties.put(URL, url);
        properties.put(DELIVERY_TYPE, deliveryType);
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public String getUrl() {
        return getStringProperty(URL);
    }

    public DeliveryType getDeliveryType() {
        Object type = properties.get(DELIVERY_TYPE);
        return type instanceof DeliveryType ? (DeliveryType) type : DeliveryType.UNKNOWN;
    }

    public String getStringProperty(String key) {
        Object value = properties.get(key);
        return value == null ? null : value.toString();
    }

    @Override
    public String toString() {
        return "Source{" + getDeliveryType() + ", " + getUrl() + "}";
    }
}
