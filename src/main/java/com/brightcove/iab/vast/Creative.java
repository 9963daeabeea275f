/*
 * Parses a Creative element: its id, sequence, AdID and apiFramework attributes, then children of
 * which Linear, CompanionAds and NonLinearAds form the "ad" union group parsed through
 * parseChoice. Any other child goes to failStrict. getType derives the creative kind from which of
 * the three fields is set.
 */
package com.brightcove.iab.vast;

import com.brightcove.iab.impl.XppBase;

import org.xmlpull.v1.XmlPullParser;

/**
 * Container for the inline details of each creative wrapped or served.
 */
public class Creative extends XppBase {

        private CompanionAds companionAds;

        private String id;

        private String adId;

        private Linear linear;

        private NonLinearAds nonLinearAds;

        private String sequence;

        private String apiFramework;

    /**
     * UNSUPPORTED is returned when none of the three ad fields was filled.
     */
    public enum Type {
        UNSUPPORTED,
        LINEAR,
        COMPANION_ADS,
        NONLINEAR_ADS
    }

    /**
     * Checks run in a fixed order, so if more than one field were set, Linear wins over
     * CompanionAds, which wins over NonLinearAds.
     */
    public Type getType() {
        Type type = Type.UNSUPPORTED;
        if (getLinear() != null) {
            type = Type.LINEAR;
        } else if (companionAds != null) {
            type = Type.COMPANION_ADS;
        } else if (nonLinearAds != null) {
            type = Type.NONLINEAR_ADS;
        }
        return type;
    }

    public CompanionAds getCompanionAds() {
        return companionAds;
    }

    public String getAdId() {
        return adId;
    }

    public String getId() {
        return id;
    }

    public Linear getLinear() {
        return linear;
    }

    public NonLinearAds getNonLinearAds() {
        return nonLinearAds;
    }

    public String getSequence() {
        return sequence;
    }

    public String getApiFramework() {
        return apiFramework;
    }

    public Creative(XmlPullParser parser) {
        super(parser);
    }

    @Override
    protected final void parse() {
        for (int i = 0; i < parser.getAttributeCount(); ++i) {
            String attrName = parser.getAttributeName(i);
            String attrValue = parser.getAttributeValue(i);
            if (attrName.equals("id")) {
                id = attrValue;
            } else if (attrName.equals("sequence")) {
                sequence = attrValue;
            } else if (attrName.equals("AdID")) {
                adId = attrValue;
            } else if (attrName.equals("apiFramework")) {
                apiFramework = attrValue;
            } else {
                unexpectedAttribute(attrName);
            }
        }

        // Registered before the loop, whose parseChoice calls each name the group "ad"; the two
        // strings have to stay in step.
        registerUnion("ad", "Linear", "CompanionAds", "NonLinearAds");

        int event = nextEvent();
        while (event == XmlPullParser.START_TAG) {
            String name = parser.getName();
            if (name.equals("Linear")) {
                linear = parseChoice("ad", name, Linear.class);
            } else if (name.equals("CompanionAds")) {
                companionAds = parseChoice("ad", name, CompanionAds.class);

            } else if (name.equals("NonLinearAds")) {
                nonLinearAds = parseChoice("ad", name, NonLinearAds.class);

            } else {
                failStrict(String.format("Unexpected element enountered: <%s>", name));
            }

            event = nextEvent();
        }

        // Reached at the first event after the children that is not a start tag.
        checkEndTag(event, "Creative");
    }
}
