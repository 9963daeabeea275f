/*
 * Fits a Compose dialog's window to its host activity. One composable copies the activity window's
 * attributes onto the dialog window and sizes the dialog's parent view to the activity's decor
 * view. The other sets a system-bar behavior on the dialog window's insets controller. Both find
 * the dialog window by casting the parent of LocalView to DialogWindowProvider, so they only act
 * when called inside a dialog's content.
 */
package otherui

import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import app.ui.activity.LocalActivity
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

// Gives the dialog window the activity window's attributes and stretches the dialog's
// parent view to the activity's size.
@Composable
fun FullScreenDialogEdgeToEdge() {
    val activity = LocalActivity.current
    val activityWindow = activity?.window
    val view = LocalView.current
    val dialogWindow = (view.parent as? DialogWindowProvider)?.window
    // This cast is unchecked: a null or non-View parent throws here.
    val dialogParentView = view.parent as View

    // SideEffect runs after every successful recomposition, so the attributes and size are set
    // again each time, not once.
    SideEffect {
        updateDialogWindow(
            activityWindow,
            dialogWindow,
            dialogParentView
        )
    }
}

private fun updateDialogWindow(
    activityWindow: Window?,
    dialogWindow: Window?,
    dialogParentView: View
) {
    // Nothing happens unless both windows exist, e.g. when LocalActivity gives no activity or the
    // parent is not a DialogWindowProvider.
    if (activityWindow != null && dialogWindow != null) {
        val params = WindowManager.LayoutParams().apply {
            copyFrom(activityWindow.attributes)
            // The dialog keeps its own window type, and every other attribute comes from the
            // activity window.
            type = dialogWindow.attributes.type
        }
        dialogWindow.attributes = params

        // The size is read at each call, e.g. a 1080x2400 decor view gives the parent a 1080x2400
        // frame.
        dialogParentView.layoutParams = FrameLayout.LayoutParams(
            activityWindow.decorView.width,
            activityWindow.decorView.height
        )
    }
}

@Composable
fun HideSystemBarForDialog(
    behavior: Int = WindowInsetsControllerCompat.BEHAVIOR_DEFAULT
) {
    val view = LocalView.current
    val window = (view.parent as? DialogWindowProvider)?.window

    // Keyed on view and window, so the controller is fetched and the behavior set again when
    // either changes.
    DisposableEffect(view, window) {
        val controller = window?.let { WindowCompat.getInsetsController(it, view) }
        controller?.setSystemBarsBehavior(behavior)
        // The returned result sets the same behavior again on dispose.
        SystemBarsDisposableEffect(controller, behavior)
    }
}
