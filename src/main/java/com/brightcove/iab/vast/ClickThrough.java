package com.brightcove.iab.vast;

import org.xmlpull.v1.XmlPullParser;

/**
 * The ClickThrough element: an optional id attribute and a URI as text, read by BaseClick.
 */
public class ClickThrough extends BaseClick {

    public ClickThrough(XmlPullParser parser) {
        super(parser);
    }

    @Override
    protected String getElementName() {
        return "ClickThrough";
    }
}
