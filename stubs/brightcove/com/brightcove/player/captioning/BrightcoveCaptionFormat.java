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
