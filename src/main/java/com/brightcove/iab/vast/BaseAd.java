/*
 * Holds the children shared by ad elements: ad system, error URL, impressions, creatives and
 * extensions. parseElement handles one child at the parser's current start tag and stores it in
 * the matching field. The getters return the live lists, not copies.
 */
package com.brightcove.iab.vast;

import com.brightcove.iab.common.Extensions;
import com.brightcove.iab.impl.XppBase;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public abstract class BaseAd extends XppBase {

	public BaseAd(XmlPullParser parser) {
		super(parser);
	}

    private String adSystem;

	private List impressionList = new ArrayList();

    public String getAdSystem() {
        return adSystem;
    }

    public List<Creative> getCreatives() {
        return creatives;
    }

    private List creatives = new ArrayList();

    public String getError() {
        return error;
    }

    public URI getErrorAsUri() {
        return errorAsUri;
    }

    public Extensions getExtensions() {
        return extensions;
    }

    public List<Impression> getImpressionList() {
        return impressionList;
    }

    private String error;

	private URI errorAsUri;

	private Extensions extensions;

	protected void parseElement(String elementName) {

        // The child is chosen by the parser's current name; elementName is used only as the
        // context for parsing the Error URI.
        String name = parser.getName();

		if (name.equals("AdSystem")) {
			adSystem = parseSingleText(name, adSystem);
		} else if (name.equals("Error")) {
            error = parseSingleText(name, error);
			// Error is kept both as raw text and as a URI parsed from that text.
			errorAsUri = parseUri(elementName, error);
		} else if (name.equals("Impression")) {
			// The shared list is passed in, so every Impression element adds to the same list.
			parseRepeated("Impression", Impression.class, impressionList);
		} else if (name.equals("Creatives")) {
            parseElementList(name, "Creative", Creative.class, creatives);
		} else if (name.equals("Extensions")) {
			extensions = parseChildReusing(name, Extensions.class, extensions);
		} else {
			failStrict(String.format("Unexpected element enountered: <%s>", name));
		}
	}

}
