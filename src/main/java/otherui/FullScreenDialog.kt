/*
 * Builds a DialogWrapper whose content is DialogLayout around the caller's content, linked to the
 * caller's composition context. The wrapper is shown when it enters composition and is dismissed
 * and then disposed when it leaves. After each successful recomposition, it receives the latest
 * dismiss callback, properties and layout direction.
 */
package otherui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.window.DialogProperties
import java.util.UUID

@Composable
 fun FullScreenDialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties,
    theme: Int = 0,
    content: @Composable () -> Unit,
) {
    val view = LocalView.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val currentCompositionContext = rememberCompositionContext()
    // The lambda set once inside the remembered wrapper reads this state, so it always calls the
    // newest content without rebuilding the dialog.
    val currentContent by rememberUpdatedState(content)

    // The id is kept across saved-state restoration, so a recreated wrapper reuses it.
    val dialogId = rememberSaveable<UUID> { UUID.randomUUID() }
    // Rebuilt only when view or density change; theme is read only here, while other parameters
    // reach the wrapper through update.
    val dialog = remember(view, density) {
        DialogWrapper(
            onDismissRequest = onDismissRequest,
            properties = properties,
            theme = theme,
            composeView = view,
            layoutDirection = layoutDirection,
            density = density,
            dialogId = dialogId,
        ).apply {
            setContent(currentCompositionContext) {
                DialogLayout(
                    Modifier.semantics { dialog() }
                ) {
                    currentContent()
                }
            }
        }
    }

    DisposableEffect(dialog) {
        dialog.show()

        onDispose {
            dialog.dismiss()
            dialog.dispose()
        }
    }

    SideEffect {
        dialog.update(onDismissRequest, properties, layoutDirection)
    }
}

/**
 * Lays out content with DialogMeasurePolicy, stacking its children at the origin.
 */
@Composable
fun DialogLayout(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = DialogMeasurePolicy,
    )
}
