/*
 * Reads a thumbnail element: its type, width, height and bandwidth attributes, then the element's
 * text as the URL.
 */
package com.brightcove.iab.ssai;

import com.brightcove.iab.impl.XppBase;

import java.util.Arrays;

import org.xmlpull.v1.XmlPullParser;

public class ThumbnailURL extends XppBase {
    public static final String TAG = "thumbnailURL";

    public ThumbnailURL(XmlPullParser parser) {
        super(parser);
        this.entries.addAll(Arrays.asList("type", "width", "height", "bandwidth"));
    }

    private String type;
    private int width;
    private int height;
    private int bandwidth;
    private String url;

    @Override
    protected final void parse() {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            // Names are lowercased before matching, so "Width" or "BANDWIDTH" are accepted;
            // unexpectedAttribute then receives the lowercased name.
            String attrName = parser.getAttributeName(i).toLowerCase();
            String attrValue = parser.getAttributeValue(i);
            switch (attrName) {
                case "bandwidth":
                    bandwidth = parseIntValue(attrValue);
                    break;
                case "height":
                    height = parseIntValue(attrValue);
                    break;
                case "type":
                    type = attrValue;
                    break;
                case "width":
                    width = parseIntValue(attrValue);
                    break;
                default:
                    unexpectedAttribute(attrName);
            }
        }
        // The event returned after reading the body text is the one checkEndTag must find to be
        // the thumbnailURL end tag.
        int tag = readText();
        this.url = currentText();

        checkEndTag(tag, TAG);
    }

    /**
     * Returns -1 for null or non-integer text, so "640" gives 640 and "640px" gives -1. A missing
     * attribute never reaches here and its field stays 0, which tells absent apart from malformed.
     */
    private int parseIntValue(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException | NullPointerException nfe) {
            return -1;
        }
    }

    public int getBandwidth() {
        return bandwidth;
    }

    public int getHeight() {
        return height;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }
}
