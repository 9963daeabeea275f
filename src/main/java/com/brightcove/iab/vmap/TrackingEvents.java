/*
 * Collects the Tracking children of a VMAP TrackingEvents element into a list created empty in the
 * constructor, skipping other children, until the first event that is not a start tag, which must
 * close TrackingEvents.
 */
package com.brightcove.iab.vmap;

import com.brightcove.iab.impl.XppBase;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class TrackingEvents extends XppBase {
    private List<com.brightcove.iab.vmap.Tracking> trackingList;

    public TrackingEvents(XmlPullParser xpp) {
        super(xpp);
        this.trackingList = new ArrayList();
    }

    @Override
    protected final void parse() {
        int event = nextEvent();
        while (event == XmlPullParser.START_TAG) {
            String name = xpp.getName();
            if (name.equals("Tracking")) {
                // Tracking here is the vmap Tracking class from the same package.
                parseRepeated(name, Tracking.class, this.trackingList);
            } else {
                skipUnexpectedElement(name);
            }
            event = nextEvent();
        }
        checkEndTag(event, "TrackingEvents");
    }

    public List<Tracking> getTrackingEvents() {
        return this.trackingList;
    }
}
