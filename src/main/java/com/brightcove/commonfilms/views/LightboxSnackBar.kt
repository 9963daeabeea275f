/*
 * Builds Snackbars with the app's colors and fonts. make composes a two-part message behind an
 * error icon: the first part red in the medium font, the rest black in the book font.
 * makeUndoSnackbar restyles the standard body and action views and keeps the latest undo snackbar
 * in a shared field until it is dismissed. getActiveUndoSnackbar exposes that field so callers can
 * reach the one showing.
 */
package com.brightcove.commonfilms.views

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.brightcove.commonfilms.R
import com.brightcove.commonfilms.ui.CustomTypefaceSpan
import com.google.android.material.snackbar.Snackbar

object LightboxSnackBar {

    /**
     * Shared across calls: each makeUndoSnackbar call replaces it, and only the dismissal of that
     * same instance clears it.
     */
    private var undoSnackbar: Snackbar? = null

    fun make(view: View, text1: CharSequence, text2: CharSequence, duration: Int): Snackbar {
        // Created with empty text; the spanned message is set on the text view below.
        val snackbar = Snackbar.make(view, "", duration)
        val snackbarView = snackbar.view
        snackbarView.setBackgroundColor(ContextCompat.getColor(snackbarView.context, R.color.snackbar_grey))
        val textView = snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
        textView.setCompoundDrawablesWithIntrinsicBounds(
                VectorDrawableCompat.create(view.resources, R.drawable.ic_error_circle, null), null, null, null)
        val builder = SpannableStringBuilder(text1)
        builder.append(" ")
        builder.append(text2)
        // With text1 "Error" and text2 "Retry" the text is "Error Retry", red on 0..5 and black on
        // 5..11, so the joining space takes the second style.
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.lightbox_error_red)),
                0, text1.length, 0)
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.black)),
                text1.length, builder.length, 0)
        val medium = FontCache.getInstance()?.get(textView.context.getString(R.string.font_custom_medium),
                textView.context)
        builder.setSpan(if (medium != null) CustomTypefaceSpan(medium) else null,
                0, text1.length, 0)
        val light = FontCache.getInstance()?.get(textView.context.getString(R.string.font_custom_book),
                textView.context)
        builder.setSpan(if (light != null)  CustomTypefaceSpan(light) else null,
                text1.length, builder.length, 0)
        textView.compoundDrawablePadding = textView.context.resources.getDimensionPixelOffset(R.dimen.snackbar_icon_padding)
        textView.text = builder
        // setTextSize(Float) takes sp.
        textView.setTextSize(16f)
        textView.gravity = Gravity.CENTER_VERTICAL
        return snackbar
    }

    fun makeUndoSnackbar(view: View, firstText: Int, length: Int): Snackbar? {
        // firstText is a string resource id and length the Snackbar duration, both passed straight
        // to Snackbar.make.
        undoSnackbar = Snackbar.make(view, firstText, length)
        val snackbarView = undoSnackbar?.view
        if (snackbarView != null) {
            snackbarView.setBackgroundColor(ContextCompat.getColor(snackbarView.context, R.color.white_six))
            val body = snackbarView.findViewById<TextView>(R.id.snackbar_text)
            body.typeface = FontCache.getInstance()?.get(body.context.getString(R.string.font_custom_book),
                    body.context)
            body.textSize = 14f
            body.setTextColor(Color.BLACK)
            body.gravity = Gravity.CENTER_VERTICAL
            val action = snackbarView.findViewById<TextView>(R.id.snackbar_action)
            // The action label gets the medium font and a size one sp larger than the book-font
            // body.
            action.typeface = FontCache.getInstance()?.get(body.context.getString(R.string.font_custom_medium),
                    body.context)
            action.textSize = 15f
            action.setTextColor(Color.BLACK)
            action.gravity = Gravity.CENTER_VERTICAL
            undoSnackbar?.addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
                    // Compares identity so that an older snackbar being dismissed after a newer
                    // one was made does not clear the newer reference.
                    if (undoSnackbar === transientBottomBar) {
                        undoSnackbar = null
                    }
                }
            })
        }
        return undoSnackbar
    }

    fun getActiveUndoSnackbar(): Snackbar? {
        return undoSnackbar
    }
}
