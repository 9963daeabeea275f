/*
 * Reads a VAST element: its version attribute, then its children until the first event that is not
 * a start tag, which must close VAST. Each Ad child is parsed and appended to adList, Error text
 * is kept, and other children are skipped.
 */
package com.brightcove.iab.vast;

import com.brightcove.iab.impl.XppBase;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * The VAST element: its version and its ads, in document order.
 */
public class VAST extends XppBase {
    private String version;
    private String error;
    /**
     * The list starts empty and getAdList returns this same list, not a copy.
     */
    private List<Ad> adList = new ArrayList<>();

    public VAST(XmlPullParser parser) {
        super(parser);
    }

    @Override
    protected final void parse() {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String name = parser.getAttributeName(i);
            if (name.equals("version")) {
                version = parser.getAttributeValue(i);
            } else {
                unexpectedAttribute(name);
            }
        }
        int event = nextEvent();
        while (event == XmlPullParser.START_TAG) {
            String name = parser.getName();
            if (name.equals("Ad")) {
                parseRepeated(name, Ad.class, adList);
            } else if (name.equals("Error")) {
                // The current error is passed in with each Error element, so what a repeated Error
                // yields is up to parseSingleText.
                error = parseSingleText(name, error);
            } else {
                skipUnexpectedElement(name);
            }
            event = nextEvent();
        }
        checkEndTag(event, "VAST");
    }

    public List<Ad> getAdList() {
        return adList;
    }

    public String getError() {
        return error;
    }

    public String getVersion() {
        return version;
    }
}
