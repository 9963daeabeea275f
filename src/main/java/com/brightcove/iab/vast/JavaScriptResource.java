/*
 * Reads the attributes of a JavaScript resource element, then lets BaseResource parse the rest.
 */
package com.brightcove.iab.vast;

import org.xmlpull.v1.XmlPullParser;

public class JavaScriptResource extends BaseResource {

    public static final String TAG = "JavaScriptResource";

    private   String    apiFramework;

    protected boolean   browserOptional;

    public JavaScriptResource(XmlPullParser xml) {
        super(xml);
    }

    @Override
    protected final void parse() {
        // Attributes are read before super.parse because XmlPullParser only reports attributes
        // while positioned on the start tag.
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String name = parser.getAttributeName(i);
            String value = parser.getAttributeValue(i);
            if (name.equals("apiFramework"))
                this.apiFramework = value;
            else if (name.equals("browserOptional"))
                this.browserOptional = Boolean.parseBoolean(value);
            else
                unexpectedAttribute(name);
        }
        super.parse();
    }

    public String getApiFramework() { return this.apiFramework;}

    @Override
    public String getElementName() { return TAG; }

    public boolean isBrowserOptional() { return this.browserOptional;}
}
