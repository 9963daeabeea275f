/*
 * Parses a linear creative element into timing values and child objects. Attributes are read
 * first. The child loop then fills the duration text, ad parameters, video clicks, creative
 * extensions, and the tracking, media-file and icon lists, and unknown children go to
 * skipUnexpectedElement. The duration is converted and the skip offset finalised only after the
 * loop, because the skip offset may depend on the duration.
 */
package com.brightcove.iab.vast;

import com.brightcove.iab.impl.XppBase;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/* Java representation of the <Linear> element of the VAST DTD. */
public class Linear extends XppBase {
    // * values from XML attributes
    private String skipoffset;
    private long skipOffsetUs;
    private String duration;
    private long durationUs;

    // * values from XML child elements
    private VideoClicks         videoClicks;
    private AdParameters        adParameters;
    private List<Icon>          icons;
    private List<Tracking>      trackingEvents;
    private CreativeExtensions  creativeExtensions;
    private List<MediaFile>     mediaFiles;

    // * constructor
    public Linear(XmlPullParser xml) {
        super(xml);
        // The lists are created up front, so the getters never return null and parseElementList is
        // always given a list.
        this.icons = new ArrayList<Icon>();
        this.trackingEvents = new ArrayList<Tracking>();
        this.mediaFiles = new ArrayList<MediaFile>();
    }

    @Override
    protected final void parse() {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String name = parser.getAttributeName(i);
            String value = parser.getAttributeValue(i);
            if (name.equals("skipoffset"))
                this.skipoffset = value;
            else
                unexpectedAttribute(name);
        }
        // -1 marks an absent skipoffset, and getSkipoffsetAsPosition relies on that value.
        this.skipOffsetUs = this.skipoffset != null
            ? parseDuration("Linear", "skipoffset", this.skipoffset)
            : -1;

        // Records whether a MediaFiles element appeared at all, so an empty list can be told apart
        // from a missing element.
        boolean hasMediaFiles = false;
        int eventType = nextEvent();
        String name;
        while (eventType == XmlPullParser.START_TAG) {
            name = parser.getName();
            switch (name) {
            case "Duration":
                this.duration = parseSingleText(name, this.duration);
                break;
            case "AdParameters":
                this.adParameters =
                    parseChildReusing(name, AdParameters.class, this.adParameters);
                break;
            case "TrackingEvents":
                parseElementList(name, "Tracking", Tracking.class, this.trackingEvents);
                break;
            case "MediaFiles":
                parseElementList(name, "MediaFile", MediaFile.class, this.mediaFiles);
                hasMediaFiles = true;
                break;
            case "VideoClicks":
                this.videoClicks =
                    parseChildReusing(name, VideoClicks.class, this.videoClicks);
                break;
            case "Icons":
                parseElementList(name, "Icon", Icon.class, this.icons);
                break;
            case "CreativeExtensions":
                this.creativeExtensions =
                    parseChildReusing(name, CreativeExtensions.class, this.creativeExtensions);
                break;
            default:
                skipUnexpectedElement(name);
            }
            eventType = nextEvent();
        }

        // Converted after the loop because Duration is a child element. When it is missing, a
        // violation is reported and durationUs stays 0.
        if (this.duration != null)
            this.durationUs = parseDuration("Linear", "duration", this.duration);
        else
            reportViolation("<Duration> element was expected, but not found.");

        // A skip offset from 0 to 100 is treated as a percentage of the duration. For example, 25
        // with a durationUs of 30,000,000 becomes 25 * 30,000,000 / 100 = 7,500,000. The
        // multiplication happens before the division, in long arithmetic. With no Duration,
        // durationUs is 0 and the offset becomes 0.
        if (this.skipOffsetUs >= 0 && this.skipOffsetUs <= 100)
            this.skipOffsetUs = this.skipOffsetUs * this.durationUs / 100;

        // Fires only when MediaFiles was present but produced no entries; a Linear with no
        // MediaFiles element at all reports nothing here.
        if (hasMediaFiles && this.mediaFiles.size() == 0)
            reportViolation(
                "At least one <MediaFile> element was expected, none were found.");

        checkEndTag(eventType, "Linear");
    }

    public String getSkipoffset() {
        return this.skipoffset;
    }

    public String getDuration() {
        return this.duration;
    }

    public List<MediaFile> getMediaFiles() {
        return this.mediaFiles;
    }

    // Convenience accessors

    public long getDurationUs() {
        return this.durationUs;
    }

    public int  getDurationAsPosition() {
        return (int)(this.durationUs / 1000);
    }

    public long getSkipOffsetUs() {
        return this.skipOffsetUs;
    }

    /**
     * Keeps -1 for an absent offset. Otherwise it divides by 1000 and truncates, so 7,500,000
     * gives 7500.
     */
    public int  getSkipoffsetAsPosition()
    {
        return this.skipOffsetUs == -1
            ? -1
            : (int)(this.skipOffsetUs / 1000);
    }

    public List<Tracking> getTrackingEvents() {
        return this.trackingEvents;
    }

    public VideoClicks getVideoClicks() {
        return this.videoClicks;
    }

    public List<Icon> getIcons() {
        return this.icons;
    }

    public CreativeExtensions getCreativeExtensions() {
        return this.creativeExtensions;
    }

    public AdParameters getAdParameters() {
        return this.adParameters;
    }
}
