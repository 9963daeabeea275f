package com.brightcove.commonfilms.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FirstItemMarginDecoration extends RecyclerView.ItemDecoration {
    private final int topMargin;

    public FirstItemMarginDecoration(int topMargin) {
        this.topMargin = topMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, child, parent, state);
        // Only the child for which parent.e0 returns 0 gets the top margin; all other offsets stay
        // as the superclass set them.
        if (parent.e0(child) == 0) {
            outRect.top = this.topMargin;
        }
    }
}
