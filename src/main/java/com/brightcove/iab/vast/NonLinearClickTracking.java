package com.brightcove.iab.vast;

import org.xmlpull.v1.XmlPullParser;

/**
 * The NonLinearClickTracking element: an optional id attribute and a URI as text, read by BaseClick.
 */
public class NonLinearClickTracking extends BaseClick {

    public NonLinearClickTracking(XmlPullParser parser) {
        super(parser);
    }

    @Override
    protected String getElementName() {
        return "NonLinearClickTracking";
    }
}
