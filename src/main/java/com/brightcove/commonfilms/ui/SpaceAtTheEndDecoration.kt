/*
 * Adds spaceAtEnd pixels after the view whose parent.e0 value equals the adapter's item count
 * minus 1. The space goes below that view when the linear layout is vertical and to its right
 * otherwise. With no adapter, the count is 0 and the target value becomes -1.
 */
package com.brightcove.commonfilms.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Add space to the end of the list.
 */
class SpaceAtTheEndDecoration(private val spaceAtEnd: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                                state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // A zero or negative spaceAtEnd leaves every offset at zero and skips the orientation
        // check.
        if (spaceAtEnd <= 0) {
            return
        }
        if (parent.e0(view) == getAdapterItemCount(parent) - 1) {
            if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
                outRect.bottom = spaceAtEnd
            } else {
                outRect.right = spaceAtEnd
            }
        }
    }

    private fun getOrientation(parent: RecyclerView): Int {
        return if (parent.layoutManager is LinearLayoutManager) {
            (parent.layoutManager as LinearLayoutManager).orientation
        } else {
            // GridLayoutManager passes this check as a LinearLayoutManager subclass; any other
            // layout manager, or none, throws.
            throw IllegalStateException(
                "SpaceItemDecoration can only be used with a LinearLayoutManager.")
        }
    }

    private fun getAdapterItemCount(parent: RecyclerView): Int {
        val adapter = parent.adapter
        // A missing adapter counts as zero items.
        return adapter?.itemCount ?: 0
    }
}
