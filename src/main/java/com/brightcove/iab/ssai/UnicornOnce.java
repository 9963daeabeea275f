/*
 * Supplies "unicornOnce" as the element name the inherited parse checks after reading attributes.
 */
package com.brightcove.iab.ssai;

import org.xmlpull.v1.XmlPullParser;

public class UnicornOnce extends BrightcoveSSAI {

    public UnicornOnce(XmlPullParser parser) {
        super(parser);
    }

    @Override
    protected String getSsaiName() {
        return "unicornOnce";
    }
}
