/*
 * Supplies "Brightcove" as the element name the inherited parse checks after reading its
 * attributes.
 */
package com.brightcove.iab.ssai;

import org.xmlpull.v1.XmlPullParser;

/**
 * Specialization for dynamic delivery.
 */
public class DynamicDeliverySSAI extends BrightcoveSSAI {

    public DynamicDeliverySSAI(XmlPullParser parser) {
        super(parser);
    }

    @Override
    protected String getSsaiName() {
        return "Brightcove";
    }
}
