/*
 * Draws a row or column of circles, one per adapter item of a bound ViewPager, with a filled
 * circle marking the current page, and lets taps and drags on the strip drive that pager.
 * setViewPager registers this view as the pager's page-change listener. The callbacks record the
 * current page, the selected page and the scroll offset, then invalidate so onDraw moves the fill.
 * onMeasure and onDraw share one geometry: each circle spans 2×radius and its centre sits 3×radius
 * from the next, along the axis chosen by orientation. Callbacks are passed on to an optional
 * listener, and the current page survives state save and restore through SavedState.
 */
package com.brightcove.commonfilms.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.content.ContextCompat;
import androidx.core.view.MotionEventCompat;
import androidx.viewpager.widget.ViewPager;

import com.brightcove.commonfilms.R;

/**
      * Draws circles (one for each view). The current view position is filled
      * and others are only stroked.
      *
      * @see androidx.viewpager.widget.ViewPager
      * @see androidx.viewpager.widget.ViewPager.OnPageChangeListener
 */
public final class LbxCirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    public static final Companion Companion = new Companion();

    private float radius;
    private boolean snap;
    private boolean centered;
    private int orientation;
    private final Paint pagePaint;
    private final Paint strokePaint;
    private final Paint fillPaint;

    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageListener;

    /**
     * Minimum movement, in pixels, before a touch counts as a drag; taken from the platform's
     * scaled paging slop.
     */
    private int touchSlop;
    /**
     * X of the last drag-processed touch; -1 until a pointer goes down.
     */
    private float lastTouchX;
    /**
     * Pointer id whose X drives dragging; -1 when none is tracked.
     */
    private int activePointerId;
    private boolean dragging;
    /**
     * Last ViewPager scroll state; onPageSelected reads it to decide whether to move the fill when
     * snap is off.
     */
    private int scrollState;

    /**
     * Page the fill tracks while scrolling, set by onPageScrolled; with snap off, onDraw draws the
     * fill here plus pageOffset.
     */
    private int currentPage;
    /**
     * Fraction, 0 to 1, scrolled past currentPage toward the next page.
     */
    private float pageOffset;
    /**
     * Page the fill sits on when snap is on; it changes only in onPageSelected and on restore.
     */
    private int selectedPage;

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Long-axis size: without an EXACTLY spec and with a bound pager, it adds count circles of
     * diameter 2×radius, count−1 gaps of radius, the padding and one pixel. For example, 3 pages
     * with radius 10 and no padding give 60 + 20 + 1 = 81, which AT_MOST then caps at specSize.
     */
    private int measureWidth(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if ((specMode == MeasureSpec.EXACTLY) || (viewPager == null)) {
            // We were told how big to be, or there is no pager to measure
            result = specSize;
        } else {
            // Measure the text
            int count = 0;

            ViewPager pager = viewPager;
            if ((pager != null) && (pager != null) && (pager.getAdapter() != null)) {
                count = ((ViewPager) pager).getAdapter().getCount();
            }

            result = (int) (getPaddingLeft() + getPaddingRight()
                    + (count * 2 * radius) + (count - 1) * radius + 1);

            // Respect AT_MOST value if that was what is called for by measureSpec
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }

        return result;
    }

    /**
     * Short-axis size is one circle diameter plus padding plus one pixel, e.g. 21 for radius 10
     * with no padding, capped by specSize under AT_MOST.
     */
    private int measureHeight(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            // We were told how big to be
            result = specSize;
        } else {
            // Measure the height
            result = (int) (2 * radius + getPaddingTop() + getPaddingBottom() + 1);

            // Respect AT_MOST value if that was what is called for by measureSpec
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }

        return result;
    }

    public LbxCirclePageIndicator(Context context) {
        this(context, null);
    }

    public LbxCirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LbxCirclePageIndicator(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        this.pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.lastTouchX = -1.0f;
        // -1 means no active pointer
        this.activePointerId = -1;
        // In layout previews the constructor stops here, so radius stays 0, centered and snap stay
        // false, and the paints keep their default colors.
        if (isInEditMode()) {
            return;
        }

        Resources res = getResources();

        centered = true;
        // 0 = horizontal
        orientation = 0;

        pagePaint.setStyle(Paint.Style.FILL);
        pagePaint.setColor(ContextCompat.getColor(context, R.color.white_two));

        // Outline drawn around each page circle; its width also shrinks the inner page fill in
        // onDraw.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(ContextCompat.getColor(context, R.color.warm_grey_two));
        strokePaint.setStrokeWidth(res.getDimension(R.dimen.circle_indicator_stroke));

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(ContextCompat.getColor(context, R.color.neon_green));

        this.radius = res.getDimension(R.dimen.circle_indicator_radius);
        snap = true;

        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledPagingTouchSlop();
    }

    /**
     * Binds the pager, then moves both the pager and this indicator to initialPosition. It throws
     * IllegalStateException if the pager has no adapter.
     */
    public final void setViewPager(ViewPager pager, int initialPosition) {
        setViewPager(pager);
        setCurrentItem(initialPosition);
    }

    /**
     * Requires a bound pager; moves it to item and records item as currentPage before redrawing.
     */
    private void setCurrentItem(int item) {
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        viewPager.setCurrentItem(item);
        currentPage = item;
        invalidate();
    }

    /**
     * Rebinding the same pager does nothing. setOnPageChangeListener holds a single listener, so
     * clearing it on the old pager detaches this view, and setting it on the new pager replaces
     * whatever listener was there; outside listeners go through setOnPageChangeListener on this
     * view instead.
     */
    private void setViewPager(ViewPager pager) {
        if (viewPager == pager) {
            return;
        }

        if (viewPager != null) {
            if (viewPager != null) {
                viewPager.setOnPageChangeListener(null);
            }
        }

        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }

        viewPager = pager;
        viewPager.setOnPageChangeListener(this);
        invalidate();
    }

    /**
     * Draw the indicator composed of a line of circles.
     *
     * @param canvas the canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no pager, or later with no items, there is nothing to draw.
        if (viewPager == null) {
            return;
        }
        int count = 0;
        ViewPager pager = this.viewPager;
        if ((pager != null) && (pager != null) && (pager.getAdapter() != null)) {
            count = ((ViewPager) pager).getAdapter().getCount();
        }
        if (count == 0) {
            return;
        }

        // If the adapter shrank below currentPage, the pager moves to the last page and this frame
        // is skipped; setCurrentItem invalidates, so the next onDraw uses the clamped page.
        if (currentPage >= count) {
            setCurrentItem(count - 1);
            return;
        }

        // Maps width and height onto a long axis (along the row) and a short axis (across it), so
        // one loop serves both orientations.
        int longSize;
        int longPaddingBefore;
        int longPaddingAfter;
        int shortPaddingBefore;
        if (orientation == 0) {
            longSize = getWidth();
            longPaddingBefore = getPaddingLeft();
            longPaddingAfter = getPaddingRight();
            shortPaddingBefore = getPaddingTop();
        } else {
            longSize = getHeight();
            longPaddingBefore = getPaddingTop();
            longPaddingAfter = getPaddingBottom();
            shortPaddingBefore = getPaddingLeft();
        }

        float threeRadius = radius * 3;
        float shortOffset = shortPaddingBefore + radius;
        // Centre of the first circle. When centered, it moves by half the free space minus half of
        // count×3×radius: with width 200, no padding, 3 pages and radius 10 that is 10 + 100 − 45
        // = 65, putting circles at 65, 95 and 125.
        float longOffset = longPaddingBefore + radius;
        if (centered) {
            longOffset += ((longSize - longPaddingBefore - longPaddingAfter) / 2.0f) - ((count * threeRadius) / 2.0f);
        }

        float dX;
        float dY;

        // The inner fill shrinks by half the stroke width so it stays inside the outline; radius
        // 10 with stroke 2 gives 9.
        float pageFillRadius = radius;
        if (strokePaint.getStrokeWidth() > 0) {
            pageFillRadius -= strokePaint.getStrokeWidth() / 2.0f;
        }

        //Draw stroked circles
        for (int iLoop = 0; iLoop < count; iLoop++) {
            float drawLong = longOffset + (iLoop * threeRadius);
            if (orientation == 0) {
                dX = drawLong;
                dY = shortOffset;
            } else {
                dX = shortOffset;
                dY = drawLong;
            }
            // Only paint fill if not completely transparent
            if (pagePaint.getAlpha() > 0) {
                canvas.drawCircle(dX, dY, pageFillRadius, pagePaint);
            }

            // Only paint stroke if a stroke width was non-zero

            if (pageFillRadius != radius) {
                canvas.drawCircle(dX, dY, radius, strokePaint);

            }

        }
        //Draw the filled circle according to the current scroll
        float cx = (snap ? selectedPage : currentPage) * threeRadius;
        if (!snap) {
            cx += pageOffset * threeRadius;
        }
        if (orientation == 0) {
            dX = longOffset + cx;
            dY = shortOffset;
        } else {
            dX = shortOffset;
            dY = longOffset + cx;
        }
        canvas.drawCircle(dX, dY, radius, fillPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Vertical orientation swaps the axes: the width spec gets the short-axis measure and the
        // height spec the long-axis one.
        if (orientation == 0) {
            setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
        } else {
            setMeasuredDimension(measureHeight(widthMeasureSpec), measureWidth(heightMeasureSpec));
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Recorded before forwarding so that onPageSelected can check whether the pager is idle.
        scrollState = state;
        ViewPager.OnPageChangeListener listener = pageListener;
        if ((listener != null) && (listener != null)) {
            listener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Every scroll step updates currentPage and pageOffset and redraws; with snap off, this is
        // what animates the fill.
        currentPage = position;
        pageOffset = positionOffset;
        invalidate();
        ViewPager.OnPageChangeListener listener = pageListener;
        if ((listener != null) && (listener != null)) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // With snap on, or when the pager is idle, the fill jumps straight to position. During a
        // non-snap scroll, onPageScrolled keeps moving it instead.
        if ((snap) || (scrollState == ViewPager.SCROLL_STATE_IDLE)) {
            currentPage = position;
            selectedPage = position;
            invalidate();

        }

        ViewPager.OnPageChangeListener listener = pageListener;
        if (null != listener) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Expects the SavedState built by onSaveInstanceState; any other Parcelable throws
        // ClassCastException. Both page fields are restored to the saved page, and requestLayout
        // triggers a new measure and draw.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        currentPage = savedState.getCurrentPage();
        selectedPage = savedState.getCurrentPage();
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Only currentPage is saved; snap, radius, colors and orientation are not.
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.setCurrentPage(currentPage);
        return savedState;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touches the base View consumes are not handled here.
        if (super.onTouchEvent(ev)) {
            return true;
        }
        ViewPager pager = this.viewPager;
        // Returns false, leaving the gesture unhandled, when no pager is bound or its adapter
        // reports zero items.
        if (((pager == null) || (pager != null) && (pager.getAdapter() != null) && (((ViewPager) pager)
                .getAdapter().getCount() == 0)) ||
                (viewPager == null)) {
            return false;
        }
        int apindex;
        int pindex;
        float dx;

        int action = ev.getAction() & MotionEventCompat.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Remembers the first pointer and where it went down; no drag starts yet.
                activePointerId = MotionEventCompat.getPointerId(ev, 0);
                lastTouchX = ev.getX();
                break;

            case MotionEvent.ACTION_MOVE:
                apindex = MotionEventCompat.findPointerIndex(ev, activePointerId);
                float x = MotionEventCompat.getX(ev, apindex);
                // dx is measured from lastTouchX, which stays at the down position until dragging
                // begins, so movement adds up until it passes touchSlop.
                dx = x - lastTouchX;

                if (!dragging) {
                    if (Math.abs(dx) > touchSlop) {
                        dragging = true;
                    }
                }

                if (dragging) {
                    lastTouchX = x;
                    // The first dragging move starts a fake drag on the pager; if the pager
                    // refuses, the event is consumed without moving it. After that, each move
                    // scrolls the pager by the finger's delta.
                    if ((!viewPager.isFakeDragging()) && (!viewPager.beginFakeDrag())) {
                        return true;
                    }

                    viewPager.fakeDragBy(dx);

                }

                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:

                // A touch that never became a drag acts as a tap. With a width of 300, taps left
                // of 100 go back a page and taps right of 200 go forward, within bounds, while the
                // middle third does nothing. CANCEL is tested against the same zones but changes
                // no page.
                if (!dragging) {

                    int count = 0;
                    if (viewPager.getAdapter() != null) {
                        count = viewPager.getAdapter().getCount();
                    }
                    float height = getWidth();
                    float halfHeight = height / 2.0f;
                    float sixthHeight = height / 6.0f;

                    if ((currentPage > 0) && (ev.getX() < halfHeight - sixthHeight)) {
                        if (action != MotionEvent.ACTION_CANCEL) {
                            viewPager.setCurrentItem(currentPage - 1);
                        }
                        return true;
                    } else if ((currentPage < count - 1) && (ev.getX() > halfHeight + sixthHeight)) {
                        if (action != MotionEvent.ACTION_CANCEL) {
                            viewPager.setCurrentItem(currentPage + 1);
                        }
                        return true;
                    }

                }

                // Ends any fake drag so the pager settles on a page, and clears the drag and
                // pointer tracking.
                dragging = false;
                activePointerId = -1;
                if ((viewPager != null) && (viewPager.isFakeDragging())) {
                    viewPager.endFakeDrag();
                }

                break;

            case MotionEvent.ACTION_POINTER_DOWN:

                // A new finger takes over: its position becomes the reference and its id becomes
                // the active pointer.
                apindex = MotionEventCompat.getActionIndex(ev);
                lastTouchX = MotionEventCompat.getX(ev, apindex);
                activePointerId = MotionEventCompat.getPointerId(ev, apindex);
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // If the active finger lifts, the other of the first two pointers takes over
                // (index 1 if the lifted one was 0, else 0). lastTouchX is then reset to the
                // active pointer's position so the next move does not jump.
                pindex = MotionEventCompat.getActionIndex(ev);
                int pointerId = MotionEventCompat.getPointerId(ev, pindex);
                if (pointerId == activePointerId) {
                    int newPointerIndex = pindex == 0 ? 1 : 0;
                    activePointerId = MotionEventCompat.getPointerId(ev, newPointerIndex);
                }
                pindex = MotionEventCompat.findPointerIndex(ev, activePointerId);
                lastTouchX = MotionEventCompat.getX(ev, pindex);
                break;

            default:
                break;

        }

        // Other events are consumed as well, so the rest of the gesture keeps coming to this view.
        return true;

    }

    public final int getFillColor() {
        return fillPaint.getColor();
    }

    public final void setFillColor(int fillColor) {
        fillPaint.setColor(fillColor);
        invalidate();
    }

    public final boolean isCentered() {
        return centered;
    }

    public final void setCentered(boolean isCentered) {
        centered = isCentered;
        invalidate();
    }

    /**
     * Only redraws; onDraw reads the circle count from the adapter each time.
     */
    public final void notifyDataSetChanged() {
        invalidate();
    }

    public final int getPageColor() {
        return pagePaint.getColor();
    }

    public final void setPageColor(int pageColor) {
        pagePaint.setColor(pageColor);
        invalidate();
    }

    public final float getRadius() {
        return radius;
    }

    public final void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public final boolean isSnap() {
        return snap;
    }

    /**
     * Changes which page field onDraw uses for the fill.
     */
    public final void setSnap(boolean snap) {
        this.snap = snap;
        invalidate();
    }

    public final int getStrokeColor() {
        return strokePaint.getColor();
    }

    public final void setStrokeColor(int strokeColor) {
        strokePaint.setColor(strokeColor);
        invalidate();
    }

    public final float getStrokeWidth() {
        return strokePaint.getStrokeWidth();
    }

    /**
     * A width of 0 or less also turns off the outline and gives the inner fill its full radius
     * again.
     */
    public final void setStrokeWidth(float strokeWidth) {
        strokePaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    public final int getOrientation() {
        return orientation;
    }

    /**
     * Only 0 (horizontal) and 1 (vertical) are accepted; layout is requested because the measured
     * axes swap.
     */
    public final void setOrientation(int orientation) {
        switch (orientation) {
            case 0: // horizontal
            case 1: // vertical
                this.orientation = orientation;
                requestLayout();
                break;

            default:
                throw new IllegalArgumentException("Orientation must be either HORIZONTAL or VERTICAL.");
        }
    }

    /**
     * Receives every pager callback after this view has handled it; null stops the forwarding.
     */
    public final void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageListener = listener;
    }

    /**
     * Parcelable state that adds the current page to the View's own saved state.
     */
    public static final class SavedState extends BaseSavedState {
        public static final Companion Companion = new Companion();
        private int currentPage;
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {

            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };


        public final int getCurrentPage() {
            return currentPage;
        }

        public final void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        /**
         * Writes the super state first and the page last; the Parcel constructor reads them in the
         * same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(currentPage);
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }


        /**
         * Used by CREATOR when the state is unparcelled.
         */
        private SavedState(Parcel in) {
            super(in);
            currentPage = in.readInt();
        }

        public static final class Companion {
            private Companion() {
            }
        }
    }

}
