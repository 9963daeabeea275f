/*
 * Bundles named Compose text styles into one value so the whole type scale travels together.
 */
package app.theme

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.TextStyle

@Stable
data class CustomTypography(
    val headline3Medium: TextStyle,
    val headline4Medium: TextStyle,
    val headline5Medium: TextStyle,
    val headline6Medium: TextStyle,

    val subtitleRegular: TextStyle,
    val subtitleBold: TextStyle,

    val body1Regular: TextStyle,
    val body2Regular: TextStyle,

    val caption1: TextStyle,
    val caption2: TextStyle,

    val caption3: TextStyle,
    val caption4: TextStyle,

    val callout1: TextStyle,

    val callout3: TextStyle,
    val callout4: TextStyle,
    val callout5: TextStyle,

    val label2: TextStyle,
    val label3: TextStyle,
    val label4: TextStyle,
    val label5: TextStyle,
    val label6: TextStyle,

    val tag1: TextStyle,
    val tag3: TextStyle,

    val headers_h5: TextStyle
) {
    /**
     * Gives the label3 style, so any label styled through this call changes along with label3 in
     * this instance.
     */
    fun labelStyle(): TextStyle = label3
}
