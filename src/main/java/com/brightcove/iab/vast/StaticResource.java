/*
 * Reads the optional creativeType attribute of a static resource element and reports any other
 * attribute through unexpectedAttribute. It then hands the rest of the parse to BaseResource.
 */
package com.brightcove.iab.vast;

import org.xmlpull.v1.XmlPullParser;

/* Java representation of the <StaticResource> element of the VAST DTD. */
public class StaticResource extends BaseResource {
    // values from XML attributes
    private String creativeType;

    // constructor
    public StaticResource(XmlPullParser xml) {
        super(xml);
    }

    @Override
    protected final void parse() {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String name = parser.getAttributeName(i);
            String value = parser.getAttributeValue(i);
            if (name.equals("creativeType"))
                this.creativeType = value;
            else
                unexpectedAttribute(name);
        }
        // Called only after the attribute loop, because XmlPullParser reports attributes only
        // while positioned on the start tag.
        super.parse();
    }

    public String getCreativeType() {
        return this.creativeType;
    }

    @Override
    public String getElementName() { return "StaticResource"; }
}
