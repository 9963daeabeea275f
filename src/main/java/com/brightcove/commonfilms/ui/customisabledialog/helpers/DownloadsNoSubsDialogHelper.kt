/*
 * Shows a dialog with fixed text, telling a user without a plan how to get downloads. It uses a
 * bundled drawable as its icon and has a single CLOSE button. The layout follows the device
 * orientation, read once from the context's configuration when the call is made. A private
 * dialogShowing flag, shared by all calls, blocks a new dialog while it is true. It is set in the
 * lambda passed to d and reset in the lambda passed to k.
 */
package com.brightcove.commonfilms.ui.customisabledialog.helpers

import android.content.Context
import android.content.res.Configuration
import com.brightcove.commonfilms.R
import com.brightcove.commonfilms.ui.customisabledialog.RxDialog
import com.brightcove.commonfilms.ui.customisabledialog.rxDialog
import ui.a_2
import java.lang.ref.WeakReference

object DownloadsNoSubsDialogHelper {

    // Used so you don't have stacks of dialogs on top of eachother
    private var dialogShowing = false

    fun showDownloadsNoSubsDialog(ctx: Context) {
        // Nothing is built or shown while dialogShowing is true.
        ctx.takeIf { !dialogShowing }?.let { context ->
            val reference = WeakReference(ctx)
            // Unlike the other two helpers, the title and message here are hard-coded strings, not
            // values read from AdminConsoleConfigVars.
            context.rxDialog(
                "Get a Vista Standard Plan for downloads and more!",
                message = "Looks like you don’t have a plan. To download to your mobile and get access to our huge range of TV shows and movies, add a Vista Standard Plan today.",
                init = {
                    setLocalIconRes(R.drawable.standard_upgrade_image)
                    positiveButton("CLOSE")
                    setLandscape(ctx.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                }
            ).takeIf {
                // The flag is checked again after construction, so a dialog built while the flag
                // was true is dropped without observe being called.
                !dialogShowing
            }?.let { rxDialog ->
                rxDialog.observe()
                    ?.l(a_2.b())
                    ?.f(a_2.b())
                    ?.d { dialogShowing = true }
                    ?.k { result ->
                        dialogShowing = false
                        // Any result other than POSITIVE is ignored, but the flag has already been
                        // cleared for every result.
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
