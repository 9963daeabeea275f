/*
 * Carries one switch for timed tracking events, built through Builder. Builder's default is true,
 * so a build() with no setter calls yields a config with timed tracking enabled.
 */
package com.brightcove.ssai.tracking;

public final class TrackingConfig {

    public boolean timedTrackingEventsEnabled;

    public TrackingConfig(Builder builder) {
        timedTrackingEventsEnabled = builder.timedTrackingEventsEnabled;
    }

    public boolean isTimedTrackingEventsEnabled() {
        return timedTrackingEventsEnabled;
    }

    public static class Builder {

        public boolean timedTrackingEventsEnabled = true;

        public TrackingConfig build() {
            return new TrackingConfig(this);
        }

        public Builder setTimedTrackingEventsEnabled(boolean enabled) {
            timedTrackingEventsEnabled = enabled;
            return this;
        }
    }
}
