/*
 * Parses a VAST Wrapper ad: the VASTAdTagURI child's text is kept both as a string and as a URI,
 * and every other child is handed to the inherited parseElement with the Wrapper context, until
 * the first event that is not a start tag, which must close Wrapper.
 */
package com.brightcove.iab.vast;

import java.net.URI;

import org.xmlpull.v1.XmlPullParser;

public class Wrapper extends BaseAd {
    private String text;
    private URI textUri;

    public Wrapper(XmlPullParser xpp) {
        super(xpp);
    }

    @Override
    protected final void parse() {
        int event = nextEvent();
        while (event == XmlPullParser.START_TAG) {
            String name = xpp.getName();
            if (name.equals("VASTAdTagURI")) {
                text = parseSingleText(name, text);
                textUri = parseUri("Wrapper", text);
            } else {
                parseElement("Wrapper");
            }
            event = nextEvent();
        }
        checkEndTag(event, "Wrapper");
    }

    public String getText() {
        return this.text;
    }

    public URI getTextAsUri() {
        return this.textUri;
    }
}
