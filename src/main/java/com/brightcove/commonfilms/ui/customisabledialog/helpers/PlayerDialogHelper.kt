/*
 * Shows the player's HD dialog, with title, message and icon all read from AdminConsoleConfigVars,
 * so each is null when that instance is null. A private pending flag, set in the block passed to d
 * and cleared in the block passed to k, stops repeated calls from stacking dialogs. The layout
 * follows the orientation the device has when the dialog is built.
 */
package com.brightcove.commonfilms.ui.customisabledialog.helpers

import android.content.Context
import android.content.res.Configuration
import com.brightcove.commonfilms.AdminConsoleConfigVars
import com.brightcove.commonfilms.ui.customisabledialog.RxDialog
import com.brightcove.commonfilms.ui.customisabledialog.rxDialog
import java.lang.ref.WeakReference
import ui.a_2

object PlayerDialogHelper {

    private var pending = false

    fun showPlayerHdDialog(ctx: Context) {

        ctx.takeIf { !pending }?.let {

            val activityReference = WeakReference(ctx)

            val title= AdminConsoleConfigVars.instance?.basicSubsPopupPlayerHdTitle

            val dialog = ctx.rxDialog(title=title,message = AdminConsoleConfigVars.instance?.basicSubsPopupPlayerHdMsg) {
                iconRes=AdminConsoleConfigVars.instance?.basicSubsPopupPlayerHdImg

                positiveButton("CLOSE")

                isLandscape = ctx.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            }

            dialog.takeIf { !pending }?.let {
                    it.observe()
                        ?.l(a_2.b())
                        ?.f(a_2.b())
                        ?.d { pending=true }
                        ?.k {
                            // The flag is cleared before the result is checked, so the dialog can
                            // be shown again whichever way it closed.
                            pending=false

                            if (it == RxDialog.Result.POSITIVE
                            ) {
                                // Close icon
                                activityReference.get()?.let {

                                }
                            }
                        }
            }
        }


    }


}
