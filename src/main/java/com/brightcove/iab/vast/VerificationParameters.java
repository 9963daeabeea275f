package com.brightcove.iab.vast;

import android.util.Log;

import com.brightcove.iab.impl.XppBase;

import org.xmlpull.v1.XmlPullParser;

/**
 * Custom extension parameters.
 */
public class VerificationParameters extends XppBase {
    public static final String TAG = "VerificationParameters";
    private String text;

    public VerificationParameters(XmlPullParser xpp) {
        super(xpp);
        // Starts empty, so getText never returns null, even when parsing fails.
        text = "";
    }

    @Override
    protected final void parse() {
        try {
            xpp.getName();
            StringBuilder builder = new StringBuilder();
            int event;
            // nextToken is used so that CDATA sections and entity references are kept. The loop
            // stops at the first END_TAG of any element, so the content is expected to be text
            // only.
            for (event = xpp.nextToken(); event != XmlPullParser.END_TAG; event = xpp.nextToken()) {
                if (event == XmlPullParser.TEXT || event == XmlPullParser.CDSECT || event == XmlPullParser.ENTITY_REF) {
                    builder.append(xpp.getText());
                }

            }
            text = builder.toString();
            checkEndTag(event, TAG);
        } catch (Exception e) {
            Log.w(TAG, "Invalid VerificationParameters element.", e);
            if (strict) {
                fail("Invalid VerificationParameters element.", e);
            }
        }
    }

    public String getText() {
        return text;
    }
}
