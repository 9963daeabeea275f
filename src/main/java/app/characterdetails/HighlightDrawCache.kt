/*
 * Cache-draw lambda that draws content through HighlightDrawer, forwarding whether the horizontal
 * border gradient is painted.
 */
package app.characterdetails

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult

internal class HighlightDrawCache(private val withBorder: Boolean) : (CacheDrawScope) -> DrawResult {
	
	override operator fun invoke(scope: CacheDrawScope): DrawResult {
		return scope.onDrawWithContent(HighlightDrawer(withBorder))
	}
}
