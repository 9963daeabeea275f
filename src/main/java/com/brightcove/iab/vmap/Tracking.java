/*
 * Parses a VMAP Tracking element, which must carry exactly one attribute, named event; any other
 * count or name calls fail, and checkEnd then expects the element to close.
 */
package com.brightcove.iab.vmap;

import com.brightcove.iab.impl.XppBase;

import org.xmlpull.v1.XmlPullParser;

public class Tracking extends XppBase {
    private String event;

    public Tracking(XmlPullParser xpp) {
        super(xpp);
    }

    @Override
    protected final void parse() {
        if (xpp.getAttributeCount() == 1 && xpp.getAttributeName(0).equals("event")) {
            event = xpp.getAttributeValue(0);
        } else {
            fail("There must be one, and only one attribute: \"event\".", null);
        }
        checkEnd("Tracking");
    }

    public String getEvent() {
        return event;
    }
}
