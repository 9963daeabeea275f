/*
 * Shows a non-cancellable dialog about the concurrent stream limit and passes the user's choice to
 * an optional listener. The title, message and icon come from AdminConsoleConfigVars.instance,
 * with a single CLOSE button in a vertical, landscape layout. A private dialogShowing flag is
 * shared by all calls and blocks a new dialog while it is true. The flag is set in the lambda
 * passed to d and cleared in the lambda passed to k, before the result is dispatched.
 */
package com.brightcove.commonfilms.ui.customisabledialog.helpers

import android.content.Context
import com.brightcove.commonfilms.AdminConsoleConfigVars
import com.brightcove.commonfilms.ui.customisabledialog.RxDialog
import com.brightcove.commonfilms.ui.customisabledialog.rxDialog
import ui.a_2
import java.lang.ref.WeakReference

object ConcurrentStreamLimitDialogHelper {

    // Used so you don't have stacks of dialogs on top of each other
    private var dialogShowing = false

    /**
     * JvmOverloads lets Java callers leave out the listener, in which case no result is reported
     * to anyone.
     */
    @JvmOverloads
    fun showConcurrentDialog(ctx: Context, listener: ConcurrentStreamControllerListener? = null) {
        // While dialogShowing is true the whole call does nothing: no dialog is built and the
        // listener is never called.
        ctx.takeIf { !dialogShowing }?.let { context ->
            val reference = WeakReference(ctx)
            context.rxDialog(
                AdminConsoleConfigVars.instance?.basicSubsPopupConcurrentTitle,
                message = AdminConsoleConfigVars.instance?.basicSubsPopupConcurrentMsg,
                init = {
                    setIconRes(AdminConsoleConfigVars.instance?.basicSubsPopupConcurrentImg)
                    positiveButton("CLOSE")
                    setVertical(true)
                    setLandscape(true)
                    setCancellable(false)
                }
            ).takeIf {
                // The flag is checked again after the dialog is built; if it is true by then,
                // observe is never called on the new dialog.
                !dialogShowing
            }?.let { rxDialog ->
                rxDialog.observe()
                    ?.l(a_2.b())
                    ?.f(a_2.b())
                    ?.d { dialogShowing = true }
                    ?.k { result ->
                        dialogShowing = false
                        // Only these four results reach the listener, and any other value falls
                        // into the empty else branch; with a null listener, every branch does
                        // nothing.
                        when (result) {
                            RxDialog.Result.POSITIVE -> {
                                // Only notify while the context is still alive
                                if (reference.get() != null) {
                                    listener?.onPositiveButtonClick()
                                }
                            }
                            RxDialog.Result.NEUTRAL -> {
                                listener?.onNeutralButtonClick()
                            }
                            RxDialog.Result.CANCEL -> {
                                listener?.onCancelButtonClick()
                            }
                            RxDialog.Result.NEGATIVE -> {
                                listener?.onNegativeButtonClick()
                            }
                            else -> {}
                        }
                    }
            }
        }
    }

    /**
     * Implementers must handle all four callbacks, even though the init block above only sets a
     * positive button.
     */
    interface ConcurrentStreamControllerListener {
        fun onPositiveButtonClick()
        fun onNeutralButtonClick()
        fun onNegativeButtonClick()
        fun onCancelButtonClick()
    }
}
