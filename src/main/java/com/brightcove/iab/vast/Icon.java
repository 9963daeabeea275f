/*
 * Builds an object for one icon element from a pull parser positioned on its start tag. parse
 * first reads the attributes, keeping each raw string and, for sizes and times, a parsed number.
 * It then checks that the five required attributes were present and walks the direct child
 * elements until the closing tag. Click data, one resource and a view-tracking address are filled
 * in from those children. The getters only return fields that parse sets, so before parse runs
 * they hold null or zero defaults.
 */
package com.brightcove.iab.vast;

import com.brightcove.iab.impl.XppBase;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

/* Java representation of the <Icon> element of the VAST DTD. */
public class Icon extends XppBase {
    // * values from XML attributes
    private String xPosition;
    private String yPosition;
    private String width;
    private String height;
    private String program;
    private String duration;
    /**
     * Parsed form of the duration attribute. It stays 0 when the attribute is absent, and
     * getDurationAsInt derives its value from it.
     */
    private long durationUs;
    private String offset;
    private long offsetUs;
    private String apiFramework;

    // * values from XML child elements
    private BaseResource        iconResource;
    private String              iconViewTracking;
    private URI                 iconViewTrackingAsUri;
    private IconClicks          iconClicks;

    // * convenience values
    private int widthAsInt;
    private int heightAsInt;

    // * constructor
    public Icon(XmlPullParser xml) {
        super(xml);
    }

    /**
     * Reads every attribute of the current start tag into the fields, so it must run while the
     * parser is still on that tag; parse calls it before the first nextEvent. Width and height
     * keep both the raw text and an int, and duration and offset keep the raw text and a long from
     * parseDuration. Any other name goes to unexpectedAttribute.
     */
    private void parseIconAttributes() {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String name = parser.getAttributeName(i);
            String value = parser.getAttributeValue(i);
            switch (name) {
            case "xPosition":
                this.xPosition = value;
                break;
            case "yPosition":
                this.yPosition = value;
                break;
            case "width":
                this.width = value;
                this.widthAsInt = parseIntOrFail("Icon", name, value, true);
                break;
            case "height":
                this.height = value;
                this.heightAsInt = parseIntOrFail("Icon", name, value, true);
                break;
            case "duration":
                this.duration = value;
                this.durationUs = parseDuration("Icon", name, value);
                break;
            case "offset":
                this.offset = value;
                this.offsetUs = parseDuration("Icon", name, value);
                break;
            case "apiFramework":
                this.apiFramework = value;
                break;
            case "program":
                this.program = value;
                break;
            default:
                unexpectedAttribute(name);
            }
        }
    }

    @Override
    protected final void parse() {
        parseIconAttributes();

        // Built after the attribute loop from what was actually found, so an absent attribute
        // appears under its name with a null value.
        Map requiredAttributes = new HashMap();
        requiredAttributes.put("program", this.program);
        requiredAttributes.put("width", this.width);
        requiredAttributes.put("height", this.height);
        requiredAttributes.put("xPosition", this.xPosition);
        requiredAttributes.put("yPosition", this.yPosition);
        checkMissingAttributes(requiredAttributes);

        int eventType = nextEvent();
        String name;
        // Loops while the next event is a child start tag. Any other event, such as the closing
        // tag, stops the loop and is handed to checkEndTag.
        while (eventType == XmlPullParser.START_TAG) {
            name = parser.getName();
            switch (name) {
            case "IconClicks":
                // The current iconClicks is passed in, while the three resource cases pass null.
                // If several resource elements occur, the last one assigned wins.
                this.iconClicks =
                    parseChildReusing(name, IconClicks.class, this.iconClicks);
                break;
            case "StaticResource":
                this.iconResource =
                    (BaseResource)parseChildReusing(name, StaticResource.class, null);
                break;
            case "HTMLResource":
                this.iconResource =
                    (BaseResource)parseChildReusing(name, HTMLResource.class, null);
                break;
            case "IFrameResource":
                this.iconResource =
                    (BaseResource)parseChildReusing(name, IFrameResource.class, null);
                break;
            case "IconViewTracking":
                this.iconViewTracking = parseSingleText(name, this.iconViewTracking);
                // The URI is recomputed from the stored text after each IconViewTracking element.
                this.iconViewTrackingAsUri = parseUri("Icon", this.iconViewTracking);
                break;
            default:
                failStrict(String.format("Unexpected element enountered: <%s>", name));
            }
            eventType = nextEvent();
        }
        checkEndTag(eventType, "Icon");
    }

    public String getProgram() {
        return this.program;
    }

    public String getWidth() {
        return this.width;
    }

    public String getHeight() {
        return this.height;
    }

    public String getXPosition() {
        return this.xPosition;
    }

    public String getYPosition() {
        return this.yPosition;
    }

    public String getDuration() {
        return this.duration;
    }
    public int getDurationAsInt() {
        // Integer division truncates, so a durationUs of 2,500,700 gives 2500.
        return (int) (this.durationUs/1000);
    }
    public long getDurationUs() {
        return this.durationUs;
    }

    public String getOffset() {
        return this.offset;
    }
    public int getOffsetAsInt() {
        return (int) (this.offsetUs/1000);
    }
    public long getOffsetUs() {
        return this.offsetUs;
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

    public BaseResource getIconResource() {
        return this.iconResource;
    }

    public String getIconViewTracking() {
        return this.iconViewTracking;
    }

    public URI getIconViewTrackingAsUri() {
        return this.iconViewTrackingAsUri;
    }

    public IconClicks getIconClicks() {
        return this.iconClicks;
    }
}
