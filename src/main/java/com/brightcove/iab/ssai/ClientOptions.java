/*
 * Holds four player display and tracking flags read from a ClientOptions element. parse reads the
 * known child elements as text and skips others. It then fills any flag still null with a
 * fallback: false for the three show flags and true for clientOnlyTracking. createWithDefaults
 * builds an instance with those same values without reading the stream, for use when no element
 * was present.
 */
package com.brightcove.iab.ssai;

import com.brightcove.iab.impl.XppBase;

import org.xmlpull.v1.XmlPullParser;

public class ClientOptions extends XppBase {
    public static final String TAG = "ClientOptions";

    /**
     * Assigns the fields directly and does not call parse, so these values must stay in step with
     * the fallbacks at the end of parse.
     */
    static ClientOptions createWithDefaults(XmlPullParser parser) {
        ClientOptions defaults = new ClientOptions(parser);
        defaults.showAdRemainingTime = Boolean.FALSE;
        defaults.showAdBreakRemainingTime = Boolean.FALSE;
        defaults.showNumberOfRemainingAds = Boolean.FALSE;
        defaults.clientOnlyTracking = Boolean.TRUE;
        return defaults;
    }

    private Boolean showAdRemainingTime;
    private Boolean showAdBreakRemainingTime;
    private Boolean showNumberOfRemainingAds;
    private Boolean clientOnlyTracking;

    @Override
    protected void parse() {
        int tag;
        for (tag = nextEvent(); tag == XmlPullParser.START_TAG; tag = nextEvent()) {
            String tagName = parser.getName();
            switch (tagName) {
                case "showAdRemainingTime":
                    // Boolean.valueOf yields true only for "true" in any letter case; "yes", "1"
                    // or null give false rather than an error.
                    showAdRemainingTime = Boolean.valueOf(parseSingleText("showAdRemainingTime", showAdRemainingTime));
                    break;
                case "showAdBreakRemainingTime":
                    showAdBreakRemainingTime = Boolean.valueOf(parseSingleText("showAdBreakRemainingTime", showAdBreakRemainingTime));
                    break;
                case "showNumberOfRemainingAds":
                    showNumberOfRemainingAds = Boolean.valueOf(parseSingleText("showNumberOfRemainingAds", showNumberOfRemainingAds));
                    break;
                case "clientOnlyTracking":
                    clientOnlyTracking = Boolean.valueOf(parseSingleText("clientOnlyTracking", clientOnlyTracking));
                    break;
                default:
                    skipUnexpectedElement(tagName);
            }
        }

        //Defaults
        showAdRemainingTime = firstNonNull(showAdRemainingTime, Boolean.FALSE);
        showAdBreakRemainingTime = firstNonNull(showAdBreakRemainingTime, Boolean.FALSE);
        showNumberOfRemainingAds = firstNonNull(showNumberOfRemainingAds, Boolean.FALSE);
        // clientOnlyTracking is the only flag whose fallback is true; an element present with any
        // text other than "true" still gives false.
        clientOnlyTracking = firstNonNull(clientOnlyTracking, Boolean.TRUE);

        checkEndTag(tag, "ClientOptions");
    }

    public ClientOptions(XmlPullParser parser) {
        super(parser);
    }

    public Boolean getClientOnlyTracking() {
        return clientOnlyTracking;
    }

    public Boolean getShowAdBreakRemainingTime() {
        return showAdBreakRemainingTime;
    }

    public Boolean getShowAdRemainingTime() {
        return showAdRemainingTime;
    }

    public Boolean getShowNumberOfRemainingAds() {
        return showNumberOfRemainingAds;
    }
}
