/*
 * Holds lookup tables from lowercased RatingScale names to a short badge label and a badge
 * drawable, and formats a rating plus an optional qualifier for display. Both tables are filled
 * once in the static initializer and shared by every caller.
 */
package com.brightcove.commonfilms.utils;

import com.brightcove.commonfilms.R;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import lightbox.graphql.type.RatingScale;

public final class CommonUtils {
    public static final String ERROR_CODE_SESSION_EXPIRED = "SESSION_EXPIRED";
    public static final CommonUtils INSTANCE = new CommonUtils();

    /**
     * LinkedHashMap keeps insertion order, so iteration runs G, PG, M, R13, R16, R18.
     */
    private static final Map<String, String> contentRatingText = new LinkedHashMap<>();
    private static final Map<String, Integer> contentRatingBackground = new LinkedHashMap<>();

    static {
        // Keys are lowercased with Locale.ROOT so they are the same under any device locale; a
        // lookup with different casing will not match.
        contentRatingText.put(RatingScale.G.toString().toLowerCase(Locale.ROOT), "g");
        contentRatingText.put(RatingScale.PG.toString().toLowerCase(Locale.ROOT), "pg");
        contentRatingText.put(RatingScale.M.toString().toLowerCase(Locale.ROOT), "m");
        contentRatingText.put(RatingScale.R13.toString().toLowerCase(Locale.ROOT), "13");
        contentRatingText.put(RatingScale.R16.toString().toLowerCase(Locale.ROOT), "16");
        contentRatingText.put(RatingScale.R18.toString().toLowerCase(Locale.ROOT), "18");

        contentRatingBackground.put(RatingScale.G.toString().toLowerCase(Locale.ROOT), R.drawable.g_rating_cvod);
        contentRatingBackground.put(RatingScale.PG.toString().toLowerCase(Locale.ROOT), R.drawable.pg_rating_cvod);
        contentRatingBackground.put(RatingScale.M.toString().toLowerCase(Locale.ROOT), R.drawable.m_rating_cvod);
        contentRatingBackground.put(RatingScale.R13.toString().toLowerCase(Locale.ROOT), R.drawable.r13_rating_cvod);
        contentRatingBackground.put(RatingScale.R16.toString().toLowerCase(Locale.ROOT), R.drawable.r16_rating_cvod);
        contentRatingBackground.put(RatingScale.R18.toString().toLowerCase(Locale.ROOT), R.drawable.r18_rating_cvod);
    }

    private CommonUtils() {}

    public final Map<String, Integer> getContentRatingBackground() {
        // Returns the shared map itself, so any change a caller makes is seen by every other
        // caller.
        return contentRatingBackground;
    }

    public final Map<String, String> getContentRatingText() {
        return contentRatingText;
    }

    public final String getRatingString(String rating, String qualifier) {
        if (rating == null || isBlank(rating)) {
            return "";
        }
        // Only a leading uppercase R is dropped: R16 with qualifier violence gives 16 violence, PG
        // with no qualifier gives PG, and R alone gives an empty string.
        String parsedRating = rating.charAt(0) == 'R' ? rating.substring(1) : rating;
        if (qualifier == null || isBlank(qualifier)) {
            return parsedRating;
        } else {
            return parsedRating + " " + qualifier;
        }
    }

    // True when the text is empty or contains only whitespace
    private static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Counts both Java whitespace and Unicode space characters, so a no-break space also
            // reads as blank; an empty text returns true.
            if (!Character.isWhitespace(c) && !Character.isSpaceChar(c)) {
                return false;
            }
        }
        return true;
    }
}
