/*
 * Parses a CreativeExtensions wrapper by collecting each CreativeExtension child into a list,
 * skipping other children, until the closing tag.
 */
package com.brightcove.iab.vast;

import com.brightcove.iab.impl.XppBase;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class CreativeExtensions extends XppBase {

	/**
	 * Package-private raw list, returned live and typed by getCreativeExtensions.
	 */
	List creativeExtensions = new ArrayList();

	public CreativeExtensions(XmlPullParser parser) {
		super(parser);
	}

	public List<CreativeExtension> getCreativeExtensions() {
        return creativeExtensions;
    }

	@Override
	protected void parse() {
		int event = nextEvent();
		while (event == XmlPullParser.START_TAG) {
			String name = parser.getName();
			if (name.equals("CreativeExtension")) {
				parseRepeated("CreativeExtension", CreativeExtension.class, creativeExtensions);
			} else {
				skipUnexpectedElement(name);
			}
			event = nextEvent();
		}
		checkEndTag(event, "CreativeExtensions");
	}
}
