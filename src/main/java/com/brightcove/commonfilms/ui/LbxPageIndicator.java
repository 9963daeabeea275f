/*
 * Shows one dot per adapter item of a bound ViewPager in a horizontal LinearLayout and marks the
 * current page's dot as selected. setViewPager builds the dots from the adapter count and
 * subscribes to page changes. onPageSelected then goes through setCurrentItem, which moves the
 * pager and updates the selected flags; scroll callbacks are ignored.
 */
package com.brightcove.commonfilms.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brightcove.commonfilms.R;

/**
 * Page Indicator for each view using dots
 */
public final class LbxPageIndicator extends FrameLayout implements ViewPager.OnPageChangeListener {
    /**
     * Holds the dot views; it fills the frame's height and wraps its width.
     */
    private final LinearLayout dotContainer;
    private ViewPager viewPager;
    private int currentIndex;

    public LbxPageIndicator(Context context) {
        this(context, null);
    }

    public LbxPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotContainer = new LinearLayout(context);
        addView(dotContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Requires a bound pager. Only the dot at item is selected, so an item outside the dot range
     * leaves every dot unselected.
     */
    private void setCurrentItem(int item) {
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        currentIndex = item;
        if (viewPager != null) {
            viewPager.setCurrentItem(item);
        }
        int childCount = dotContainer.getChildCount();
        for (int iLoop = 0; iLoop < childCount; iLoop++) {
            dotContainer.getChildAt(iLoop).setSelected(iLoop == item);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public final void setViewPager(ViewPager view) {

        if (viewPager == view) {
            return;
        }

        ViewPager pager = view;
        PagerAdapter adapter = pager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }

        // Uses the add/remove listener calls, so other listeners on the pager stay in place.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        view.addOnPageChangeListener(this);

        // The dots reflect the adapter count at bind time only; later adapter changes do not
        // rebuild them.
        dotContainer.removeAllViews();

        int count = adapter.getCount();
        ImageView dot;
        for (int iLoop = 0; iLoop < count; iLoop++) {
            dot = new ImageView(getContext());
            dot.setPadding(0, 0, getResources()
                    .getDimensionPixelSize(R.dimen.carousel_indicator_padding), 0);
            dot.setImageResource(R.drawable.lbx_state_indicator);
            dotContainer.addView(dot);

        }
        // Keeps the remembered index inside the new count: 5 with 3 items becomes 2, and any index
        // with 0 items becomes 0.
        if (currentIndex >= count) {
            currentIndex = Math.max(count - 1, 0);
        }
        setCurrentItem(currentIndex);
        requestLayout();
    }
}
