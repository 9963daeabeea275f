package com.brightcove.commonfilms.data.model;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.SegmentHelper;
import com.brightcove.commonfilms.events.GoogleAnalyticsEvent;
import com.brightcove.commonfilms.events.ItemLaunchEvent;
import com.brightcove.commonfilms.mysaveditems.MyListStorage;
import com.brightcove.commonfilms.network.MyListStore;
import com.brightcove.commonfilms.sharing.ShareTracker;
import com.brightcove.commonfilms.utils.AuthorizationUtil;
import com.brightcove.commonfilms.utils.DialogUtils;
import com.brightcove.commonfilms.utils.StringUtils;
import com.brightcove.commonfilms.utils.ThemeUtils;
import com.brightcove.commonfilms.views.FontCache;

import bus.EventDispatcher;

/**
 * The view model for items
 */
public class ItemViewModel extends BaseObservable {

    /**
     * Never null after construction, because the constructor substitutes an empty Item, so getters
     * dereference it without checks; its metadata and images can still be null.
     */
    protected Item item;

    /**
     * Read from MyListStorage once, in the constructor, and afterwards changed only by a
     * successful add or remove in modifyMyList.
     */
    private boolean inMyList;

    // for analytics
    public int itemPosition = 0;
    /**
     * Analytics context passed unchanged to contentCardClicked; -1 is the default rail position.
     */
    public int railPosition = -1;
    public String railTitle = "";
    public String segmentPath = "";

    /**
     * Constructor
     * @param item the item to use as a model
     */
    public ItemViewModel(Item item) {
        // A null item is replaced by an empty Item, so every getter below can call item methods
        // directly.
        if (item == null) {
            item = new Item();
        }
        this.item = item;
        // When MyListStorage has no instance, inMyList keeps its default of false.
        if (MyListStorage.getInstance() != null) {
            inMyList = MyListStorage.getInstance().isItemInMyList(item.getContentItemId());
        }
    }

    /**
     * Get the series name for the item, which is different than the item name when this
     * item is an episode
     * @param item the Item
     * @return the series name
     */
    public static String getSeriesName(Item item) {
        // Falls back to the item name when there is no metadata or the series is null or empty.
        // The item itself must not be null because it is dereferenced here.
        String seriesName = item.getName();
        Metadata metadata = item.getMetadata();
        if (metadata != null) {
            String series = metadata.getSeries();
            if (!TextUtils.isEmpty(series)) {
                seriesName = series;
            }
        }
        return seriesName;
    }

    /**
     * Get the play icon for the item
     * @param item The item you want the player icon for
     * @return drawable resource id of the play icon
     */
    protected int getPlayIcon2(Item item) {
        // The string comparison is made on the enum name, so a null or unknown status gives the
        // default play icon.
        int icon = R.drawable.center_play_vector_wrapped;
        if(item != null &&
                item.getMetadata() != null &&
                PlaybackStatus.FINISHED.name().equals(item.getMetadata().getPlaybackStatus()))
        {
            icon = R.drawable.replay_vector;
        }
        return icon;
    }

    /**
     * Get the play label for the item
     * @param item The item you want the player label for
     * @return resource id of the play label string
     */
    protected int getPlayLabel(Item item) {
        // Checks run in a fixed order: FINISHED, then IN_PROGRESS, then CASTING. Any other status,
        // or missing metadata, gives the plain watch label.
        int label = R.string.watch;
        if(item != null && item.getMetadata() != null) {
            if (PlaybackStatus.FINISHED.name().equals(item.getMetadata().getPlaybackStatus())) {
                label = R.string.watch_again;
            } else if (PlaybackStatus.IN_PROGRESS.name().equals(item.getMetadata().getPlaybackStatus())) {
                label = R.string.resume;
            } else if (PlaybackStatus.CASTING.name().equals(item.getMetadata().getPlaybackStatus())) {
                label = R.string.casting;
            }
        }
        return label;
    }

    /**
     * Get the localized string for the available date
     * @param context the context
     * @return the available date string
     */
    public String getAvailableDate(Context context) {
        return context.getString(R.string.available_at, item.getAvailableDate());
    }

    /**
     * Get the duration xxx mins
     * @return the duration in "xx mins"
     */
    public String getDurationMinutesPlusMins() {
        // Returns null without metadata. Otherwise the text is fixed and not localized: 95 minutes
        // gives "95 mins".
        String duration = null;
        if (item.getMetadata() == null) {
            return duration;
        }
        int minutes = item.getMetadata().getDurationMinutes();
        duration = String.valueOf(minutes) + " mins";
        return duration;
    }

    /**
     * Get the remaining duration
     * @param context the context
     * @return the remaining duration
     */
    public String getDurationMinutesRemaining(Context context) {
        // Returns null without metadata. Any minutes watched switches from the full running time
        // to the time remaining.
        String duration = null;
        if (item.getMetadata() == null) {
            return duration;
        }
        //does this user have it watched already?  if so, get that value
        if (item.getMetadata().getNumberMinutesWatched() > 0) {
            // get the remaining time until the end of the movie
            int minutes = item.getMetadata().getNumberMinutesRemaining();
            duration = StringUtils.getLightboxHourMinuteLeft(context, minutes);
        } else {
            // get the full time of the movie
            int minutes = item.getMetadata().getDurationMinutes();
            duration = StringUtils.getLightboxHourMinute(context, minutes);
        }
        return duration;
    }

    /**
     * Return genres for this item
     * @return the genres for the Item
     */
    public String getGenres() {
        // Null, not an empty string, when metadata or genres are missing or the list is empty.
        if (item.getMetadata() == null ||
            item.getMetadata().getGenres() == null ||
            item.getMetadata().getGenres().isEmpty())
        {
            return null;
        }

        // display the first genre names (one for the kids theme, two otherwise)
        StringBuilder genreString = new StringBuilder();

        // For genres [Drama, Comedy, Horror] this gives "Drama  Comedy" (two spaces), or "Drama"
        // under the kids theme.
        int genreCount = Math.min (item.getMetadata().getGenres().size(), ThemeUtils.isKidsTheme() ? 1 : 2);
        for (int g = 0; g< genreCount; g++) {
            genreString.append(item.getMetadata().getGenres().get(g));
            // The separator goes only between names, so there is never a trailing one.
            if (g < genreCount-1) {
                genreString.append("  ");
            }
        }
        return genreString.toString();
    }

    /**
     * Get an item URL for sharing
     *
     * @param context Context, to allow retrieval of subpath
     * @return the item url
     */
    public String getLinkUrl(Context context) {
        // Built from a fixed host prefix, the share_path string resource, a slash and the content
        // item id.
        return "http://fake.server" + context.getString(R.string.share_path) + "/" + item.getContentItemId();
    }

    /**
     * Get the item name, including episode number if applicable
     * @return the item name
     */
    public String getNameWithEpisodeNumber() {
        if (item.getMetadata() == null) {
            return item.getName();
        }
        // Episode 3 named "Pilot" gives "3.  Pilot" (a period and two spaces). Without metadata
        // the bare name is returned.
        return item.getMetadata().getEpisodeNumber() + ".  " + item.getName();
    }

    /**
     * Get the item rating, if applicable
     * @return the rating or null
     */
    public String getRating() {
        if (item.getMetadata() == null) {
            return null;
        }
        return item.getMetadata().getRating();
    }

    /**
     * Get the rating advisories, if applicable
     * @return the rating advisories or null
     */
    public String getRatingAdvisories() {
        if (item.getMetadata() == null) {
            return null;
        }
        return item.getMetadata().getRatingAdvisories();
    }

    /**
     * Get the the rating reason, if applicable
     * @return the rating reason or null
     */
    public String getRatingReason() {
        if (item.getMetadata() == null) {
            return null;
        }
        return item.getMetadata().getRatingReason();
    }

    /**
     * Get the rating system, if applicable
     * @return the rating system or null
     */
    public String getRatingSystem() {
        if (item.getMetadata() == null) {
            return null;
        }
        return item.getMetadata().getRatingSystem();
    }

    /**
     * Get the item summary, if applicable
     * @return the summary or null
     */
    public String getSummary() {
        if (item.getMetadata() == null) {
            return null;
        }
        return item.getMetadata().getSummary();
    }

    /**
     * Get the item year, if applicable
     * @return the year or null
     */
    public String getYear() {
        if (item.getMetadata() == null) {
            return null;
        }
        return item.getMetadata().getYear();
    }

    /**
     * This method broadcasts the event that the item was clicked to launch it.
     * @param view the view that launched the item
     */
    public void launchItem(View view) {
        // Report the click to analytics
        SegmentHelper.INSTANCE.contentCardClicked(
                item.getContentItemId(),
                item.getName(),
                item.getMetadata() == null ? "" : item.getMetadata().getHouseId(),
                item.getIsMovie() ? "Title" : "Series",
                item.getIsrental(),
                itemPosition,
                railPosition,
                railTitle,
                segmentPath
        );

        // Analytics is reported before the launch event is posted. A missing house id is sent as
        // "", and non-movies are reported as "Series".
        EventDispatcher.getDefault().post(new ItemLaunchEvent(item));
    }

    /**
     * Modify the myList on this item
     * @param context The context
     */
    public void modifyMyList(final Context context) {
        // A logged-out user is sent to login and the list is not touched.
        if (AuthorizationUtil.isLoggedIn()) {
            // The cached flag decides between add and remove, so each call toggles relative to the
            // last successful change.
            if (!inMyList) {
                MyListStore.addItem(context, item, new MyListStore.CompleteListener() {

                    @Override
                    public void onComplete(boolean success) {
                        if (success) {
                            // The flag flips only on success; a failure leaves it unchanged and
                            // shows a retry dialog instead.
                            inMyList = true;
                            notifyPropertyChanged(75);
                        } else {
                            // The callback is not assumed to run on the main thread, so the dialog
                            // is posted to the main looper, where UI work has to happen.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    DialogUtils.getStyledBuilder(context)
                                            .i(R.string.err_try_again)
                                            .N(FontCache.getInstance().get(context.getString(R.string.font_custom_medium), context), FontCache.getInstance().get(context.getString(R.string.font_custom_book), context))
                                            .I();
                                }
                            });
                        }
                    }
                });
            } else {
                // Removal sends the id and the name, whereas add sends the whole item.
                MyListStore.removeItem(context, item.getContentItemId(), item.getName(), new MyListStore.CompleteListener() {

                    @Override
                    public void onComplete(boolean success) {
                        if (success) {
                            inMyList = false;
                            notifyPropertyChanged(75);
                        } else {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    DialogUtils.getStyledBuilder(context)
                                            .i(R.string.err_try_again)
                                            .N(FontCache.getInstance().get(context.getString(R.string.font_custom_medium), context), FontCache.getInstance().get(context.getString(R.string.font_custom_book), context))
                                            .I();
                                }
                            });
                        }
                    }
                });
            }
        } else {
            AuthorizationUtil.returnToLogin(context);
        }
    }

    /**
     * This method broadcasts the event that play was clicked.
     * @param view the view that launched the item
     */
    public void onPlayClicked(View view) {
        // do not launch if the item is "Coming Soon!"
        if (isComingSoon()) {
            // Coming-soon items return before the login check, so there is no analytics, no launch
            // and no redirect to login.
            return;
        }

        if (AuthorizationUtil.isLoggedIn()) {
            //Google Analytics
            final String analyticsTitle = GoogleAnalyticsEvent.Companion.getGoogleAnalyticsTitle(view.getContext(), item);

            // A resume event carries the minutes watched. Every other status, including FINISHED,
            // is reported as a play from the beginning.
            if (item.getMetadata() != null &&
                    PlaybackStatus.IN_PROGRESS.name().equals(item.getMetadata().getPlaybackStatus())) {
                EventDispatcher.getDefault().post(GoogleAnalyticsEvent.Companion.resumeEvent(item.getMetadata().getNumberMinutesWatched(), analyticsTitle));
            } else {
                EventDispatcher.getDefault().post(GoogleAnalyticsEvent.Companion.navigationEvent("Play from beginning", analyticsTitle));
            }
            // playItem refers to the same Item, so the "player" template type stays set on this
            // model's item after the event is posted.
            Item playItem = item;
            playItem.setTemplateType("player");
            EventDispatcher.getDefault().post(new ItemLaunchEvent(playItem));
        } else {
            AuthorizationUtil.returnToLogin(view.getContext());
        }
    }

    /**
     * Share a link to the item.
     * @param view the view that was clicked
     */
    public void onShareClick(final View view) {
        final Context context = view.getContext();

        // The share text is the share_message format filled with the item name and the link URL.
        new ShareTracker()
                .setOnShareListener(new ShareTracker.OnShareListener() {
                    @Override
                    public void onShare(ResolveInfo target) {
                        String targetName = (String) target.loadLabel(context.getPackageManager());
                        //TODO: Automatically Post Share event on Sharer
                    }
                })
                .shareText(
                        context,
                        String.format(context.getString(R.string.share_message), getName(), getLinkUrl(context) != null ? getLinkUrl(context) : "")
                );
    }

    /**
     * Get the series name for the item, which is different than the item name when this
     * item is an episode
     *
     * @return the series name
     */
    public String getSeriesName() {
        return getSeriesName(item);
    }

    /**
     * Get the badge
     * @return badge
     */
    public String getBadge(){
        return item.getBadge();
    }

    /**
     * Get the description
     * @return description
     */
    public String getDescription(){
        return item.getDescription();
    }

    /**
     * Get the duration
     * @return duration
     */
    public String getDuration(){
        return StringUtils.wordyStringForTime(item.getDuration());
    }

    /**
     * Get item name
     * @return name
     */
    public String getName() {
        return item.getName();
    }

    /**
     * Get percent watched
     * @return percent
     */
    public int getPercentWatched(){
        // A zero duration returns 0 before dividing, which avoids an ArithmeticException from
        // integer division.
        return item.getDuration() == 0 ? 0 : getPosition() * 100 / item.getDuration();
    }

    /**
     * Get the percent watched visibility
     * @return percent watched visibility
     */
    public int getPercentWatchedVisibility(){
        // Hidden whenever the percent is 0, which covers unwatched items and items with zero
        // duration.
        return getPercentWatched() == 0 ? View.GONE : View.VISIBLE;
    }

    /**
     * Get the position
     * @return position
     */
    public int getPosition(){
        // Minutes watched, or 0 when there is no metadata.
        return item.getMetadata() == null ? 0 : item.getMetadata().getNumberMinutesWatched();
    }

    /**
     * Get the poster art image url
     * @return poster image url
     */
    public String getPosterImageUrl() {
        // Null when the item has no images.
        return item.getImages() == null ? null : item.getImages().getPoster();
    }

    /**
     * Rating visibility
     * @return visible if rating not null or empty
     */
    public boolean getRatingVisible(){
        // False when metadata is missing or the rating is null or empty.
        return item.getMetadata() != null && !TextUtils.isEmpty(item.getMetadata().getRating());
    }

    /**
     * Get supplied on thumbnail image url
     * @return  thumbnail image url
     */
    public String getThumbnailImageUrl() {
        // Null when the item has no images.
        return item.getImages() == null ? null : item.getImages().getThumbnail();
    }

    /**
     * Get coming soon in the item model
     * @return if coming soon
     */
    public boolean isComingSoon(){
        return item.getComingSoon();
    }

    /**
     * Item is downloadable?
     * @return if Item is downloadable
     */
    public boolean isDownloadable() {
        return item.getDownloadable();
    }

    /**
     * Item is in myList?
     * @return If item is in myList
     */
    public boolean isInMyList() {
        return inMyList;
    }

    /**
     * Is item a movie
     * @return if item is movie
     */
    public boolean isMovie(){
        return item.getIsMovie();
    }

    /**
     * Is view type "movie_card"
     * @return if view type is "movie_card"
     */
    public boolean isMovieCard() {
        // The constant is compared first, so a null view type gives false instead of throwing.
        return "movie_card".equals(item.getViewType());
    }

    /**
     * Is Item a rental
     * @return is item a rental
     */
    public boolean isRental(){
        return item.getIsrental();
    }

    /**
     * Is item selected
     * @return if item is selected
     */
    public boolean isSelected(){
        return item.getSelected();
    }

    /**
     * Set which item position in a rail 0-based
     *
     * @param itemPosition  item's position
     */
    public void setItemPosition(int itemPosition) {
        // 0-based position within the rail; it is read by launchItem for analytics.
        this.itemPosition = itemPosition;
    }

    /**
     * Set rail position 0-based
     *
     * @param railPosition  rail position
     */
    public void setRailPosition(int railPosition) {
        this.railPosition = railPosition;
    }

    /**
     * Sets rail title
     * @param railTitle  rail title
     */
    public void setRailTitle(String railTitle) {
        this.railTitle = railTitle;
    }

    /**
     * Sets segment path
     * @param segmentPath segment path
     */
    public void setSegmentPath(String segmentPath) {
        this.segmentPath = segmentPath;
    }
}
