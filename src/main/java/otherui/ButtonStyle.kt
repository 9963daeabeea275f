/*
 * Groups the visual settings of a Material 3 button into one value.
 */
package otherui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

@Immutable
data class ButtonStyle(
    val shape: Shape,
    val colors: ButtonColors,
    val elevation: ButtonElevation?,
    val border: BorderStroke? = null,
    val contentPadding: PaddingValues,
    val minHeight: Dp = Dp.Unspecified,
)
