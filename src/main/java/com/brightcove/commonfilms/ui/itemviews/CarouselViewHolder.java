/*
 * Drives an image carousel inside a list row: a ViewPager with a HomeCarouselPagerAdapter, a page
 * indicator and an optional timed auto-scroll. setItems pushes data into the adapter and shows the
 * indicator only for two or more items. onBind starts a handler loop that advances one page per
 * viewPagerDelay and wraps to the first page. onUnBind stops the loop, and a touch drag pauses it
 * until the finger lifts.
 */
package com.brightcove.commonfilms.ui.itemviews;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.Item;
import com.brightcove.commonfilms.ui.HomeCarouselPagerAdapter;
import com.brightcove.commonfilms.ui.LbxPageIndicator;

import java.util.List;

/**
 * Holds the View and model for the carousel
 */
public final class CarouselViewHolder extends RecyclerView.ViewHolder {

    private final LbxPageIndicator indicator;
    private final ViewPager carousel;
    //Pager Carousel
    private long viewPagerDelay;
    /**
     * The handler and task exist only between onBind and onUnBind; when both are null, the
     * carousel is not auto-scrolling.
     */
    private Handler handler;
    private Runnable animationTask;

    /**
     * Constructs new CarouselViewHolder with a ViewPager that has a HomeCarouselPagerAdapter and a
     * LbxPageIndicator
     */
    public CarouselViewHolder(@NonNull View rootView) {
        super(rootView);

        carousel = rootView.findViewById(R.id.carousel);
        carousel.setAdapter(new HomeCarouselPagerAdapter(carousel.getContext()));
        indicator = rootView.findViewById(R.id.carousel_indicator);
        // Moving a finger cancels the pending advance, and lifting it schedules a fresh full
        // delay, so the pager never jumps mid-drag; returning false leaves the touch to the
        // ViewPager's own paging.
        carousel.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE: {
                    if (handler != null && animationTask != null && handler != null) {
                        handler.removeCallbacks(animationTask);
                    }
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    if (animationTask != null && handler != null) {
                        handler.removeCallbacks(animationTask);
                        handler.postDelayed(animationTask, viewPagerDelay);
                    }
                    break;
                }
            }
            return false;
        });
    }

    private static void setCurrentPage(CarouselViewHolder holder, int position) {
        holder.carousel.setCurrentItem(position);
    }

    public void onBind() {
        // Clearing any earlier task first keeps a rebind from running two auto-scroll loops at
        // once.
        onUnBind();
        // The no-argument Handler runs posted tasks on the looper of the thread calling onBind.
        handler = new Handler();
        AutoScrollRunnable task = new AutoScrollRunnable();
        animationTask = task;
        if (viewPagerDelay > 0 && handler != null) {
            handler.postDelayed(task, viewPagerDelay);
        }
    }

    public void onUnBind() {
        if (handler != null) {
            yi.a_2.a.d("Removing callbacks for viewpager " + carousel);
            if (animationTask != null && handler != null) {
                handler.removeCallbacks(animationTask);
            }
            // Nulling both fields also stops a task that is already running, since run reposts
            // only while they are set.
            animationTask = null;
            handler = null;
        }
    }

    /**
     * Updates the carousel to show the list of videos specified in the array argument
     */
    public void setItems(@NonNull List<? extends Item> items, int railIndex, @NonNull String segmentPath) {
        // The adapter set in the constructor receives the segment path, items and rail index
        // before the single notifyDataSetChanged below.
        var adapter = (HomeCarouselPagerAdapter) carousel.getAdapter();
        if (adapter != null) {
            adapter.setSegmentPath(segmentPath);
        }
        adapter = (HomeCarouselPagerAdapter) carousel.getAdapter();
        if (adapter != null) {
            adapter.setItems(items);
        }
        adapter = (HomeCarouselPagerAdapter) carousel.getAdapter();
        if (adapter != null) {
            adapter.setRailIndexOnPage(railIndex);
        }
        indicator.setViewPager(carousel);
        // Zero or one item leaves nothing to page through, so the indicator is hidden.
        if (items.size() <= 1) {
            indicator.setVisibility(View.GONE);
        } else {
            indicator.setVisibility(View.VISIBLE);
        }
        var pa = carousel.getAdapter();
        if (pa != null) {
            pa.notifyDataSetChanged();
        }
    }

    /**
     * Sets the delay at which to auto-scroll through the carousel items
     */
    public void setViewPagerDelay(long delayMillis) {
        yi.a_2.a.d("Setting viewpager delay to %d", delayMillis);
        viewPagerDelay = delayMillis;
    }

    public ViewPager getCarousel() {
        return carousel;
    }


    public int getCurrentScrollPosition() {
        return carousel.getCurrentItem();
    }


    /**
     * Scrolls to the specified {@code position} in the image carousel
     */
    public void setScrollPosition(int position) {
        var holder = this;
        // The page change runs 50 ms later from the carousel's message queue rather than at once.
        carousel.postDelayed(() -> setCurrentPage(holder, position), 50);
    }

    private class AutoScrollRunnable implements Runnable {

        @Override
        public void run() {
            yi.a_2.a.v("Animating viewpager %s with delay %d", carousel.toString(), viewPagerDelay);
            // For example, with 3 pages at index 2, nextIndex is 3, which equals the count, so it
            // wraps to page 0.
            int nextIndex = carousel.getCurrentItem() + 1;
            if (carousel.getAdapter() != null && nextIndex == carousel.getAdapter().getCount()) {
                nextIndex = 0;
            }
            carousel.setCurrentItem(nextIndex, true);
            // Reposting only while the delay is positive and the holder is still bound keeps the
            // loop going until onUnBind.
            if (viewPagerDelay > 0 && animationTask != null && handler != null) {
                handler.postDelayed(animationTask, viewPagerDelay);
            }
        }
    }
}
