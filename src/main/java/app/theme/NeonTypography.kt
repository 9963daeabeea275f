/*
 * Defines the app's Compose text styles: a Material `Typography`, two font families built from
 * bundled font resources, a set of standalone `TextStyle` values, and a `CustomTypography`
 * instance. `typography` is assembled from private size-only bases (`tag3`–`tag9`, `tagLarge`)
 * that are finished with `copy` calls adding weight and line height. Its 24 styles go into
 * `CustomTypography` by position, so their order is the only thing tying each style to a slot.
 * `localTypography` carries a `CustomTypography` through composition, and its placeholder default
 * uses the same 24-argument shape.
 */
package app.theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.hilt.components.AppResources

/**
 * Only `bodyLarge` is overridden; every other Material role keeps the library default. It uses the
 * system family, not the app fonts, with a 24sp line on 16sp text (ratio 1.5).
 */
val materialTypography = Typography(
    bodyLarge = TextStyle(
        fontFamily = FontFamily.Default,
        fontSize = 16.sp,
        letterSpacing = 0.5.sp,
        lineHeight = 24.sp,
        fontWeight = FontWeight.Normal
    )
)

// Every style of the default value is TextStyle.Default; the real styles are provided by the theme.
val localTypography: ProvidableCompositionLocal<CustomTypography> = staticCompositionLocalOf {
    // The 24 positional arguments must stay in step with the parameter list that `typography`
    // fills below. Being a static local, a newly provided value recomposes the whole subtree under
    // the provider rather than only the readers.
    CustomTypography(
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default,
        TextStyle.Default
    )
}

/**
 * Compose picks the file whose declared weight matches the requested one. A weight not listed
 * here, such as W600, is resolved by font matching to the nearest available entry.
 */
val primaryFontFamily = FontFamily(
    Font(
        AppResources.FontRes.primary_regular,
        FontWeight.Normal
    ),
    Font(
        AppResources.FontRes.primary_light,
        FontWeight.Light
    ),
    Font(
        AppResources.FontRes.primary_medium,
        FontWeight.Medium
    ),
    Font(
        AppResources.FontRes.primary_bold,
        FontWeight.Bold
    )
)

/**
 * Each entry binds one weight from Thin to Black to a resource, giving nine weights that styles
 * can request directly.
 */
val secondaryFontFamily = FontFamily(
    Font(
        AppResources.FontRes.secondary_regular,
        FontWeight.Normal
    ),
    Font(
        AppResources.FontRes.secondary_thin,
        FontWeight.Thin
    ),
    Font(
        AppResources.FontRes.secondary_extralight,
        FontWeight.ExtraLight
    ),
    Font(
        AppResources.FontRes.secondary_light,
        FontWeight.Light
    ),
    Font(
        AppResources.FontRes.secondary_medium,
        FontWeight.Medium
    ),
    Font(
        AppResources.FontRes.secondary_medium,
        FontWeight.SemiBold
    ), Font(
        AppResources.FontRes.secondary_bold,
        FontWeight.Bold
    ),
    Font(
        AppResources.FontRes.secondary_extrabold,
        FontWeight.ExtraBold
    ),
    Font(
        AppResources.FontRes.secondary_black,
        FontWeight.Black
    )
)

/**
 * 14sp on 17.5sp gives a line-height ratio of 1.25.
 */
val heading1 = TextStyle(
    fontFamily = secondaryFontFamily,
    fontSize = 14.sp,
    lineHeight = 17.5.sp,
    fontWeight = FontWeight.Medium
)

/**
 * The replacement uses `secondaryFontFamily` at 14sp rather than the primary family at 12sp, so
 * accepting it changes how the text renders.
 */
@Deprecated("Use NeonTheme.typography.tag1 instead", ReplaceWith("NeonTheme.typography.tag1"))
val heading2 = TextStyle(
    fontFamily = primaryFontFamily,
    fontSize = 12.sp,
    lineHeight = 14.5.sp,
    fontWeight = FontWeight.Medium
)

/**
 * Line height equals font size here (ratio 1.0), so wrapped lines get no extra leading; `heading4`
 * and `heading5` follow the same rule.
 */
val heading3 = TextStyle(
    fontFamily = secondaryFontFamily,
    fontSize = 16.sp,
    lineHeight = 16.sp,
    fontWeight = FontWeight.Normal
)

val heading4 = TextStyle(
    fontFamily = secondaryFontFamily,
    fontSize = 18.sp,
    lineHeight = 18.sp,
    fontWeight = FontWeight.Medium
)

val heading5 = TextStyle(
    fontFamily = secondaryFontFamily,
    fontSize = 24.sp,
    lineHeight = 24.sp,
    fontWeight = FontWeight.SemiBold
)

/**
 * This is the only standalone style on the primary family apart from the deprecated `heading2`.
 */
val paragraph = TextStyle(
    fontFamily = primaryFontFamily,
    fontSize = 21.sp,
    lineHeight = 21.sp,
    fontWeight = FontWeight.Bold
)

/**
 * 8sp is the smallest size in the file; the 10sp line gives a ratio of 1.25.
 */
val caption = TextStyle(
    fontFamily = secondaryFontFamily,
    fontSize = 8.sp,
    lineHeight = 10.sp,
    fontWeight = FontWeight.Medium
)

/**
 * 22.39sp on 18sp is about 1.244, the same line height used for the 18sp W500 slot in
 * `typography`.
 */
val footnote = TextStyle(
    fontFamily = secondaryFontFamily,
    fontSize = 18.sp,
    lineHeight = 22.39.sp,
    fontWeight = FontWeight.Medium
)

val label = TextStyle(
    fontFamily = secondaryFontFamily,
    fontSize = 18.sp,
    lineHeight = 19.8.sp,
    fontWeight = FontWeight.Bold
)

/**
 * The private `tag` bases set only family and size, so weight and line height stay unspecified
 * until `typography` copies them.
 */
private val tag3 = TextStyle(
    fontFamily = secondaryFontFamily,
    fontSize = 48.sp
)

private val tag4 = TextStyle(
    fontFamily = secondaryFontFamily,
    fontSize = 34.sp
)

private val tag5 = TextStyle(
    fontFamily = secondaryFontFamily,
    fontSize = 24.sp
)

private val tag6 = TextStyle(
    fontFamily = secondaryFontFamily,
    fontSize = 20.sp
)

private val tag7 = TextStyle(
    fontFamily = secondaryFontFamily,
    fontSize = 18.sp
)

private val tag8 = TextStyle(
    fontFamily = secondaryFontFamily,
    fontSize = 16.sp
)

private val tag9 = TextStyle(
    fontFamily = secondaryFontFamily,
    fontSize = 14.sp
)

/**
 * This base sets only the primary family; size, weight and line height all come from its copies
 * below.
 */
private val tagLarge = TextStyle(
    fontFamily = primaryFontFamily
)

/**
 * No line height is set, so the line height comes from the font and any style it is merged with.
 */
val tag1 = TextStyle(
    fontFamily = secondaryFontFamily,
    fontSize = 14.sp,
    fontWeight = FontWeight.W500
)

val tag2 = TextStyle(
    fontFamily = secondaryFontFamily,
    fontSize = 48.sp,
    fontWeight = FontWeight.W500,
    lineHeight = 48.sp
)

/**
 * Also passed as the last argument of `typography`, so a change here affects both uses.
 */
val tagMuted = TextStyle(
    fontFamily = secondaryFontFamily,
    fontSize = 24.sp,
    fontWeight = FontWeight.W600,
    lineHeight = 24.sp
)

val tagSmall = TextStyle(
    fontFamily = secondaryFontFamily,
    fontSize = 18.sp,
    lineHeight = 19.8.sp,
    fontWeight = FontWeight.W500
)

val tagBold = TextStyle(
    fontFamily = secondaryFontFamily,
    fontSize = 24.sp,
    lineHeight = 24.sp,
    fontWeight = FontWeight.W500
)

/**
 * `copy` returns a new style and leaves the private base unchanged. For example, `tag7` feeds two
 * slots: Normal on 22sp and Bold on 22.14sp, both at 18sp. `tag6` becomes 20sp on 24.6sp (ratio
 * 1.23).
 */
val typography = CustomTypography(
    tag3.copy(
        fontWeight = FontWeight.W600
    ),
    tag4.copy(
        fontWeight = FontWeight.W600
    ),
    tag5.copy(
        fontWeight = FontWeight.W600
    ),
    tag6.copy(
        fontWeight = FontWeight.W600,
        lineHeight = 24.6.sp
    ),
    tag7.copy(
        fontWeight = FontWeight.Normal,
        lineHeight = 22.sp
    ),
    tag7.copy(
        fontWeight = FontWeight.Bold,
        lineHeight = 22.14.sp
    ),
    tag8.copy(
        fontWeight = FontWeight.W500,
        lineHeight = 19.9.sp
    ),
    tag9.copy(
        fontWeight = FontWeight.W500,
        lineHeight = 17.42.sp
    ),
    TextStyle(
        fontFamily = secondaryFontFamily,
        lineHeight = 29.sp,
        fontSize = 24.sp,
        fontWeight = FontWeight.Normal
    ),
    TextStyle(
        fontFamily = secondaryFontFamily,
        lineHeight = 19.9.sp,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal
    ),
    TextStyle(
        fontFamily = secondaryFontFamily,
        lineHeight = 17.42.sp,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal
    ),
    TextStyle(
        fontFamily = secondaryFontFamily,
        lineHeight = 14.93.sp,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal
    ),
    tagLarge.copy(
        lineHeight = 28.8.sp,
        fontSize = 24.sp,
        fontWeight = FontWeight.Medium
    ),
    tagLarge.copy(
        lineHeight = 19.2.sp,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium
    ),
    tagLarge.copy(
        lineHeight = 16.8.sp,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium
    ),
    tagLarge.copy(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium
    ),
    TextStyle(
        fontFamily = secondaryFontFamily,
        fontWeight = FontWeight.W500,
        fontSize = 24.sp
    ),
    TextStyle(
        fontFamily = secondaryFontFamily,
        lineHeight = 22.39.sp,
        fontSize = 18.sp,
        fontWeight = FontWeight.W500
    ),
    TextStyle(
        fontFamily = secondaryFontFamily,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal
    ),
    TextStyle(
        fontFamily = secondaryFontFamily,
        fontSize = 14.sp,
        fontWeight = FontWeight.W400
    ),
    TextStyle(
        fontFamily = secondaryFontFamily,
        fontSize = 12.sp,
        lineHeight = 14.93.sp,
        fontWeight = FontWeight.W500
    ),
    TextStyle(
        fontSize = 12.sp,
        lineHeight = 14.4.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = primaryFontFamily
    ),
    TextStyle(
        fontSize = 8.sp,
        lineHeight = 9.6.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = primaryFontFamily
    ),
    tagMuted
)

/**
 * As an extension on the companion object, this is called as `FontWeight.semiLightWeight()`.
 */
fun FontWeight.Companion.semiLightWeight(): FontWeight {
    // 350 lies between Light (300) and Normal (400). Neither family declares it, so font matching
    // picks a nearby file.
    return FontWeight(350)
}
