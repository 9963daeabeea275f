/*
 * Parses a VMAP AdBreak element into its attributes, its optional TrackingEvents, Extensions and
 * AdSource children, and values derived from them. parse stores the attributes, checks the two
 * required ones and reads the children. Only then does it validate the break type, convert
 * timeOffset to microseconds, and gather a CreativeInfo for each creative of the inline ads
 * reached through the AdSource, summing their durations. The setters later adjust the offset in
 * milliseconds, and getTimeOffsetAsPosition turns the microsecond value back into milliseconds,
 * reporting the end of content as POST_ROLL_TIME_OFFSET.
 */
package com.brightcove.iab.vmap;

import android.util.Log;

import com.brightcove.iab.common.Extensions;
import com.brightcove.iab.impl.XppBase;
import com.brightcove.iab.vast.Ad;
import com.brightcove.iab.vast.BaseAd;
import com.brightcove.iab.vast.Creative;
import com.brightcove.iab.vast.CreativeInfo;
import com.brightcove.iab.vast.Linear;
import com.brightcove.iab.vast.VAST;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class AdBreak extends XppBase {
    /**
     * The offset position, in milliseconds, that represents the "Post-roll" offset position.
     */
    @SuppressWarnings("WeakerAccess")
    public static final int POST_ROLL_TIME_OFFSET = 2147483646;

    /**
     * The offset time, in microseconds, that represents the "Post-roll" offset time.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    public static final long POST_ROLL_TIME_OFFSET_US = Long.MAX_VALUE;

    private static final String TAG = "AdBreak";

    /**
     * Totals of the durations of all collected creatives, filled at the end of parse; both stay 0
     * when no creative is found.
     */
    private int durationUs;
    private int duration;
    /**
     * Stays UNSUPPORTED until parseTimeOffset classifies the offset as TIME or POSITION.
     */
    private OffsetType offsetType = OffsetType.UNSUPPORTED;
    private AdSource adSource;
    private TrackingEvents trackingEvents;
    private List<CreativeInfo> creativeInfoList = new ArrayList<>();
    private String timeOffset;
    /**
     * Microsecond offset: 0 for start, Long.MAX_VALUE for end, otherwise the parsed value,
     * possibly changed later by the setters.
     */
    private long timeOffsetUs;
    private String breakType;
    private String breakId;
    private String repeatAfter;
    private Extensions extensions;

    public AdBreak(XmlPullParser xpp) {
        super(xpp);
        // Records all four known attribute names in the inherited entries collection, and the two
        // required ones in pending.
        entries.addAll(Arrays.asList("timeOffset", "breakType", "breakId", "repeatAfter"));
        pending.addAll(Arrays.asList("timeOffset", "breakType"));
    }

    /**
     * Turns a negative result of parseTimeOffset into text for the warning; -2 is reported as
     * unsupported position notation, and any code other than -1 or -2 is quoted as unknown.
     */
    private static String describeOffsetError(long code) {
        String msg;
        if (code == -1) {
            msg = "tbd";
        } else if (code == -2) {
            msg = "Position notation is not supported yet.";
        } else {
            msg = "Unknown error code " + code;
        }
        return msg;
    }

    /**
     * Uses VASTData when present and VASTAdData only when VASTData is absent. Only ads with an
     * InLine part count, and each of their creatives yields a CreativeInfo whose duration is the
     * Linear's getDurationUs value, or 0 when the creative has no Linear.
     */
    private void collectCreativeInfo() {
        AdSource as = getAdSource();
        if (as != null) {
            VAST vast = null;
            VASTData vd = as.getVASTData();
            if (vd != null) {
                vast = vd.getVAST();
            } else {
                VASTAdData ad = as.getVASTAdData();
                if (ad != null) {
                    vast = ad.getVAST();
                }
            }
            if (vast != null) {
                for (Ad ad : vast.getAdList()) {
                    BaseAd baseAd = ad.getInLine();
                    if (baseAd != null) {
                        //noinspection ConstantConditions
                        for (Creative creative : baseAd.getCreatives()) {
                            Linear linear = creative.getLinear();
                            long duration = (linear != null) ? linear.getDurationUs() : 0;
                            CreativeInfo cd = new CreativeInfo(creative.getId(), creative.getAdId(), duration);
                            creativeInfoList.add(cd);
                        }
                    }
                }

            }
        }
    }

    /**
     * "start" or "0%" give 0, and "end" or "100%" give Long.MAX_VALUE. Text starting with "#" goes
     * to parseHashLong as a POSITION, and anything else, such as "00:05:00" or "50%", goes to
     * parseDuration as a TIME. A negative result is logged, and fails the parse in strict mode,
     * but is still returned.
     */
    private long parseTimeOffset() {
        long offset;
        if (timeOffset.equals("start") || timeOffset.equals("0%")) {
            offset = 0;
            offsetType = OffsetType.TIME;
        } else if (timeOffset.equals("end") || timeOffset.equals("100%")) {
            offset = Long.MAX_VALUE;
            offsetType = OffsetType.TIME;
        } else if (timeOffset.startsWith("#")) {
            offset = parseHashLong(timeOffset);
            offsetType = OffsetType.POSITION;
        } else {
            offset = parseDuration("AdBreak", "timeOffset", timeOffset);
            offsetType = OffsetType.TIME;
        }
        if (offset < 0) {
            String message = String.format("Invalid 'timeOffset' value: %s.  %s", timeOffset, describeOffsetError(offset));
            Log.w(TAG, message);
            if (strict) {
                failStrict(message);
            }
        }
        return offset;
    }

    public int getTimeOffsetAsPosition() {
        // The end marker maps to POST_ROLL_TIME_OFFSET and -1 stays -1; other values are divided
        // by 1000, e.g. 30,000,000 µs gives 30000 ms.
        if (timeOffsetUs == Long.MAX_VALUE) {
            return POST_ROLL_TIME_OFFSET;
        } else {
            return (timeOffsetUs == -1) ? -1 : (int) (timeOffsetUs / 1000L);
        }
    }

    @Override
    protected final void parse() {
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            String name = xpp.getAttributeName(i);
            String value = xpp.getAttributeValue(i);

            switch (name) {
                case "timeOffset":
                    this.timeOffset = value;
                    break;
                case "breakType":
                    breakType = value;
                    break;
                case "breakId":
                // An id attribute is taken as another name for breakId; if both appear, the later
                // one in attribute order wins.
                case "id":
                    breakId = value;
                    break;
                case "repeatAfter":
                    repeatAfter = value;
                    break;
                default:
                    unexpectedAttribute(name);
            }
        }

        // timeOffset and breakType must both be present, since the steps after the child loop call
        // methods on both strings.
        Map<String, String> required = new HashMap<>();
        required.put("timeOffset", timeOffset);
        required.put("breakType", breakType);
        checkMissingAttributes(required);

        int event = nextEvent();
        while (event == XmlPullParser.START_TAG) {
            String name = xpp.getName();
            switch (name) {
                case "TrackingEvents":
                    trackingEvents = parseChildReusing(name, TrackingEvents.class, trackingEvents);
                    break;
                case "Extensions":
                    extensions = parseChildReusing(name, Extensions.class, extensions);
                    break;
                case "AdSource":
                    adSource = parseChildReusing(name, AdSource.class, adSource);
                    break;
                default:
                    skipUnexpectedElement(name);
            }
            event = nextEvent();
        }

        // Runs after the children are read. getTypeAsEnum upper-cases breakType, so "linear" gives
        // LINEAR, and a value matching no constant makes Enum.valueOf throw
        // IllegalArgumentException.
        checkTypeLiteral("AdBreak", getTypeAsEnum(), breakType);
        timeOffsetUs = parseTimeOffset();

        // Needs adSource, so it must follow the child loop; the loop below adds each creative's
        // durations into the two totals, so a break without an AdSource keeps both at 0.
        collectCreativeInfo();
        for (CreativeInfo info : creativeInfoList) {
            duration += info.getDuration();
            durationUs += info.getDurationUs();
        }

        checkEndTag(event, "AdBreak");
    }

    /**
     * @param endPosition The end position of the ad break in milliseconds.
     */
    @Deprecated
    public void setEndPosition(int endPosition) {
        // Only an end or 100% offset is replaced, e.g. endPosition 600000 ms sets 600,000,000 µs,
        // after which getTimeOffsetAsPosition returns 600000 instead of POST_ROLL_TIME_OFFSET.
        if (timeOffset.equals("end") || timeOffset.equals("100%")) {
            timeOffsetUs = endPosition * 1000L;
        }
    }

    /**
     * @param startPosition The start position of the ad break in milliseconds.
     */
    @Deprecated
    public void setStartPosition(int startPosition) {
        // Shifts only offsets other than the start and end literals. The shift is added, so each
        // call adds again, e.g. 30,000,000 µs plus startPosition 10000 ms gives 40,000,000 µs.
        if (!timeOffset.equals("start") && !timeOffset.equals("0%") && !timeOffset.equals("end") && !timeOffset.equals("100%")) {
            timeOffsetUs += startPosition * 1000L;
        }
    }

    public AdSource getAdSource() {
        return adSource;
    }

    public String getBreakId() {
        return breakId;
    }

    public String getBreakType() {
        return breakType;
    }

    public List<CreativeInfo> getCreativeInfoList() {
        return creativeInfoList;
    }

    public int getDuration() {
        return duration;
    }

    public int getDurationUs() {
        return durationUs;
    }

    public Extensions getExtensions() {
        return extensions;
    }

    public OffsetType getOffsetType() {
        return offsetType;
    }

    public String getRepeatAfter() {
        return repeatAfter;
    }

    public String getTimeOffset() {
        return timeOffset;
    }

    public long getTimeOffsetUs() {
        return timeOffsetUs;
    }

    public TrackingEvents getTrackingEvents() {
        return trackingEvents;
    }

    /**
     * Throws if breakType is null or names no constant; Locale.US keeps the upper-casing
     * independent of the device locale.
     */
    public Type getTypeAsEnum() {
        return Enum.valueOf(Type.class, breakType.toUpperCase(Locale.US));
    }

    /**
     * Overwrites the offset whatever its literal or offsetType, converting milliseconds to
     * microseconds, e.g. 5000 gives 5,000,000.
     */
    public void setTimeOffsetAsPosition(int timeOffsetMs) {
        this.timeOffsetUs = timeOffsetMs * 1000L;
    }

    public enum OffsetType {
        UNSUPPORTED,
        TIME,
        POSITION
    }

    public enum Type {
        UNSUPPORTED,
        LINEAR,
        NONLINEAR,
        DISPLAY
    }
}
