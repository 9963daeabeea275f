package com.brightcove.commonfilms.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalGridDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int spanCount;

    public HorizontalGridDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, child, parent, state);
        // With spanCount 3 and spacing 10, children with an e0 value below 3 get a left inset of 0
        // and the rest 5; top, right and bottom are always 5.
        int halfSpacing = this.spacing / 2;
        // Items in the first column get no leading inset.
        outRect.set(parent.e0(child) < this.spanCount ? 0 : halfSpacing, halfSpacing, halfSpacing, halfSpacing);
    }
}
