/*
 * Reads an Impression element whose only attributes must be url and time. It keeps both raw
 * strings along with converted forms: a URI and an int.
 */
package com.brightcove.iab.ssai;

import com.brightcove.iab.impl.XppBase;

import java.net.URI;

import org.xmlpull.v1.XmlPullParser;

public class UnicornImpression extends XppBase {
    private String url;
    private URI urlAsUri;
    private String time;
    private int timeAsInt;

    @Override
    protected final void parse() {
        // Position matters: url must be attribute 0 and time attribute 1, so time-then-url is
        // rejected just like a third attribute.
        if (parser.getAttributeCount() == 2 && parser.getAttributeName(0).equals("url") && parser.getAttributeName(1).equals("time")) {
            this.url = parser.getAttributeValue(0);
            this.urlAsUri = this.url != null && !this.url.isEmpty() ? this.parseUri("UnicornImpression", this.url) : null;
            this.time = parser.getAttributeValue(1);
            // An empty time yields -1; otherwise parseIntOrFail converts it, so "30" gives 30. An
            // empty url likewise leaves urlAsUri null.
            this.timeAsInt = this.time != null && !this.time.isEmpty() ? this.parseIntOrFail("UnicornImpression", "time", this.time, true) : -1;
        } else {
            fail("There must be two, and only two attributes: \"url\" and \"time\".", null);
        }
        this.checkEnd("Impression");
    }

    public UnicornImpression(XmlPullParser parser) {
        super(parser);
    }

    public String getTime() {
        return this.time;
    }

    public int getTimeAsInt() {
        return this.timeAsInt;
    }

    public String getUrl() {
        return this.url;
    }

    public URI getUrlAsUri() {
        return this.urlAsUri;
    }
}
