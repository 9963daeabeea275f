package com.brightcove.ssai.ad;

import com.brightcove.iab.vast.BaseClick;
import com.brightcove.iab.vast.ClickTracking;
import com.brightcove.iab.vast.Companion;
import com.brightcove.iab.vast.CompanionAds;
import com.brightcove.iab.vast.CompanionClickTracking;
import com.brightcove.iab.vast.Creative;
import com.brightcove.iab.vast.CustomClick;
import com.brightcove.iab.vast.Linear;
import com.brightcove.iab.vast.Tracking;
import com.brightcove.iab.vast.VideoClicks;
import com.brightcove.player.util.collection.Multimap;
import com.brightcove.player.util.functional.Function2;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * {@link Function2} that takes a list of creative and returns a new aware media creative.
 */
public class CreativeMapper implements Function2<List<Creative>, Long, AdCreative> {

    public static final String TAG = "g";
    /**
     * The max duration.
     */
    public final long maxDuration;

    public CreativeMapper(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public AdCreative apply(final @NonNull List<Creative> creatives, final @NonNull Long absoluteStart) {
        // Without a Linear the primary creative is the EMPTY sentinel.
        final Linear linear = findLinear(creatives);

        final MediaCreative primaryCreative = linear == null ?
                MediaCreative.EMPTY :
                createLinear(linear, absoluteStart);


        List<MediaCreative<?>> companions = Collections.emptyList();
        // Identity check against the EMPTY sentinel: companions are only mapped when a Linear
        // exists, because they borrow its timing.
        if (primaryCreative != MediaCreative.EMPTY) {
            final CompanionAds companionAds = findCompanionAds(creatives);
            if (companionAds != null) {
                companions = createCompanions(companionAds, primaryCreative);
            }
        }

        return new CompanionAwareCreative(primaryCreative, companions);
    }

    /**
     * Find an instance of the {@link CompanionAds companion ads}.
     *
     * @param creatives the list of creatives.
     * @return null or an instance {@link CompanionAds compaion ads}.
     */
    @Nullable
    public final CompanionAds findCompanionAds(@NonNull final List<Creative> creatives) {
        // When several creatives hold companion ads, the last one wins.
        CompanionAds companionAds = null;
        for (Creative creative : creatives) {
            if (creative.getType() == Creative.Type.COMPANION_ADS) {
                companionAds = creative.getCompanionAds();
            }
        }
        return companionAds;
    }

    @Nullable
    public final Linear findLinear(@NonNull final List<Creative> creatives) {
        // When several creatives are Linear, the last one wins.
        Linear linear = null;
        for (Creative creative : creatives) {
            if (creative.getType() == Creative.Type.LINEAR) {
                linear = creative.getLinear();
            }
        }
        return linear;
    }

    /**
     * Convert the {@code baseClick} to {@link Click} instance.
     *
     * @param type the type.
     * @param baseClick the input click.
     * @return the converted input.
     */
    @NonNull
    public final Click toClick(@NonNull final Click.Type type, @NonNull BaseClick baseClick) {
        // A missing id becomes an empty string in ClickImpl; the URI may stay null.
        final String id = baseClick.getId();
        final URI uri = baseClick.getTextAsUri();

        return new ClickImpl(type, id, uri);
    }

    /**
     * Create the {@code CreativeImpl}.
     *
     * @param companion the companion from the wrapped library.
     * @param skipOffset the primary creative offset.
     * @param primaryAbsoluteStartPosition the absolute start position of the primary creative.
     * @param primaryAbsoluteEndPosition the absolute end position of the primary creative.
     * @return a new media creative.
     */
    public final MediaCreative createCompanion(@NonNull final Companion companion,
                                          final long skipOffset,
                                          final long primaryAbsoluteStartPosition,
                                          final long primaryAbsoluteEndPosition) {

        // The companion reuses the primary creative's start, end and skip offset, so it spans the
        // same window as the linear media. The static resource must be non-null, and
        // createCompanions checks this before calling.
        return MediaCreativeFactory.createCompanion(
                primaryAbsoluteStartPosition,
                primaryAbsoluteEndPosition,
                skipOffset,
                companion.getStaticResource().getTextAsUri(),
                buildTrackingEvents(companion.getTrackingEvents()),
                createCompanionClicks(companion),
                companion);
    }


    /**
     * Create the companion ads.
     *
     * @param primaryCreative the primary creative to obtain values from.
     * @param companionAds the companion ads to convert.
     * @return the companion ads.
     */
    @NonNull
    public final List<MediaCreative<?>> createCompanions(@NonNull CompanionAds companionAds, @NonNull final MediaCreative primaryCreative) {
        // A null or empty companion list gives an empty list.
        final List<Companion> companionList = companionAds.getCompanionList();
        if (companionList == null || companionList.isEmpty()) {
            return Collections.emptyList();
        }

        final List<MediaCreative<?>> companionCreatives = new ArrayList<>();
        for (Companion companion : companionList) {
            // Companions without a static resource are dropped, so the result can be shorter than
            // the VAST list.
            if (companion.getStaticResource() != null) {
                companionCreatives.add(createCompanion(companion,
                        primaryCreative.getSkipOffset(),
                        primaryCreative.getAbsoluteStartPosition(),
                        primaryCreative.getAbsoluteEndPosition()));
            }
        }

        return companionCreatives;
    }

    /**
     * Construct a instance of {@link CreativeClicks creative clicks} for the {@code companion}.
     *
     * @param companion the companion holding the click-through and click-trackings.
     * @return null or a companion click with a click-through and click-tracking list.
     */
    @Nullable
    public final CreativeClicks createCompanionClicks(@NonNull Companion companion) {
        // Without a click-through no clicks object is built at all, and any click trackings on the
        // companion are discarded.
        URI clickThrough = companion.getCompanionClickThroughAsUri();

        if (clickThrough != null) {
            // The click-through gets no id, which becomes an empty string.
            Click clickThroughClick = new ClickImpl(Click.Type.CLICK_THROUGH, null, clickThrough);

            final List<Click> clickTrackings = new ArrayList<>();
            for (CompanionClickTracking click : companion.getCompanionClickTrackingList()) {
                // Null entries are skipped, so the list may be empty.
                if (click != null) {
                    clickTrackings.add(toClick(Click.Type.CLICK_TRACKING, click));
                }
            }

            return CreativeClicks.createCompanion(clickThroughClick, clickTrackings);
        }

        return null;
    }


    /**
     * Create the {@code CreativeImpl}.
     *
     * @param linear the linear from the wrapped library.
     * @return a new media creative.
     */
    public final MediaCreative createLinear(@NonNull final Linear linear,
                               final long absoluteStart) {
        // Divides the microsecond value by 1000 to get milliseconds: 15,000,000 becomes 15,000.
        final long duration = linear.getDurationUs() / 1000;
        final long skipOffset = linear.getSkipoffsetAsPosition();

        final CreativeClicks clicks = createClicks(linear.getVideoClicks());
        // The end is clamped to maxDuration. For example, a start of 10,000 and a duration of
        // 15,000 give 25,000; with a maxDuration of 20,000 the end becomes 20,000, and the
        // duration shrinks to 10,000.
        long chunkEnd = duration + absoluteStart;

        return MediaCreativeFactory.createLinear(
                absoluteStart,
                chunkEnd > maxDuration ? maxDuration : chunkEnd,
                skipOffset,
                buildTrackingEvents(linear.getTrackingEvents()),
                clicks,
                linear);
    }

    /**
     * Convert the list of {@link Tracking} to a more easilly accessible model.
     *
     * @param trackingList the list of tracking.
     * @return a map with the list of event for each category.
     */
    @NonNull
    public final Multimap<TrackingType, TrackingEvent> buildTrackingEvents(@NonNull final List<Tracking> trackingList) {
        Multimap<TrackingType, TrackingEvent> trackingEvents = new Multimap<>();

        for (Tracking tracking : trackingList) {
            TrackingType eventType = toTrackingType(tracking.getEventAsEnum());

            // Entries whose text gives no URI are dropped for every event type.
            if (tracking.getTextAsUri() != null) {
                final TrackingEvent event;

                if (eventType == TrackingType.PROGRESS) {
                    // Progress events are only kept when they have an offset.
                    if (tracking.getOffsetUs() != -1) {
                        event = TrackingEvent.create(tracking.getTextAsUri(), tracking.getOffsetUs() / 1000, tracking);
                        trackingEvents.put(eventType, event);
                    }
                } else {
                    event = TrackingEvent.create(tracking.getTextAsUri(), tracking);
                    trackingEvents.put(eventType, event);
                }
            }
        }

        return trackingEvents;
    }

    /**
     * Maps the parser's event type to the local enum. CLICK_TRACKING is never produced here, and
     * any unlisted value becomes UNSUPPORTED. A null type throws NullPointerException from the
     * switch.
     */
    public final TrackingType toTrackingType(Tracking.Type type) {
        switch (type) {
            case UNSUPPORTED:
                return TrackingType.UNSUPPORTED;
            case CREATIVE_VIEW:
                return TrackingType.CREATIVE_VIEW;
            case START:
                return TrackingType.START;
            case FIRST_QUARTILE:
                return TrackingType.FIRST_QUARTILE;
            case MIDPOINT:
                return TrackingType.MIDPOINT;
            case THIRD_QUARTILE:
                return TrackingType.THIRD_QUARTILE;
            case COMPLETE:
                return TrackingType.COMPLETE;
            case PROGRESS:
                return TrackingType.PROGRESS;
            case PAUSE:
                return TrackingType.PAUSE;
            case RESUME:
                return TrackingType.RESUME;
            case SKIP:
                return TrackingType.SKIP;
            case FULLSCREEN:
                return TrackingType.FULLSCREEN;
            case EXIT_FULLSCREEN:
                return TrackingType.EXIT_FULLSCREEN;
            default:
                return TrackingType.UNSUPPORTED;
        }
    }

    /**
     * Construct a instance of {@link CreativeClicks creative clicks} for the {@code videoClicks}.
     *
     * @param videoClicks the input for the click through, click tracking, and custom clicks.
     * @return null or an instance with the clickThrough set.
     */
    @Nullable
    public final CreativeClicks createClicks(@Nullable final VideoClicks videoClicks) {
        // Returns null without a click-through, dropping any click trackings and custom clicks as
        // well.
        if (videoClicks == null || videoClicks.getClickThrough() == null) {
            return null;
        }

        final Click clickThrough = toClick(Click.Type.CLICK_THROUGH, videoClicks.getClickThrough());

        final List<Click> clickTrackings = new ArrayList<>();
        for (ClickTracking click : videoClicks.getClickTrackingList()) {
            if (click != null) {
                clickTrackings.add(toClick(Click.Type.CLICK_TRACKING, click));
            }
        }

        // Null entries are skipped in both lists, so either may end up empty.
        final List<Click> customClicks = new ArrayList<>();
        for (CustomClick click : videoClicks.getCustomClick()) {
            if (click != null) {
                customClicks.add(toClick(Click.Type.CUSTOM_CLICK, click));
            }
        }

        return CreativeClicks.createLinear(clickThrough, clickTrackings, customClicks);
    }
}
