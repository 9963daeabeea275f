/*
 * String constants that name screen template types. The private constructor leaves INSTANCE as the
 * only object. Values are compared as exact strings, and PLAYER is lowercase unlike the rest, so
 * matching is case-sensitive.
 */
package com.brightcove.commonfilms.data.model;

public final class TemplateType {
    public static final TemplateType INSTANCE = new TemplateType();

    public static final String PLAYER = "player";

    public static final String BROWSE = "BROWSE";

    public static final String TITLE = "TITLE";

    public static final String SERIES = "SERIES";

    public static final String MY_LIST = "MY_LIST";

    public static final String MY_RENTALS = "MY_RENTALS";

    public static final String MY_DOWNLOADS = "MY_DOWNLOADS";

    public static final String MY_DOWNLOADS_SERIES = "MY_DOWNLOADS_SERIES";

    public static final String CATEGORY = "CATEGORY";

    public static final String INVALID = "INVALID";

    private TemplateType() {
    }
}
