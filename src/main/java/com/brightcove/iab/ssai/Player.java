/*
 * Reads a Player element's ClientOptions and TimingData children and skips any others. After
 * parse, clientOptions is filled in even when the element is missing, while timingData stays null
 * when absent, so callers must check it.
 */
package com.brightcove.iab.ssai;

import com.brightcove.iab.impl.XppBase;

import org.xmlpull.v1.XmlPullParser;

public class Player extends XppBase {
    public static final String TAG = "Player";

    private ClientOptions clientOptions;
    private TimingData timingData;

    @Override
    protected void parse() {
        int tag;
        for (tag = nextEvent(); tag == XmlPullParser.START_TAG; tag = nextEvent()) {
            String tagName = parser.getName();
            switch (tagName) {
                case "ClientOptions":
                    clientOptions = parseChildReusing(tagName, ClientOptions.class, clientOptions);
                    break;
                case "TimingData":
                    timingData = parseChildReusing(tagName, TimingData.class, timingData);
                    break;
                default:
                    skipUnexpectedElement(tagName);
            }
        }
        // Falls back to createWithDefaults: show flags false, clientOnlyTracking true.
        if (clientOptions == null) {
            clientOptions = ClientOptions.createWithDefaults(parser);
        }

        checkEndTag(tag, "Player");
    }

    public Player(XmlPullParser parser) {
        super(parser);
    }

    public ClientOptions getClientOptions() {
        return clientOptions;
    }

    public TimingData getTimingData() {
        return timingData;
    }
}
