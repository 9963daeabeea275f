/*
 * Holds the title, cancel button and confirm button contents for a cast receiver ID dialog as
 * composable lambdas, each created once in an object.
 */
package app.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.hilt.components.AppResources

object CastReceiverIdDialogSingletons {
  val titleContent: @Composable () -> Unit = {
    Text(stringResource(AppResources.StringRes.custom_cast_receiver_id_title))
  }

  /**
   * The two button labels use the platform's own cancel and OK strings, so they follow the device
   * language without app strings. The RowScope receiver fits a row-shaped button slot.
   */
  val dismissButtonContent: @Composable RowScope.() -> Unit = {
    Text(
      stringResource(
        android.R.string.cancel,
      ),
    )
  }

  val confirmButtonContent: @Composable RowScope.() -> Unit = {
    Text(
      stringResource(
        android.R.string.ok,
      ),
    )
  }
}
