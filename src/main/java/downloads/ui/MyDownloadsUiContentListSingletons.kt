/*
 * Supplies a reusable lazy-list item lambda that renders only a fixed-height spacer, held in an
 * object so every caller shares one instance.
 */
package downloads.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.cardSpace16

object MyDownloadsUiContentListSingletons {
    // List item that only adds vertical space
    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(cardSpace16))
    }
}
