/*
 * Reads an Extensions container by looping over its direct child start tags and sending each, by
 * name, to a typed child parser, a list helper or the skipper. The loop stops at the first event
 * that is not a start tag, and that event must be the Extensions end tag. Single-value children
 * are held in fields that may be filled once, while repeated children go into lists. The loop
 * depends on the replay flag in XppBase, so that the event left behind by a repeated-list helper
 * is returned by the next nextEvent call.
 */
package com.brightcove.iab.common;

import com.brightcove.iab.impl.XppBase;
import com.brightcove.iab.ssai.BrightcoveSSAI;
import com.brightcove.iab.ssai.ContentImpressions;
import com.brightcove.iab.ssai.DynamicDeliverySSAI;
import com.brightcove.iab.ssai.Parameter;
import com.brightcove.iab.ssai.Player;
import com.brightcove.iab.ssai.ThumbnailURL;
import com.brightcove.iab.ssai.TimedText;
import com.brightcove.iab.ssai.TimedTextURL;
import com.brightcove.iab.ssai.UnicornOnce;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class Extensions extends XppBase {
    /**
     * Both unicornOnce and Brightcove fill this one field, so a second element of either kind
     * fails in parseChildReusing because the field is no longer null.
     */
    private BrightcoveSSAI brightcoveSSAI;
    private ContentImpressions contentImpressions;
    /**
     * The lists are declared with raw types, and the getters below return them as typed lists.
     */
    private List extensionList = new ArrayList<Extension>();
    private Player player;
    private List requestParameters = new ArrayList<Parameter>();
    private List thumbnailURLList = new ArrayList<ThumbnailURL>();
    private List timedTextList = new ArrayList<TimedText>();
    private List timedTextURLList = new ArrayList<TimedTextURL>();

    public Extensions(XmlPullParser xmlPullParser) {
        super(xmlPullParser);
    }

    @Override
    protected final void parse() {
        int eventType = nextEvent();
        // Child parsers consume everything up to their own end tag, so each event here is either a
        // sibling start tag or the container's closing tag.
        while (eventType == XmlPullParser.START_TAG) {
            String elementName = this.parser.getName();
            if (elementName.equals("unicornOnce")) {
                brightcoveSSAI = (BrightcoveSSAI) parseChildReusing(elementName, UnicornOnce.class, brightcoveSSAI);
            } else if (elementName.equals("Brightcove")) {
                brightcoveSSAI = (BrightcoveSSAI) parseChildReusing(elementName, DynamicDeliverySSAI.class, brightcoveSSAI);
            } else if (elementName.equals("contentImpressions")) {
                contentImpressions = parseChildReusing(elementName, ContentImpressions.class, contentImpressions);
            } else if (elementName.equals("requestParameters")) {
                // For an empty requestParameters element, the helper reads its end tag and adds
                // nothing, and the loop then moves on to the next sibling.
                parseElementList(elementName, "parameter", Parameter.class, requestParameters);
            } else if (elementName.equals("Extension")) {
                // The parser is already on the first Extension start tag. Consecutive Extension
                // siblings are all read by this one call; three in a row give three entries.
                parseRepeated(elementName, Extension.class, this.extensionList);
            } else if (elementName.equals("timedTextURL")) {
                parseRepeated(elementName, TimedTextURL.class, timedTextURLList);
            } else if (elementName.equals("thumbnailURL")) {
                parseRepeated(elementName, ThumbnailURL.class, thumbnailURLList);
            } else if (elementName.equals("timedText")) {
                parseElementList(elementName, "item", TimedText.class, timedTextList);
            } else if ("Player".equals(elementName)) {
                // Registering again resets ClientOptions and TimingData to unchosen, but the
                // "Player" entry that chooseUnion set to true stays, so a second Player element
                // fails as an already made choice.
                registerUnion("Player", "ClientOptions", "TimingData");
                player = parseChoice("Player", elementName, Player.class);
            } else {
                // Unknown children are passed over up to their end tag with a warning, or the
                // parse fails in strict mode.
                skipUnexpectedElement(elementName);
            }
            eventType = nextEvent();
        }
        checkEndTag(eventType, "Extensions");
    }

    public BrightcoveSSAI getBrightcoveSSAI() {
        return brightcoveSSAI;
    }

    public ContentImpressions getContentImpressions() {
        return contentImpressions;
    }

    /**
     * Each getter returns the list held by this object, so callers see, and can change, the parsed
     * entries.
     */
    public List<Extension> getExtensionList() {
        return extensionList;
    }

    public Player getPlayer() {
        return player;
    }

    public List<Parameter> getRequestParameters() {
        return requestParameters;
    }

    public List<ThumbnailURL> getThumbnailURLList() {
        return thumbnailURLList;
    }

    public List<TimedText> getTimedTextList() {
        return timedTextList;
    }

    public List<TimedTextURL> getTimedTextURLList() {
        return timedTextURLList;
    }
}
