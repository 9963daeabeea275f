/*
 * Hosts Compose content in a platform dialog window. The init block drops the title, clears the
 * window background and installs a ComposeView linked to the host view's lifecycle, view-model and
 * saved-state owners. It then applies the first state through update. Callers pass content through
 * setContent, call update whenever the callback or properties change, and call dispose to tear the
 * composition down. Back presses and cancel both go to the stored onDismissRequest.
 */
package otherui

import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogProperties
import androidx.core.view.WindowCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import java.util.UUID

/**
 * The dialog window behind FullScreenDialog: a ComponentDialog whose content view is a ComposeView
 * that shares the host view's lifecycle, view-model store and saved-state owners.
 */
internal class DialogWrapper(
    private var onDismissRequest: () -> Unit,
    private var properties: DialogProperties,
    theme: Int,
    composeView: View,
    layoutDirection: LayoutDirection,
    @Suppress("UNUSED_PARAMETER") density: Density,
    dialogId: UUID,
) : ComponentDialog(composeView.context, theme) {
    /**
     * Created with the dialog's own context, which carries the theme passed to the constructor.
     */
    private val dialogView = ComposeView(context)

    init {
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // rememberSaveable inside the dialog keys its state by this tag.
        dialogView.setTag(androidx.compose.ui.R.id.compose_view_saveable_id_tag, "Dialog:$dialogId")
        setContentView(dialogView)
        // The owners are read from the host view once, here. If the host view has none, the lookup
        // yields null.
        dialogView.setViewTreeLifecycleOwner(composeView.findViewTreeLifecycleOwner())
        dialogView.setViewTreeViewModelStoreOwner(composeView.findViewTreeViewModelStoreOwner())
        dialogView.setViewTreeSavedStateRegistryOwner(composeView.findViewTreeSavedStateRegistryOwner())
        // The callback reads properties when back is pressed, so a later update changes whether
        // back dismisses without registering again.
        onBackPressedDispatcher.addCallback(this) {
            if (properties.dismissOnBackPress) onDismissRequest()
        }
        // Running the initial state through update puts construction and later changes on one code
        // path.
        update(onDismissRequest, properties, layoutDirection)
    }

    fun setContent(parentComposition: CompositionContext, content: @Composable () -> Unit) {
        dialogView.setParentCompositionContext(parentComposition)
        dialogView.setContent(content)
    }

    fun update(onDismissRequest: () -> Unit, properties: DialogProperties, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        setCanceledOnTouchOutside(properties.dismissOnClickOutside)
        dialogView.layoutDirection =
            if (layoutDirection == LayoutDirection.Rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        window?.let { WindowCompat.setDecorFitsSystemWindows(it, properties.decorFitsSystemWindows) }
        val size = if (properties.usePlatformDefaultWidth) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        // Both dimensions get the same size: platform-default width also means wrap-content
        // height, and otherwise the window matches its parent both ways.
        window?.setLayout(size, size)
    }

    /** Outside touches reach here only while dismissOnClickOutside is set. */
    override fun cancel() {
        // super is not called, so the dialog does not close itself; it stays open until the caller
        // acts on onDismissRequest.
        onDismissRequest()
    }

    fun dispose() {
        dialogView.disposeComposition()
    }
}
