/*
 * Shows a dialog about downloads with a single CLOSE button. Its title, message and icon are read
 * from AdminConsoleConfigVars.instance. It uses the landscape layout only when the device is in
 * landscape at the moment of the call. The private dialogShowing flag persists across calls and
 * stops a second dialog from opening while it is true. It becomes true in the lambda given to d
 * and false again in the lambda given to k, whatever the result.
 */
package com.brightcove.commonfilms.ui.customisabledialog.helpers

import android.content.Context
import android.content.res.Configuration
import com.brightcove.commonfilms.AdminConsoleConfigVars
import com.brightcove.commonfilms.ui.customisabledialog.RxDialog
import com.brightcove.commonfilms.ui.customisabledialog.rxDialog
import ui.a_2
import java.lang.ref.WeakReference

object DownloadsDialogHelper {

    // Used so you don't have stacks of dialogs on top of eachother
    private var dialogShowing = false

    fun showDownloadsDialog(ctx: Context) {
        // Returns at once, without building a dialog, while dialogShowing is true.
        ctx.takeIf { !dialogShowing }?.let { context ->
            val reference = WeakReference(ctx)
            context.rxDialog(
                AdminConsoleConfigVars.instance?.basicSubsPopupDownloadsTitle,
                message = AdminConsoleConfigVars.instance?.basicSubsPopupDownloadsMsg,
                init = {
                    setIconRes(AdminConsoleConfigVars.instance?.basicSubsPopupDownloadsImg)
                    positiveButton("CLOSE")
                    setLandscape(ctx.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                }
            ).takeIf {
                // The flag is re-checked after the dialog is built; a dialog built while the flag
                // was true is never observed.
                !dialogShowing
            }?.let { rxDialog ->
                rxDialog.observe()
                    ?.l(a_2.b())
                    ?.f(a_2.b())
                    ?.d { dialogShowing = true }
                    ?.k { result ->
                        dialogShowing = false
                        // Only POSITIVE has a branch here; every result, including the ignored
                        // ones, has already cleared the flag on the line above.
                        when (result) {
                            RxDialog.Result.POSITIVE -> {
                                reference.get()
                            }
                            else -> {}
                        }
                    }
            }
        }
    }
}
