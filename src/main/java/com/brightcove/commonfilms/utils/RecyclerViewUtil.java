/*
 * Strips every item decoration from a RecyclerView.
 */
package com.brightcove.commonfilms.utils;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewUtil {
    public static final void removeExistingDecorations(RecyclerView $this$removeExistingDecorations) {
        // Index 0 is removed on each pass because the remaining decorations shift down; the loop
        // ends when the count reaches 0.
        while ($this$removeExistingDecorations.getItemDecorationCount() > 0) {
            $this$removeExistingDecorations.removeItemDecorationAt(0);
        }
    }
}
