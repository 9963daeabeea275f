/*
 * Immutable set of content colors for a cast button's idle, connecting, connected and disabled
 * states.
 */
package otherui

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class ChromeCastButtonColors(
    val contentColor: Color,
    val connectingContentColor: Color,
    val connectedContentColor: Color,
    val disabledContentColor: Color,
)
