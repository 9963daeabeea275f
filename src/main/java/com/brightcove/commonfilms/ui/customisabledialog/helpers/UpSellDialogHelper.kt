/*
 * Tracks a single up-sell dialog in shared object state. showUpSellDialog builds an RxDialog from
 * AdminConsoleConfigVars values and the orientation, skipping work while the showing flag is set.
 * The flag is set through markShowing in the observe chain and cleared when a result arrives or
 * dismissTheDialog dismisses and drops the held dialog.
 */
package com.brightcove.commonfilms.ui.customisabledialog.helpers

import android.content.Context
import android.content.res.Configuration
import com.brightcove.commonfilms.AdminConsoleConfigVars
import com.brightcove.commonfilms.ui.customisabledialog.RxDialog
import com.brightcove.commonfilms.ui.customisabledialog.rxDialog
import ui.a_2
import java.lang.ref.WeakReference

object UpSellDialogHelper {
    private var dialog: RxDialog? = null
    private var showing: Boolean = false

    fun showUpSellDialog(ctx : Context) {
        if(!showing) {
            // Held weakly so the result callback does not keep the context strongly reachable.
            val mainRef = WeakReference(ctx)

            dialog = ctx.rxDialog(
                title = AdminConsoleConfigVars.instance?.basicSubsPopupProfileTitle,
                message = AdminConsoleConfigVars.instance?.basicSubsPopupProfileMsg
            ) {
                iconRes = AdminConsoleConfigVars.instance?.basicSubsPopupProfileImg
                positiveButton("CLOSE")
                // Read once when the dialog is built; a later rotation does not change it.
                isLandscape = ctx.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            }

            if(!showing) {
                dialog?.observe()
                    ?.l(a_2.b())
                    ?.f(a_2.b())
                    ?.d { markShowing() }
                    ?.k { result ->
                        showing = false
                        // Resetting both lets a later showUpSellDialog call build a new dialog.
                        dialog = null
                        if (result == RxDialog.Result.POSITIVE)
                            mainRef.get()
                                ?.run {
                                    // the context is looked up but nothing is done with it
                                }
                    }
            }
        }
    }

    @JvmStatic
    fun dismissTheDialog() {
        // Nothing to dismiss when no dialog is currently held.
        val current = dialog
        if (current != null) {
            showing = false
            current.dismissTheDialog()
            dialog = null
        }
    }

    private fun markShowing() {
        showing = true
    }

    @JvmStatic
    fun isShowing() : Boolean {
        return showing
    }
}
