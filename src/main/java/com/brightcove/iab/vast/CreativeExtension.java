/*
 * Reads every child of a CreativeExtension element into a generic tree of VASTElement values, each
 * with its name, attribute map and content, then copies two known children into fields. Content is
 * either a String or a List of nested VASTElement values, built by readElement and readValue
 * calling each other once per nesting level.
 */
package com.brightcove.iab.vast;

import android.util.Log;

import com.brightcove.iab.impl.XppBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CreativeExtension extends XppBase {

	private static final String TAG = CreativeExtension.class.getSimpleName();

	List vastElementList = new ArrayList();
	String brightcoveForeignKey;
	String wrapperIDs;

	public CreativeExtension(XmlPullParser parser) {
		super(parser);
	}

	public String getBrightcoveForeignKey() {
		return brightcoveForeignKey;
	}

	public List<VASTElement> getVastElementList() {
		return vastElementList;
	}

	public String getWrapperIDs() {
		return wrapperIDs;
	}

	private void extractElements() {
		for (Iterator iterator = vastElementList.iterator(); iterator.hasNext(); ) {
			VASTElement vastElement = (VASTElement) iterator.next();

			String name = vastElement.getName();
			switch (name) {
			case "BrightcoveForeignKey":
				// toString gives the text itself for a String value and the list's text form for
				// nested children; a later element with the same name overwrites an earlier one.
				brightcoveForeignKey = vastElement.getContent().toString();
				break;
			case "WrapperIDs":
				wrapperIDs = vastElement.getContent().toString();
				break;
			default:
				Log.w(TAG, "Did not recognize element name:" + name);
			}
		}
	}

	@lombok.SneakyThrows
	private Object readValue() {
		int event = -1;
		// Stays as this initial value for an element with no content, such as <A/>, or with
		// whitespace-only text.
		Object value = "";
		
		try {
			// The raw parser.next() is used so that a text event right after the start tag is
			// seen.
			event = parser.next();
		} catch (IOException e) {
			throw sneakyThrow(e);
		} catch (XmlPullParserException e) {
			throw sneakyThrow(e);
		}
		if (event == XmlPullParser.TEXT) {
			if (!parser.isWhitespace()) {
				value = parser.getText();
			}
			event = nextEvent();
		}
		// When child elements follow, the value becomes a list and any text read before them is
		// dropped; e.g. <A>x<B>y</B></A> gives A a list holding B with content "y".
		if (event == XmlPullParser.START_TAG) {
		    // In case the value is a list of VASTElements
			value = new ArrayList();
			while (event == XmlPullParser.START_TAG) {
				((List) value).add(readElement());
				event = nextEvent();
			}
		} else if (event == XmlPullParser.END_TAG) {
			checkEndTag(event, parser.getName());
		} else {
			Log.w(TAG, String.format("Unexpected values received. Event type = %s , Name = %s", event, parser.getName()));
		}
		return value;
	}

	private VASTElement readElement() {
		String name = parser.getName();
		Map attributes = new HashMap();
		for (int i = 0; i < parser.getAttributeCount(); i++) {
			attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
		}
		Object content = readValue();
		return new VASTElement(name, attributes, content);
	}

    @Override
    protected void parse() {
        int event = nextEvent();
        while (event == XmlPullParser.START_TAG) {
            VASTElement vastElement = readElement();
            vastElementList.add(vastElement);
            event = nextEvent();
        }

        // Runs after every child is read, so the two fields reflect the whole element.
        extractElements();

        checkEndTag(event, "CreativeExtension");
    }

	// Rethrows a checked exception unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original exception is thrown as is; the
		// RuntimeException return type lets callers write throw sneakyThrow(e).
		throw (T) thrown;
	}
}
