package com.brightcove.iab.vast;

import org.xmlpull.v1.XmlPullParser;

/**
 * The IFrameResource element: a URI as text, read by BaseResource.
 */
public class IFrameResource extends BaseResource {

    public IFrameResource(XmlPullParser parser) {
        super(parser);
    }

    @Override
    public String getElementName() {
        return "IFrameResource";
    }
}
