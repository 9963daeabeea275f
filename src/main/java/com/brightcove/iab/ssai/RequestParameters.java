/*
 * parse always reports an unsupported-element failure naming the current tag. Nothing here adds to
 * parameterList, so getParameterList returns the empty list it starts with.
 */
package com.brightcove.iab.ssai;

import com.brightcove.iab.impl.XppBase;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class RequestParameters extends XppBase {
    private List parameterList = new ArrayList();

    public RequestParameters(XmlPullParser parser) {
        super(parser);
    }

    @Override
    protected final void parse() {
        fail(String.format("Unsupported <Extensions> element: <%s>.", parser.getName()), null);
    }

    public List<Parameter> getParameterList() {
        return parameterList;
    }
}
