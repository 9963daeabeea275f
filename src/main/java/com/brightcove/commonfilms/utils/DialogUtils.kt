/*
 * Builds MaterialDialog builders in dark, light and theme-driven color schemes, and shows short
 * message dialogs on the light scheme. The show methods place the dialog low on the screen at a
 * fixed density-scaled width. A failed window token is logged rather than thrown. The font-size
 * helpers look up MaterialDialog's own view ids, so they work only on a dialog whose views already
 * exist.
 */
package com.brightcove.commonfilms.utils

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.brightcove.commonfilms.R
import com.google.firebase.crashlytics.FirebaseCrashlytics

object DialogUtils {

    /**
     * Near-black background with white title, content and both button colors; the caller adds
     * content and shows it.
     */
    @JvmStatic
    fun getDarkStyledBuilder(context: Context): MaterialDialog.Builder {
        val almostBlack = ContextCompat.getColor(context, R.color.almost_black)
        val white = ContextCompat.getColor(context, R.color.white)
        return MaterialDialog.Builder(context)
                .backgroundColor(almostBlack)
                .titleColor(white)
                .contentColor(white)
                .positiveColor(white)
                .negativeColor(white)
    }

    /**
     * Light counterpart of getDarkStyledBuilder, with a white_six background and black text and
     * buttons; every show method here starts from it.
     */
    @JvmStatic
    fun getStyledBuilder(context: Context): MaterialDialog.Builder {
        val whiteSix = ContextCompat.getColor(context, R.color.white_six)
        val black = ContextCompat.getColor(context, R.color.black)
        return MaterialDialog.Builder(context)
                .backgroundColor(whiteSix)
                .titleColor(black)
                .contentColor(black)
                .positiveColor(black)
                .negativeColor(black)
    }

    /**
     * Resolves the string resource with the given context, then delegates to the String overload.
     */
    @JvmStatic
    fun showDialog(context: Context,
                   @StringRes stringRes: Int,
                   listener: DialogInterface.OnDismissListener?) {
        showDialog(context, context.getString(stringRes), listener)
    }

    @JvmStatic
    fun showDialog(context: Context, errorMessage: String, listener: DialogInterface.OnDismissListener?) {
        val dialogBuilder = getStyledBuilder(context)
        dialogBuilder.content(errorMessage)
        if (listener != null) {
            dialogBuilder.dismissListener(listener)
        }
        // show() raises BadTokenException when the context's window can no longer host a dialog,
        // as with a finishing activity; the dialog is then skipped and only a Crashlytics log line
        // with the message is kept.
        try {
            val dialog = dialogBuilder.show()
            dialog.window?.attributes?.gravity = Gravity.BOTTOM
            // verticalMargin is a fraction of the screen height, so with BOTTOM gravity the dialog
            // sits 10% of the height above the bottom edge.
            dialog.window?.attributes?.verticalMargin = 0.1f
            dialog.window?.attributes?.dimAmount = 0.4f
            val sdf = context.resources.displayMetrics.density
            // 300 dp in pixels: at density 2.0 this is 600 px, at 3.0 it is 900 px.
            val width = (300 * sdf).toInt()
            // setLayout dispatches the window attributes, which also applies the gravity, margin
            // and dim changes made on the same object above.
            dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        } catch (e: WindowManager.BadTokenException) {
            FirebaseCrashlytics.getInstance().log("MaterialDialog show() exception for errorMessage: $errorMessage")
        }
    }

    fun showDialogAutoDismiss(context: Context, errorMessage: String, listener: DialogInterface.OnDismissListener?) {
        val dialogBuilder = getStyledBuilder(context)
        dialogBuilder.content(errorMessage)
        if (listener != null) {
            dialogBuilder.dismissListener(listener)
        }
        try {
            val dialog = dialogBuilder.show()
            dialog?.window?.attributes?.gravity = Gravity.BOTTOM
            dialog.window?.attributes?.verticalMargin = 0.1f
            dialog.window?.attributes?.dimAmount = 0.4f
            val sdf = context.resources.displayMetrics.density
            val width = (300 * sdf).toInt()
            dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        } catch (e: WindowManager.BadTokenException) {
            FirebaseCrashlytics.getInstance().log("MaterialDialog show() exception for errorMessage: $errorMessage")
        }
    }

    @JvmStatic
    fun showDialogAndFinishActivity(activity: Activity, @StringRes stringRes: Int) {
        showDialogAndFinishActivity(activity, activity.getString(stringRes))
    }

    @JvmStatic
    fun showDialogAndFinishActivity(activity: Activity, errorMessage: String) {
        // The dismiss listener finishes the activity however the dialog is closed; if show() fails
        // with a bad token, no dismiss fires and the activity stays open.
        showDialog(activity, errorMessage) { finishActivityOnDismiss(activity, it) }
    }

    fun getThemedStyledBuilder(context: Context): MaterialDialog.Builder {
        // One TypedValue is reused, so each resolved id is copied out before the next
        // resolveAttribute overwrites it.
        val tv = TypedValue()
        context.theme.resolveAttribute(R.attr.dialog_background, tv, true)
        val bg = tv.resourceId
        context.theme.resolveAttribute(R.attr.dialog_title, tv, true)
        val textColor = tv.resourceId
        return MaterialDialog.Builder(context)
                .backgroundColorRes(bg)
                .titleColorRes(textColor)
                .contentColorRes(textColor)
                .positiveColorRes(textColor)
                .negativeColorRes(textColor)
    }

    private fun finishActivityOnDismiss(mActivity: Activity, dialogInterface: DialogInterface) {
        mActivity.finish()
    }

    /**
     * setTextSize(Float) takes sp. The cast fails if the dialog has no md_title view.
     */
    fun changeTitleFontSize(dialog: MaterialDialog, size: Int) {
        val dialogText = dialog.findViewById<View>(R.id.md_title) as TextView
        dialogText.setTextSize(size.toFloat())
    }

    fun changeContentFontSize(dialog: MaterialDialog, size: Int) {
        val dialogText = dialog.findViewById<View>(R.id.md_content) as TextView
        dialogText.setTextSize(size.toFloat())
    }

    /**
     * Applies the same sp size to both default buttons; both views must exist or a cast fails.
     */
    fun changeButtonFontSize(dialog: MaterialDialog, size: Int) {
        val dialogText = dialog.findViewById<View>(R.id.md_buttonDefaultPositive) as TextView
        dialogText.setTextSize(size.toFloat())
        val dialogText2 = dialog.findViewById<View>(R.id.md_buttonDefaultNegative) as TextView
        dialogText2.setTextSize(size.toFloat())
    }
}
