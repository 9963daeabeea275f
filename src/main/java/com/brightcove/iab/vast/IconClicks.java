/*
 * Collects the click-through address and the click-tracking addresses of an icon's click element.
 * parse walks the direct child elements, keeping both the text and a URI form of each address. Any
 * other child goes to failStrict, and checkEndTag checks the event that ends the loop.
 */
package com.brightcove.iab.vast;

import com.brightcove.iab.impl.XppBase;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/* Java representation of the <IconClicks> element of the VAST DTD. */
public class IconClicks extends XppBase {
    // * values from XML child elements
    private   String        iconClickThrough;
    private   URI           iconClickThroughAsUri;
    private   List<String>  iconClickTrackingList;
    private   List<URI>     iconClickTrackingAsUriList;

    // * constructor
    public IconClicks(XmlPullParser xml) {
        super(xml);
        // Both lists are created here, so the getters return empty lists rather than null when no
        // tracking child appears.
        this.iconClickTrackingList = new ArrayList<String>();
        this.iconClickTrackingAsUriList = new ArrayList<URI>();
    }

    @Override
    protected final void parse() {
        int eventType = nextEvent();
        String name;
        while (eventType == XmlPullParser.START_TAG) {
            name = parser.getName();
            switch (name) {
            case "IconClickThrough":
                this.iconClickThrough = parseSingleText(name, this.iconClickThrough);
                this.iconClickThroughAsUri = parseUri("IconClicks", this.iconClickThrough);
                break;
            case "IconClickTracking":
                // Passes null instead of a previous value, so each tracking element is read on its
                // own.
                String iconClickTrackingText = parseSingleText(name, null);
                URI iconClickTrackingAsUri = parseUri("IconClicks", iconClickTrackingText);
                // An entry is added only when both the text and its URI are non-null. The two
                // lists therefore grow together, and index i of one matches index i of the other.
                if (iconClickTrackingText != null && iconClickTrackingAsUri != null) {
                    this.iconClickTrackingList.add(iconClickTrackingText);
                    this.iconClickTrackingAsUriList.add(iconClickTrackingAsUri);
                }
                break;
            default:
                failStrict(String.format("Unexpected element enountered: <%s>", name));
            }
            eventType = nextEvent();
        }
        checkEndTag(eventType, "IconClicks");
    }

    public String getIconClickThrough() {
        return this.iconClickThrough;
    }

    public URI getIconClickThroughAsUri() {
        return this.iconClickThroughAsUri;
    }

    public List<String> getIconClickTrackingList() {
        return this.iconClickTrackingList;
    }

    public List<URI> getIconClickTrackingAsUriList() {
        return this.iconClickTrackingAsUriList;
    }
}
