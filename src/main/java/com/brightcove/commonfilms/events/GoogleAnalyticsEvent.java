/*
 * Describes one analytics event as a category, an action, a label and a flag for custom
 * dimensions, and collects string constants and factory helpers that build such events and their
 * labels. Category and label must be non-null, but action may be null, as screenEvent passes. The
 * companion's factories each fix the category for one kind of event, and its title helpers build
 * labels from an item's name or its series, season and episode numbers. Only loginEvent sets the
 * custom-dimensions flag; every other factory uses the three-argument constructor, which leaves it
 * false.
 */
package com.brightcove.commonfilms.events;

import android.content.Context;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.Item;
import com.brightcove.commonfilms.offline.OfflineDownloadInfo;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class GoogleAnalyticsEvent {
    /**
     * Single shared instance through which callers reach the factory and title helpers.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * None of these constants is read inside this class (myListEvent, for one, writes its own
     * literals), so changing a value affects only callers that pass it in.
     */
    public static final String HOTSPOT = "hotspot";
    public static final String ADD = "Add";
    public static final String MY_LIST = "myList";
    public static final String MyRentals = "MyList Rentals Switch";
    public static final String RENT = "Rent";
    public static final String PLAY = "Play";
    public static final String SEARCH = "search";
    public static final String SHOW_PAGE = "showPage";
    public static final String SCREEN = "screen";
    public static final String DOWNLOAD_ERROR = "Download error";
    public static final String ERROR = "error";
    public static final String HomeLanding = "Home Landing";
    public static final String MoviesLanding = "Movies Landing";
    public static final String SeriesLanding = "Tv Landing";
    public static final String MyList = "MyList";
    public static final String BITRATE_CHANGED = "Bitrate changed";
    public static final String BITRATE_POPUP = "Bitrate popup displayed";
    public static final String CHANGE_SEASON = "Change Season";
    public static final String EPISODE_SELECTOR = "Episode Selector";
    public static final String MANUAL_LOGIN = "Manual Login";
    public static final String AUTO_LOGIN = "Auto Login";
    public static final String BROWSE_AS_GUEST = "Browse as guest";
    public static final String PLAY_FROM_EPISODE_SELECTOR = "Play from episode selector";
    public static final String PLAY_FROM_BEGINNING = "Play from beginning";
    public static final String CC_ON = "Closed captions - on";
    public static final String CC_OFF = "Closed captions - off";
    public static final String AUTOPLAY_PLAY_NEXT_EPISODE = "Autoplay Play Next Episode";
    public static final String NEXT_EPISODE_COUNTDOWN = "Next Episode Countdown";
    public static final String PARTIALLY_WATCHED_EXPIRED = "Partially watched then Expired";
    public static final String UNWATCHED_EXPIRED = "Unwatched then Expired";
    public static final String VIDEO_0_PERCENT = "video Started";
    public static final String VIDEO_25_PERCENT = "25% complete";
    public static final String VIDEO_50_PERCENT = "50% complete";
    public static final String VIDEO_75_PERCENT = "75% complete";
    public static final String VIDEO_100_PERCENT = "100% complete";
    public static final String FAILED_DOWNLOAD = "Failed download";
    public static final String CANCELLED_DOWNLOAD = "Cancelled download";
    public static final String START_DOWNLOAD = "Start download";
    public static final String WATCHED_DOWNLOAD = "Watched download";
    public static final String PLAYED_DOWNLOAD = "Played download";
    public static final String PAUSE_DOWNLOAD = "Pause download";
    public static final String RESUMED_DOWNLOAD = "Resumed download";
    public static final String MyDownloads = "My Downloads screen";
    public static final String DOWNLOADS = "Downloads";
    public static final String SelectProfile = "Select profile";
    public static final String AddProfile = "Add profile";
    public static final String EditProfile = "Configure profile";

    private final String category;
    private final String action;
    private final String label;
    /**
     * Only stored and returned here; what custom dimensions are attached is decided by whoever
     * sends the event.
     */
    private final boolean shouldUseCustomDimensions;

    /**
     * Mask 8 makes the mask constructor use false for the flag.
     */
    public GoogleAnalyticsEvent(String category, String action, String label) {
        this(category, action, label, false, 8, null);
    } 

    /**
     * action is not null-checked, so a null action is accepted and stored.
     */
    public GoogleAnalyticsEvent(String category, String action, String label, boolean shouldUseCustomDimensions) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(label, "label");
        this.category = category;
        this.action = action;
        this.label = label;
        this.shouldUseCustomDimensions = shouldUseCustomDimensions;
    }

    public final String getAction() {
        return this.action;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean getShouldUseCustomDimensions() {
        return this.shouldUseCustomDimensions;
    }

    /**
     * Bit 8 of mask marks the flag as omitted and forces it to false; the marker argument is
     * unused.
     */
    public GoogleAnalyticsEvent(String category, String action, String label, boolean shouldUseCustomDimensions, int mask, DefaultConstructorMarker marker) {
        this(category, action, label, (mask & 8) != 0 ? false : shouldUseCustomDimensions);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Falls back to the name, or "" for a null item or null name; an episode needs both
         * numbers above zero, for example series "Show", season 1, episode 2 gives "Show S1 E2",
         * and a null seriesName gives " S1 E2".
         */
        public final String DownloadItemTitle(OfflineDownloadInfo item) {
            String title = item != null ? item.name : null;
            if (title == null) {
                title = "";
            }

            if (item != null && item.seasonNumber > 0 && item.episodeNumber > 0) {
                title = this.formatEpisodeTitle(item.seriesName != null ? item.seriesName : "", String.valueOf(item.seasonNumber), String.valueOf(item.episodeNumber));
            }

            return title;
        }

        /**
         * Output matches MovieWatch: "Show" becomes "Show Watch".
         */
        public final String SeriesTrailerWatch(String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            return title + " Watch";
        }

        /**
         * Example: "Show", 2 and 5 give "Show S2E5 Watch", with no space before E, unlike
         * formatEpisodeTitle.
         */
        public final String SeriesWatch(String title, int seasonNumber, int episodeNumber) {
            Intrinsics.checkNotNullParameter(title, "title");
            return title + " S" + seasonNumber + "E" + episodeNumber + " Watch";
        }

        public final String SeriesTitle(String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            return title + " Title";
        }

        public final String MovieTrailerWatch(String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            return title + " Trailer Watch";
        }

        public final String MovieWatch(String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            return title + " Watch";
        }

        public final String MovieTitle(String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            return title + " Title";
        }

        public final String MovieSelectOverlay(String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            return title + " Select Overlay";
        }

        /**
         * Puts a space before both S and E, so season 3 and episode 4 become "prefix S3 E4".
         */
        private String formatEpisodeTitle(String prefix, String season, String episode) {
            return prefix + " S" + season + " E" + episode;
        }

        /**
         * An empty label satisfies the constructor's non-null check.
         */
        public final GoogleAnalyticsEvent pushEnabledEvent() {
            return new GoogleAnalyticsEvent("pushNotifications", "Push Notification Enabled", "");
        }

        public final GoogleAnalyticsEvent pushDisabledEvent() {
            return new GoogleAnalyticsEvent("pushNotifications", "Push Notification Disabled", "");
        }

        public final GoogleAnalyticsEvent navigationEvent(String action, String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            return new GoogleAnalyticsEvent("navigation", action, title);
        }

        /**
         * The label is the url rather than a title.
         */
        public final GoogleAnalyticsEvent trailerWatchedEvent(String action, String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            return new GoogleAnalyticsEvent("trailerWatched", action, url);
        }

        /**
         * The action is "Add" when add is true and "Remove" otherwise, with the title as label.
         */
        public final GoogleAnalyticsEvent myListEvent(boolean add, String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            return new GoogleAnalyticsEvent("myList", add ? "Add" : "Remove", title);
        }

        public final GoogleAnalyticsEvent playerInteractionEvent(String action, String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            return new GoogleAnalyticsEvent("playerInteraction", action, title);
        }

        /**
         * The locale is fixed to UK so the number is formatted the same way whatever the device
         * locale; percentage 40 gives the action "Resume from 40".
         */
        public final GoogleAnalyticsEvent resumeEvent(int percentage, String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String format = "Resume from %d";
            Object[] args = new Object[] {percentage};
            String action = String.format(Locale.UK, format, Arrays.copyOf(args, args.length));
            // Asserts the formatted string is non-null before it is used as the action.
            Intrinsics.checkNotNullExpressionValue(action, "format(locale, format, *args)");
            return new GoogleAnalyticsEvent("navigation", action, title);
        }

        public final GoogleAnalyticsEvent downloadEvent(String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            return new GoogleAnalyticsEvent("navigation", "Download", title);
        }

        /**
         * The action is the search result text and the label is the url.
         */
        public final GoogleAnalyticsEvent searchEvent(String result, String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            return new GoogleAnalyticsEvent("search", result, url);
        }

        public final GoogleAnalyticsEvent errorEvent(String action, String itemId) {
            Intrinsics.checkNotNullParameter(itemId, "itemId");
            return new GoogleAnalyticsEvent("error", action, itemId);
        }

        /**
         * Labels the event with the user id and is the only factory that sets the
         * custom-dimensions flag to true.
         */
        public final GoogleAnalyticsEvent loginEvent(String action, String userId) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            return new GoogleAnalyticsEvent("login", action, userId, true);
        }

        /**
         * Uses "navigation" both as category and as label.
         */
        public final GoogleAnalyticsEvent forgotPassword() {
            return new GoogleAnalyticsEvent("navigation", "Forgot password", "navigation");
        }

        public final GoogleAnalyticsEvent switchedProfiles() {
            return new GoogleAnalyticsEvent("navigation", "Switch Profile", "navigation");
        }

        public final GoogleAnalyticsEvent videoInteraction(String action, String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            return new GoogleAnalyticsEvent("videoInteraction", action, title);
        }

        public final GoogleAnalyticsEvent navigationBarEvent(String action, String path) {
            Intrinsics.checkNotNullParameter(path, "path");
            return new GoogleAnalyticsEvent("navigationBar", action, path);
        }

        /**
         * Passes a null action, which the constructor accepts; the screen name becomes the label.
         */
        public final GoogleAnalyticsEvent screenEvent(String screenName) {
            Intrinsics.checkNotNullParameter(screenName, "screenName");
            return new GoogleAnalyticsEvent("screen", null, screenName);
        }

        /**
         * Uses the item's name, or "" when it is null, unless the season number is above zero;
         * then the ga_episode_tag string resource is formatted with series, season and episode.
         * Only the season is tested, so an episode number of 0 still takes the episode form.
         */
        public final String getGoogleAnalyticsTitle(Context context, Item item) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(item, "item");
            String title = item.getName();
            if (title == null) {
                title = "";
            }

            if (item.getMetadata().getSeasonNumber() > 0) {
                String episodeTitle = context.getString(R.string.ga_episode_tag, item.getMetadata().getSeries(), item.getMetadata().getSeasonNumber(), item.getMetadata().getEpisodeNumber());
                // Asserts the resource lookup returned a non-null string.
                Intrinsics.checkNotNullExpressionValue(episodeTitle, "context.getString(\n     \u2026eNumber\n                )");
                title = episodeTitle;
            }

            return title;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
