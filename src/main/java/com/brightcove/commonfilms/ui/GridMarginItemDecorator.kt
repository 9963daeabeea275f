/*
 * Sets horizontal offsets for single-span grid items so that the outermost columns get spacing at
 * the screen edges. The offsets for each column are chosen so that every column's left plus right
 * comes to the same total, which keeps the item widths equal. Middle columns are handled only for
 * span counts of 3, 4 and 5. Items that span more than one column get no offsets.
 */
package com.brightcove.commonfilms.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * GridMarginItemDecorator - creates the left/right spacing between columns to
 * keep grid items from sticking to screen edges and allow for margins between
 * elements.
 */
class GridMarginItemDecorator(
    private val spacing: Int,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val lp: GridLayoutManager.LayoutParams = view.layoutParams as GridLayoutManager.LayoutParams
        val spanIndex: Int = lp.spanIndex
        val spanSize: Int = lp.spanSize
        // Items with a spanSize other than 1 keep the zero offsets set by the superclass.
        if (spanSize != 1) {
            return
        }
        // This uses integer division. Example: spacing 50 and spanCount 5 give 30 here and 10
        // below, while spacing 25 and spanCount 3 give 8.
        val spacingRemainingFromBothSidesForMiddleSpans: Int = spacing * (spanCount - 2) / spanCount
        val spacingToGiveToBothSidesForMiddleSpans: Int = spacing / spanCount
        when (spanIndex) {
            // Example: spacing 50 and spanCount 5 give left 50 and right -30, a total of 20, which
            // matches every other column.
            0 -> { // first column, item on left
                outRect.left = spacing
                outRect.right = -spacingRemainingFromBothSidesForMiddleSpans
            }
            (spanCount - 1) -> { // last column, item on right
                outRect.right = spacing
                outRect.left = -spacingRemainingFromBothSidesForMiddleSpans
            }
            else -> {
                // With spanCount 3 and spacing 30, the middle column gets 10 plus 10, a total of
                // 20, the same as the edge columns' 30 minus 10.
                if (spanCount == 3) {
                    outRect.left = spacingRemainingFromBothSidesForMiddleSpans
                    outRect.right = spacingRemainingFromBothSidesForMiddleSpans
                } else if (spanCount == 4) {
                    when (spanIndex) {
                        1 -> { // middle column 1
                            outRect.left = spacingRemainingFromBothSidesForMiddleSpans
                        }
                        2 -> { // middle column 2
                            outRect.right = spacingRemainingFromBothSidesForMiddleSpans
                        }
                    }
                } else if (spanCount == 5) {
                    when (spanIndex) {
                        1 -> { // middle column 1
                            outRect.left = spacingRemainingFromBothSidesForMiddleSpans
                            outRect.right = -spacingToGiveToBothSidesForMiddleSpans
                        }
                        2 -> { // middle column 2
                            outRect.left = spacingToGiveToBothSidesForMiddleSpans
                            outRect.right = spacingToGiveToBothSidesForMiddleSpans
                        }
                        3 -> { // middle column 3
                            outRect.right = spacingRemainingFromBothSidesForMiddleSpans
                            outRect.left = -spacingToGiveToBothSidesForMiddleSpans
                        }
                    }
                }
            }
        }
    }
}
