/*
 * ViewPager whose page-change animations run for a set duration instead of the one ViewPager
 * computes. At construction it swaps in a ScrollerCustomDuration through reflection, reusing
 * ViewPager's static interpolator. setScrollDurationFactor forwards the duration to that scroller.
 */
package com.brightcove.commonfilms.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.animation.Interpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

class SlowViewPager : ViewPager {

    private var scroller: ScrollerCustomDuration? = null

    constructor(context: Context) : super(context) {
        initScroller()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initScroller()
    }

    // Replaces ViewPager's private scroller (looked up by field name) with one of configurable duration.
    private fun initScroller() {
        try {
            val viewpager = ViewPager::class.java
            val scrollerField = viewpager.getDeclaredField("m")
            scrollerField.isAccessible = true

            // get(null) below reads this field without an instance, which works only for a static
            // field.
            val interpolatorField = viewpager.getDeclaredField("s0")
            interpolatorField.isAccessible = true

            scroller = ScrollerCustomDuration(context,
                    interpolatorField.get(null) as Interpolator)

            scrollerField.set(this, scroller)
        } catch (e: Exception) {
            Log.e("SlowViewPager", "There was a problem setting the slow scroller on the ViewPager", e)
        }
    }

    /**
     * Sets the duration used for every scroll animation.
     */
    fun setScrollDurationFactor(scrollFactor: Int) {
        scroller?.setScrollDurationFactor(scrollFactor)
    }

    /**
     * Scroller that ignores any requested duration: both startScroll overloads pass
     * scrollDuration, in milliseconds, which defaults to 1000.
     */
    class ScrollerCustomDuration : Scroller {

        private var scrollDuration = 1000

        constructor(context: Context) : super(context)

        constructor(context: Context, interpolator: Interpolator?) : super(context, interpolator)

        constructor(context: Context?, interpolator: Interpolator?, flywheel: Boolean)
                : super(context, interpolator, flywheel)

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
            super.startScroll(startX, startY, dx, dy, scrollDuration)
        }

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, scrollDuration)
        }

        /**
         * The value is stored as the duration itself, so 500 makes every later scroll last 500 ms.
         */
        fun setScrollDurationFactor(scrollFactor: Int) {
            scrollDuration = scrollFactor
        }
    }
}
