/*
 * Draws ripple animations for presses. Each press maps to a RippleAnimation in a snapshot state
 * map. draw works out the ripple size, draws the content, then the background and then each ripple
 * tinted with the pressed alpha. addRipple fades the ripples already showing, starts the new one
 * in the caller's scope, and removes it from the map when its animation ends or is cancelled.
 * Forgetting or abandoning the instance clears the map.
 */
package ripple

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Deprecated("Replaced by the new RippleNode implementation")
class CommonRippleIndicationInstance(
  private val bounded: Boolean,
  private val radius: Dp,
  private val color: State<Color>,
  private val rippleAlpha: State<RippleAlpha>
) : RippleIndicationInstance(bounded, rippleAlpha), RememberObserver {
  /**
   * A snapshot state map is read during draw, so adding or removing a press redraws the
   * indication.
   */
  private val ripples = mutableStateMapOf<PressInteraction.Press, RippleAnimation>()
  /**
   * NaN until the first draw, so a press before any draw passes NaN into RippleAnimation.
   */
  private var rippleSize = Float.NaN

  override fun ContentDrawScope.draw() {
    // Without a set radius, the ripple size is derived from the bounds
    rippleSize = if (radius.value.isNaN()) {
      getRippleEndRadius(bounded, size)
    } else {
      radius.toPx()
    }
    val color = color.value
    // Content is drawn first, so the background and the ripples are layered on top of it.
    drawContent()
    drawBackground(radius, color)
    drawRipples(color)
  }

  override fun addRipple(interaction: PressInteraction.Press, scope: CoroutineScope) {
    // Fade out any ripples that are still showing.
    ripples.forEach { it.value.fadeOut() }
    // Unbounded ripples get a null origin instead of the press position.
    val origin = if (bounded) interaction.pressPosition else null
    val rippleAnimation = RippleAnimation(origin, rippleSize, bounded)
    ripples[interaction] = rippleAnimation
    scope.launch {
      try {
        rippleAnimation.animate()
      } finally {
        // In a finally block, so a ripple is removed even when its coroutine is cancelled.
        ripples.remove(interaction)
      }
    }
  }

  override fun onRemembered() {}

  override fun onForgotten() {
    // Clear all ripples
    ripples.clear()
  }

  override fun onAbandoned() {
    // Clear all ripples
    ripples.clear()
  }

  override fun fadeOutRipple(interaction: PressInteraction.Press) {
    // Only starts the fade; the map entry goes away when the animation coroutine ends.
    ripples[interaction]?.fadeOut()
  }

  private fun DrawScope.drawRipples(color: Color) {
    ripples.forEach { ripple ->
      val pressedAlpha = rippleAlpha.value.pressedAlpha
      // A pressed alpha of zero skips drawing that ripple entirely.
      if (pressedAlpha != 0f) {
        with(ripple.value) {
          draw(color.copy(alpha = pressedAlpha))
        }
      }
    }
  }
}
