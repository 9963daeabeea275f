package com.brightcove.commonfilms.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds spacing around certain [RecyclerView] items.
 *
 * @property spacing spacing in pixels
 * @property includeStart is spacing before the first item?
 * @property includeEnd is spacing after the last item?
 */
class SpaceItemDecoration(private val spacing: Int,
                          private val includeStart: Boolean,
                          private val includeEnd: Boolean) : RecyclerView.ItemDecoration() {
    /**
     * Both edge flags are off, so spacing depends only on the f0 test.
     */
    constructor(spacing: Int) : this(spacing, false, false)

    override fun getItemOffsets(outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State) {
        // Whatever offsets the base class sets stay in place unless a branch below overwrites one
        // edge.
        super.getItemOffsets(outRect, view, parent, state)

        // Zero or negative spacing adds nothing and returns before the layout manager is checked,
        // so no exception is thrown here.
        if (spacing <= 0) return

        // Add spacing before item.
        if (includeStart && parent.f0(view) < 1 || parent.f0(view) >= 1) {
            // Reached when f0 is at least 1, or below 1 with includeStart set. && binds tighter
            // than ||. Only the leading edge on the layout axis is set.
            if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
                outRect.top = spacing
            } else {
                outRect.left = spacing
            }
        }

        // Add spacing after last item.
        if (includeEnd && parent.e0(view) == getAdapterItemCount(parent) - 1) {
            // With a null adapter the count is 0, so e0 is compared with -1.
            if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
                outRect.bottom = spacing
            } else {
                outRect.right = spacing
            }
        }
    }

    /**
     * Determines the orientation of the RecyclerView's layout manager.
     *
     * @param parent a RecyclerView (the one requesting item decoration).
     * @return the orientation of the RecyclerView.
     * @throws IllegalStateException if the layout manager is not a LinearLayoutManager.
     */
    private fun getOrientation(parent: RecyclerView): Int {
        // Subclasses of LinearLayoutManager, such as GridLayoutManager, also pass this check.
        if (parent.layoutManager is LinearLayoutManager) {
            val layoutManager =
                    parent.layoutManager as LinearLayoutManager
            return layoutManager.G2()
        } else {
            throw IllegalStateException(
                    "SpaceItemDecoration can only be used with a LinearLayoutManager.")
        }
    }

    /**
     * Determines the number of items in the adapter associated with a [RecyclerView].
     *
     * @param parent a RecyclerView (the one requesting item decoration).
     * @return number of items in the adapter associated with the RecyclerView or 0 if the associated
     * adapter is null.
     */
    private fun getAdapterItemCount(parent: RecyclerView): Int {
        val adapter = parent.adapter
        return adapter?.itemCount ?: 0
    }
}
