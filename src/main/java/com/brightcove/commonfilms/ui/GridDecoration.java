package com.brightcove.commonfilms.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int spanCount;

    public GridDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, child, parent, state);
        // Each side gets half the spacing, so neighbours end up the full spacing apart. For
        // example, 10 gives 5 per side; an odd 9 rounds down to 4.
        int halfSpacing = this.spacing / 2;
        outRect.set(halfSpacing, halfSpacing, halfSpacing, halfSpacing);
    }
}
