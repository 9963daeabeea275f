/*
 * Resource element whose text body and closing tag are read entirely by BaseResource under the
 * name HTMLResource.
 */
package com.brightcove.iab.vast;

import org.xmlpull.v1.XmlPullParser;

public class HTMLResource extends BaseResource {

	public HTMLResource(XmlPullParser parser) {
		super(parser);
	}

	@Override
	public String getElementName() {
        return "HTMLResource";
	}

	@Override
	protected final void parse() {
		super.parse();
	}
}
