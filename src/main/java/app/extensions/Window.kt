/*
 * Adds Window extensions that forward to AndroidX WindowCompat and ViewCompat, attaching the
 * controller and insets listener to this window's decor view.
 */
package app.extensions

import android.view.Window
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * WindowCompat.getInsetsController is called on every access of this property.
 */
val Window.insetsController: WindowInsetsControllerCompat
    get() = WindowCompat.getInsetsController(this, decorView)

fun Window.setDecorFitsSystemWindowsCompat(decorFits: Boolean) {
    WindowCompat.setDecorFitsSystemWindows(this, decorFits)
}

fun Window.setInsetsListener(listener: OnApplyWindowInsetsListener) {
    ViewCompat.setOnApplyWindowInsetsListener(decorView, listener)
}
