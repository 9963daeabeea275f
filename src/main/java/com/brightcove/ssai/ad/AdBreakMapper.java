package com.brightcove.ssai.ad;

import android.text.TextUtils;

import com.brightcove.iab.vast.VAST;
import com.brightcove.iab.vmap.AdSource;
import com.brightcove.iab.vmap.VASTAdData;
import com.brightcove.iab.vmap.VASTData;
import com.brightcove.player.util.functional.Function2;
import com.brightcove.ssai.exception.InvalidVMAPException;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;

import androidx.annotation.NonNull;

/**
 * The data mapper that turns a VMAP ad break into an {@link AdBreak}.
 */
public class AdBreakMapper implements Function2<com.brightcove.iab.vmap.AdBreak, Long, AdBreak> {

    /**
     * Sorts by getSequenceAsInt ascending. Equal sequences compare as 0, and Collections.sort is
     * stable, so their parsed order is kept.
     */
    public class VastAdComparator implements Comparator<com.brightcove.iab.vast.Ad> {
        @Override
        public int compare(com.brightcove.iab.vast.Ad ad1, com.brightcove.iab.vast.Ad ad2) {
            if (ad1.getSequenceAsInt() < ad2.getSequenceAsInt()) {
                return -1;
            } else if (ad1.getSequenceAsInt() > ad2.getSequenceAsInt()) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    /**
     * Used, already in milliseconds, when the VMAP break carries no time offset.
     */
    public final long defaultOffset;

    /**
     * Caps the break end and is also handed to VastAdConverter for each ad.
     */
    public final long maxPosition;

    /**
     * Creates a new instance of the AdBreakMapper.
     *
     * @param defaultOffset offset to apply when the ad break has no time offset.
     * @param maxPosition the position an ad break may not end after.
     */
    public AdBreakMapper(long defaultOffset, long maxPosition) {
        this.defaultOffset = defaultOffset;
        this.maxPosition = maxPosition;
    }

    /**
     * {@inheritDoc}
     *
     * @param adBreakVmapTime for ad break. Cannot be {@code null}.
     * @param absoluteStartPosition for ad break. Cannot be {@code null}.
     * @return An {@link AdBreak} built from the given VMAP ad break.
     */
    @Override
    @NonNull
    public AdBreak apply(@NonNull com.brightcove.iab.vmap.AdBreak adBreakVmapTime, @NonNull Long absoluteStartPosition) throws Exception {
        String id = adBreakVmapTime.getBreakId() == null ? "" : adBreakVmapTime.getBreakId();

        // Get AdSource from VMAP AdBreak
        AdSource adSource = adBreakVmapTime.getAdSource();

        // Fall back to the AdSource id when there is no break id.
        String adBreakId = TextUtils.isEmpty(id) ? (
            adSource == null || adSource.getId() == null ? "" : adSource.getId()) : id;

        // Transform from Us to MS
        long durationInMillis = adBreakVmapTime.getDurationUs() / 1000L;

        long timeOffsetInMillis;
        long timeOffsetInUs = adBreakVmapTime.getTimeOffsetUs();
        // Long.MAX_VALUE marks an absent offset. Otherwise microseconds are truncated to
        // milliseconds, e.g. 90,000,500 becomes 90,000.
        if (timeOffsetInUs == Long.MAX_VALUE) {
            timeOffsetInMillis = defaultOffset;
        } else {
            timeOffsetInMillis = timeOffsetInUs / 1000L;
        }

        long breakStartTime = startTime(adBreakVmapTime, absoluteStartPosition, timeOffsetInMillis);
        // For example, a start of 30000 and a duration of 15000 give 45000, before the cap below.
        long endTime = breakStartTime + durationInMillis;

        // The ad break may not end after the max position
        if (endTime > maxPosition) {
            endTime = maxPosition;
        }

        // All ad for this ad break
        Deque<Ad> ads = new ArrayDeque<>();

        VastAdConverter vastAdConverter = new VastAdConverter(maxPosition);

        // Obtain the only AdSource
        if (adSource == null) {
            throw new InvalidVMAPException("AdBreak does not contain AdSource");
        }

        // Obtain the only VASTData or VASTAdData
        VASTData vastData = adSource.getVASTData();
        VASTAdData vastAdData = adSource.getVASTAdData();
        if (vastData == null && vastAdData == null) {
            throw new InvalidVMAPException("AdSource does not contain VASTData nor VASTAdData");
        }
        // When both are present, VASTData wins over VASTAdData.
        VAST vastItem = vastData != null ? vastData.getVAST() : vastAdData.getVAST();

        if (vastItem == null) {
            throw new InvalidVMAPException("VASTData does not contain VAST");
        }

        // The sort below reorders the parsed VAST's own list in place.
        List<com.brightcove.iab.vast.Ad> vastAds = vastItem.getAdList();

        // ads are not assured to be sequenced, so sort them,
        Collections.sort(vastAds, new VastAdComparator());

        // Ads are laid back to back from the break start. With durations 10000 and 5000 and a
        // start of 30000, they start at 30000 and 40000. Invalid ads take up no time.
        long startTime = breakStartTime;
        // convert all VAST ads
        for (com.brightcove.iab.vast.Ad vastAd : vastAds) {
            Ad ad = vastAdConverter.apply(vastAd, startTime);
            // startTime is always the preexisting ad duration plus the ad break startTime
            // ads that are no longer valid are excluded from calculations
            if (Ads.isValid(ad)) {
                ads.add(ad);
                startTime = startTime + ad.getDuration();
            }
        }

        // The break end is the capped break end, not the sum of the ad durations.
        return AdBreak.create(adBreakId, breakStartTime, endTime, ads);
    }

    private long startTime(com.brightcove.iab.vmap.AdBreak adBreakVmapTime, long absoluteStartPosition, long timeOffsetInMillis) {
        // POSITION breaks start exactly at absoluteStartPosition, and every other type adds the
        // offset. The offset type must be non-null, or equals throws.
        return adBreakVmapTime.getOffsetType().equals(com.brightcove.iab.vmap.AdBreak.OffsetType.POSITION) ?
            absoluteStartPosition :
            absoluteStartPosition +
                timeOffsetInMillis;
    }
}
