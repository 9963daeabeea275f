/*
 * Click callback that sends a Screen wrapper to onScreenClick and every other ContentItemWrapper
 * variant to onOtherClick.
 */
package app.characterdetails

import nz.co.velvevex.datamapper.ContentItemWrapper

internal class ItemClickHandler(
	private val wrapper: ContentItemWrapper,
	private val onScreenClick: (ContentItemWrapper) -> Unit,
	private val onOtherClick: (ContentItemWrapper) -> Unit
) : () -> Unit {
	override fun invoke() {
		when {
			wrapper is ContentItemWrapper.Screen -> onScreenClick(wrapper)
			else -> onOtherClick(wrapper)
		}
	}
}
