/*
 * Provides a shared button body: a composable lambda with a RowScope receiver that shows the
 * offline button string at its natural size in the theme's button text style, ready to pass as a
 * button's content.
 */
package otherui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.hilt.components.AppResources
import theme.AppTheme

object CommonButtonContent {
     val commonButtonContent:@Composable RowScope.()->Unit={
         Text(
             stringResource(AppResources.StringRes.offline_button_text),
             modifier= Modifier.wrapContentSize(),
             style = AppTheme.typography.buttonText()
         )
    }
}
