package com.brightcove.ssai.ad;

import java.net.URI;

/**
 * This interface represents a click. Example VAST tag:
 * <pre>{@code
 * <VideoClicks>
 *   <ClickTracking id="click1"><![CDATA[http://example.com/clickTrack1]]></ClickTracking>
 *   <ClickTracking id="click2"><![CDATA[http://example.com/clickTrack2]]></ClickTracking>
 *   <ClickThrough><![CDATA[http://example.com/clickThrough]]></ClickThrough>
 *   <CustomClick id="custom1"><![CDATA[http://example.com/customClick1]]></CustomClick>
 *   <CustomClick id="custom2"><![CDATA[http://example.com/customClick2]]></CustomClick>
 * </VideoClicks>
 * }</pre>
 */
public interface Click {

    /**
     * Different types of click.
     */
    enum Type {
        /**
         * One constant per child element of VideoClicks in the VAST example above.
         */
        CLICK_THROUGH,CLICK_TRACKING,CUSTOM_CLICK;

        /**
         * Builds a new array on each call, in declaration order, so callers may change it.
         */
        public static Type[] all() {
            return new Type[] {CLICK_THROUGH, CLICK_TRACKING, CUSTOM_CLICK};
        }
    }

    /**
     * Returns this {@link Click} identifier or {@code null} in case it cannot find one. It represents
     * the ID (if any) associated with the click tracking resource. For example, the ID of the ClickTracking element
     * in VAST.
     *
     * @return this {@link Click} identifier or {@code null} in case it cannot find one.
     */
    String getId();

    /**
     * Returns this {@link Click} type.
     *
     * @return this {@link Click} type.
     */
    Type getType();

    /**
     * Return this {@link Click} {@link URI URI}.
     *
     * @return this {@link Click} {@link URI URI}.
     */
    URI getURI();
}
