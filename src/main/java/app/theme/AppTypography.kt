/*
 * Maps AppTheme's text style names to styles held by the package-level typography value, which is
 * read again on every access. Many names share one style. For example, title, titleMedium and
 * headlineSmall all give headline6Medium, and button, buttonLabel, labelLarge and selectedLabel
 * all give label2.
 */
package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/** Text styles of AppTheme, each one of the styles in NeonTypography. */
object AppTypography {
    /**
     * The font family comes from the package-level secondaryFontFamily, not from typography.
     */
    val fontFamily: FontFamily get() = secondaryFontFamily

    val title: TextStyle get() = typography.headline6Medium
    val titleLarge: TextStyle get() = typography.headline5Medium
    val titleMedium: TextStyle get() = typography.headline6Medium
    val titleSmall: TextStyle get() = typography.subtitleBold
    val heading: TextStyle get() = typography.headline5Medium
    val heading1: TextStyle get() = typography.headline4Medium
    val heading2: TextStyle get() = typography.headline5Medium
    val headlineSmall: TextStyle get() = typography.headline6Medium
    val body: TextStyle get() = typography.body1Regular
    val bodyText: TextStyle get() = typography.body1Regular
    val bodyMedium: TextStyle get() = typography.body1Regular
    val bodySmall: TextStyle get() = typography.body2Regular
    val paragraph: TextStyle get() = typography.body1Regular
    val selectedBody: TextStyle get() = typography.subtitleBold
    val caption: TextStyle get() = typography.caption1
    val overline: TextStyle get() = typography.caption2
    val cardCaption: TextStyle get() = typography.caption2
    val cardTitle: TextStyle get() = typography.subtitleBold
    val label: TextStyle get() = typography.label3
    val labelLarge: TextStyle get() = typography.label2
    val selectedLabel: TextStyle get() = typography.label2
    val labelSmall: TextStyle get() = typography.label5
    val labelExtraSmall: TextStyle get() = typography.label6
    val highlight: TextStyle get() = typography.tag1
    val button: TextStyle get() = typography.label2
    val buttonLabel: TextStyle get() = typography.label2
    /**
     * The package prefix reaches the top-level tagMuted. Written plainly as tagMuted, the name
     * would refer to this property and recurse.
     */
    val tagMuted: TextStyle get() = app.theme.tagMuted
    val barHeaderTextMuted: TextStyle get() = app.theme.tagMuted

    /**
     * The first four functions return existing properties. badgeLabel and regularText reach tag3
     * and subtitleRegular, styles that no property returns.
     */
    fun title(): TextStyle = title
    fun body(): TextStyle = body
    fun button(): TextStyle = button
    fun buttonText(): TextStyle = button
    fun badgeLabel(): TextStyle = typography.tag3
    fun highlightedText(): TextStyle = typography.subtitleBold
    fun regularText(): TextStyle = typography.subtitleRegular
}
