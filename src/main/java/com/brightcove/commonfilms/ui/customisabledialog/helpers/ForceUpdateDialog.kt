/*
 * Shows a non-cancellable update prompt whose title and message come from AdminConsoleConfigVars,
 * falling back to string resources when that instance or its field is null. The shared pending
 * flag keeps a second prompt from opening while one is up: it is set in the block passed to d and
 * cleared in the block passed to k when a result arrives, or by dismissTheDialog. The Close
 * (positive) button ends the app's process, while Update (negative) opens the configured store URL
 * and then ends the process. isShowing reports the same flag.
 */
package com.brightcove.commonfilms.ui.customisabledialog.helpers

import android.content.Context
import android.os.Process
import com.brightcove.commonfilms.AdminConsoleConfigVars
import com.brightcove.commonfilms.R
import com.brightcove.commonfilms.ui.customisabledialog.RxDialog
import com.brightcove.commonfilms.ui.customisabledialog.rxDialog
import com.brightcove.commonfilms.utils.ForceUpdateUtils
import java.lang.ref.WeakReference
import ui.a_2

object ForceUpdateDialog {
    /**
     * Holds the most recently built dialog so dismissTheDialog can reach it; it stays
     * uninitialised until showForceUpdateDialog runs with pending false.
     */
    private lateinit var dialog: RxDialog
    internal
    var pending = false

    fun showForceUpdateDialog(ctx: Context) {
        ctx.takeIf { !pending }?.let {
            val activityReference = WeakReference(ctx)
            val message = AdminConsoleConfigVars.instance?.forceUpdateMsgMessage
                ?: ctx.getString(R.string.please_update_fallback_message)
            val title = AdminConsoleConfigVars.instance?.forceUpdateMsgTitle
                ?: ctx.getString(R.string.please_update_fallback_title)
            dialog = ctx.rxDialog(title = title, message = message) {
                positiveButton(ctx.getString(R.string.close))

                negativeButton(ctx.getString(R.string.update))

                isCancellable = false

                forceUpdate = true
            }

            // show dialog only if there is not a pending instance
            dialog.takeIf { !pending }?.let {
                it.observe()
                        ?.l(a_2.b())
                        ?.f(a_2.b())
                        ?.d {
                            pending = true
                        }?.k {
                            pending = false
                            if (it == RxDialog.Result.POSITIVE) {
                                // The positive button is labelled Close here, so choosing it ends
                                // the whole process rather than returning to the app.
                                Process.killProcess(Process.myPid())
                            } else if (it == RxDialog.Result.NEGATIVE) {
                                activityReference.get()?.let {
                                    val url = AdminConsoleConfigVars.instance?.forceUpdateStoreUrl
                                    ForceUpdateUtils.openUrl(ctx, url)
                                    Process.killProcess(Process.myPid())
                                }
                            }
                        }
            }
        }
    }

    @JvmStatic
    fun isShowing(): Boolean = pending

    @JvmStatic
    fun dismissTheDialog() {
        // Without this check, calling dismiss before any prompt was built would throw
        // UninitializedPropertyAccessException on the lateinit field.
        if (::dialog.isInitialized) {
            pending = false
            dialog.dismissTheDialog()
        }
    }


}
