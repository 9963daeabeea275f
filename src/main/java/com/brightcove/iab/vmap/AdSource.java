/*
 * Parses a VMAP AdSource element: its id, allowMultipleAds, followRedirects and templateType
 * attributes, and its ad child among VASTData, VASTAdData, AdTagURI and CustomAdData. The child
 * names are registered as a union before the children are read, and each child is parsed through
 * parseChoice under the "ad" group. After the loop, checkUnion is given the Type that getType
 * derives. The boolean and enum views of the attributes are computed on each call from the stored
 * strings.
 */
package com.brightcove.iab.vmap;

import com.brightcove.iab.impl.XppBase;

import java.util.Locale;

import lombok.SneakyThrows;

import org.xmlpull.v1.XmlPullParser;

public class AdSource extends XppBase {
    private String id;
    private VASTData vastData;
    private VASTAdData vastAdData;
    private AdTagURI adTagURI;
    private CustomAdData customAdData;
    private String allowMultipleAdsValue;
    private String followRedirectsValue;
    private String templateType;

    public AdSource(XmlPullParser xpp) {
        super(xpp);
    }

    /**
     * Derives the type from which child was parsed, checking VASTData, then AdTagURI, then
     * CustomAdData; vastAdData plays no part, and when none of the three is set the result is
     * UNSUPPORTED.
     */
    public Type getType() {
        Type type = Type.UNSUPPORTED;
        if (vastData != null) {
            type = Type.VAST_DATA;
        } else if (adTagURI != null) {
            type = Type.AD_TAG_URI;
        } else if (customAdData != null) {
            type = Type.CUSTOM_AD_DATA;
        }
        return type;
    }

    @Override
    @SneakyThrows
    protected final void parse() {
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            String name = xpp.getAttributeName(i);
            String value = xpp.getAttributeValue(i);
            if (name.equals("id")) {
                this.id = value;
            } else if (name.equals("allowMultipleAds")) {
                this.allowMultipleAdsValue = value;
            } else if (name.equals("followRedirects")) {
                this.followRedirectsValue = value;
            } else if (name.equals("templateType")) {
                this.templateType = value;
            } else {
                unexpectedAttribute(name);
            }
        }

        // id is the only required attribute; fail is called when it is absent.
        if (this.id == null) {
            fail("Missing attribute: 'id'", null);
        }
        // Set up before the child loop, whose parseChoice calls all name this "ad" group;
        // VASTAdData is parsed under the group but is not listed in it.
        registerUnion("ad", "VASTData", "AdTagURI", "CustomAdData");

        int event = nextEvent();
        while (event == XmlPullParser.START_TAG) {
            String name = xpp.getName();
            if (name.equals("VASTData")) {
                vastData = parseChoice("ad", "VASTData", VASTData.class);
            } else if (name.equals("VASTAdData")) {
                vastAdData = parseChoice("ad", "VASTAdData", VASTAdData.class);
            } else if (name.equals("AdTagURI")) {
                adTagURI = parseChoice("ad", "AdTagURI", AdTagURI.class);
            } else if (name.equals("CustomAdData")) {
                customAdData = parseChoice("ad", "CustomAdData", CustomAdData.class);
            } else {
                skipUnexpectedElement(name);
            }
            event = nextEvent();
        }
        checkUnion("AdSource", getType());
        // After the loop, the parser sits on the event that ended it, so its current event type is
        // the one checked as the AdSource end tag.
        checkEndTag(xpp.getEventType(), "AdSource");
    }

    /**
     * Boolean.parseBoolean gives true only for "true" in any case; a missing attribute gives
     * false.
     */
    public boolean allowMultipleAds() {
        return Boolean.parseBoolean(allowMultipleAdsValue);
    }

    public boolean followRedirects() {
        return Boolean.parseBoolean(followRedirectsValue);
    }

    public AdTagURI getAdTagURI() {
        return adTagURI;
    }

    public String getAllowMultipleAds() {
        return this.allowMultipleAdsValue;
    }

    public CustomAdData getCustomAdData() {
        return customAdData;
    }

    public String getFollowRedirects() {
        return followRedirectsValue;
    }

    public String getId() {
        return id;
    }

    public String getTemplateType() {
        return this.templateType;
    }

    public VASTAdData getVASTAdData() {
        return vastAdData;
    }

    public VASTData getVASTData() {
        return vastData;
    }

    /**
     * Upper-cases with Locale.US, e.g. "vast3" gives VAST3; a missing attribute or an unknown name
     * makes this throw.
     */
    public TemplateType templateType() {
        return Enum.valueOf(TemplateType.class, templateType.toUpperCase(Locale.US));
    }

    public enum TemplateType {
        VAST,
        VAST1,
        VAST2,
        VAST3
    }

    public enum Type {
        UNSUPPORTED,
        VAST_DATA,
        AD_TAG_URI,
        CUSTOM_AD_DATA
    }
}
