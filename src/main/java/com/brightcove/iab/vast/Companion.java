/*
 * Parses one Companion element: attributes first, with width and height passed on as required and
 * the size attributes also converted to ints, then a loop over child elements until the closing
 * tag. The three resource kinds are registered as one union group named "resource" before the
 * loop, and each is parsed through parseChoice under that group. Unknown attributes go to
 * unexpectedAttribute and unknown children to failStrict. Lists are raw types filled by the parse
 * helpers and returned live and typed by the getters.
 */
package com.brightcove.iab.vast;

import com.brightcove.iab.impl.XppBase;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class Companion extends XppBase {

    private AdParameters adParameters;

    private String adSlotId;

    private String altText;

    private String apiFramework;

    private String assetHeight;

    /**
     * Each AsInt field stays 0 when its attribute is absent, since it is only assigned while that
     * attribute is being read.
     */
    private int assetHeightAsInt;

    private String assetWidth;

    private int assetWidthAsInt;

    private String companionClickThrough;

    private URI companionClickThroughAsUri;

    /**
     * Collects the CompanionClickTracking children through parseRepeated.
     */
    private List companionClickTrackingList = new ArrayList();

    private CreativeExtensions creativeExtensions;

    private String expandedHeight;

    private int expandedHeightAsInt;

    private String expandedWidth;

    private int expandedWidthAsInt;

    private String height;

    private int heightAsInt;

    /**
     * htmlResource, iFrameResource and staticResource are each set only when their own element
     * appears among the children.
     */
    private HTMLResource htmlResource;

    private IFrameResource iFrameResource;

    private String id;

    private StaticResource staticResource;

    /**
     * Filled from the Tracking children of a TrackingEvents wrapper, not from direct children of
     * Companion.
     */
    private List trackingEvents = new ArrayList();

    private String width;

    private int widthAsInt;

    public AdParameters getAdParameters() {
        return adParameters;
    }

    public String getAdSlotId() {
        return adSlotId;
    }

    public String getAltText() {
        return altText;
    }

    public String getApiFramework() {
        return apiFramework;
    }

    public String getAssetHeight() {
        return assetHeight;
    }

    /**
     * Returns 0 when the assetHeight attribute was absent.
     */
    public int getAssetHeightAsInt() {
        return assetHeightAsInt;
    }

    public String getAssetWidth() {
        return assetWidth;
    }

    public int getAssetWidthAsInt() {
        return assetWidthAsInt;
    }

    public String getCompanionClickThrough() {
        return companionClickThrough;
    }

    public URI getCompanionClickThroughAsUri() {
        return companionClickThroughAsUri;
    }

    public List<CompanionClickTracking> getCompanionClickTrackingList() {
        return companionClickTrackingList;
    }

    public CreativeExtensions getCreativeExtensions() {
        return creativeExtensions;
    }

    public String getExpandedHeight() {
        return expandedHeight;
    }

    public int getExpandedHeightAsInt() {
        return expandedHeightAsInt;
    }

    public String getExpandedWidth() {
        return expandedWidth;
    }

    public int getExpandedWidthAsInt() {
        return expandedWidthAsInt;
    }

    public String getHeight() {
        return height;
    }

    public int getHeightAsInt() {
        return heightAsInt;
    }

    public HTMLResource getHtmlResource() {
        return htmlResource;
    }

    public IFrameResource getIFrameResource() {
        return iFrameResource;
    }

    public String getId() {
        return id;
    }

    public StaticResource getStaticResource() {
        return staticResource;
    }

    public List<Tracking> getTrackingEvents() {
        return trackingEvents;
    }

    public String getWidth() {
        return width;
    }

    public int getWidthAsInt() {
        return widthAsInt;
    }

    public Companion(XmlPullParser parser) {
        super(parser);
    }

    /**
     * elementType is only passed on to parseIntOrFail; the last flag there is true only for width
     * and height, the two attributes parse then lists as required.
     */
    private void readAttributes(String elementType) {
        for (int i = 0; i < parser.getAttributeCount(); ++i) {
            String attrName = parser.getAttributeName(i);
            String attrValue = parser.getAttributeValue(i);
            if (attrName.equals("id")) {
                this.id = attrValue;
            } else if (attrName.equals("width")) {
                this.width = attrValue;
                // The raw string is stored before conversion, so getWidth keeps the text even if
                // conversion does not succeed.
                widthAsInt = parseIntOrFail(elementType, attrName, width, true);
            } else if (attrName.equals("height")) {
                this.height = attrValue;
                heightAsInt = parseIntOrFail(elementType, attrName, height, true);
            } else if (attrName.equals("assetWidth")) {
                this.assetWidth = attrValue;
                assetWidthAsInt = parseIntOrFail(elementType, attrName, assetWidth, false);
            } else if (attrName.equals("assetHeight")) {
                this.assetHeight = attrValue;
                assetHeightAsInt = parseIntOrFail(elementType, attrName, assetHeight, false);
            } else if (attrName.equals("expandedWidth")) {
                this.expandedWidth = attrValue;
                expandedWidthAsInt = parseIntOrFail(elementType, attrName, expandedWidth, false);
            } else if (attrName.equals("expandedHeight")) {
                this.expandedHeight = attrValue;
                expandedHeightAsInt = parseIntOrFail(elementType, attrName, expandedHeight, false);
            } else if (attrName.equals("adSlotId")) {
                this.adSlotId = attrValue;
            } else if (attrName.equals("apiFramework")) {
                this.apiFramework = attrValue;
            } else {
                unexpectedAttribute(attrName);
            }
        }
    }

    @Override
    protected final void parse() {
        readAttributes("Companion");
        
        // Values are null for attributes that were not present, e.g. a Companion with only width
        // maps height to null.
        Map requiredAttributes = new HashMap();
        requiredAttributes.put("width", width);
        requiredAttributes.put("height", height);
        checkMissingAttributes(requiredAttributes);
        
        // The group name here has to match the first argument of the three parseChoice calls
        // below.
        registerUnion("resource", "StaticResource", "IFrameResource", "HTMLResource");
        
        int event = nextEvent();
        while (event == XmlPullParser.START_TAG) {
            String name = parser.getName();
            if (name.equals("StaticResource")) {
                staticResource = parseChoice("resource", name, StaticResource.class);
            } else if (name.equals("IFrameResource")) {
                iFrameResource = parseChoice("resource", name, IFrameResource.class);
            } else if (name.equals("HTMLResource")) {
                htmlResource = parseChoice("resource", name, HTMLResource.class);
            } else if (name.equals("CreativeExtensions")) {
                // The current value is passed in, so a repeated CreativeExtensions element is
                // handed the object built for the earlier one.
                creativeExtensions = parseChildReusing(name, CreativeExtensions.class, creativeExtensions);
            } else if (name.equals("CompanionClickThrough")) {
                companionClickThrough = parseSingleText(name, companionClickThrough);
                // The click-through URI is parsed with "Companion" as its context rather than the
                // child's own name.
                companionClickThroughAsUri = parseUri("Companion", companionClickThrough);
            } else if (name.equals("CompanionClickTracking")) {
                parseRepeated(name, CompanionClickTracking.class, companionClickTrackingList);
            } else if (name.equals("AltText")) {
                altText = parseSingleText(name, altText);
            } else if (name.equals("AdParameters")) {
                adParameters = parseChildReusing(name, AdParameters.class, adParameters);
            } else if (name.equals("TrackingEvents")) {
                // TrackingEvents is a wrapper; each Tracking child inside it is added to
                // trackingEvents.
                parseElementList(name, "Tracking", Tracking.class, trackingEvents);
            } else {
                // Unknown children go to failStrict here, whereas CompanionAds skips them with
                // skipUnexpectedElement.
                failStrict(String.format("Unexpected element enountered: <%s>", name));
            }
            event = nextEvent();
        }
        // Reached at the first event after the children that is not a start tag, expected to close
        // Companion.
        checkEndTag(event, "Companion");
    }
}
