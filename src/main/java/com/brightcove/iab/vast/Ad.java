/*
 * Reads one Ad element from a parser standing on its start tag, first its attributes and then its
 * children. The InLine and Wrapper children are registered as a union named ad before the loop.
 * getType's result is handed to checkUnion afterwards. The loop stops at the first event that is
 * not a start tag, and that event must close Ad.
 */
package com.brightcove.iab.vast;

import com.brightcove.iab.impl.XppBase;

import org.xmlpull.v1.XmlPullParser;

/**
 * The Ad element of a VAST document: its id and sequence, and either an InLine or a Wrapper.
 */
public class Ad extends XppBase {
    private String id;
    private String sequence;
    /**
     * This value is derived from sequence during parse, so a sequence of "2" gives 2.
     */
    private int sequenceAsInt;
    private InLine inLine;
    private Wrapper wrapper;

    /**
     * UNSUPPORTED is reported when neither an InLine nor a Wrapper was parsed.
     */
    public enum Type {
        UNSUPPORTED,
        IN_LINE,
        WRAPPER
    }

    public Ad(XmlPullParser parser) {
        super(parser);
    }

    @Override
    protected final void parse() {
        // Only id and sequence are stored. Any other attribute goes to unexpectedAttribute.
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String name = parser.getAttributeName(i);
            String value = parser.getAttributeValue(i);
            if (name.equals("id")) {
                id = value;
            } else if (name.equals("sequence")) {
                sequence = value;
            } else {
                unexpectedAttribute(name);
            }
        }
        // An ad without a sequence sorts as 0.
        sequenceAsInt = parseIntOrDefault("Ad", "sequence", sequence, false, 0);

        registerUnion("ad", "InLine", "Wrapper");
        int event = nextEvent();
        while (event == XmlPullParser.START_TAG) {
            String name = parser.getName();
            if (name.equals("InLine")) {
                inLine = parseChoice("ad", name, InLine.class);
            } else if (name.equals("Wrapper")) {
                wrapper = parseChoice("ad", name, Wrapper.class);
            } else {
                // Unknown children are skipped, so the loop continues with the next sibling.
                skipUnexpectedElement(name);
            }
            event = nextEvent();
        }
        checkUnion("Ad", getType());
        checkEndTag(event, "Ad");
    }

    /**
     * InLine is checked first, so if both children were set the type is IN_LINE.
     */
    public Type getType() {
        if (inLine != null) {
            return Type.IN_LINE;
        } else if (wrapper != null) {
            return Type.WRAPPER;
        }
        return Type.UNSUPPORTED;
    }

    public String getId() {
        return id;
    }

    public InLine getInLine() {
        return inLine;
    }

    public String getSequence() {
        return sequence;
    }

    public int getSequenceAsInt() {
        return sequenceAsInt;
    }

    public Wrapper getWrapper() {
        return wrapper;
    }
}
