/*
 * Parses a CompanionAds element: reads the optional required attribute, collects each Companion
 * child and skips other children, then checks required against the Type enum once the children are
 * done.
 */
package com.brightcove.iab.vast;

import com.brightcove.iab.impl.XppBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;

public class CompanionAds extends XppBase {

    private List companionList = new ArrayList();

    private String required;

    public CompanionAds(XmlPullParser parser) {
        super(parser);
    }

    public Type getRequiredAsEnum() {
        Type type;
        try {
            // Upper-casing with Locale.US keeps the match independent of the device locale; "all"
            // gives ALL, while a null or unknown value throws inside the try and yields
            // UNSUPPORTED.
            type = Enum.valueOf(Type.class, required.toUpperCase(Locale.US));
        } catch (Exception e) {
            type = Type.UNSUPPORTED;
        }
        return type;
    }

    public enum Type {
        UNSUPPORTED,
        ALL,
        ANY,
        NONE
    }

    public List<Companion> getCompanionList() {
        return companionList;
    }

    public String getRequired() {
        return required;
    }

    @Override
    protected final void parse() {
        for (int i = 0; i < parser.getAttributeCount(); ++i) {
            String attrName = parser.getAttributeName(i);
            String attrValue = parser.getAttributeValue(i);
            if (attrName.equals("required")) {
                required = attrValue;
            } else {
                unexpectedAttribute(attrName);
            }
        }

        int event = nextEvent();

        while ((event == XmlPullParser.START_TAG)) {
            String name = parser.getName();
            if (name.equals("Companion")) {
                parseRepeated(name, Companion.class, companionList);
            } else {
                skipUnexpectedElement(name);
            }
            event = nextEvent();
        }

        // The check runs only when the attribute was given; an absent attribute skips it.
        if (required != null) {
            checkTypeLiteral("CompanionAds", getRequiredAsEnum(), required);
        }

        checkEndTag(event, "CompanionAds");
    }
}
