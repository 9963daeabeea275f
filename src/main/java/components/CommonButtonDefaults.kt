/*
 * Builds Material 3 button colours from the app's colour tokens. primaryColors and secondaryColors
 * are the only two distinct colour sets, and each other colour member returns the primary set.
 */
package components

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import app.theme.ColorTokens
import otherui.ButtonStyle
import otherui.ButtonStyles

/** Button colours and styles shared by the screens' buttons. */
object CommonButtonDefaults {
    @Composable
    fun primaryColors(): ButtonColors = ButtonDefaults.buttonColors(
        containerColor = ColorTokens.primaryButtonColor(),
        contentColor = ColorTokens.black,
        disabledContainerColor = ColorTokens.buttonDisabled(),
        disabledContentColor = ColorTokens.textSecondary,
    )

    /**
     * The container is transparent whether enabled or disabled, so only the content colour changes
     * when the button is disabled.
     */
    @Composable
    fun secondaryColors(): ButtonColors = ButtonDefaults.buttonColors(
        containerColor = ColorTokens.transparent,
        contentColor = ColorTokens.white,
        disabledContainerColor = ColorTokens.transparent,
        disabledContentColor = ColorTokens.textSecondary,
    )

    val primary: ButtonColors
        @Composable
        get() = primaryColors()

    val colors: ButtonColors
        @Composable
        get() = primaryColors()

    @Composable
    fun colors(): ButtonColors = primaryColors()

    @Composable
    fun buttonColors(): ButtonColors = primaryColors()

    /**
     * Returns a style from otherui.ButtonStyles rather than colours built here.
     */
    val outlinedStyle: ButtonStyle
        @Composable
        get() = ButtonStyles.secondary
}
