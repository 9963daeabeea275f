/*
 * Wraps a single VAST document inside a VMAP VASTAdData element. The first child must be VAST, and
 * any other name calls fail. Once a child has been read, the parser advances one more event, which
 * must be the VASTAdData end tag; an empty element goes straight to that check.
 */
package com.brightcove.iab.vmap;

import com.brightcove.iab.impl.XppBase;
import com.brightcove.iab.vast.VAST;

import org.xmlpull.v1.XmlPullParser;

public class VASTAdData extends XppBase {
    private VAST vast;

    public VASTAdData(XmlPullParser xpp) {
        super(xpp);
    }

    @Override
    protected final void parse() {
        int event = nextEvent();
        if (event == XmlPullParser.START_TAG) {
            String name = xpp.getName();
            if (name.equals("VAST")) {
                vast = parseChildReusing("VAST", VAST.class, vast);
            } else {
                String msg = String.format("Unexpected element: <%s>", name);
                fail(msg, null);
            }
        }
        if (event == XmlPullParser.START_TAG) {
            event = nextEvent();
        }
        checkEndTag(event, "VASTAdData");
    }

    public VAST getVAST() {
        return vast;
    }
}
