/*
 * Parses a non-linear ads container. Each NonLinear child is handed to parseRepeated with one
 * shared list, and the tracking list is filled from TrackingEvents. Other children are passed to
 * skipUnexpectedElement. Both lists are created in the constructor, so they are empty, not null,
 * when no such child appears.
 */
package com.brightcove.iab.vast;

import com.brightcove.iab.impl.XppBase;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/* Java representation of the <NonLinearAds> element of the VAST DTD. */
public class NonLinearAds extends XppBase {
    // * values from XML child elements
    private List<Tracking>    trackingEvents;
    private List<NonLinear>   nonLinearList;

    // * constructor
    public NonLinearAds(XmlPullParser xml) {
        super(xml);
        this.trackingEvents = new ArrayList<Tracking>();
        this.nonLinearList = new ArrayList<NonLinear>();
    }

    @Override
    protected final void parse() {
        int eventType = nextEvent();
        String name;
        while (eventType == XmlPullParser.START_TAG) {
            name = parser.getName();
            switch (name) {
            case "NonLinear":
                parseRepeated(name, NonLinear.class, this.nonLinearList);
                break;
            case "TrackingEvents":
                // The same list is passed each time, so several TrackingEvents elements all target
                // one list.
                parseElementList(name, "Tracking", Tracking.class, this.trackingEvents);
                break;
            default:
                skipUnexpectedElement(name);
            }
            eventType = nextEvent();
        }
        checkEndTag(eventType, "NonLinearAds");
    }

    public List<Tracking> getTrackingEvents() {
        return this.trackingEvents;
    }

    public List<NonLinear> getNonLinearList() {
        return this.nonLinearList;
    }
}
