/*
 * Shows a non-cancellable message dialog with a single CLOSE button, laid out for landscape when
 * the device is in landscape orientation at build time. A private pending flag, set in the block
 * passed to d and cleared in the block passed to k, stops repeated calls from opening more dialogs
 * while one is up. When a result arrives, the optional callback runs first whatever the result; on
 * POSITIVE, if the context is still reachable, manager.a1() is called when a FragmentManager was
 * given.
 */
package com.brightcove.commonfilms.ui.customisabledialog.helpers

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import androidx.fragment.app.FragmentManager
import com.brightcove.commonfilms.ui.customisabledialog.RxDialog
import com.brightcove.commonfilms.ui.customisabledialog.rxDialog
import java.lang.ref.WeakReference
import ui.a_2

object PlayerBasicPlanDialogHelper {

    private var pending = false

    fun showPlayerBasicMessage(
        ctx: Context,
        message: String,
        manager: FragmentManager? = null,
        callback: (()->Unit)? = null
    ) {

        ctx.takeIf { !pending }?.let {

            val activityReference = WeakReference(ctx)



            val dialog = ctx.rxDialog(message = message) {
                positiveButton("CLOSE")

                isCancellable = false

                isLandscape = ctx.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            }



            dialog.takeIf { !pending }?.let {

               it.observe()
                   ?.l(a_2.b())
                   ?.f(a_2.b())
                   ?.d {
                   pending = true
               }?.k {

                   pending = false

                   callback?.invoke()
                   if (it == RxDialog.Result.POSITIVE
                   ) {
                       // Close icon
                       activityReference.get()?.let {
                           if (manager != null){
                               manager.a1()
                           } else {
                               //Need to close the activity
                               (ctx as Activity).finish()
                           }

                       }
                   }
                      }
            }


        }
    }


}
