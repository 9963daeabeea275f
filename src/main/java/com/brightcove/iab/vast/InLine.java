/*
 * Parses an inline ad element by walking its direct children. The text fields, a survey address
 * and an ad-verifications child are stored here. Every other child is passed to the BaseAd
 * parseElement method along with this element's name. The loop stops at the first event that is
 * not a start tag, and checkEndTag then checks that event.
 */
package com.brightcove.iab.vast;

import java.net.URI;

import org.xmlpull.v1.XmlPullParser;

public class InLine extends BaseAd {

    private   String                adSystem;

    private   String                adTitle;

    private   String                description;

    private   String                advertiser;

    private   String                pricing;

    private   String                survey;

    private   URI                   surveyAsUri;

    private   AdVerifications       adVerifications;

    public InLine(XmlPullParser xml) {
        super(xml);
    }

    @Override
    protected final void parse() {
        int eventType = nextEvent();
        String name;
        while (eventType == XmlPullParser.START_TAG) {
            name = parser.getName();
            if (name.equals("AdSystem"))
                this.adSystem = parseSingleText(name, this.adSystem);
            else if (name.equals("AdTitle"))
                this.adTitle = parseSingleText(name, this.adTitle);
            else if (name.equals("Description"))
                this.description = parseSingleText(name, this.description);
            else if (name.equals("Advertiser"))
                this.advertiser = parseSingleText(name, this.advertiser);
            else if (name.equals("Pricing"))
                this.pricing = parseSingleText(name, this.pricing);
            else if (name.equals("Survey")) {
                this.survey = parseSingleText(name, this.survey);
                // Recomputed after every Survey element, so the URI always matches the latest
                // stored text.
                this.surveyAsUri = parseUri("InLine", this.survey);
            }
            else if (name.equals(AdVerifications.TAG))
                this.adVerifications =
                    parseChild(name, AdVerifications.class);
            else
                // elements shared with other ad types are handled by BaseAd
                parseElement("InLine");
            eventType = nextEvent();
        }
        checkEndTag(eventType, "InLine");
    }

    /**
     * Overrides the BaseAd accessor with the value read from the AdSystem child.
     */
    @Override
    public String getAdSystem() {
        return this.adSystem;
    }

    public String getAdTitle() { return this.adTitle; }

    public AdVerifications getAdVerifications() {
        return this.adVerifications;
    }

    public String getAdvertiser() { return this.advertiser; }

    public String getDescription() { return this.description; }

    public String getPricing() { return this.pricing; }

    public String getSurvey() { return this.survey; }

    public URI getSurveyAsUri() { return this.surveyAsUri; }
}
