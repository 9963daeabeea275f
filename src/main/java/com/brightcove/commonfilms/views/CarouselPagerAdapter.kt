/*
 * Base PagerAdapter that inflates one layout per page and lets subclasses fill it through
 * populateItem; the page's root view is itself the key ViewPager tracks, matched by identity in
 * isViewFromObject and removed in destroyItem.
 */
package com.brightcove.commonfilms.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.PagerAdapter

open class CarouselPagerAdapter(
        private val context: Context,
        @field:LayoutRes private val layoutResId: Int
) : PagerAdapter() {

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    /**
     * Zero pages unless a subclass overrides this count.
     */
    override fun getCount(): Int {
        return 0
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false so populateItem fills the page before addView attaches it.
        val layout = inflater.inflate(layoutResId, collection, false) as ViewGroup
        populateItem(layout, position)
        collection.addView(layout)
        return layout
    }

    protected fun getLayoutResId(): Int {
        return layoutResId
    }

    protected open fun populateItem(layout: ViewGroup, position: Int) {}
}
