/*
 * Reads ad-break progress figures from a TimingData element: break duration and remaining time, ad
 * index and count, time left in the current ad, the current ad source and a segment type. parse
 * reads each known child as text and skips others. It then replaces each value left null with a
 * marker: -1 (UNSPECIFIED) for the numbers, an empty string for the source and UNSUPPORTED for the
 * segment type.
 */
package com.brightcove.iab.ssai;

import com.brightcove.iab.impl.XppBase;

import org.xmlpull.v1.XmlPullParser;

/**
 * Timing data describing ad (including slate) progress.
 */
public class TimingData extends XppBase {
    public static final String TAG = "TimingData";

    /**
     * Marker stored in any numeric field whose child element was absent; the Long fields get it as
     * -1L.
     */
    public static final Integer UNSPECIFIED = -1;


    public enum SegmentType {
        UNSUPPORTED("unsupported"),
        AD("ad"),
        SLATE("slate")
        ;

        private final String value;
        SegmentType(String value) {
            this.value = value;
        }

        /**
         * Compares case-insensitively against each constant's value, so "Ad" gives AD and "SLATE"
         * gives SLATE. null and any other text give UNSUPPORTED, because equalsIgnoreCase(null) is
         * false.
         */
        public static SegmentType fromString(String value) {
            for (SegmentType segmentType : SegmentType.values()) {
                if (segmentType.value.equalsIgnoreCase(value)) {
                    return segmentType;
                }
            }
            return SegmentType.UNSUPPORTED;
        }

        public String getValue() {
            return value;
        }
    }

    private Long adBreakDurationMs;

    private Long adBreakRemainingMs;

    private Integer totalPlayableAds;

    private Long adRemainingMs;

    private Integer adIndex;

    private String currentAdSource;

    private SegmentType segmentType;

    @Override
    protected void parse() {
        int tag;
        for (tag = nextEvent(); tag == XmlPullParser.START_TAG; tag = nextEvent()) {
            String tagName = parser.getName();
            switch (tagName) {
                case "adBreakDurationMs":
                    // Long.valueOf and Integer.valueOf throw NumberFormatException for non-numeric
                    // text such as "12.5"; values beyond Integer.MAX_VALUE also fail for the
                    // Integer fields.
                    adBreakDurationMs = Long.valueOf(parseSingleText("adBreakDurationMs", adBreakDurationMs));
                    break;
                case "adBreakRemainingMs":
                    adBreakRemainingMs = Long.valueOf(parseSingleText("adBreakRemainingMs", adBreakRemainingMs));
                    break;
                case "totalPlayableAds":
                    totalPlayableAds = Integer.valueOf(parseSingleText("totalPlayableAds", totalPlayableAds));
                    break;
                case "adRemainingMs":
                    adRemainingMs = Long.valueOf(parseSingleText("adRemainingMs", adRemainingMs));
                    break;
                case "adIndex":
                    adIndex = Integer.valueOf(parseSingleText("adIndex", adIndex));
                    break;
                case "currentAdSource":
                    currentAdSource = parseSingleText("currentAdSource", currentAdSource);
                    break;
                case "segmentType":
                    segmentType = SegmentType.fromString(parseSingleText("segmentType", segmentType));
                    break;
                default:
                    skipUnexpectedElement(tagName);
            }
        }

        // Runs before checkUnion, so that check sees UNSUPPORTED rather than null when segmentType
        // was absent.
        segmentType = firstNonNull(segmentType, SegmentType.UNSUPPORTED);
        checkUnion("segmentType", segmentType);
        // For example, an element containing only adIndex 2 ends with adIndex 2, the three
        // millisecond fields at -1, totalPlayableAds at -1 and currentAdSource empty.
        adBreakDurationMs = firstNonNull(adBreakDurationMs, UNSPECIFIED.longValue());
        adBreakRemainingMs = firstNonNull(adBreakRemainingMs, UNSPECIFIED.longValue());
        totalPlayableAds = firstNonNull(totalPlayableAds, UNSPECIFIED);
        adRemainingMs = firstNonNull(adRemainingMs, UNSPECIFIED.longValue());
        adIndex = firstNonNull(adIndex, UNSPECIFIED);
        currentAdSource = firstNonNull(currentAdSource, "");

        checkEndTag(tag, TAG);
    }

    public TimingData(XmlPullParser parser) {
        super(parser);
    }

    public Long getAdBreakDurationMs() {
        return adBreakDurationMs;
    }

    public Long getAdBreakRemainingMs() {
        return adBreakRemainingMs;
    }

    public Integer getAdIndex() {
        return adIndex;
    }

    public Long getAdRemainingMs() {
        return adRemainingMs;
    }

    public String getCurrentAdSource() {
        return currentAdSource;
    }

    public SegmentType getSegmentType() {
        return segmentType;
    }

    public Integer getTotalPlayableAds() {
        return totalPlayableAds;
    }
}
