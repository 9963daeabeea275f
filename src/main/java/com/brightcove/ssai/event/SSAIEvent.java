/*
 * Declares an Event subclass together with the string constants used as event type names and as
 * property keys on SSAI events. Handlers read values from an event's properties map under these
 * keys.
 */
package com.brightcove.ssai.event;

import com.brightcove.player.event.Event;

public class SSAIEvent extends Event {

    public static final String EXECUTED = "executed";
    /**
     * Names that describe event state rather than keys for ad data objects.
     */
    public static final String STITCHED_POSITION = "stitchedPosition";

    // Event properties
    public static final String SSAI_AD = "ssaiAd";
    public static final String AD_POD = "adPod";

    public static final String VMAP_TIMELINE = "vmapTimeline";
    public static final String VMAP_RESPONSE = "vmapResponse";
    public static final String AD_DATA_URL = "adDataUrl";
    public static final String VMAP_EVENT_MAP = "vmapEventMap";
    public static final String VMAP_ERRORS = "vmapErrors";
    public static final String VMAP_AD_BREAK = "vmapAdBreak";

    public static final String VMAP_SEGMENT_INDEX = "vmapSegmentIndex";
    public static final String VMAP_AD_SEGMENT = "vmapAdSegment";


    /**
     * The tracker reads the VAST Ad for a startAd event under VAST_AD and builds a new measurement
     * session from it.
     */
    public static final String VAST_AD = "vastAd";
    public static final String VAST_CREATIVES = "vmapCreatives";

    public static final String VAST_LINEAR = "vastLinear";
    public static final String VAST_TRACKING_EVENTS = "vastTrackingEvents";
    /**
     * Key under which the tracker reads the TrackingType of a sendTrackingBeacon event, alongside
     * the ad stored under SSAI_AD.
     */
    public static final String TRACKING_TYPE = "vastTrackingType";
    @Deprecated
    public static final String VAST_TRACKING = "vastTracking";
    public static final String VAST_VIDEO_CLICKS = "vastVideoClicks";
    public static final String CREATIVE_CLICKS = "creativeClicks";
    public static final String VAST_COMPANION = "vastCompanion";
    public static final String IMPRESSION = "impression";

    public SSAIEvent(String type) {
        super(type);
    }
}
