/*
 * Holds shared button content for a settings button: a small settings icon followed by the
 * settings label in upper case. The content is kept as one lambda stored on an object, so every
 * caller passes the same instance as a button's RowScope content.
 */
package app.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.hilt.components.AppResources
import theme.AppTheme

internal object SettingsScreenSingletons {
    @JvmField
    val content: @Composable RowScope.() -> Unit = {
        CommonButtonContent()
    }

    @Composable
    private fun RowScope.CommonButtonContent() {
        // The content description is null because the label next to the icon already names the
        // button for accessibility services.
        Icon(
            painterResource(AppResources.drawable.settings_button_icon),
            contentDescription = null,
            modifier =
                Modifier
                    .padding(end = 2.dp)
                    .size(20.dp),
        )
        // Kotlin's uppercase() with no argument uses invariant locale rules, so the result is the
        // same on every device locale.
        val uppercase = stringResource(AppResources.string.settings_button_label).uppercase()
        // The label is kept to one line and ends with an ellipsis when the row is too narrow for
        // it.
        Text(
            uppercase,
            modifier =
                Modifier
                    .padding(end = 2.dp)
                    .wrapContentWidth(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.button,
        )
    }
}
