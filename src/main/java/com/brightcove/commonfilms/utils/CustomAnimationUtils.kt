/*
 * Fades a view in or out by animating its alpha through the view's property animator with an
 * accelerating curve, passing the caller's listener to that animator. Fade-in acts only on a GONE
 * view and fade-out only on a VISIBLE one; fade-out never changes visibility itself.
 */
package com.brightcove.commonfilms.utils

import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.AccelerateInterpolator

object CustomAnimationUtils {
    @JvmOverloads
    fun fadeInView(view: View, adapter: AnimatorListenerAdapter, duration: Int = 500) {
        if (view.visibility == View.GONE) {
            view.visibility = View.VISIBLE
            // Alpha is reset to 0 before animating, so the fade always starts fully transparent.
            view.alpha = 0f
            animateAlpha(view, adapter, duration, 1f)
        }
    }

    @JvmOverloads
    fun fadeOutView(view: View, adapter: AnimatorListenerAdapter, duration: Int = 500) {
        if (view.visibility == View.VISIBLE) {
            animateAlpha(view, adapter, duration, 0f)
        }
    }

    private fun animateAlpha(view: View, adapter: AnimatorListenerAdapter, duration: Int, amount: Float) {
        view.animate()
            .setListener(adapter)
            .alpha(amount)
            .setDuration(duration.toLong())
            .setInterpolator(AccelerateInterpolator())
            .start()
    }
}
