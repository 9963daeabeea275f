/*
 * Calls block with the Intent from n(flags) only when it is non-null, then returns the receiver.
 */
package app.extensions

import android.content.Intent

import androidx.core.app.V_2

inline fun V_2.ifIntentPresent(
    flags: Int,
    block: (Intent) -> Unit
) = also {
    val intent = n(flags)
    if (intent != null) {
        block(intent)
    }
}
