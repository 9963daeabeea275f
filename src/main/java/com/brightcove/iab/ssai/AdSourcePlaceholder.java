/*
 * Reads an AdSourcePlaceholder element's child elements into a duration in milliseconds and an ad
 * source string. parse walks consecutive child start tags, stores the two it knows and skips any
 * other. It stops at the first event that is not a start tag, which must then close the element.
 */
package com.brightcove.iab.ssai;

import com.brightcove.iab.impl.XppBase;

import org.xmlpull.v1.XmlPullParser;

/**
 * A Java object representation of the AdSourcePlaceholder element.
 */
public class AdSourcePlaceholder extends XppBase {
    public static final String TAG = "AdSourcePlaceholder";

    private String adSource;
    private Long durationMs;

    @Override
    protected void parse() {
        int tag;
        for (tag = nextEvent(); tag == XmlPullParser.START_TAG; tag = nextEvent()) {
            String tagName = parser.getName();
            switch (tagName) {
                case "durationMs":
                    // Long.valueOf throws NumberFormatException for non-numeric text, so "1500"
                    // gives 1500 but "1.5s" fails; when the element is absent, durationMs stays
                    // null.
                    durationMs = Long.valueOf(parseSingleText("durationMs", durationMs));
                    break;
                case "adSource":
                    adSource = parseSingleText("adSource", adSource);
                    break;
                default:
                    skipUnexpectedElement(tagName);
            }
        }

        checkEndTag(tag, "AdSourcePlaceholder");
    }

    public AdSourcePlaceholder(XmlPullParser parser) {
        super(parser);
    }

    public String getAdSource() {
        return adSource;
    }

    public Long getDurationMs() {
        return durationMs;
    }

    @Override
    public String toString() {
        return "AdSourcePlaceholder{" +
                "durationMs=" + durationMs +
                ", adSource='" + adSource + '\'' +
                '}';
    }
}
