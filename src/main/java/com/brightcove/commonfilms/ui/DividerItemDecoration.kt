/*
 * Draws a Drawable divider between RecyclerView children and reserves room for it, following the
 * orientation of a LinearLayoutManager (GridLayoutManager is a subclass of it). The divider comes
 * either from the theme's listDivider attribute or from a Drawable passed in directly. Two flags
 * add an extra divider before the first visible child and after the last one. getItemOffsets
 * pushes a child down (vertical) or right (horizontal) by the divider's intrinsic size, and
 * onDrawOver paints the divider into that gap, just ahead of each child's leading margin. Both
 * methods call getOrientation, which throws for any other kind of layout manager.
 */
package com.brightcove.commonfilms.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * This ItemDecoration may be used with the RecyclerView to emulate a ListView's divider.
 *
 * Compatible with both LinearLayoutManager and GridLayouManager.
 */
class DividerItemDecoration : RecyclerView.ItemDecoration {
    /**
     * Null when the theme has no listDivider or a null Drawable was passed in; both overrides then
     * only defer to the superclass.
     */
    private var divider: Drawable? = null
    /**
     * When true, the drawing loop starts at child 0, so a divider is also painted above or left of
     * the first visible child; getItemOffsets does not read this flag.
     */
    private var drawFirstDivider = false
    /**
     * When true, one more divider is painted past the last visible child's trailing margin;
     * getItemOffsets does not reserve space for it.
     */
    private var drawLastDivider = false

    constructor(context: Context, attrs: AttributeSet?) {
        // Only one attribute is requested, so index 0 of the returned array is listDivider; the
        // array is recycled straight after the read.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.listDivider))
        divider = a.getDrawable(0)
        a.recycle()
    }

    /**
     * Resolves the themed divider through the two-argument constructor first, then stores the
     * flags.
     */
    constructor(context: Context, attrs: AttributeSet?, drawFirstDivider: Boolean, drawLastDivider: Boolean) : this(
        context,
        attrs
    ) {
        this.drawFirstDivider = drawFirstDivider
        this.drawLastDivider = drawLastDivider
    }

    constructor(divider: Drawable?) {
        this.divider = divider
    }

    constructor(divider: Drawable?, drawFirstDivider: Boolean, drawLastDivider: Boolean) : this(divider) {
        this.drawFirstDivider = drawFirstDivider
        this.drawLastDivider = drawLastDivider
    }

    /**
     * Reserves space for the divider.
     *
     * If orientation is LinearLayoutManager.VERTICAL, the space reserved above the view for the divider.
     * Otherwise if orientation is LinearLayoutManager.HORIZONTAL, the space reserved on the left for the divider.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (divider == null) {
            return
        }
        if (parent.g0(view) < 1) {
            return
        }
        val orientation = getOrientation(parent)
        // The offset is applied on the leading side only, which is the side onDrawOver paints
        // into.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.top = divider?.intrinsicHeight ?: 0
        } else {
            outRect.left = divider?.intrinsicWidth ?: 0
        }
    }

    /**
     * Both LinearLayoutManager and GridLayouManager use LinearLayoutManager as orientation indicator.
     */
    private fun getOrientation(parent: RecyclerView): Int {
        if (parent.layoutManager is LinearLayoutManager) {
            // Any LinearLayoutManager subclass, including GridLayoutManager, reaches this branch.
            return (parent.layoutManager as LinearLayoutManager?)!!.orientation
        }
        // A null layout manager also ends here, because the is-check fails for null.
        throw IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.")
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (divider == null) {
            super.onDrawOver(c, parent, state)
            return
        }

        // Initialization needed to avoid compiler warning
        var left = 0
        // In each orientation, the cross-axis pair is fixed once before the loop and the other
        // pair is rewritten for every child.
        var right = 0
        var top = 0
        var bottom = 0
        var size: Int
        val orientation = getOrientation(parent)
        val childCount = parent.childCount
        if (orientation == LinearLayoutManager.VERTICAL) {
            size = divider?.intrinsicHeight ?: 0
            // Vertical dividers span the parent's width, minus its left and right padding.
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
        } else { //horizontal
            size = divider?.intrinsicWidth ?: 0
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
        }
        // Each divider belongs to the child after it, so child 0 gets one only when
        // drawFirstDivider is set.
        val start = if (drawFirstDivider) 0 else 1
        for (i in start until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Example: child.top 120, topMargin 8 and divider height 2 give bounds top 110,
                // bottom 112.
                top = child.top - params.topMargin - size
                bottom = top + size
            } else { //horizontal
                // Example: child.left 50, leftMargin 4 and divider width 3 give bounds left 43,
                // right 46.
                left = child.left - params.leftMargin - size
                right = left + size
            }
            divider?.setBounds(left, top, right, bottom)
            divider?.draw(c)
        }
        // show last divider
        if (drawLastDivider && childCount > 0) {
            val child = parent.getChildAt(childCount - 1)
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Starts directly after the last child's bottom margin, e.g. bottom 300 and margin
                // 8 give top 308.
                top = child.bottom + params.bottomMargin
                bottom = top + size
            } else { // horizontal
                left = child.right + params.rightMargin
                right = left + size
            }
            divider?.setBounds(left, top, right, bottom)
            divider?.draw(c)
        }
    }
}
