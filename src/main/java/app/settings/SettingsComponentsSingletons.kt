package app.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shared single instances of default slot contents; the first fills only the standard
 * icon-to-label gap of a Material button.
 */
object SettingsComponentsSingletons {

    /**
     * Default content that only leaves a fixed gap.
     */
    val iconSpacing: @Composable () -> Unit = {
        Spacer(Modifier.width(ButtonDefaults.IconSpacing))
    }

    /**
     * Button content with a placeholder label.
     */
    val placeholderButtonLabel: @Composable RowScope.() -> Unit = {
        Text("Button")
    }

}
