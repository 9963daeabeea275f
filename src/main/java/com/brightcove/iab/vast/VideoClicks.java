/*
 * Parses a VAST VideoClicks element by walking its child start tags until the first other event,
 * which must close VideoClicks. ClickThrough is held as one object, while each ClickTracking and
 * CustomClick is appended to a list created empty in the constructor, so both list getters return
 * a list even when no such child appears; other children are skipped.
 */
package com.brightcove.iab.vast;

import com.brightcove.iab.impl.XppBase;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * Specifies each of the clickthrough elements supported.
 */
public class VideoClicks extends XppBase {
    private ClickThrough clickThrough;
    private List<ClickTracking> clickTrackingList;
    private List<CustomClick> customClicks;

    public VideoClicks(XmlPullParser xpp) {
        super(xpp);
        // The lists are created here, before parse runs, so that parseRepeated has a list to
        // append to.
        this.clickTrackingList = new ArrayList();
        this.customClicks = new ArrayList();
    }

    @Override
    protected final void parse() {
        int event = nextEvent();
        while (event == XmlPullParser.START_TAG) {
            String name = this.xpp.getName();
            if (name.equals("ClickThrough")) {
                this.clickThrough = parseChildReusing(name, ClickThrough.class, this.clickThrough);
            } else if (name.equals("ClickTracking")) {
                parseRepeated(name, ClickTracking.class, this.clickTrackingList);
            } else if (name.equals("CustomClick")) {
                parseRepeated(name, CustomClick.class, this.customClicks);
            } else {
                skipUnexpectedElement(name);
            }
            event = nextEvent();
        }
        checkEndTag(event, "VideoClicks");
    }

    public ClickThrough getClickThrough() {
        return clickThrough;
    }

    public List<ClickTracking> getClickTrackingList() {
        return this.clickTrackingList;
    }

    public List<CustomClick> getCustomClick() {
        return this.customClicks;
    }
}
