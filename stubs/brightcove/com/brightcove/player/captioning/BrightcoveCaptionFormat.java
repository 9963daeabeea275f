/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.captioning.BrightcoveCaptionFormat
 * (the MIME type and language of a caption track), which no registry here serves.
 */
package com.brightcove.player.captioning;

public final class BrightcoveCaptionFormat {
    private final String type;
    private final String language;

    private BrightcoveCaptionFormat(String type, String language) {
        this.type = type;
        this.language = language;
    }

    public static BrightcoveCaptionFormat createCaptionFormat(String type, String language) {
        return new BrightcoveCaptionFormat(type, language);
    }

    /** Builds a format as the SSAI plugin describes a VMAP caption track; flags it does not keep. */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String type;
        private String language;

        public Builder type(String type) { this.type = type; return this; }
        public Builder language(String language) { this.language = language; return this; }
        public Builder isDefault(boolean isDefault) { return this; }
        public Builder hasInBandMetadataTrackDispatchType(boolean value) { return this; }

        public BrightcoveCaptionFormat build() {
            return new BrightcoveCaptionFormat(type, language);
        }
    }

    public String type() {
        return type;
    }

    public String language() {
        return language;
    }

    @Override
    public String toString() {
        return "BrightcoveCaptionFormat{" + type + ", " + language + "}";
    }
}
