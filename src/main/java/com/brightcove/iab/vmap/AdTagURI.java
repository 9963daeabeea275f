package com.brightcove.iab.vmap;

import com.brightcove.iab.vast.BaseResource;

import org.xmlpull.v1.XmlPullParser;

/**
 * The AdTagURI element of an AdSource: the ad server URI as text, read by BaseResource.
 */
public class AdTagURI extends BaseResource {

    public AdTagURI(XmlPullParser parser) {
        super(parser);
    }

    @Override
    public String getElementName() {
        return "AdTagURI";
    }
}
