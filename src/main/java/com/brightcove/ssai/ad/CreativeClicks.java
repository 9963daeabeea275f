package com.brightcove.ssai.ad;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;

/**
 * Clicks of one creative: a click-through plus tracking and custom clicks, tagged with the ad type
 * they came from.
 */
public class CreativeClicks {
    public final Ad.Type adType;
    public final Click clickThrough;
    public final List<Click> clickTrackingList;
    public final List<Click> customClickList;

    /**
     * Construct an instance.
     *
     * @param adType the type.
     * @param clickThrough the click-through.
     * @param clickTrackings the list of click-tracking.
     * @param customClicks the list of custom clicks.
     */
    public CreativeClicks(@NonNull Ad.Type adType, @NonNull Click clickThrough, @NonNull final List<Click> clickTrackings, @NonNull List<Click> customClicks) {
        this.adType = adType;
        this.clickThrough = clickThrough;
        // Both lists are copied, so later changes to the caller's lists do not reach this
        // instance.
        this.clickTrackingList = new ArrayList<>(clickTrackings);
        this.customClickList = new ArrayList<>(customClicks);
    }

    /**
     * Build creative clicks.
     *
     * @param clickThrough a click-through.
     * @param clickTrackings list of click-trackings.
     * @return the creative clicks instance.
     */
    public static CreativeClicks createCompanion(@NonNull Click clickThrough, @NonNull List<Click> clickTrackings) {
        // Companions carry no custom clicks, so their custom list is always empty.
        return new CreativeClicks(Ad.Type.COMPANION, clickThrough, clickTrackings, Collections.emptyList());
    }

    /**
     * Build creative clicks.
     *
     * @param clickThrough a click-through.
     * @param clickTrackings list of click-trackings.
     * @param customClicks list of custom clicks.
     * @return the creative clicks instance.
     */
    public static CreativeClicks createLinear(@NonNull final Click clickThrough, @NonNull final List<Click> clickTrackings, @NonNull List<Click> customClicks) {
        return new CreativeClicks(Ad.Type.LINEAR, clickThrough, clickTrackings, customClicks);
    }

    /**
     * Get the ad adType.
     * @return {@link com.brightcove.ssai.ad.Ad.Type}
     */
    @NonNull
    public Ad.Type getAdType() {
        return adType;
    }

    /**
     * Get the click through.
     *
     * @return the click through.
     */
    @NonNull
    public Click getClickThrough() {
        return clickThrough;
    }

    /**
     * Get the list of click trackings.
     * @return the list of click trackings.
     */
    @NonNull
    public List<Click> getClickTrackingList() {
        // A read-only view over the internal copy; trying to add or remove through it throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(clickTrackingList);
    }

    /**
     * Get the list of custom clicks.
     *
     * @return the list of custom clicks.
     */
    @NonNull
    public List<Click> getCustomClickList() {
        return Collections.unmodifiableList(customClickList);
    }


}
