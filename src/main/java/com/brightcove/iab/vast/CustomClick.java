package com.brightcove.iab.vast;

import org.xmlpull.v1.XmlPullParser;

/**
 * The CustomClick element: an optional id attribute and a URI as text, read by BaseClick.
 */
public class CustomClick extends BaseClick {

    public CustomClick(XmlPullParser parser) {
        super(parser);
    }

    @Override
    protected String getElementName() {
        return "CustomClick";
    }
}
