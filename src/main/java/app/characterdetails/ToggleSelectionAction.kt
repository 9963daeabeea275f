/*
 * Builds analytics parameters for the content and passes them to onToggle with its id and the
 * inverse of the current selection.
 */
package app.characterdetails

import analytics.SegmentHelper

import androidx.compose.runtime.State

internal class ToggleSelectionAction(
	private val contentId: String,
	private val title: String,
	private val ldId: String,
	private val type: String,
	private val genres: List<String>,
	private val screenPath: String,
	private val onToggle: (String, Boolean, SegmentHelper.AddToMyListParams) -> Unit,
	private val selectedState: State<Boolean>,
) : () -> Unit {
	override fun invoke() {
		 // selectedState is read at click time, so a currently selected item sends false.
		 SegmentHelper.AddToMyListParams(
			contentId = contentId,
			title = title,
			ldId = ldId,
			type = type,
			genres = genres,
			screenPath = screenPath
		)
			.also { onToggle(contentId, !selectedState.value, it) }
	}
}
