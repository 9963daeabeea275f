/*
 * Parses a VAST Verification element: the vendor attribute, then its child elements up to the
 * closing tag. VerificationParameters and TrackingEvents are each kept as a single object, while
 * every JavaScriptResource and ExecutableResource is appended to its own list. Both lists start
 * empty, so their getters return a list even when no such child appears. Children with other names
 * are skipped, and the first event that is not a start tag must close Verification.
 */
package com.brightcove.iab.vast;

import com.brightcove.iab.impl.XppBase;
import com.brightcove.iab.vmap.TrackingEvents;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class Verification extends XppBase {
    protected static final String TAG = "Verification";
    private String vendor;
    private List<JavaScriptResource> javaScriptResources = new ArrayList<>();
    private List<ExecutableResource> executableResources = new ArrayList<>();
    private TrackingEvents trackingEvents;
    private VerificationParameters verificationParameters;

    public Verification(XmlPullParser xpp) {
        super(xpp);
    }

    @Override
    protected final void parse() {
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            String name = xpp.getAttributeName(i);
            String value = xpp.getAttributeValue(i);
            // The vendor name is matched ignoring case; any other attribute is ignored without a
            // report.
            if (name.equalsIgnoreCase("vendor")) {
                vendor = value;
            }
        }

        int event;
        // The loop runs while nextEvent returns a start tag; the first other event stays in event
        // for the end-tag check below.
        for (event = nextEvent(); event == XmlPullParser.START_TAG; event = nextEvent()) {
            String name = xpp.getName();
            switch (name) {
                case "VerificationParameters":
                    verificationParameters = parseChild(name, VerificationParameters.class);
                    break;
                case "JavaScriptResource":
                    parseRepeated(name, JavaScriptResource.class, javaScriptResources);
                    break;
                case "ExecutableResource":
                    parseRepeated(name, ExecutableResource.class, executableResources);
                    break;
                case "TrackingEvents":
                    trackingEvents = parseChildReusing(name, TrackingEvents.class, trackingEvents);
                    break;
                default:
                    skipUnexpectedElement(name);
            }
        }
        checkEndTag(event, TAG);
    }

    public List<ExecutableResource> getExecutableResources() {
        return executableResources;
    }

    public List<JavaScriptResource> getJavaScriptResources() {
        return javaScriptResources;
    }

    public TrackingEvents getTrackingEvents() {
        return trackingEvents;
    }

    public String getVendor() {
        return vendor;
    }

    public VerificationParameters getVerificationParameters() {
        return verificationParameters;
    }
}
