package com.brightcove.iab.ssai;

import android.util.Log;

import com.brightcove.iab.impl.XppBase;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;

/**
 * Base class for the supported SSAI types.
 */
public abstract class BrightcoveSSAI extends XppBase {
    /**
     * Tag used for warnings when a duration attribute cannot be parsed.
     */
    private static final String logTag = "BrightcoveSSAI";

    protected String ttl;

    private String contentUri;
    private String contentLength;
    private String payloadLength;
    private String contextId;
    private String contentType;

    BrightcoveSSAI(XmlPullParser parser) {
        super(parser);
        // Registers the attribute names this element accepts with the base class, in the same
        // lowercase form matched in parse().
        entries.addAll(Arrays.asList("ttl", "contenturi", "contentlength", "payloadlength", "contextid", "contenttype"));
    }

    /**
     * Derived from the string attributes in parse(). Long.MAX_VALUE marks an absent or unparseable
     * duration.
     */
    private long contentLengthUs;
    private long payloadLengthUs;

    // Seconds with four fractional digits
    private static final String duration_4th = "(\\d+)\\.(\\d{4})";
    // Seconds with three fractional digits (milliseconds)
    private static final String duration_3rd = "(\\d+)\\.(\\d{3})";
    // Leading whole seconds
    private static final String duration_1st = "(\\d+)";
    private static final Pattern duration_4th_p = Pattern.compile(duration_4th);
    private static final Pattern duration_3rd_p = Pattern.compile(duration_3rd);
    private static final Pattern duration_1st_p = Pattern.compile(duration_1st);

    /**
     * Parses the supplied string to a value in microseconds.
     *
     * @param str The string to parse.  If null or empty, {@link Long#MAX_VALUE} is assumed (infinite duration).
     * @return The value in microseconds, or {@link Long#MAX_VALUE} if parsing fails or the string is null or empty.
     */
    private long parseDurationToUs(String str) {
        // Stays MAX_VALUE when the input is null, empty, matches no pattern, or throws while
        // parsing. Examples are "-5" or "abc", or a seconds part too long for a long.
        long result = Long.MAX_VALUE;
        try {
            if (str != null && str.length() > 0) {
                // The two fractional patterns need a full match. Four digits are tenths of
                // milliseconds: "12.3456" gives 12 * 1000000 + 3456 * 100 = 12345600 us.
                Matcher four_ms = duration_4th_p.matcher(str);
                if (four_ms.matches()) {
                    long seconds = Long.parseLong(four_ms.group(1));
                    long microseconds = Long.parseLong(four_ms.group(2)) * 100;
                    result = (seconds * 1000000) + microseconds;
                } else {
                    // "12.345" gives 12 * 1000000 + 345 * 1000 = 12345000 us.
                    Matcher three_ms = duration_3rd_p.matcher(str);
                    if (three_ms.matches()) {
                        long seconds = Long.parseLong(three_ms.group(1));
                        long microseconds = Long.parseLong(three_ms.group(2)) * 1000;
                        result = (seconds * 1000000) + microseconds;
                    } else {
                        // Must stay last, because lookingAt accepts any leading digits. "12.3" or
                        // "12.34567" fall through to here and keep only the whole seconds, giving
                        // 12000000 us.
                        Matcher seconds_only = duration_1st_p.matcher(str);
                        if (seconds_only.lookingAt()) {
                            long seconds = Long.parseLong(seconds_only.group(1));
                            result = seconds * 1000000;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.w(logTag, "There was a problem parsing the string duration " + str, e);
        }
        return result;
    }

    @Override
    protected final void parse() {
        // Attributes are matched case-sensitively. Any name outside the six handled here goes to
        // unexpectedAttribute.
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String attrName = parser.getAttributeName(i);
            String attrValue = parser.getAttributeValue(i);
            switch (attrName) {
                case "contentlength":
                    contentLength = attrValue;
                    break;
                case "contenttype":
                    contentType = attrValue;
                    break;
                case "contenturi":
                    contentUri = attrValue;
                    break;
                case "contextid":
                    contextId = attrValue;
                    break;
                case "payloadlength":
                    payloadLength = attrValue;
                    break;
                case "ttl":
                    ttl = attrValue;
                    break;
                default:
                    unexpectedAttribute(attrName);
            }
        }
        // Durations are derived only after every attribute has been read, so attribute order in
        // the document does not matter.
        contentLengthUs = parseDurationToUs(contentLength);
        payloadLengthUs = parseDurationToUs(payloadLength);

        // Each subclass supplies the element name that must close here.
        checkEnd(getSsaiName());
    }

    /**
     * The element name this SSAI variant is read from.
     */
    protected abstract String getSsaiName();

    public String getContentLength() {
        return contentLength;
    }

    /**
     * @return Returns the duration in microseconds, as parsed from the content length.
     *
     * If parsing fails, then
     * {@link Long#MAX_VALUE}.
     *
     * If contentLength is null or empty, MAX_VALUE is assumed (infinite duration).
     */
    public long getContentLengthUs() {
        return contentLengthUs;
    }

    public String getContentType() {
        return contentType;
    }

    /**
     * Gets the content uri string.
     *
     * @return The content uri.
     */
    public String getContentUri() {
        return contentUri;
    }

    /**
     * @return -1 if the content length is MAX_VALUE, or the value in integer milliseconds.
     */
    public int getContentlengthAsPosition() {
        // -1 stands in for the MAX_VALUE "absent or unparseable" marker.
        if (getContentLengthUs() == Long.MAX_VALUE) {
            return -1;
        } else {
            // Truncates to whole milliseconds: 12345600 us becomes 12345.
            return (int) (getContentLengthUs() / 1000);
        }
    }

    @Deprecated
    public String getContenttype() {
        return getContentType();
    }

    @Deprecated
    public String getContenturi() {
        return getContentUri();
    }

    public String getContextId() {
        return contextId;
    }

    @Deprecated
    public String getContextid() {
        return getContextId();
    }

    public String getPayloadLength() {
        return payloadLength;
    }

    public long getPayloadLengthUs() {
        return payloadLengthUs;
    }

    @Deprecated
    public String getPayloadlength() {
        return getPayloadLength();
    }

    public String getTtl() {
        return ttl;
    }


}
