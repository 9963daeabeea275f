/*
 * Draws a full-screen cast loading cover: a translucent black backdrop with a white spinner above
 * a localized line of text. The two public entry points differ only in spinner size and share one
 * private layout.
 */
package cast

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.R

/** Covers the cast screen while the receiver loads a title: a spinner and a line of text. */
@Composable
fun CastLoadingOverlay() = CastLoading(indicatorSize = 40.dp)

/** The same cover with a larger spinner for tablets. */
@Composable
fun CastLoadingTabletOverlay() = CastLoading(indicatorSize = 64.dp)

@Composable
private fun CastLoading(indicatorSize: Dp) {
    // spacedBy with CenterVertically puts 16 dp between spinner and text and centers the pair as
    // one group; black at 0.8 alpha lets the screen beneath show faintly.
    Column(
        modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.8f)),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(modifier = Modifier.size(indicatorSize), color = Color.White)
        Text(text = stringResource(R.string.cast_loading), color = Color.White)
    }
}
