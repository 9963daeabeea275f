/*
 * Reads one Extension element from a pull parser that sits on its start tag. It takes the "type"
 * attribute, then walks tokens up to the matching end tag. Along the way it gathers text, CDATA
 * and entity text, plus the string form of any nested AdSourcePlaceholder or Extension child, into
 * one text value. The type is mapped to the Type enum, and an unknown or absent value becomes
 * UNSUPPORTED. Errors are logged, and they are raised again only when the shared strict flag is
 * set.
 */
package com.brightcove.iab.common;

import android.util.Log;

import com.brightcove.iab.impl.XppBase;
import com.brightcove.iab.ssai.AdSourcePlaceholder;

import org.xmlpull.v1.XmlPullParser;

public class Extension extends XppBase {
    protected static final String TAG = "Extension";
    /**
     * A second AdSourcePlaceholder child makes parseChildReusing fail because this field is
     * already set, and the catch at the end of parse ends the element there.
     */
    private AdSourcePlaceholder adSourcePlaceholder;
    /**
     * parseChildReusing lets a field that holds an Extension be replaced, so each later nested
     * Extension overwrites the one before.
     */
    private Extension extension;
    private String text;
    private String type;

    public enum Type
    {
        UNSUPPORTED
    }

    public Extension(XmlPullParser parser) {
        super(parser);
    }

    public Object getExtension() {
        switch (getTypeAsEnum()) {
        }
        return null;
    }

    public AdSourcePlaceholder getAdSourcePlaceholder() {
        return adSourcePlaceholder;
    }

    public String getText() {
        return text;
    }

    /**
     * Enum.valueOf throws on a null name and on an unknown one, and both cases become UNSUPPORTED;
     * a type of "AdSource", for example, is not a constant here.
     */
    public Type getTypeAsEnum() {
        Type type;
        try {
            type = Enum.valueOf(Type.class, this.type);
        } catch (Exception e) {
            type = Type.UNSUPPORTED;
        }
        return type;
    }

    public String getType() {
        return this.type;
    }

    @Override
    protected final void parse() {
        try {
            // Attributes can only be read while the parser is on the start tag, so this must come
            // before the parser advances.
            this.type = parser.getAttributeValue(null, "type");
            // nextToken is used rather than next so that CDATA and entity references arrive as
            // their own events and can be added to the text.
            int eventType = parser.nextToken();
            this.text = "";
            StringBuilder builder = new StringBuilder();
            while (true) {
                // Only the closing tag of this element ends the text; other end tags are skipped.
                if (eventType == 3) {
                    String endName = parser.getName();
                    // Nested Extension end tags are consumed by the child parse, so the first
                    // Extension end tag seen here closes this element.
                    if (endName.equals(TAG)) {
                        text = builder.toString();
                        // An UNSUPPORTED type is only reported, which logs in strict mode and does
                        // not stop parsing.
                        checkTypeLiteral(TAG, getTypeAsEnum(), type);
                        checkEndTag(eventType, TAG);
                        return;
                    }
                }
                // Event 2 is a start tag, and events 4, 5 and 6 are text, CDATA and entity
                // references. Comments and
                // other tokens are dropped.
                if (eventType == 2) {
                    String elementName = parser.getName();
                    if ("AdSourcePlaceholder".equals(elementName)) {
                        this.adSourcePlaceholder =
                            parseChildReusing("AdSourcePlaceholder",
                                    AdSourcePlaceholder.class,
                                    adSourcePlaceholder);
                        builder.append(adSourcePlaceholder.toString());
                    } else if (TAG.equals(elementName)) {
                        this.extension =
                            parseChildReusing(elementName, Extension.class, this.extension);
                        builder.append(this.extension.toString());
                    }
                } else if (eventType == 4 || eventType == 5 || eventType == 6) {
                    builder.append(parser.getText());
                }
                eventType = parser.nextToken();
            }
        } catch (Exception e) {
            // Failures from fail inside the loop also land here; outside strict mode, text keeps
            // the empty value set earlier when the end tag was never reached.
            Log.w(TAG, "Invalid Extension element.", e);
            if (XppBase.strict) {
                fail("Invalid Extension element.", e);
            }
        }
    }
}
