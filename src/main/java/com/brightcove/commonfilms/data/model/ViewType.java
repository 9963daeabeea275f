/*
 * String constants that name view types. The private constructor leaves INSTANCE as the only
 * object. All the values are lowercase, with underscores separating words, and they are matched as
 * exact strings.
 */
package com.brightcove.commonfilms.data.model;

public final class ViewType {
    public static final ViewType INSTANCE = new ViewType();

    public static final String CATEGORY = "category";

    public static final String CARD = "card";

    public static final String EDITABLE_CARD = "editable_card";

    public static final String MOVIE_CARD = "movie_card";

    public static final String CHARACTER_CARD = "character_card";

    public static final String CAROUSEL = "carousel";

    public static final String GENRES = "genres";

    public static final String TRAY = "tray";

    public static final String TRAY_WATCHABLE = "tray_watchable";

    public static final String SERIES_OR_TITLE_DETAIL = "series_or_title_detail";

    public static final String BANNER = "banner";

    public static final String THUMBNAIL = "thumbnail";

    public static final String GRID_HEADER = "grid_header";

    public static final String MARKDOWN = "markdown";

    private ViewType() {
    }
}
