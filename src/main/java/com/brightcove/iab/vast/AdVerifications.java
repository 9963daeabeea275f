/*
 * Parses an AdVerifications element by collecting each Verification child into a list and skipping
 * any other child element.
 */
package com.brightcove.iab.vast;

import com.brightcove.iab.impl.XppBase;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * The &lt;AdVerifications&gt; node contains a wrapper element for information on OMID verification of the ad.
 */
public class AdVerifications extends XppBase {

	public static final String TAG = AdVerifications.class.getSimpleName();


	/**
	 * Raw list filled by parseRepeated and handed out, typed and live, by getVerifications.
	 */
	private List verifications = new ArrayList();

    public AdVerifications(XmlPullParser parser) {
		super(parser);
	}
	
	public List<Verification> getVerifications() {
        return this.verifications;
    }

    @Override
	protected final void parse() {
		int event = nextEvent();
		// The loop ends at the first event that is not a start tag, which checkEndTag below then
		// checks as the closing tag.
		while (event == XmlPullParser.START_TAG) {
			String name = parser.getName();
			if (Verification.TAG.equals(name)) {
				parseRepeated(name, Verification.class, verifications);
			} else {
				skipUnexpectedElement(name);
			}
			event = nextEvent();
		}
		checkEndTag(event, TAG);
	}
}
