/*
 * Draws the content, then overlays scrim gradients: an optional horizontal fade from the left edge
 * and an always-drawn vertical fade toward the bottom.
 */
package app.characterdetails

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

import app.theme.ColorTokens

internal class HighlightDrawer(private val withBorder: Boolean) :
	 (ContentDrawScope) -> Unit {
	
	override operator fun invoke(scope: ContentDrawScope) {
		drawBorder(scope)
	}
	
	private fun drawBorder(scope: ContentDrawScope) {
		// Content comes first so both gradients paint over it.
		scope.drawContent()
		if (withBorder)
			// Fully opaque at x = 0, down to 0.01 alpha at half the width.
			scope.drawRect(
				brush = Brush.horizontalGradient(
					colors = listOf(
						ColorTokens.scrimColor().copy(alpha = 1f),
						ColorTokens.scrimColor().copy(alpha = 0.01f)
					),
					endX = scope.size.width / 2
				)
			)
		// Three evenly spaced stops: transparent at the top and middle, so only the lower half
		// darkens to full scrim.
		scope.drawRect(
			brush = Brush.verticalGradient(
				colors = listOf(
					ColorTokens.scrimColor().copy(alpha = 0f),
					ColorTokens.scrimColor().copy(alpha = 0f),
					ColorTokens.scrimColor()
				)
			)
		)
	}
}
