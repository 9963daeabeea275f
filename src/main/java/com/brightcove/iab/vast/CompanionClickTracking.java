package com.brightcove.iab.vast;

import org.xmlpull.v1.XmlPullParser;

/**
 * The CompanionClickTracking element: an optional id attribute and a URI as text, read by BaseClick.
 */
public class CompanionClickTracking extends BaseClick {

    public CompanionClickTracking(XmlPullParser parser) {
        super(parser);
    }

    @Override
    protected String getElementName() {
        return "CompanionClickTracking";
    }
}
