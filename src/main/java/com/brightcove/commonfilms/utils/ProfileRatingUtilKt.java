/*
 * Compares the maximum ratings of two LightboxProfiles by mapping each rating's raw value to a
 * weight from 0 (G) to 3 (R and its variants), treating a missing rating as R.
 */
package com.brightcove.commonfilms.utils;

import com.brightcove.commonfilms.data.model.LightboxProfile;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.Map;

import lightbox.graphql.type.RatingScale;

public final class ProfileRatingUtilKt {
    public static final boolean isRatingHigherThan(
        LightboxProfile $this$isRatingHigherThan,
        LightboxProfile profile) {
        // Every R variant shares weight 3, so R16 against R13 is not higher, and a raw value
        // absent from the map also weighs 3.
        Map<String, Integer> ratingWeight = MapsKt.mapOf(
            TuplesKt.to("G", 0),
            TuplesKt.to("PG", 1),
            TuplesKt.to("M", 2),
            TuplesKt.to("R", 3),
            TuplesKt.to("R13", 3),
            TuplesKt.to("R15", 3),
            TuplesKt.to("R16", 3),
            TuplesKt.to("R18", 3),
            TuplesKt.to("RP13", 3),
            TuplesKt.to("RP16", 3));

        //assumes 'R' is the maximum value
        RatingScale ownScale = $this$isRatingHigherThan.maxRating;
        String maxRating = ownScale != null ? ownScale.rawValue() : null;
        if (maxRating == null) {
            maxRating = "R";
        }
        RatingScale otherScale = profile.maxRating;
        String otherMaxRating = otherScale != null ? otherScale.rawValue() : null;
        if (otherMaxRating == null) {
            otherMaxRating = "R";
        }
        Integer weight = ratingWeight.get(maxRating);
        Integer otherWeight = ratingWeight.get(otherMaxRating);
        // The comparison is strict, so equal weights give false. For example, own M (2) against a
        // profile with no rating (R, 3) gives false, and own R against PG gives 3 > 1, which is
        // true.
        return (weight != null ? weight : 3) > (otherWeight != null ? otherWeight : 3);
    }
}
