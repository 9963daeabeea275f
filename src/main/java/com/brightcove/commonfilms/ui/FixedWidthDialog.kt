/*
 * Builds an f_2 dialog from the builder, then sets its window width to the given dp value
 * converted to pixels.
 */
package com.brightcove.commonfilms.ui

import android.util.TypedValue
import q1.f_2

class FixedWidthDialog(width: Int, builder: f_2.e_2) : f_2(builder) {
    init {
        val layoutParams = window?.attributes
        // Example: width 300 at display density 2.0 gives 600 px, with any fraction truncated by
        // toInt.
        layoutParams?.width = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, width.toFloat(),
            context.resources.displayMetrics
        ).toInt()
        window?.attributes = layoutParams
    }
}
