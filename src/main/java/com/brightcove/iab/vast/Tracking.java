/*
 * Parses one VAST Tracking element from a pull parser positioned at its start tag, keeping the raw
 * event and offset attributes, the element text and that text as a URI. parse reads the attributes
 * first, checks that event is present and compares it with the Type it maps to, converts offset to
 * microseconds, then reads the text body and expects the closing tag. Type maps event names to
 * constants and falls back to UNSUPPORTED for names it does not know. The offset getters expose
 * either the microsecond value or a millisecond position, with -1 meaning no usable offset.
 */
package com.brightcove.iab.vast;

import android.text.TextUtils;

import com.brightcove.iab.impl.XppBase;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Wrapper class for the XML <Tracking > element within <Linear >
 * <p/>
 * You can get the offset as an integer or a video position ({@link #getOffsetAsPosition()}.
 */
public class Tracking extends XppBase {
    private String event;
    private String offset;
    private String text;
    private URI textUri;
    /**
     * Offset in microseconds, or -1 when the offset attribute is absent or empty; it is set only
     * by parse.
     */
    private long offsetUs;

    public Tracking(XmlPullParser xpp) {
        super(xpp);
    }

    @Override
    protected final void parse() {
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            String name = xpp.getAttributeName(i);
            String value = xpp.getAttributeValue(i);
            switch (name) {
                case "event":
                    event = value;
                    break;
                case "offset":
                    offset = value;
                    break;
                // Attributes other than event and offset are reported through unexpectedAttribute
                // and are not stored.
                default:
                    unexpectedAttribute(name);
            }
        }

        // event is the only required attribute; offset may be missing.
        Map<String, String> required = new HashMap<>();
        required.put("event", event);
        checkMissingAttributes(required);

        // Runs after the attribute loop so that getEventAsEnum sees the stored event value; an
        // unrecognised name maps to UNSUPPORTED before it is compared with the raw string.
        checkTypeLiteral("Tracking", getEventAsEnum(), event);

        if (TextUtils.isEmpty(offset)) {
            offsetUs = -1;
        } else {
            // A thrown exception is folded into the same -1 marker as a -1 result, so both cases
            // reach the whole-seconds fallback below.
            try {
                offsetUs = parseDuration("Tracking", "offset", offset);
            } catch (Exception ignored) {
                offsetUs = -1;
            }
            // Fallback that reads the offset as a whole number of seconds, e.g. a value read here
            // as 15 gives 15 × 1,000,000 = 15,000,000 µs.
            if (offsetUs == -1) {
                // Convert to microseconds.
                offsetUs = parseIntOrDefault("Tracking", "offset", offset, false, 0) * 1000000L;
            }
        }

        // This local int shadows the event field, so the attribute value stored above is left
        // untouched; the event it holds is what checkEndTag checks against the Tracking end tag.
        int event = readText();
        text = currentText();
        textUri = parseUri("Tracking", text);
        checkEndTag(event, "Tracking");
    }

    public String getEvent() {
        return event;
    }

    /**
     * @return The {@link Type} matching the event name.
     */
    public Type getEventAsEnum() {
        return Type.getType(event);
    }

    /**
     * @return The offset value associated with the tracking event.
     * <p/>
     * Normally this is a string. For example, "00:31" or "15%".
     */
    public String getOffset() {
        return offset;
    }

    /**
     * @return The current video position, in milliseconds that the event occurs at.
     */
    public int getOffsetAsPosition() {
        // Keeps -1 as is and otherwise divides by 1000, e.g. 15,000,000 µs gives 15000 ms.
        return (offsetUs == -1) ? -1 : (int) (offsetUs / 1000L);
    }

    public long getOffsetUs() {
        return offsetUs;
    }

    public String getText() {
        return text;
    }

    public URI getTextAsUri() {
        return textUri;
    }

    public enum Type {
        UNSUPPORTED("unsupported"),
        CREATIVE_VIEW("creativeView"),
        START("start"),
        FIRST_QUARTILE("firstQuartile"),
        MIDPOINT("midpoint"),
        THIRD_QUARTILE("thirdQuartile"),
        COMPLETE("complete"),
        MUTE("mute"),
        UNMUTE("unmute"),
        PAUSE("pause"),
        REWIND("rewind"),
        RESUME("resume"),
        FULLSCREEN("fullscreen"),
        EXIT_FULLSCREEN("exitFullscreen"),
        EXPAND("expand"),
        COLLAPSE("collapse"),
        ACCEPT_INVITATION("acceptInvitation"),
        CLOSE("close"),
        SKIP("skip"),
        PROGRESS("progress");

        /**
         * Maps each event name to its constant's name; it holds no references to the constants, so
         * it can be built while the enum is being initialised.
         */
        private static Map typeByName = buildTypeMap();
        String value;

        Type(String value) {
            this.value = value;
        }

        private static Map buildTypeMap() {
            Map<String, String> map = new HashMap<>();
            map.put("unsupported", "UNSUPPORTED");
            map.put("creativeView", "CREATIVE_VIEW");
            map.put("start", "START");
            map.put("firstQuartile", "FIRST_QUARTILE");
            map.put("midpoint", "MIDPOINT");
            map.put("thirdQuartile", "THIRD_QUARTILE");
            map.put("complete", "COMPLETE");
            map.put("mute", "MUTE");
            map.put("unmute", "UNMUTE");
            map.put("pause", "PAUSE");
            map.put("rewind", "REWIND");
            map.put("resume", "RESUME");
            map.put("fullscreen", "FULLSCREEN");
            map.put("exitFullscreen", "EXIT_FULLSCREEN");
            map.put("expand", "EXPAND");
            map.put("collapse", "COLLAPSE");
            map.put("acceptInvitation", "ACCEPT_INVITATION");
            map.put("close", "CLOSE");
            map.put("skip", "SKIP");
            map.put("progress", "PROGRESS");
            return map;
        }

        /**
         * The looked-up constant name is resolved with Enum.valueOf; an unknown, null or wrongly
         * cased name makes the map return null, valueOf then throws, and the catch turns that into
         * UNSUPPORTED, e.g. "Start" gives UNSUPPORTED.
         */
        public static Type getType(String value) {
            Type type;
            try {
                type = Enum.valueOf(Type.class, (String) typeByName.get(value));
            } catch (Exception ignored) {
                type = Type.UNSUPPORTED;
            }
            return type;
        }

        public String getText() {
            return value;
        }
    }
}
