/*
 * Base for click elements: reads an optional id attribute, then the text body, kept both raw and
 * as a URI, under the name that getElementName returns.
 */
package com.brightcove.iab.vast;

import com.brightcove.iab.impl.XppBase;

import java.net.URI;

import org.xmlpull.v1.XmlPullParser;

public abstract class BaseClick extends XppBase {

	protected String id;

	protected String text;

	protected URI textAsUri;

	public BaseClick(XmlPullParser parser) {
		super(parser);
	}

	public String getId() {
        return id;
    }

	public String getText() {
        return text;
    }

	public URI getTextAsUri() {
        return textAsUri;
    }

	@Override
	protected final void parse() {
    	for (int i = 0; i < parser.getAttributeCount(); ++i) {
			String attrName = parser.getAttributeName(i);
			String attrValue = parser.getAttributeValue(i);
			if (attrName.equals("id")) {
				id = attrValue;
			} else {
				unexpectedAttribute(attrName);
			}
		}
		
		final int event = readText();
        text = currentText();
		// Empty text skips URI parsing and leaves textAsUri null.
		if (!text.isEmpty()) {
			textAsUri = parseUri(getElementName(), text);
        } else {
            textAsUri = null;
        }
		
        // getElementName serves as both the URI context and the end-tag name, so a subclass has to
        // return its own tag name.
        checkEndTag(event, getElementName());
	}
}
