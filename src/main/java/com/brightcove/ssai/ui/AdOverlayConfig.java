/*
 * An immutable set of three overlay flags, made only through Builder. Each setter records one flag
 * and returns the builder for chaining, and build() copies the flags set so far into a new
 * instance. Flags that are never set stay false, so a builder with no setter calls produces a
 * config with every part disabled.
 */
package com.brightcove.ssai.ui;

/**
 * Which remaining-time and remaining-count parts the ad overlay shows.
 */
public final class AdOverlayConfig {
    private final boolean remainingAdBreakDurationEnabled;
    private final boolean numberOfRemainingAdsEnabled;
    private final boolean remainingAdDurationEnabled;

    /**
     * Copies the flags, so later setter calls on the same builder do not change a config already
     * built.
     */
    private AdOverlayConfig(Builder builder) {
        remainingAdBreakDurationEnabled = builder.remainingAdBreakDurationEnabled;
        numberOfRemainingAdsEnabled = builder.numberOfRemainingAdsEnabled;
        remainingAdDurationEnabled = builder.remainingAdDurationEnabled;
    }

    public boolean isRemainingAdBreakDurationEnabled() {
        return remainingAdBreakDurationEnabled;
    }

    public boolean isNumberOfRemainingAdsEnabled() {
        return numberOfRemainingAdsEnabled;
    }

    public boolean isRemainingAdDurationEnabled() {
        return remainingAdDurationEnabled;
    }

    /**
     * A builder can be reused: each build() call takes a snapshot of its current flags.
     */
    public static final class Builder {
        private boolean remainingAdBreakDurationEnabled;
        private boolean numberOfRemainingAdsEnabled;
        private boolean remainingAdDurationEnabled;

        public Builder setRemainingAdBreakDurationEnabled(boolean enabled) {
            remainingAdBreakDurationEnabled = enabled;
            return this;
        }

        public Builder setNumberOfRemainingAdsEnabled(boolean enabled) {
            numberOfRemainingAdsEnabled = enabled;
            return this;
        }

        public Builder setRemainingAdDurationEnabled(boolean enabled) {
            remainingAdDurationEnabled = enabled;
            return this;
        }

        public AdOverlayConfig build() {
            return new AdOverlayConfig(this);
        }
    }
}
