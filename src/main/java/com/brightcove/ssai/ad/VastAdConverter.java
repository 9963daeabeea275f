package com.brightcove.ssai.ad;

import com.brightcove.iab.vast.Creative;
import com.brightcove.iab.vast.Impression;
import com.brightcove.iab.vast.InLine;
import com.brightcove.player.util.collection.Multimap;
import com.brightcove.player.util.functional.Function2;
import com.brightcove.ssai.exception.InvalidVMAPException;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.net.URI;
import java.util.List;

import androidx.annotation.NonNull;

/**
 * Convert a VAST {@link com.brightcove.iab.vast.Ad ad} into a {@link com.brightcove.ssai.ad.Ad ad}.
 */
public class VastAdConverter implements Function2<com.brightcove.iab.vast.Ad, Long, Ad> {

    /**
     * Used to handle creative and companion mapping.
     */
    public final CreativeMapper creativeMapper;

    /**
     * Construct an instance.
     *
     * @param maxDuration the maximum duration.
     */
    public VastAdConverter(final long maxDuration) {
        this.creativeMapper = new CreativeMapper(maxDuration);
    }

    /**
     * Convert VAST {@link com.brightcove.iab.vast.Ad} to an instance of {@link com.brightcove.ssai.ad.Ad}.
     *
     * @param inputAd the VAST {@link com.brightcove.iab.vast.Ad} to convert.
     * @return the converted {@link Ad} instance represented by {@code inputAd}
     *      or an "invalid" ad if the adType is anything other than linear.
     */
    @Override
    @NonNull
    public Ad apply(@NonNull final com.brightcove.iab.vast.Ad inputAd, @NonNull final Long absoluteStart) throws Exception {
        // Only InLine ads can be converted; any other VAST ad type makes the whole call throw
        // InvalidVMAPException.
        if (inputAd.getType() != com.brightcove.iab.vast.Ad.Type.IN_LINE) {
            throw new InvalidVMAPException("non-InLine adType is not supported");
        }

        final InLine inLine = inputAd.getInLine();
        // Missing id, title and ad system become empty strings, because the ad built from them
        // declares these getters NonNull.
        final String id = (inputAd.getId() == null) ? "" : inputAd.getId();
        final String title = (inLine.getAdTitle() == null) ? "" : inLine.getAdTitle();
        final String adSystem = (inLine.getAdSystem() == null) ? "" : inLine.getAdSystem();
        final Multimap<Ad.TrackingType, TrackingEvent> trackingEvents = buildTrackingEvents(inLine);
        final List<Creative> creatives = inLine.getCreatives();

        if (creatives != null && !creatives.isEmpty()) {
            // The creative ids always come from the first creative, even when the Linear is found
            // in a later one.
            final String creativeId = creatives.get(0).getId();
            final String creativeAdId = creatives.get(0).getAdId();

            final AdCreative creative = creativeMapper.apply(creatives, absoluteStart);
            // A missing Linear yields the EMPTY creative, whose UNSUPPORTED type fails this check,
            // so the result is an invalid ad.
            if (creative.isLinear()) {
                return Ads.create(id, title, adSystem, creative, trackingEvents, inputAd, creativeId, creativeAdId);
            }
        }

        return Ads.invalid();
    }

    /**
     * Convert the list of {@link Impression} the tracking model by category, impressions or errors.
     *
     * @param inLine the parent that holds the impressions and errors.
     * @return a map with the operation categories as keys.
     */
    @NonNull
    public final Multimap<Ad.TrackingType, TrackingEvent> buildTrackingEvents(@NonNull final InLine inLine) {
        final List<Impression> impressionList = inLine.getImpressionList();
        final Multimap<Ad.TrackingType, TrackingEvent> trackingEvents = new Multimap<>();

        // Impressions whose text gives no URI are skipped, so the IMPRESSION list can be shorter
        // than the VAST list or empty.
        for (Impression impression : impressionList) {
            if (impression.getTextAsUri() != null) {
                trackingEvents.put(Ad.TrackingType.IMPRESSION, TrackingEvent.create(impression.getTextAsUri(), impression));
            }
        }

        URI errorAsUri = inLine.getErrorAsUri();
        // At most one ERROR event is added, and only when the error text gives a URI.
        if (errorAsUri != null) {
            trackingEvents.put(Ad.TrackingType.ERROR, TrackingEvent.create(errorAsUri, inLine.getError()));
        }

        return trackingEvents;
    }

}
