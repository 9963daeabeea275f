/*
 * Collects each Impression child of a content impressions element as a UnicornImpression, in
 * document order, and skips other children until a non-start event ends the loop.
 */
package com.brightcove.iab.ssai;

import com.brightcove.iab.impl.XppBase;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class ContentImpressions extends XppBase {
    private List impressionList = new ArrayList();

    @Override
    protected final void parse() {
        int tag = nextEvent();
        // 2 is XmlPullParser.START_TAG.
        while (tag == 2) {
            final String tagName = parser.getName();
            switch (tagName) {
                case "Impression":
                    parseRepeated(tagName, UnicornImpression.class, impressionList);
                    break;
                default:
                    skipUnexpectedElement(tagName);
            }
            tag = nextEvent();
        }

        checkEndTag(tag, "contentImpressions");
    }

    public ContentImpressions(XmlPullParser parser) {
        super(parser);
    }

    /**
     * Returns the list field itself, so changes a caller makes are seen by this object.
     */
    public List<UnicornImpression> getImpressionList() {
        return impressionList;
    }
}
