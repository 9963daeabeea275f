/*
 * A deprecated Ripple whose remembered instance animates each press itself inside Compose drawing.
 */
package ripple

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Deprecated("Replaced by the new RippleNode implementation")
@Stable
class CommonRipple(
  bounded: Boolean,
  radius: Dp,
  color: State<Color>
) : Ripple(bounded, radius, color) {

  @Composable
  override fun rememberUpdatedRippleInstance(
    interactionSource: InteractionSource,
    bounded: Boolean,
    radius: Dp,
    color: State<Color>,
    rippleAlpha: State<RippleAlpha>
  ): RippleIndicationInstance {
    // remember compares keys with equals, so a new instance is built only when interactionSource
    // or this ripple changes; color and alpha are State objects, so their new values reach the
    // same instance.
    return remember(interactionSource, this) {
      CommonRippleIndicationInstance(bounded, radius, color, rippleAlpha)
    }
  }
}
