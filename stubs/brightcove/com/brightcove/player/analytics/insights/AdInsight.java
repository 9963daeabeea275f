/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.analytics.insights.AdInsight
 * (the fields of one ad analytics event, which the SDK's analytics sends), which no registry here
 * serves: the builder keeps each field set on it by name.
 */
package com.brightcove.player.analytics.insights;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AdInsight {
    public enum AdPodType { PRE, MID, POST }

    public enum AdsPodRequestMode { ON_LOAD, ON_CUE_POINT }

    private final Map<String, Object> fields;

    private AdInsight(Map<String, Object> fields) {
        this.fields = Collections.unmodifiableMap(new LinkedHashMap<>(fields));
    }

    public Map<String, Object> getFields() {
        return fields;
    }

    @Override
    public String toString() {
        return "AdInsight" + fields;
    }

    public static final class Builder {
        private final Map<String, Object> fields = new LinkedHashMap<>();

        private Builder set(String name, Object value) {
            fields.put(name, value);
            return this;
        }

        public Builder setEventName(String value) { return set("event", value); }
        public Builder setAdsAdSystem(String value) { return set("ads_ad_system", value); }
        public Builder setAdsPodIndex(Integer value) { return set("ads_pod_index", value); }
        public Builder setAdsAdIndex(int value) { return set("ads_ad_index", value); }
        public Builder setAdsAdIsci(String value) { return set("ads_ad_isci", value); }
        public Builder setAdsAdCreativeId(String value) { return set("ads_ad_creative_id", value); }
        public Builder setAdsAdDuration(double value) { return set("ads_ad_duration", value); }
        public Builder setAdsAdTitle(String value) { return set("ads_ad_title", value); }
        public Builder setAdsAdAudibleDuration(double value) { return set("ads_ad_audible_duration", value); }
        public Builder setAdsAdPlayDuration(double value) { return set("ads_ad_play_duration", value); }
        public Builder setAdsAdSkipped(boolean value) { return set("ads_ad_skipped", value); }
        public Builder setAdsAdInteraction(boolean value) { return set("ads_ad_interaction", value); }
        public Builder setAdsAdSkipTimeOffset(long value) { return set("ads_ad_skip_time_offset", value); }
        public Builder setAdsPodAdCount(int value) { return set("ads_pod_ad_count", value); }
        public Builder setAdsPodDuration(double value) { return set("ads_pod_duration", value); }
        public Builder setAdsPodHost(String value) { return set("ads_pod_host", value); }
        public Builder setAdPodType(AdPodType value) { return set("ads_pod_type", value); }
        public Builder setAdsPodRequestMode(AdsPodRequestMode value) { return set("ads_pod_request_mode", value); }
        public Builder setAdsPodTimeOffset(Long value) { return set("ads_pod_time_offset", value); }

        public AdInsight build() {
            return new AdInsight(fields);
        }
    }
}
