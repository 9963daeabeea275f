/*
 * Stands in for the crash-log service that DiagnosticsHelper reports to (none can be had here):
 * keys, log lines and recorded exceptions are kept in this process and written to logcat while
 * collection is enabled.
 */
package app.extensions

import android.util.Log

class Logger {
    val keys = mutableMapOf<String, Any>()
    var collectionEnabled = true
        private set

    fun log(message: String) {
        if (collectionEnabled) Log.i(TAG, message)
    }

    fun recordException(throwable: Throwable) {
        if (collectionEnabled) Log.e(TAG, "recorded exception", throwable)
    }

    fun setCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    fun setStringKey(key: String, value: String) {
        keys[key] = value
    }

    fun setBoolKey(key: String, value: Boolean) {
        keys[key] = value
    }

    private companion object {
        const val TAG = "Diagnostics"
    }
}
