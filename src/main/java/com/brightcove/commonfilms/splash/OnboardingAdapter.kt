/*
 * Supplies the onboarding pager with one image page for each URL in the comma-separated welcome
 * images setting. The URL list is read once, when the adapter is built. Each page is an inflated
 * ImageView that serves as its own page key and is removed from the container when the pager
 * destroys it.
 */
package com.brightcove.commonfilms.splash

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.brightcove.commonfilms.AdminConsoleConfigVars
import com.brightcove.commonfilms.R
import com.brightcove.commonfilms.utils.CustomBindingUtil

class OnboardingAdapter: PagerAdapter() {
    /**
     * Trailing empty entries are dropped: "a.jpg,b.jpg," gives two pages, and an empty or missing
     * setting gives zero. Empty entries in the middle stay, so "a,,b" gives three.
     */
    private val imageUrls: Array<String> = (AdminConsoleConfigVars.getInstance()?.getWelcomeJourneyImages() ?: "").split(",".toRegex())
        .dropLastWhile { it.isEmpty() }.toTypedArray()

    override fun getCount(): Int {
        return imageUrls.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutId = R.layout.onboarding_image
        // The inflated layout's root must be an ImageView, or the cast throws.
        val layout: ImageView = LayoutInflater.from(container.context).inflate(layoutId, container, false) as ImageView
        container.addView(layout)
        CustomBindingUtil.setImageUrlNoCrop(layout, imageUrls.get(position))
        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val view = `object` as View
        container.removeView(view)
    }


}
