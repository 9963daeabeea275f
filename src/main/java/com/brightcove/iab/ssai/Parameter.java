/*
 * Reads a parameter element's key and value attributes; any other attribute goes to
 * unexpectedAttribute, and the element must then end.
 */
package com.brightcove.iab.ssai;

import com.brightcove.iab.impl.XppBase;

import org.xmlpull.v1.XmlPullParser;

/**
 * A key/value pair read from a parameter element.
 */
public class Parameter extends XppBase {
    private String key;

    private String value;

    @Override
    protected final void parse() {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String attrName = parser.getAttributeName(i);
            String attrValue = parser.getAttributeValue(i);
            // && binds tighter than ||, so this fires when key is seen a second time or value is
            // seen a second time. It runs before the assignment, so the earlier value is still
            // held and appears in the message.
            if (attrName.equals("key") && this.key != null || attrName.equals("value") && this.value != null) {
                failStrict(
                        String.format(
                                "Attribute overwrite exception.  Current: key=%s, value=%s; New: key=%s, value=%s",
                                key, value, attrName, attrValue));
            }
            if (attrName.equals("key")) {
                this.key = attrValue;
            } else if (attrName.equals("value")) {
                this.value = attrValue;
            } else {
                unexpectedAttribute(attrName);
            }
        }
        checkEnd("parameter");
    }

    public Parameter(XmlPullParser parser) {
        super(parser);
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
