/*
 * Parses a non-linear creative element. A helper reads all attributes, storing raw strings and,
 * for the sizes and the minimum suggested duration, parsed numbers. parse then checks that width
 * and height exist, registers the resource group and walks the direct children. Each resource kind
 * is stored in its own field through parseChoice under the shared group name. The click-through
 * text also gets a URI form, and click-tracking children are added to a list. Any other child goes
 * to failStrict, and checkEndTag checks the event that ends the loop.
 */
package com.brightcove.iab.vast;

import com.brightcove.iab.impl.XppBase;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

/* Java representation of the <NonLinear> element of the VAST DTD. */
public class NonLinear extends XppBase {
    // * values from XML attributes
    private String id;
    private String width;
    private int widthAsInt;
    private String height;
    private int heightAsInt;
    private String expandedWidth;
    private int expandedWidthAsInt;
    private String expandedHeight;
    private int expandedHeightAsInt;
    private String scalable;
    private String maintainAspectRatio;
    private String minSuggestedDuration;
    private long minSuggestedDurationUs;
    private String apiFramework;

    // * values from XML child elements
    private StaticResource       staticResource;
    private IFrameResource       iFrameResource;
    private HTMLResource         htmlResource;
    private AdParameters         adParameters;
    private String               nonLinearClickThrough;
    private URI                  nonLinearClickThroughAsUri;
    private List<NonLinearClickTracking> nonLinearClickTrackingList;

    // * constructor
    public NonLinear(XmlPullParser xml) {
        super(xml);
        // Created here so getNonLinearClickTrackingList never returns null and parseRepeated
        // always has a list to fill.
        this.nonLinearClickTrackingList = new ArrayList<NonLinearClickTracking>();
    }

    /**
     * elementName is passed on to parseIntOrFail, and parse passes "NonLinear". The duration call
     * names "NonLinear" directly, whatever elementName is. Width and height pass true as the last
     * argument to parseIntOrFail, while the expanded sizes pass false.
     */
    private void parseNonLinearAttributes(String elementName) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String name = parser.getAttributeName(i);
            String value = parser.getAttributeValue(i);
            switch (name) {
            case "id":
                this.id = value;
                break;
            case "width":
                this.width = value;
                this.widthAsInt = parseIntOrFail(elementName, name, value, true);
                break;
            case "height":
                this.height = value;
                this.heightAsInt = parseIntOrFail(elementName, name, value, true);
                break;
            case "expandedWidth":
                this.expandedWidth = value;
                this.expandedWidthAsInt = parseIntOrFail(elementName, name, value, false);
                break;
            case "expandedHeight":
                this.expandedHeight = value;
                this.expandedHeightAsInt = parseIntOrFail(elementName, name, value, false);
                break;
            case "scalable":
                this.scalable = value;
                break;
            case "maintainAspectRatio":
                this.maintainAspectRatio = value;
                break;
            case "minSuggestedDuration":
                this.minSuggestedDuration = value;
                // When the attribute is absent this case never runs, so minSuggestedDurationUs
                // stays 0 and getMinSuggestedDurationAsPosition returns 0.
                if (this.minSuggestedDuration != null)
                    this.minSuggestedDurationUs =
                        parseDuration("NonLinear", "minSuggestedDuration", value);
                break;
            case "apiFramework":
                this.apiFramework = value;
                break;
            default:
                unexpectedAttribute(name);
            }
        }
    }

    @Override
    protected final void parse() {
        parseNonLinearAttributes("NonLinear");

        // Only width and height are required here; an absent one appears in the map with a null
        // value.
        Map requiredAttributes = new HashMap();
        requiredAttributes.put("width", this.width);
        requiredAttributes.put("height", this.height);
        checkMissingAttributes(requiredAttributes);

        // Registers the group name "resource" that the three parseChoice calls below use, so it
        // must run before the loop. These names must match the case labels exactly, including
        // "HTMLResource".
        registerUnion("resource",
            "StaticResource", "IFrameResource","HTMLResource");
        int eventType = nextEvent();
        String name;
        while (eventType == XmlPullParser.START_TAG) {
            name = parser.getName();
            switch (name) {
            case "StaticResource":
                // All three resource cases pass the same group name registered above, and each
                // still stores into its own field.
                this.staticResource =
                    parseChoice("resource", name, StaticResource.class);
                break;
            case "IFrameResource":
                this.iFrameResource =
                    parseChoice("resource", name, IFrameResource.class);
                break;
            case "HTMLResource":
                this.htmlResource =
                    parseChoice("resource", name, HTMLResource.class);
                break;
            case "NonLinearClickThrough":
                // The current value is passed in, and the URI is recomputed from the latest text.
                this.nonLinearClickThrough = parseSingleText(name, this.nonLinearClickThrough);
                this.nonLinearClickThroughAsUri =
                    parseUri("NonLinear", this.nonLinearClickThrough);
                break;
            case "NonLinearClickTracking":
                // Passes the list created in the constructor rather than assigning a new one.
                parseRepeated(name, NonLinearClickTracking.class, this.nonLinearClickTrackingList);
                break;
            default:
                failStrict(String.format("Unexpected element enountered: <%s>", name));
            }
            eventType = nextEvent();
        }
        checkEndTag(eventType, "NonLinear");
    }

    public String getId() {
        return this.id;
    }

    public String getWidth() {
        return this.width;
    }

    public String getHeight() {
        return this.height;
    }

    public String getExpandedWidth() {
        return this.expandedWidth;
    }

    public String getExpandedHeight() {
        return this.expandedHeight;
    }

    public String getScalable() {
        return this.scalable;
    }

    public String getMaintainAspectRatio() {
        return this.maintainAspectRatio;
    }

    public String getMinSuggestedDuration() {
        return this.minSuggestedDuration;
    }

    public String getApiFramework() {
        return this.apiFramework;
    }

    // Convenience methods

    public int getWidthAsInt() {
        return this.widthAsInt;
    }
 
    public int getHeightAsInt() {
        return this.heightAsInt;
    }
 
    /**
     * Stays 0 when expandedWidth is absent, because the field is set only in the attribute helper.
     */
    public int getExpandedWidthAsInt() {
        return this.expandedWidthAsInt;
    }
 
    public int getExpandedHeightAsInt() {
        return this.expandedHeightAsInt;
    }
 
    public long getMinSuggestedDurationUs() {
        return this.minSuggestedDurationUs;
    } 
 
    public int getMinSuggestedDurationAsPosition() {
        // Divides by 1000 with truncation, so 15,000,400 gives 15000.
        return (int)(this.minSuggestedDurationUs/1000);
    } 

    public List<NonLinearClickTracking> getNonLinearClickTrackingList() {
        return this.nonLinearClickTrackingList;
    }

    public StaticResource getStaticResource() {
        return this.staticResource;
    }

    public IFrameResource getIFrameResource() {
        return this.iFrameResource;
    }

    public HTMLResource getHtmlResource() {
        return this.htmlResource;
    }

    public String getNonLinearClickThrough() {
        return this.nonLinearClickThrough;
    }

    public URI getNonLinearClickThroughAsUri() {
        return this.nonLinearClickThroughAsUri;
    }

    public AdParameters getAdParameters() {
        return this.adParameters;
    }
}
