package app.characterdetails

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult

internal class HighlightDrawCache(private val withBorder: Boolean) : (CacheDrawScope) -> DrawResult {
	
	/**
	 * Draws the content with the highlight gradients; withBorder adds the left shade.
	 */
	override operator fun invoke(p1: CacheDrawScope): DrawResult {
		return p1.onDrawWithContent(HighlightDrawer(withBorder))
	}
}
