/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.model.Video (a video from the
 * catalogue, the play authorisation or the offline store: its properties and its sources by
 * delivery type), which no registry here serves. The stand-in offline catalog keys its downloads by
 * its id; com.brightcove.player.edge.VideoParser builds one from Playback API JSON.
 */
package com.brightcove.player.model;

import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class Video {
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String REFERENCE_ID = "referenceId";
    public static final String DURATION = "duration";
    public static final String CAPTION_SOURCES = "captionSources";

    private final Map<String, Object> properties;
    private final Map<DeliveryType, SourceCollection> sourceCollections;

    public Video(Map<String, Object> properties, Map<DeliveryType, SourceCollection> sourceCollections) {
        this.properties = properties == null ? new HashMap<>() : properties;
        this.sourceCollections = sourceCollections == null ? new EnumMap<>(DeliveryType.class) : sourceCollections;
    }

    /** A video with just an id, as the offline store refers to one. */
    public Video(String id) {
        this(new HashMap<>(), null);
        properties.put(ID, id);
    }

    public static Video createVideo(String url) {
        return createVideo(url, guessDeliveryType(url));
    }

    public static Video createVideo(String url, DeliveryType deliveryType) {
        Map<DeliveryType, SourceCollection> collections = new EnumMap<>(DeliveryType.class);
        collections.put(deliveryType, new SourceCollection(
                Collections.singleton(new Source(url, deliveryType)), deliveryType));
        return new Video(new HashMap<>(), collections);
    }

    private static DeliveryType guessDeliveryType(String url) {
        String path = url == null ? "" : url.toLowerCase(java.util.Locale.ROOT);
        if (path.contains(".m3u8")) return DeliveryType.HLS;
        if (path.contains(".mpd")) return DeliveryType.DASH;
        if (path.contains(".mp4")) return DeliveryType.MP4;
        return DeliveryType.UNKNOWN;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public Map<DeliveryType, SourceCollection> getSourceCollections() {
        return sourceCollections;
    }

    public String getId() {
        return getStringProperty(ID);
    }

    public String getReferenceId() {
        return getStringProperty(REFERENCE_ID);
    }

    public String getName() {
        return getStringProperty(NAME);
    }

    /** Milliseconds; -1 when unknown. */
    public int getDuration() {
        return (int) getDurationLong();
    }

    public long getDurationLong() {
        Object value = properties.containsKey("durationLong") ? properties.get("durationLong") : properties.get(DURATION);
        return value instanceof Number ? ((Number) value).longValue() : -1L;
    }

    /** The seek-preview tracks set under "previewThumbnailSources"; a new empty list when none. */
    @SuppressWarnings("unchecked")
    public java.util.List<com.brightcove.player.captioning.PreviewThumbnailFormat> getPreviewThumbnailSources() {
        Object value = properties.get("previewThumbnailSources");
        return value instanceof java.util.List
                ? (java.util.List<com.brightcove.player.captioning.PreviewThumbnailFormat>) value : new java.util.ArrayList<>();
    }

    public String getStringProperty(String key) {
        Object value = properties.get(key);
        return value == null ? null : value.toString();
    }

    @Override
    public String toString() {
        return "Video{id=" + getId() + ", name=" + getName() + "}";
    }
}
