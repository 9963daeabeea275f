package com.brightcove.iab.vast;

import com.brightcove.iab.impl.XppBase;

import org.xmlpull.v1.XmlPullParser;

/**
 * The &lt;AdParameters&gt; element allows VAST to be extended without versioning the
 * VAST specification. The element is populated by a string that can be parsed by an
 * external party. For example, the &lt;AdParameters&gt; element can be populated
 * with VPAID parameters to pass information between the ad server and the video
 * player.
 */
public class AdParameters extends XppBase {

    private String text;
    /**
     * Denotes whether the contents of the adParameters node require xml encoding to parse.
     * <p>
     * Values accepted:
     * 		* true: data is encoded
     * 		* false: data is unencoded (this is the default)
     * If this attribute is populated with "true", the analyzing party needs to care for
     * the necessary encoding/decoding.
     * </p>
     */
    private String xmlEncoded;

    public AdParameters(XmlPullParser parser) {
        super(parser);
    }

    public String getText() {
        return text;
    }

    public String getXmlEncoded() {
        return xmlEncoded;
    }

    @Override
    protected final void parse() {

        // Only xmlEncoded is recognised as an attribute. It is kept as the raw string and stays
        // null when absent, so "true" is never turned into a boolean.
        for (int i = 0; i < parser.getAttributeCount(); ++i) {
            String attributeName = parser.getAttributeName(i);
            String attributeValue = parser.getAttributeValue(i);

            if (attributeName.equals("xmlEncoded")) {
                xmlEncoded = attributeValue;
            } else {
                unexpectedAttribute(attributeName);
            }
        }

        // Attributes are read first because XmlPullParser exposes them only while positioned on
        // the start tag. readText moves past it, and the event it returns is checked against the
        // closing tag.
        int event = readText();
        text = currentText();

        checkEndTag(event, "AdParameters");

    }
}
