/*
 * Draws press ripples for a Compose node through a platform RippleHostView taken from a
 * RippleContainer. On a press, addRipple creates the container on first use from the hosting view,
 * gets this node's host view, starts the ripple with the rounded radius and pressed alpha, and
 * keeps that view as the current instance. Each draw pass pushes the current size, radius, color
 * and alpha to that view and draws it onto the native canvas. onReset clears the instance, and
 * onDetach hands this node back to the container for disposal.
 */
package ripple

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isSpecified
import kotlin.math.roundToInt

/**
 * Ripple node that draws its ripples through a [RippleHostView] taken from a [RippleContainer].
 */
internal class AndroidRippleNode(
  interactionSource: InteractionSource,
  bounded: Boolean,
  radius: Dp,
  color: ColorProducer,
  rippleAlpha: () -> RippleAlpha
) : RippleNode(interactionSource, bounded, radius, color, rippleAlpha) {

  private var rippleContainer: RippleContainer? = null

  private var rippleInstance: RippleHostView? = null

  // Radius in pixels computed for the latest press, used when no radius is set
  private var pressRippleRadius = 0f

  /** Custom disposal of the Android ripple. */
  override fun onDetach() {
    // Safe to call before any press, because the container only exists after addRipple has created
    // it.
    rippleContainer?.disposeRipple(this)
  }

  override fun addRipple(
    interaction: PressInteraction.Press,
    rippleSize: Long,
    rippleRadius: Float
  ) {
    // Each press asks the container for the host view tied to this node, so later presses may
    // reuse the same view.
    val rippleHostView = getOrCreateRippleContainer().rippleHostView(this)
    // Stored so draw can reuse this value when no explicit radius is set.
    pressRippleRadius = rippleRadius
    rippleHostView.addRipple(
      interaction,
      bounded,
      rippleSize,
      rippleRadius.roundToInt(),
      color,
      rippleAlpha().pressedAlpha,
      onInvalidateRipple = { invalidateDraw() }
    )
    // Invalidating here makes the next draw pass update and draw the new host view.
    newSetRippleInstance(rippleHostView)
  }

  override fun DrawScope.draw() {
    val androidCanvas = drawContext.canvas
    rippleInstance?.apply {
      // An explicit Dp radius converted to pixels wins, otherwise the press radius is used, so
      // 23.6f rounds to 24.
      updateRipple(
        targetSize,
        (if (radius.isSpecified) radius.toPx() else pressRippleRadius).roundToInt(),
        color,
        rippleAlpha().pressedAlpha
      )
      draw(androidCanvas.nativeCanvas)
    }
  }

  override fun onReset() {
    newSetRippleInstance(null)
  }

  override fun removeRipple(interaction: PressInteraction.Press) {
    // Only the current instance is affected; the interaction argument is not used to choose a
    // ripple.
    rippleInstance?.removeRipple()
  }

  // Created lazily from the view hosting this node, then reused
  private fun getOrCreateRippleContainer(): RippleContainer {
    rippleContainer?.let { return it }
    // The container is built from the view group found from the LocalView of this node's
    // composition.
    return createRippleContainer(findViewGroup(currentValueOf(LocalView)))
      .also { container -> rippleContainer = container }
  }

  /**
   * Passing null makes draw skip drawing, and the invalidation triggers a redraw without the old
   * ripple.
   */
  fun newSetRippleInstance(rippleHostView: RippleHostView?) {
    rippleInstance = rippleHostView
    invalidateDraw()
  }
}
