/*
 * Reads one media file element. It keeps up to twelve named attributes as raw strings and checks
 * that delivery, type, width and height were present. It also reads the element's text, kept as a
 * string and, when not empty, as a URI. Unlike the icon and non-linear parsers, no attribute is
 * converted to a number here, so width and height stay as text.
 */
package com.brightcove.iab.vast;

import com.brightcove.iab.impl.XppBase;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

/* Java representation of the <MediaFile> element of the VAST DTD. */
public class MediaFile extends XppBase {
    // * values from XML attributes
    private String delivery;
    private String type;
    private String width;
    private String height;
    private String codec;
    private String id;
    private String bitRate;
    private String minBitRate;
    private String maxBitRate;
    private String scalable;
    private String maintainAspectRatio;
    private String apiFramework;

    // * values from XML text
    private   String  text;
    private   URI     textAsUri;

    // * constructor
    public MediaFile(XmlPullParser xml) {
        super(xml);
     }

    @Override
    protected final void parse() {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String name = parser.getAttributeName(i);
            String value = parser.getAttributeValue(i);
            // Matching is case-sensitive and uses the XML spellings. The attribute bitrate fills
            // bitRate, and minBitrate and maxBitrate fill their differently cased fields. Any
            // other spelling goes to unexpectedAttribute.
            if (name.equals("delivery"))
                this.delivery = value;
            else if (name.equals("type"))
                this.type = value;
            else if (name.equals("width"))
                this.width = value;
            else if (name.equals("height"))
                this.height = value;
            else if (name.equals("codec"))
                this.codec = value;
            else if (name.equals("id"))
                this.id = value;
            else if (name.equals("bitrate"))
                this.bitRate = value;
            else if (name.equals("minBitrate"))
                this.minBitRate = value;
            else if (name.equals("maxBitrate"))
                this.maxBitRate = value;
            else if (name.equals("scalable"))
                this.scalable = value;
            else if (name.equals("maintainAspectRatio"))
                this.maintainAspectRatio = value;
            else if (name.equals("apiFramework"))
                this.apiFramework = value;
            else
                unexpectedAttribute(name);
        }

        // Built after the loop from whatever was found, so a missing required attribute sits in
        // the map with a null value.
        Map requiredAttributes = new HashMap();
        requiredAttributes.put("delivery", this.delivery);
        requiredAttributes.put("type", this.type);
        requiredAttributes.put("width", this.width);
        requiredAttributes.put("height", this.height);
        checkMissingAttributes(requiredAttributes);

        // readText returns the event that follows the text content, and checkEndTag expects that
        // event to close the element.
        int eventType = readText();
        this.text = currentText();
        // Empty text leaves textAsUri null without calling parseUri.
        this.textAsUri = !this.text.isEmpty()
            ? parseUri("MediaFile", this.text)
            : null;
        checkEndTag(eventType, "MediaFile");
    }

    public String getDelivery() {
        return this.delivery;
    }

    public String getType() {
        return this.type;
    }

    public String getWidth() {
        return this.width;
    }

    public String getHeight() {
        return this.height;
    }

    public String getCodec() {
        return this.codec;
    }

    public String getId() {
        return this.id;
    }

    public String getBitRate() {
        return this.bitRate;
    }

    public String getMinBitRate() {
        return this.minBitRate;
    }

    public String getMaxBitRate() {
        return this.maxBitRate;
    }

    public String getScalable() {
        return this.scalable;
    }

    public String getMaintainAspectRatio() {
        return this.maintainAspectRatio;
    }

    public String getApiFramework() {
        return this.apiFramework;
    }

    public String getText() {
        return this.text;
    }

    public URI getTextAsUri() {
        return this.textAsUri;
    }
}
