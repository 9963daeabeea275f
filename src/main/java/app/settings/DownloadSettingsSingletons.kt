/*
 * Keeps one composable label for the download settings button in an object, so every caller reuses
 * the same lambda instance.
 */
package app.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.hilt.components.AppResources
import theme.AppTheme

object DownloadSettingsSingletons {
  /**
   * The label stays on one line and ends in an ellipsis when space runs out. wrapContentWidth
   * sizes it to its text rather than stretching it across the row.
   */
  val buttonLabel: @Composable RowScope.() -> Unit = {
    Text(
      stringResource(AppResources.StringRes.download_settings_action),
      Modifier.wrapContentWidth(),
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
      style = AppTheme.typography.button,
    )
  }
}
