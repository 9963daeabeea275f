/*
 * Parses a whole VMAP document from a string. The constructor only builds the pull parser, and
 * parse, which is public, then reads the root. It reads the root's version attribute and its
 * children: AdBreak elements are appended in order, Extensions is parsed reusing any earlier
 * value, and others are skipped. The last event must close VMAP.
 */
package com.brightcove.iab.vmap;

import com.brightcove.iab.common.Extensions;
import com.brightcove.iab.impl.XppBase;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The root VMAP element, read from a whole document: its ad breaks in document order and its
 * extensions. Nothing is read until parse() is called.
 */
public class VMAP extends XppBase {
    private String version;
    private List<AdBreak> adBreakList = new ArrayList<>();
    private Extensions extensions;

    /**
     * newParser can throw XmlPullParserException here, before any element is read.
     */
    public VMAP(String xml) throws XmlPullParserException {
        super(newParser(xml));
    }

    @Override
    public final void parse() {
        int event = nextEvent();
        // Any first event other than a VMAP start tag goes to fail.
        if (event != XmlPullParser.START_TAG || !parser.getName().equals("VMAP")) {
            fail("The document is not a VMAP.", null);
        }
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String name = parser.getAttributeName(i);
            if (name.equals("version")) {
                version = parser.getAttributeValue(i);
            } else {
                unexpectedAttribute(name);
            }
        }
        event = nextEvent();
        while (event == XmlPullParser.START_TAG) {
            String name = parser.getName();
            if (name.equals("AdBreak")) {
                parseRepeated(name, AdBreak.class, adBreakList);
            } else if (name.equals("Extensions")) {
                // The existing extensions object is passed back, so a second Extensions element is
                // parsed against the first.
                extensions = parseChildReusing(name, Extensions.class, extensions);
            } else {
                skipUnexpectedElement(name);
            }
            event = nextEvent();
        }
        checkEndTag(event, "VMAP");
    }

    public List<AdBreak> getAdBreakList() {
        return adBreakList;
    }

    public Extensions getExtensions() {
        return extensions;
    }

    public String getVersion() {
        return version;
    }
}
