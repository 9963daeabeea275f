/*
 * Parses an ExecutableResource element: reads its type and apiFramework attributes, then lets
 * BaseResource read the text body and closing tag.
 */
package com.brightcove.iab.vast;

import org.xmlpull.v1.XmlPullParser;

public class ExecutableResource extends BaseResource {

    public static final String TAG = ExecutableResource.class.getSimpleName();

    private String apiFramework;

    private String type;

    public ExecutableResource(XmlPullParser parser) {
        super(parser);
    }

    public String getApiFramework() {
        return apiFramework;
    }

    @Override
    public String getElementName() {
        // The name is the class's simple name, "ExecutableResource", which BaseResource uses for
        // the URI context and the end-tag check, so renaming the class changes the tag expected.
        return TAG;
    }

    public String getType() {
        return type;
    }

    @Override
    protected final void parse() {
        for (int i = 0; i < parser.getAttributeCount(); ++i) {
            String attrName = parser.getAttributeName(i);
            String attrValue = parser.getAttributeValue(i);

            switch (attrName) {
                case "type":
                    type = attrValue;
                    break;
                case "apiFramework":
                    apiFramework = attrValue;
                    break;
                default:
                    unexpectedAttribute(attrName);
                    break;
            }
        }
        super.parse();
    }
}
