/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.model.SourceCollection (the
 * sources of a video that share a delivery type), which no registry here serves.
 */
package com.brightcove.player.model;

import java.util.LinkedHashSet;
import java.util.Set;

public class SourceCollection {
    private final DeliveryType deliveryType;
    private final Set<Source> sources = new LinkedHashSet<>();

    public SourceCollection(Set<Source> sources, DeliveryType deliveryType) {
        this.deliveryType = deliveryType;
        if (sources != null) {
            this.sources.addAll(sources);
        }
    }

    public DeliveryType getDeliveryType() {
        return deliveryType;
    }

    public Set<Source> getSources() {
        return sources;
    }
}
