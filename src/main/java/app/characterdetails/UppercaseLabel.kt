/*
 * Composable that renders the label upper-cased through CommonButtonText inside a row scope.
 */
package app.characterdetails

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import otherui.CommonButtonText

internal class UppercaseLabel(private val label: String) {

	@Composable
	fun Content(scope: RowScope) {
		CommonButtonText(label.uppercase())
	}
}
