/*
 * Reads an impression element: an optional id attribute and its text content, kept as a string
 * and, when not empty, as a URI.
 */
package com.brightcove.iab.vast;

import com.brightcove.iab.impl.XppBase;

import java.net.URI;

import org.xmlpull.v1.XmlPullParser;

public class Impression extends XppBase {
    // * values from XML attributes
    private String  id;

    // * values from XML text
    private String  text;
    private URI     textAsUri;

    // * constructor
    public Impression(XmlPullParser xml) {
        super(xml);
    }

    @Override
    protected final void parse() {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String name = parser.getAttributeName(i);
            String value = parser.getAttributeValue(i);
            if (name.equals("id"))
                this.id = value;
            else
                unexpectedAttribute(name);
        }

        int eventType = readText();
        this.text = currentText();
        // Empty text, such as an element with no content, leaves textAsUri null without calling
        // parseUri.
        this.textAsUri = !this.text.isEmpty()
            ? parseUri("Impression", this.text)
            : null;
        checkEndTag(eventType, "Impression");
    }

    public  String  getId() { return this.id; }

    public  String  getText() { return this.text; }

    public  URI     getTextAsUri() { return this.textAsUri; }
}
