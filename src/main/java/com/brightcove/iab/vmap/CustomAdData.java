/*
 * Reads the text body of a VMAP CustomAdData element, keeps it as uri, and expects the
 * CustomAdData end tag to follow.
 */
package com.brightcove.iab.vmap;

import com.brightcove.iab.impl.XppBase;

import org.xmlpull.v1.XmlPullParser;

public class CustomAdData extends XppBase {
    private String uri;

    public CustomAdData(XmlPullParser xpp) {
        super(xpp);
    }

    @Override
    protected final void parse() {
        int event = readText();
        uri = currentText();
        checkEndTag(event, "CustomAdData");
    }

    public String getUri() {
        return uri;
    }
}
