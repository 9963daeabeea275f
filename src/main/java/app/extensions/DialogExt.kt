/*
 * Mirrors the owner activity's immersive system-bar state onto a dialog window.
 * `applyWindowInsetsListener` installs a listener only when the activity hides bars with
 * swipe-to-reveal behaviour. `onApplyWindowInsets` then re-hides the dialog's bars on every inset
 * change.
 */
package app.extensions

import android.app.Dialog
import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

fun Dialog.applyWindowInsetsListener() {
    // Dialogs without an owner activity or activity window are left unchanged.
    val appActivity = ownerActivity ?: return
    val appWindow = appActivity.window ?: return
    val appInsetsCtrlr = WindowCompat.getInsetsController(appWindow, appWindow.decorView)
    // Swipe-transient behaviour indicates the activity runs with hidden bars; otherwise the dialog
    // keeps default insets.
    val canConsumeInputEvents = appInsetsCtrlr.systemBarsBehavior == BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    val dialogWindow = window
    if (dialogWindow != null && canConsumeInputEvents)
        ViewCompat.setOnApplyWindowInsetsListener(dialogWindow.decorView) { view, windowInsets ->
            onApplyWindowInsets(dialogWindow, view, windowInsets)
        }
}


/**
 * Keeps the system bars of the dialog's window hidden and consumes the insets.
 */
fun onApplyWindowInsets(window: Window, view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
    with(WindowCompat.getInsetsController(window, window.decorView)) {
        systemBarsBehavior = BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        hide(WindowInsetsCompat.Type.systemBars())
    }

    // The view still gets its default inset handling before CONSUMED stops propagation to other
    // views.
    ViewCompat.onApplyWindowInsets(view, windowInsets)
    return WindowInsetsCompat.CONSUMED
}
