/*
 * Maps between age-group and parental-rating labels, ids and RatingScale values held in two config
 * lists, and filters the ratings by an optional current age group. Each lookup is a linear scan
 * that falls back to one end of a list when nothing matches: the first age group, the first
 * rating, or the last age group's label. The current age group label is the only mutable state.
 * getValidRatingLabels and isRatingAboveAgeGroup read it, so setCurrentAgeGroupLabel must be
 * called first or they act as if no group is chosen. The fallbacks index the lists directly, so an
 * empty list makes them throw.
 */
package com.brightcove.commonfilms.profiles;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import lightbox.graphql.SplashConfigQuery;
import lightbox.graphql.type.RatingScale;

/*
 * Provides a more developer friendly interface to manage age groups and their relationship to parental
 * ratings.
 */
public final class AgeGroupHelper {
    /**
     * Raw list of SplashConfigQuery.AgeGroup; the element type is restored by a cast at each use.
     */
    private final List ageGroups;
    private final List parentalRatings;

    public AgeGroupHelper(List<? extends SplashConfigQuery.ParentalRating> parentalRatings,
                          List<? extends SplashConfigQuery.AgeGroup> ageGroups) {
        Intrinsics.checkNotNullParameter(parentalRatings, "parentalRatings");
        Intrinsics.checkNotNullParameter(ageGroups, "ageGroups");

        this.parentalRatings = parentalRatings;
        this.ageGroups = ageGroups;
    }

    /**
     * Returns the first age group whose label equals the argument, using null-safe equality, or
     * else the first age group in the list.
     */
    private final SplashConfigQuery.AgeGroup findAgeGroupByLabel(String label) {
        for(SplashConfigQuery.AgeGroup ageGroup: (List<SplashConfigQuery.AgeGroup>) ageGroups) {
            if(Intrinsics.areEqual(ageGroup.label(), label)) {
                return ageGroup;
            }
        }

        return (SplashConfigQuery.AgeGroup) ageGroups.get(0);
    }

    /**
     * Collects the labels in the same order as the given ratings.
     */
    private final List getRatingLabels(List ratings) {
        List labels = new ArrayList();

        for(SplashConfigQuery.ParentalRating rating : (List<SplashConfigQuery.ParentalRating>) ratings) {
            labels.add(rating.label());
        }

        return labels;
    }

    /**
     * Keeps the ratings whose RatingScale is at or below the group's maxRating by compareTo, in
     * the order of parentalRatings. For example, scales S1 < S2 < S3 with a maxRating of S2 keep
     * the first two.
     */
    private final List getRatingsForAgeGroup(SplashConfigQuery.AgeGroup ageGroupDefinition) {
        List ratings = new ArrayList();

        for(SplashConfigQuery.ParentalRating rating: (List<SplashConfigQuery.ParentalRating>) parentalRatings) {
            if(rating.rating().compareTo( ageGroupDefinition.maxRating()) <= 0) {
                ratings.add(rating);
            }
        }
        return ratings;
    }


    /**
     * An unknown label resolves to the first age group's id, not to null.
     */
    public final String getAgeGroupIdFromLabel(String ageGroupLabel) {
        Intrinsics.checkNotNullParameter(ageGroupLabel, "label");
        String id = findAgeGroupByLabel(ageGroupLabel).id();
        // Fails fast if the matched group has a null id.
        Intrinsics.checkNotNullExpressionValue(id, "getAgeGroupFromLabel(label).id()");
        return id;
    }

    /**
     * An unmatched id, including null, yields the last age group's label.
     */
    public final String getAgeGroupLabelFromId(String id) {
        for(SplashConfigQuery.AgeGroup ageGroupDefinition: (List<SplashConfigQuery.AgeGroup>) ageGroups) {
            if( Intrinsics.areEqual(ageGroupDefinition.id(), id)) {
                return ageGroupDefinition.label();
            }
        }

        return getMaxAgeGroupLabel();
    }

    public final List<String> getAgeGroupLabels() {
        List labels = new ArrayList();
        for( SplashConfigQuery.AgeGroup ageGroup : (List<SplashConfigQuery.AgeGroup>) ageGroups) {
            labels.add(ageGroup.label());
        }
        return labels;
    }

    public final RatingScale getRatingFromLabel(String label) {
        Intrinsics.checkNotNullParameter(label, "label");
        for(SplashConfigQuery.ParentalRating rating: (List<SplashConfigQuery.ParentalRating>) parentalRatings) {
            if (Intrinsics.areEqual(rating.label(), label)) {
                return rating.rating();
            }
        }

        // An unknown label falls back to the first rating's scale.
        return ((SplashConfigQuery.ParentalRating) parentalRatings.get(0)).rating();
    }

    public final String getRatingLabelFromRating(RatingScale rating) {
        Intrinsics.checkNotNullParameter(rating, "rating");

        for(SplashConfigQuery.ParentalRating parentalRating: (List<SplashConfigQuery.ParentalRating>) parentalRatings) {
            // Matches by compareTo rather than equals, so any rating that compares equal counts as
            // a match.
            if(rating.compareTo(parentalRating.rating()) == 0) {
                return parentalRating.label();
            }
        }

        // With no matching rating, the first rating's label is returned.
        return ((SplashConfigQuery.ParentalRating) parentalRatings.get(0)).label();
    }

    /**
     * With no current group this returns every rating label in list order; otherwise it returns
     * only the labels of ratings the group allows.
     */
    public final List<String> getValidRatingLabels() {
        return (this.currentAgeGroupLabel == null
                ? this.getRatingLabels(parentalRatings)
                : this.getRatingLabels(this.getRatingsForAgeGroup(this.findAgeGroupByLabel(currentAgeGroupLabel))))
        ;
    }

    public final boolean isRatingAboveAgeGroup(RatingScale ratingScale) {
        Intrinsics.checkNotNullParameter(ratingScale, "ratingScale");
        // With no current group, no rating is treated as above it.
        if(currentAgeGroupLabel == null ) {
            return false;
        }
        List ratings  = this.getRatingsForAgeGroup(this.findAgeGroupByLabel(currentAgeGroupLabel));
        // Compares against the last kept rating, which is the highest only if parentalRatings is
        // in ascending order. For example, with S1 and S2 kept, S3 gives true. If the group allows
        // no rating, the filtered list is empty and get(-1) throws.
        return ratingScale.compareTo(((SplashConfigQuery.ParentalRating) ratings.get(ratings.size()-1)).rating()) > 0;
    }


    public final String getCurrentAgeGroupLabel() {
        return currentAgeGroupLabel;
    }

    /**
     * Null until setCurrentAgeGroupLabel is called. A label with no matching group is still stored
     * and later resolves to the first group.
     */
    private String currentAgeGroupLabel;

    /**
     * Treats the last entry as the maximum group, so the result depends on list order; throws on
     * an empty list.
     */
    public final String getMaxAgeGroupLabel() {
        return ((SplashConfigQuery.AgeGroup) this.ageGroups.get(ageGroups.size()-1)).label();
    }

    public final void setCurrentAgeGroupLabel(String label) {
        currentAgeGroupLabel = label;
    }
}
