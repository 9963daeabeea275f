/*
 * Backs a title's detail screen, turning one Item into display strings, icons and list adapters
 * for cast, awards, seasons, episodes and trailers. The constructor collects coming-soon episodes
 * and starts a playback-details request. Its response picks currentItem (the title itself, a
 * particular episode or the first trailer) and copies watch progress onto the matching items. It
 * then fires property-change notifications so bound views re-read the getters. The seasonNumber
 * field links the season tabs to the episode adapters through getSeasonTabIndex. Casting progress
 * arrives through updateWatchProgressFromCasting, and onUnBind ends a pending request.
 */
package com.brightcove.commonfilms.data.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.c0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.UserPreferences;
import com.brightcove.commonfilms.databinding.SeasonPagerBinding;
import com.brightcove.commonfilms.databinding.SeasonPagerKidsBinding;
import com.brightcove.commonfilms.events.GoogleAnalyticsEvent;
import com.brightcove.commonfilms.events.ItemLaunchEvent;
import com.brightcove.commonfilms.kids.KidsEpisodeAdapter;
import com.brightcove.commonfilms.network.PlaybackDetailsStore;
import com.brightcove.commonfilms.network.RentalStore;
import com.brightcove.commonfilms.offline.ItemDownloadHelper;
import com.brightcove.commonfilms.player.ToWatchEvent;
import com.brightcove.commonfilms.ui.ArrayAdapter;
import com.brightcove.commonfilms.ui.CastAndCrewAdapter;
import com.brightcove.commonfilms.ui.CustomTypefaceSpan;
import com.brightcove.commonfilms.ui.DividerItemDecoration;
import com.brightcove.commonfilms.ui.EpisodeAdapter;
import com.brightcove.commonfilms.ui.RentDialogViewModel;
import com.brightcove.commonfilms.ui.SharedViewModel;
import com.brightcove.commonfilms.ui.SpaceItemDecoration;
import com.brightcove.commonfilms.ui.TrailersAdapter;
import com.brightcove.commonfilms.utils.AuthorizationUtil;
import com.brightcove.commonfilms.utils.ConnectivityUtil;
import com.brightcove.commonfilms.utils.DialogUtils;
import com.brightcove.commonfilms.utils.StringUtils;
import com.brightcove.commonfilms.utils.ThemeUtils;
import com.brightcove.commonfilms.views.FontCache;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import lightbox.graphql.PlaybackDetailsQuery;

import xe.c_2;

/**
 * Reads the title through the inherited item field and relies on inherited helpers such as
 * getPlayIcon2, getPlayLabel, isComingSoon, getGenres and getYear.
 */
public class DetailItemViewModel extends ItemViewModel {
    /**
     * Kept for the object's whole lifetime; used for string resources, resume-time formatting and
     * error dialogs raised from callbacks.
     */
    private final Context context;

    private RecyclerView seasonsRecyclerView;

    private SharedViewModel sharedViewModel;
    /**
     * Holds the last episode adapter built by getSeasonAdapter or getSeasonAdapterKids, so casting
     * updates can refresh rows in it; it is null for non-series titles or before either getter
     * runs.
     */
    private ArrayAdapter adapter;
    /**
     * Non-null only while a playback-details request is pending; both callbacks clear it, and
     * onUnBind cancels it if it is still set.
     */
    private t1.a_2 playbackCall;
    private c_2 disposable;

    /**
     * Stays null until a watch-state or casting update sets it, and is set to an empty string once
     * playback is FINISHED.
     */
    private String resumeLeftText;

    private boolean infoExpanded = false;
    /**
     * Holds a season's integer id, not a list position; it comes from item metadata or from a
     * selected tab's tag, and getSeasonTabIndex turns it into an index.
     */
    private int seasonNumber;

    /**
     * Filled once in the constructor and never rebuilt, so it reflects the coming-soon flags as
     * they were at construction.
     */
    private List upcomingEpisodes = new ArrayList();

    /**
     * Receives the error message only when the playback request fails with SESSION_EXPIRED; any
     * other error goes to a dialog instead.
     */
    public c0_2 onPlayError = new c0_2();

    /**
     * The item the play button acts on. It is null until the playback response or the trailer
     * fallback picks one, so the getters below fall back to 0, "" or false while it is null.
     */
    private Item currentItem;

    public DetailItemViewModel(Context context, Item item, SharedViewModel sharedViewModel) {
        super(item);
        // isSeries only checks the first season, while this scan reads every season's episode
        // list.
        if (isSeries()) {
            for (Item season : item.getItems()) {
                for (Item episode : season.getItems()) {
                    if (episode.getComingSoon()) {
                        upcomingEpisodes.add(episode);
                    }
                }
            }
        }
        // Both fields are assigned before the request starts because getPlaybackDetails calls
        // sharedViewModel.setLoading and may call notifyWatchStateChanged(context) straight away
        // in its trailer branch.
        this.context = context;
        this.sharedViewModel = sharedViewModel;
        DetailItemViewModel.this.getPlaybackDetails(item.getContentItemId());
    }

    /**
     * Passes the updated item to whichever adapter type was built last; it does nothing if no
     * adapter has been built yet.
     */
    private void refreshEpisodeView(Item item) {
        if (adapter != null) {
            if (adapter instanceof EpisodeAdapter) {
                ((EpisodeAdapter) adapter).refreshItemView(item);
            } else if (adapter instanceof KidsEpisodeAdapter) {
                ((KidsEpisodeAdapter) adapter).refreshItemView(item);
            }
        }
    }

    /**
     * Each value is truncated separately, and the minutes left come from the millisecond
     * difference. For example, position 125000 and duration 3600000 give 2 watched, 57 left (from
     * 3475000 ms) and 60 total, so watched plus left can be one short of the total.
     */
    private void updateWatchMinutes(Item item, int positionMillis, int durationMillis) {
        final int minutesWatched = (int) TimeUnit.MINUTES.convert(positionMillis, TimeUnit.MILLISECONDS);
        final int minutesLeft = (int) TimeUnit.MINUTES.convert(durationMillis - positionMillis, TimeUnit.MILLISECONDS);
        final int durationMinutes = (int) TimeUnit.MINUTES.convert(durationMillis, TimeUnit.MILLISECONDS);

        item.getMetadata().setNumberMinutesWatched(minutesWatched);
        item.getMetadata().setNumberMinutesRemaining(minutesLeft);
        item.getMetadata().setDurationMinutes(durationMinutes);
    }

    /**
     * Does nothing without a current item. Otherwise it re-notifies the watch-related properties
     * and adopts the current item's season as seasonNumber, so the season tab follows the episode
     * being played.
     */
    private void notifyWatchStateChanged(Context context) {
        if (currentItem != null) {
            notifyPropertyChanged(147);
            notifyPropertyChanged(91);
            notifyPropertyChanged(155);
            notifyPropertyChanged(57);
            notifyPropertyChanged(98);
            notifyPropertyChanged(107);
            notifyPropertyChanged(106);
            notifyPropertyChanged(119);
            notifyPropertyChanged(120);

            if(currentItem.getMetadata() != null) {
                seasonNumber = currentItem.getMetadata().getSeasonNumber();
                String playbackStatus = currentItem.getMetadata().getPlaybackStatus();
                // Statuses are stored as strings, so they are compared with enum names; statuses
                // other than IN_PROGRESS and FINISHED leave resumeLeftText as it was.
                if(PlaybackStatus.IN_PROGRESS.name().equals(playbackStatus)) {
                    resumeLeftText = StringUtils.getLightboxHourMinuteLeft(context, currentItem.getMetadata().getNumberMinutesRemaining());
                    notifyPropertyChanged(124);
                }else if(PlaybackStatus.FINISHED.name().equals(playbackStatus)){
                    resumeLeftText = "";
                    notifyPropertyChanged(124);
                }
            }
            // These come after seasonNumber is updated, so any adapter rebuilt in response reads
            // the new season.
            notifyPropertyChanged(125);
            notifyPropertyChanged(127);
        }
    }

    /**
     * Returns null when awardNumber is past the end of the list or the award lacks a name or
     * description. Otherwise the description is styled with size, colour and typeface spans over
     * its length at that point, and then a newline and the title are appended.
     */
    public SpannableStringBuilder getAward(int awardNumber, Context context) {
        String awardTitle = null;
        String awardDescription = null;
        if (item.getExtraInfo().getAwards().size() > awardNumber) {
            awardTitle = item.getExtraInfo().getAwards().get(awardNumber).getName();
            awardDescription = item.getExtraInfo().getAwards().get(awardNumber).getDescription();
        }
        SpannableStringBuilder awards = null;
        if (awardTitle != null && awardDescription != null) {
            awards = new SpannableStringBuilder();
            awards.append(awardDescription);
            // Screens at least 820dp wide get the larger 1.57 scale, and narrower ones get 1.3.
            float relativeSize = context.getResources().getConfiguration().screenWidthDp >= 820 ? 1.57f : 1.3f;
            awards.setSpan(new RelativeSizeSpan(relativeSize), 0, awards.length(), 0);
            int colorBrownishGrey = ContextCompat.getColor(context, R.color.white_six);
            awards.setSpan(new ForegroundColorSpan(colorBrownishGrey), 0, awards.length(), 0);
            awards.setSpan(new CustomTypefaceSpan(FontCache.getInstance().get(context.getString(R.string.font_custom_medium), context)), 0, awards.length(), 0);
            awards.append("\n").append(awardTitle);
        }
        return awards;
    }

    /**
     * Keeps only entries whose template type is "talent_actor" and joins their names with ", ", so
     * two actors give "A, B". It returns "" for an empty or missing list or when no actor matches.
     */
    public String getCastActors() {
        if (item.getExtraInfo().getCastAndCrew() == null || item.getExtraInfo().getCastAndCrew().isEmpty()) {
            return "";
        }
        ArrayList<String> castActors = new ArrayList<>();

        for (Item castAndCrewItem : item.getExtraInfo().getCastAndCrew()) {
            if (castAndCrewItem.getTemplateType().equals("talent_actor")) {
                castActors.add(castAndCrewItem.getName());
            }
        }

        return joinNames(castActors);
    }

    /**
     * Calls getCastActors twice, once to test for emptiness and once to fill the format resource.
     */
    public String getCastActorsDisplay() {
        if (!TextUtils.isEmpty(getCastActors())) {
            return context.getString(R.string.cast_and_crew_actor, getCastActors());
        } else {
            return "";
        }
    }

    /**
     * Returns null when there is no cast and crew, so the bound list must accept a null adapter.
     */
    public RecyclerView.Adapter getCastAndCrewAdapter() {
        if (item.getExtraInfo().getCastAndCrew() == null || item.getExtraInfo().getCastAndCrew().isEmpty()) {
            return null;
        }

        return new CastAndCrewAdapter(item.getExtraInfo().getCastAndCrew());
    }

    /**
     * Same filtering as getCastActors, but on the "talent_director" template type.
     */
    public String getCastDirectors() {
        if (item.getExtraInfo().getCastAndCrew() == null || item.getExtraInfo().getCastAndCrew().isEmpty()) {
            return "";
        }
        ArrayList<String> castDirectors = new ArrayList<>();

        for (Item castAndCrewItem : item.getExtraInfo().getCastAndCrew()) {
            if (castAndCrewItem.getTemplateType().equals("talent_director")) {
                castDirectors.add(castAndCrewItem.getName());
            }
        }

        return joinNames(castDirectors);
    }

    public String getCastDirectorsDisplay() {
        if (!TextUtils.isEmpty(getCastDirectors())) {
            return context.getString(R.string.cast_and_crew_directors, getCastDirectors());
        } else {
            return "";
        }
    }

    /**
     * Priority order: disabled wins, then downloading or queued, then a completed download (pink
     * for rentals), then downloadable (pink for rentals). If nothing matches, the disabled icon
     * stays. For example, a rental that is not completed and has downloading enabled gets
     * download_vector_pink.
     */
    public int getDownloadIcon(Boolean disabled, ItemDownloadHelper itemDownloadHelper) {
        int icon = R.drawable.download_vector_disabled;

        if (!disabled) {
            boolean isDownloading = itemDownloadHelper.isDownloading();
            boolean isQueued = itemDownloadHelper.isQueued();
            boolean isCompleted = itemDownloadHelper.getDownloadCompleted();
            boolean isRental = isRental();
            boolean isDownloadingEnabled = itemDownloadHelper.isDownloadingEnabled();

            if (isDownloading || isQueued) {
                icon = R.drawable.download_gone;
            } else {
                if (isCompleted && isRental) {
                    icon = R.drawable.downloaded_folder_vector_pink;
                } else if (isCompleted) {
                    icon = R.drawable.downloaded_folder_vector;
                } else if (isRental && isDownloadingEnabled) {
                    icon = R.drawable.download_vector_pink;
                } else if (!isRental && isDownloadingEnabled) {
                    icon = R.drawable.download_vector;
                }
            }
        }
        return icon;
    }

    /**
     * Formats season and episode numbers as "S2 E5"; it returns "" for non-series titles or when
     * there is no current item metadata.
     */
    public String getEpisodeDetails() {
        if(isSeries() && currentItem != null && currentItem.getMetadata() != null) {
            String seasonNumText = "S" + currentItem.getMetadata().getSeasonNumber();
            String episodeNumText = "E" + currentItem.getMetadata().getEpisodeNumber();
            return seasonNumText + " " + episodeNumText;
        }
        return "";
    }

    public int getNumberMinutesWatched() {
        if (currentItem != null && currentItem.getMetadata() != null) {
            return currentItem.getMetadata().getNumberMinutesWatched();
        }
        return 0;
    }

    public int getTotalDuration() {
        if (currentItem != null && currentItem.getMetadata() != null) {
            return currentItem.getMetadata().getDurationMinutes();
        }
        return 0;
    }

    public boolean isReplayIcon() {
        return getPlayIcon2(currentItem) == R.drawable.replay_vector;
    }

    public int getPlayIcon() {
        return getPlayIcon2(currentItem);
    }

    /**
     * Prefers the thumbnail and falls back to the poster; it returns "" when there is no current
     * item or no images.
     */
    public String getPickupEpisodeThumbnail() {
        if (currentItem != null && currentItem.getImages() != null) {
            return currentItem.getImages().getThumbnail() != null ? currentItem.getImages().getThumbnail() : currentItem.getImages().getPoster();
        }
        return "";
    }

    /**
     * A logged-in user sees the button only once a current item exists; a logged-out user sees it
     * for any non-movie that is not coming soon.
     */
    public boolean getPlayButtonVisible() {
        return AuthorizationUtil.isLoggedIn() ? currentItem != null : !item.getIsMovie() && !isComingSoon();
    }

    /**
     * The outer test fails only when a trailer exists and the title is either coming soon or the
     * user is logged out; then the first trailer becomes current at once. Otherwise a request is
     * sent only for a movie or series that is not coming soon and whose user is logged in. With no
     * trailer and none of those conditions met, nothing happens and currentItem stays null.
     */
    public void getPlaybackDetails(String contentItemId) {
        if ((!isComingSoon() && UserPreferences.INSTANCE.isLoggedIn()) || !isTrailerAvailable()) {
            if (!isComingSoon() && (item.getIsMovie() || isSeries()) && UserPreferences.INSTANCE.isLoggedIn()) {
                // The loading flag set here is cleared by both callbacks and by onUnBind.
                sharedViewModel.setLoading(true);
                playbackCall = PlaybackDetailsStore.getInstance().getPlaybackDetails(contentItemId, new PlaybackDetailsStore.PlaybackDetailsListener() {
                    @Override
                    public void onError(String msg) {
                        // Clearing the handle first stops onUnBind from cancelling a request that
                        // has already finished.
                        playbackCall = null;
                        sharedViewModel.setLoading(false);
                        yi.a_2.b(msg);

                        if (msg.equals("SESSION_EXPIRED")) {
                            onPlayError.m(msg);
                        } else {
                            // Posted to the main looper so the dialog is built on the UI thread,
                            // whatever thread delivers the callback.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(() -> showErrorDialog(msg));
                        }
                    }

                    @Override
                    public void onResults(PlaybackDetailsQuery.PlaybackInfo playbackInfo) {
                        sharedViewModel.setLoading(false);
                        playbackCall = null;

                        if (playbackInfo.watchable()) {
                            // No episode to play, or the episode to play is the title itself: the
                            // title becomes current, is marked not rentable, and takes progress
                            // from the first response entry with its id.
                            if (playbackInfo.episodeToPlay() == null || item.getContentItemId().equals(playbackInfo.episodeToPlay())) {
                                currentItem = item;
                                item.setRentable(false);

                                for (PlaybackDetailsQuery.Item info : playbackInfo.items()) {
                                    if (info.contentItemId().equals(currentItem.getContentItemId())) {
                                        currentItem.getMetadata().setContinuityPosition(info.playbackInfo().position());
                                        currentItem.getMetadata().setNumberMinutesWatched(info.playbackInfo().numberMinutesWatched());
                                        currentItem.getMetadata().setNumberMinutesRemaining(info.playbackInfo().numberMinutesRemaining());
                                        currentItem.getMetadata().setPlaybackStatus(info.playbackInfo().status().toString());
                                        break;
                                    }
                                }
                            } else {
                                // Builds an id-to-progress map (a later duplicate id overwrites an
                                // earlier one) and then walks every episode of every season. Each
                                // episode found in the map gets its progress copied, and the one
                                // matching episodeToPlay becomes current. With no match,
                                // currentItem keeps its earlier value.
                                String episodeToPlay = playbackInfo.episodeToPlay();

                                HashMap<String, PlaybackInfo> infoList = new HashMap<>();
                                for (PlaybackDetailsQuery.Item info : playbackInfo.items()) {
                                    PlaybackInfo pbInfo = new PlaybackInfo(info.playbackInfo().numberMinutesRemaining(), info.playbackInfo().numberMinutesWatched(), info.playbackInfo().position(), info.playbackInfo().status().toString());
                                    infoList.put(info.contentItemId(), pbInfo);
                                }

                                for (int i = 0; i < item.getItems().size(); i++) {
                                    for (Item episodeToPlayItem : item.getItems().get(i).getItems()) {
                                        String id = episodeToPlayItem.getContentItemId();
                                        if (id.equals(episodeToPlay)) {
                                            currentItem = episodeToPlayItem;
                                        }
                                        if (infoList.containsKey(id)) {
                                            PlaybackInfo info = infoList.get(id);
                                            episodeToPlayItem.getMetadata().setContinuityPosition(info.getPosition());
                                            episodeToPlayItem.getMetadata().setNumberMinutesWatched(info.getNumberMinutesWatched());
                                            episodeToPlayItem.getMetadata().setNumberMinutesRemaining(info.getNumberMinutesRemaining());
                                            episodeToPlayItem.getMetadata().setPlaybackStatus(info.getStatus());
                                        }
                                    }
                                }
                            }
                        } else {
                            // Not watchable: fall back to the first trailer where appropriate
                            if (isTrailerAvailable() && (ThemeUtils.isKidsTheme() || !getRentable())) {
                                // Returning here skips the notification and the ToWatchEvent
                                // below; when this condition fails, currentItem is unchanged and
                                // nothing is notified.
                                currentItem = getTrailersAdapter().getFirstTrailerItem();
                                notifyWatchStateChanged(context);
                            }
                            return;
                        }

                        // Runs only after the current item and its progress are settled, so bound
                        // views read final values.
                        notifyWatchStateChanged(context);

                        // A ToWatchEvent is sent only when the play-auth feature flag is on and a
                        // current item was chosen.
                        if (UserPreferences.INSTANCE.getPlayAuthFeatureFlag()) {
                            if (currentItem != null) {
                                zd.c_2.b().j(new ToWatchEvent(currentItem));
                            }
                        }
                    }
                });
            }
        } else {
            // Reached only when a trailer exists, so the fresh adapter here has a first trailer
            // item.
            currentItem = getTrailersAdapter().getFirstTrailerItem();
            notifyWatchStateChanged(context);
        }
    }

    private void showErrorDialog(String msg) {
        // Errors are shown only while connected; offline failures produce no dialog.
        if (ConnectivityUtil.INSTANCE.isConnected(context)) {
            DialogUtils.showDialog(context, msg, null);
        }
    }

    public boolean getRented() {
        return getRented(item);
    }

    /**
     * Rented means logged in, a movie, not rentable, and rental seconds left above zero; a movie
     * whose seconds left is 0 counts as not rented.
     */
    public static boolean getRented(Item item) {
        return UserPreferences.INSTANCE.isLoggedIn() && item.getIsMovie() && !item.getRentable() && item.getMetadata().getRentalSecondsLeftToWatch() > 0;
    }

    /**
     * Builds a new EpisodeAdapter on every call for the season at getSeasonTabIndex and keeps it
     * in adapter, so later casting refreshes reach the list now on screen.
     */
    public RecyclerView.Adapter getSeasonAdapter() {
        if(isSeries()) {
            int seasonTab = getSeasonTabIndex();
            adapter = new EpisodeAdapter(item.getItems().get(seasonTab).getItems(), false);
        } else {
            adapter = null;
        }
        return adapter;
    }

    /**
     * Kids-theme counterpart of getSeasonAdapter; it also replaces the stored adapter.
     */
    public RecyclerView.Adapter getSeasonAdapterKids() {
        if(isSeries()) {
            int seasonTab = getSeasonTabIndex();
            adapter = new KidsEpisodeAdapter(item.getItems().get(seasonTab).getItems());
        } else {
            adapter = null;
        }
        return adapter;
    }

    /**
     * Finds the list position of the season whose integer id equals seasonNumber, returning 0 when
     * none matches or the title is not a series. For example, seasons with ids [3, 4] and
     * seasonNumber 4 give 1.
     */
    public int getSeasonTabIndex() {
        if(isSeries()) {
            List<Item> seasons = item.getItems();
            for(int i = 0; i < seasons.size(); i++) {
                if(seasons.get(i).getIntegerId() == seasonNumber) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * A series gives genres, divider, plural season count, divider, year. Any other title gives
     * genres, divider, year, divider, duration. Parts whose source is null are left out together
     * with their divider.
     */
    public String getSubText(Context context) {
        String divider = context.getString(R.string.detail_sub_text_divider);
        String detailSubText = "";
        if (isSeries()) {
            String numSeasons = context.getResources()
                    .getQuantityString(R.plurals.seasons, item.getItems().size(), item.getItems().size());

            if (getGenres() != null) {
                detailSubText += getGenres();
                detailSubText += divider;
            }
            detailSubText += numSeasons;
            if (getYear() != null) {
                detailSubText += divider;
                detailSubText += getYear();
            }
        } else {
            if (getGenres() != null) {
                detailSubText += getGenres();
                detailSubText += divider;
            }
            if (getYear() != null) {
                detailSubText += getYear();
                detailSubText += divider;
            }
            if (item.getMetadata() != null) {
                detailSubText += StringUtils.getLightboxHourMinute(context, item.getMetadata().getDurationMinutes());
            }
        }
        return detailSubText;
    }

    /**
     * Only acts for series. It keeps the recycler view, gives it a vertical linear layout, a
     * divider decoration and no nested scrolling, and adds one tab per season tagged with that
     * season's integer id. A selected tab's tag becomes seasonNumber.
     */
    public void setUpSeasons(SeasonPagerBinding binding) {
        if (isSeries()) {
            List<Item> seasons = item.getItems();

            final RecyclerView recyclerView = binding.seasonsRecyclerView;
            seasonsRecyclerView = recyclerView;
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));

            DividerItemDecoration itemDecorator = new DividerItemDecoration(ContextCompat.getDrawable(recyclerView.getContext(), R.drawable.divider), false, false);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.h(itemDecorator);

            for (Item season : seasons) {
                TabLayout.Tab tabSeason = binding.seasonsTabLayout.newTab();
                tabSeason.r(season.getName());
                tabSeason.setTag(season.getIntegerId());
                tabSeason.n(R.layout.item_tab_season);
                binding.seasonsTabLayout.e(tabSeason);
            }

            binding.seasonsTabLayout.d(new TabLayout.d_2() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The tag was boxed from getIntegerId when the tab was built, so this cast
                    // unboxes a season id, not a position.
                    seasonNumber = (Integer) tab.getTag();
                    zd.c_2.b().j(GoogleAnalyticsEvent.Companion.navigationEvent("Change Season", recyclerView.getContext().getString(R.string.ga_season_tag, item.getName(), seasonNumber)));
                    // Notified after seasonNumber changes so anything re-reading the season
                    // adapter picks the new season through getSeasonTabIndex.
                    notifyPropertyChanged(125);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });

            // When the layout's first child is a ViewGroup, each of its children with margin
            // layout params gets the tab_layout_margin end margin; this runs after all tabs are
            // added, so every tab view is covered.
            View slidingTabStrip = binding.seasonsTabLayout.getChildAt(0);

            if (slidingTabStrip instanceof ViewGroup){
                ViewGroup tempSlidingStripGroup = (ViewGroup)slidingTabStrip;
                for (int i = 0; i < tempSlidingStripGroup.getChildCount(); i++){
                    View tabView = tempSlidingStripGroup.getChildAt(i);
                    if (tabView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
                        layoutParams.setMarginEnd(binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.tab_layout_margin));
                    }
                }
            }

        }
    }

    /**
     * Kids-theme counterpart of setUpSeasons. It adds item spacing to the kids episode list
     * instead of a layout manager and divider, and notifies property 126 rather than 125 on tab
     * selection.
     */
    public void setUpSeasonsKids(SeasonPagerKidsBinding binding) {
        if (isSeries()) {
            List<Item> seasons = item.getItems();

            for (Item season : seasons) {
                TabLayout.Tab tabSeason = binding.seasonsTabLayout.newTab();
                tabSeason.r(season.getName());
                tabSeason.setTag(season.getIntegerId());
                tabSeason.n(R.layout.item_tab_season_kids);
                binding.seasonsTabLayout.e(tabSeason);
            }
            binding.kidsEpisodeList.h(new SpaceItemDecoration(binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.hlv_item_space)));

            binding.seasonsTabLayout.d(new TabLayout.d_2() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    seasonNumber = (Integer) tab.getTag();
                    zd.c_2.b().j(GoogleAnalyticsEvent.Companion.navigationEvent("Change Season", binding.kidsEpisodeList.getContext().getString(R.string.ga_season_tag, item.getName(), seasonNumber)));
                    notifyPropertyChanged(126);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }
    }

    /**
     * Returns null when there are no trailers, and a new adapter on every call, so callers check
     * for null first.
     */
    public TrailersAdapter getTrailersAdapter() {
        if (item.getExtraInfo().getTrailers() == null || item.getExtraInfo().getTrailers().isEmpty()) {
            return null;
        }

        return new TrailersAdapter(item.getExtraInfo().getTrailers());
    }

    /**
     * A trailer gets a theme-dependent trailer label; anything else, including a null current
     * item, uses the inherited play label.
     */
    public int getWatchText() {
        if (currentItem != null && currentItem.getIsTrailer()) {
            return ThemeUtils.isKidsTheme() ? R.string.preview : R.string.watch_trailer;
        }
        return getPlayLabel(currentItem);
    }

    /**
     * A title counts as a series when its first child item exists and has its own child list; a
     * movie with no children is not a series.
     */
    public boolean isSeries() {
        return item.getItems() != null && !item.getItems().isEmpty() && item.getItems().get(0) != null && item.getItems().get(0).getItems() != null;
    }

    public boolean isTrailerButtonVisible() {
        return isTrailerAvailable();
    }

    /**
     * Builds two adapters per call, since getTrailersAdapter constructs a new one each time.
     */
    public boolean isTrailerAvailable() {
        return getTrailersAdapter() != null && getTrailersAdapter().getItemCount() > 0;
    }

    /**
     * Logged-out users are sent to login. Otherwise a rental email request is sent, and both
     * callbacks post to the main looper; an empty error message shows nothing, and success opens
     * the rental dialog for this title.
     */
    public void onClickRent(View view) {
        if (!AuthorizationUtil.isLoggedIn()) {
            AuthorizationUtil.returnToLogin(view.getContext());
            return;
        }

        zd.c_2.b().j(GoogleAnalyticsEvent.Companion.navigationEvent("Rent", item.getName()));

        RentalStore.Companion.sendRentalEmail(view.getContext(), item.getContentItemId(), new RentalStore.CompleteListener() {
            @Override
            public void onError(String msg) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(msg)) {
                            DialogUtils.showDialog(view.getContext(), msg, null);
                        }
                    }
                });
            }

            @Override
            public void onSuccess() {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        RentDialogViewModel.Companion.setupRentalDialog(view.getContext(), item);
                    }
                });
            }
        });
    }

    /**
     * Always launches the first trailer, whatever currentItem is.
     */
    public void onClickViewTrailer(View view) {
        if (getTrailersAdapter() != null && getTrailersAdapter().getItemCount() > 0) {
            Item firstTrailer = getTrailersAdapter().getFirstTrailerItem();
            zd.c_2.b().j(GoogleAnalyticsEvent.Companion.trailerWatchedEvent(firstTrailer.getName(), item.getName()));
            zd.c_2.b().j(new ItemLaunchEvent(firstTrailer));
        }
    }

    /**
     * Toggles the expanded state that getSynopsis reads and notifies properties 76 and 141.
     */
    public void onInfoClicked(View v) {
        infoExpanded = !infoExpanded;
        notifyPropertyChanged(76);
        notifyPropertyChanged(141);
    }

    /**
     * Allowed when logged in or when a trailer exists. It sets the current item's template type to
     * "player" before launching it, which changes that shared Item object.
     */
    @Override
    public void onPlayClicked(View view) {
        if (AuthorizationUtil.isLoggedIn() || isTrailerAvailable()) {

            currentItem.setTemplateType("player");
            if (currentItem.getIsTrailer()) {
                zd.c_2.b().j(GoogleAnalyticsEvent.Companion.trailerWatchedEvent(currentItem.getName(), item.getName()));
            }

            zd.c_2.b().j(new ItemLaunchEvent(currentItem));
        } else {
            AuthorizationUtil.returnToLogin(view.getContext());
        }
    }

    /**
     * Resets the loading flag only when there is something to stop, then disposes or cancels it.
     */
    public void onUnBind() {
        if (disposable != null && !disposable.isDisposed()) {
            sharedViewModel.setLoading(false);
            disposable.dispose();
        }
        if (playbackCall != null) {
            sharedViewModel.setLoading(false);
            playbackCall.cancel();
        }
    }

    /**
     * May return null before any watch-state or casting update.
     */
    public String getResumeLeftText() {
        return resumeLeftText;
    }

    /**
     * When the id differs, the old current item is marked IN_PROGRESS and the matching episode
     * becomes current. The new item then gets the update below. If no episode matches, the
     * old item stays current and is the one updated.
     */
    public void updateWatchProgressFromCasting(String contentItemId, int playbackPosition, int duration) {
        if (currentItem == null) {
            return;
        }

        // The labelled break ends both loops at the first episode with a matching id, in any
        // season.
        if (!contentItemId.equals(currentItem.getContentItemId())) {
            currentItem.getMetadata().setPlaybackStatus(PlaybackStatus.IN_PROGRESS.toString());
            refreshEpisodeView(currentItem);
            seasons:
            for (int i = 0; i < item.getItems().size(); i++) {
                for (Item episodeToPlayItem : item.getItems().get(i).getItems()) {
                    String id = episodeToPlayItem.getContentItemId();
                    if (id.equals(contentItemId)) {
                        currentItem = episodeToPlayItem;
                        break seasons;
                    }
                }
            }
        }
        if (duration == 0) { // no duration reported: only mark as in progress
            currentItem.getMetadata().setPlaybackStatus(PlaybackStatus.IN_PROGRESS.toString());
            notifyPropertyChanged(155);
            refreshEpisodeView(currentItem);
            return;
        }

        // Marks the item as casting and recomputes its minutes. For example, position 60000 and
        // duration 1800000 give 1 watched, 29 left and 30 total.
        currentItem.getMetadata().setPlaybackStatus(PlaybackStatus.CASTING.toString());
        updateWatchMinutes(currentItem, playbackPosition, duration);

        refreshEpisodeView(currentItem);
        // Formatted from the remaining minutes just computed, so it matches the cast position.
        resumeLeftText = StringUtils.getLightboxHourMinuteLeft(context, currentItem.getMetadata().getNumberMinutesRemaining());
        notifyPropertyChanged(57);
        notifyPropertyChanged(155);
        notifyPropertyChanged(147);
        notifyPropertyChanged(91);
        notifyPropertyChanged(124);
    }

    /**
     * Returns a new view model on each call, built over the list gathered at construction.
     */
    public UpcomingEpisodeViewModel getUpcomingEpisodeViewModel() {
        return new UpcomingEpisodeViewModel(upcomingEpisodes);
    }

    public boolean hasUpcomingEpisodes() {
        return !upcomingEpisodes.isEmpty();
    }

    /**
     * The year is appended after a blank line only when the info is expanded and the title is a
     * series.
     */
    public String getSynopsis() {
        if (infoExpanded) {
            return (isSeries() && getYear() != null) ? getDescription() + "\n\n" + getYear() : getDescription();
        }
        return getDescription();
    }

    public boolean isInfoExpanded() {
        return infoExpanded;
    }

    public boolean isCastInfoAvailable() {
        return item.getExtraInfo().getCastAndCrew() != null && !item.getExtraInfo().getCastAndCrew().isEmpty();
    }

    /**
     * An empty list joins to "".
     */
    private String joinNames(ArrayList castNames) {
        return (String) castNames.stream().collect(Collectors.joining(", "));
    }

    public String getRatingDescriptionText() {
        return item.getMetadata().getRatingReason();
    }

    public String getQuote() {
        return item.getExtraInfo().getQuote();
    }

    public String getAttribution() {
        return item.getExtraInfo().getAttribution();
    }

    @Override
    public boolean isRental() {
        return item.getIsrental();
    }

    /**
     * A movie is rentable when it is flagged rentable, or when the user is logged out and it is
     * not coming soon; so a logged-out user sees any released movie as rentable.
     */
    public boolean getRentable() {
        return item.getIsMovie() && (item.getRentable() || (!AuthorizationUtil.isLoggedIn() && !isComingSoon()));
    }

    /**
     * Any rating containing "PG", such as "PG-13", gets the yellow colour; every other rating gets
     * the green one.
     */
    public int getRatingColor() {
        boolean isPGRated = getRating().contains("PG");

        return isPGRated ? R.color.lightbox_yellow_34 : R.color.kids_green_semi_trans;
    }
}
