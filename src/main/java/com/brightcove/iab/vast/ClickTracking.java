package com.brightcove.iab.vast;

import org.xmlpull.v1.XmlPullParser;

/**
 * The ClickTracking element: an optional id attribute and a URI as text, read by BaseClick.
 */
public class ClickTracking extends BaseClick {

    public ClickTracking(XmlPullParser parser) {
        super(parser);
    }

    @Override
    protected String getElementName() {
        return "ClickTracking";
    }
}
