/*
 * Keeps two composable content lambdas in one object, so callers pass the same instances every
 * time: a button row with an icon and a label, and a tinted down icon.
 */
package profileselector

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import otherui.CommonButtonText
import app.theme.ColorTokens

object ProfileEditFragmentSingletons {
    /**
     * Row content: a 20 dp icon with no content description, so accessibility services skip it,
     * then a single-line label that wraps its width and sits 4 dp from the icon.
     */
    val commonButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_common_button),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
        CommonButtonText(
            text = stringResource(R.string.common_button_text),
            modifier = Modifier
                .wrapContentWidth()
                .padding(start = 4.dp),
            maxLines = 1
        )
    }

    val downIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_down),
            contentDescription = "Down",
            tint = ColorTokens.onSurface()
        )
    }
}
