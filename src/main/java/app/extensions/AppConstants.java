/*
 * Holds app-wide constant values, reached through static fields or through the single INSTANCE: a
 * package name, a delay in milliseconds, gender choices, two aspect ratios and three string keys.
 */
package app.extensions;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class AppConstants {
    public static final int $stable;

    @NotNull
    public static final String brightcovePackage = "com.brightcove.commonfilms";
    public static final int defaultDelayMs = 500;

    @NotNull
    public static final AppConstants INSTANCE = new AppConstants();

    @NotNull
    public static final List<String> GENDER_OPTIONS = kotlin.collections.CollectionsKt.listOf(new String[]{"Male", "Female", "Diverse"});
    /**
     * This is 4/3 rounded to float precision.
     */
    public static final float ratioWide = 1.3333334f;
    /**
     * Evaluated at compile time: 3 / 4.5 = 0.6666667, which is the inverse of ratioWide.
     */
    public static final float ratioTall = 3.0f / 4.5f;

    @NotNull
    public static final String messageTitleKey = "messageTitle";

    @NotNull
    public static final String messageDescriptionKey = "messageDescription";

    @NotNull
    public static final String ctaButtonTextKey = "ctaBtnText";

    static {
        $stable = 8;
    }

    @NotNull
    public final List<String> getGenderOptions() {
        return GENDER_OPTIONS;
    }
}
