/*
 * Base for resource elements whose body is a text value kept raw and as a URI. parse is not final,
 * so a subclass can read its attributes first and then call it.
 */
package com.brightcove.iab.vast;

import com.brightcove.iab.impl.XppBase;

import java.net.URI;

import org.xmlpull.v1.XmlPullParser;

public abstract class BaseResource extends XppBase {

    private String text;
	private URI textAsUri;

	public BaseResource(XmlPullParser parser) {
		super(parser);
	}

	public String getText() {
        return text;
    }

	public URI getTextAsUri() {
        return textAsUri;
    }

	@Override
	protected void parse() {
		int event = readText();
        text = currentText();
        // Empty text leaves textAsUri null.
        if (!text.isEmpty()) {
			textAsUri = parseUri(getElementName(), text);
        } else {
            textAsUri = null;
        }
        checkEndTag(event, getElementName());
	}
}
