/*
 * Reads a timed text item: languageCode and type attributes, then the element body as the URL, and
 * requires the element to close as "item".
 */
package com.brightcove.iab.ssai;

import com.brightcove.iab.impl.XppBase;

import java.util.Arrays;

import org.xmlpull.v1.XmlPullParser;

public class TimedText extends XppBase {
    public TimedText(XmlPullParser parser) {
        super(parser);
        this.entries.addAll(Arrays.asList("languageCode", "type"));
    }

    private String languageCode;

    private String type;

    private String url;

    @Override
    protected final void parse() {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            // Attribute names are matched exactly, with case, unlike ThumbnailURL; any other name
            // goes to unexpectedAttribute and is not stored.
            String attrName = parser.getAttributeName(i);
            String attrValue = parser.getAttributeValue(i);
            if (attrName.equals("languageCode")) {
                this.languageCode = attrValue;
            } else if (attrName.equals("type")) {
                this.type = attrValue;
            } else {
                unexpectedAttribute(attrName);
            }
        }
        // The event returned after reading the body is what checkEndTag tests.
        int tag = readText();
        this.url = currentText();

        checkEndTag(tag, "item");
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
