/*
 * Composable content for a selection toggle. While loadingFlag reports set it shows a gradient
 * progress indicator. Otherwise it shows a selected or unselected icon whose tint depends on
 * selection and the highlighted constructor flag.
 */
package app.characterdetails

import app.R

import androidx.compose.foundation.layout.L0_2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.F2_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import otherui.GradientCircularProgressIndicatorForButton

import app.theme.ColorTokens
import app.theme.NeonTheme

internal class HotSpotLabelContent(
	private val highlighted: Boolean,
	private val loadingFlag: F2_2<Boolean>,
	private val selectedFlag: F2_2<Boolean>,
) {
	@Composable
	fun Content() {
		if (loadingFlag.isFlagSet()) {
			GradientCircularProgressIndicatorForButton(
				color = ColorTokens.accentColor()
			)
		} else {
			// selectedFlag.isFlagSetState() picks the drawable here and is read again below for
			// the tint.
			val icon = painterResource(
				id =
					if (selectedFlag.isFlagSetState()) R.drawable.ic_selected
					else R.drawable.ic_not_selected
			)
			// The same description serves both icon states, naming the action rather than the
			// current state.
			val description = stringResource(id = R.string.toggle_selection)
			// Unselected uses the theme icon tint; selected uses the highlight colour when
			// highlighted, else the accent colour.
			val tint = if (!selectedFlag.isFlagSetState()) {
				NeonTheme.colors.iconTint
			} else {
				if (highlighted) {
					ColorTokens.highlightColor()
				} else {
					ColorTokens.accentColor()
				}
			}
			Icon(
				painter = icon,
				contentDescription = description,
				modifier = L0_2.k(
					Modifier,
					12.dp
				),
				tint = tint
			)
		}
	}
}
