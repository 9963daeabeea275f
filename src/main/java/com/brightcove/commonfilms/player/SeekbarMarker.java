package com.brightcove.commonfilms.player;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.m0_2;

import com.brightcove.commonfilms.R;

import java.util.ArrayList;

// Seek bar control that draws a small marker for each bookmark position along its track.
public class SeekbarMarker extends m0_2 {
    private Paint markerPaint;
    private int videoDuration;
    final ArrayList<Integer> bookmarks = new ArrayList<>(); // list to store the marker positions
    private final ArrayList<Rect> bookmarkRects = new ArrayList<>(); // list to store the rectangle positions
    // so we don't recalculate with drawing:
    private float pixelsPerUnit = 0.0F;
    private int markerColor;
    private int strokeWidth;

    // this is called if we're new()d
    public SeekbarMarker(Context context) {
        // This constructor leaves markerColor and strokeWidth at 0.
        super(context);

        // Call another init method to finish setup
        initPaint();
    }

    // Sets up member variables in prep for drawing
    private void initPaint() {
        markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        markerPaint.setColor(markerColor);
        markerPaint.setStrokeWidth(strokeWidth);
    }

    /**
     * bookmarks and bookmarkRects are parallel by index, so they are always cleared together.
     */
    void clearBookmarks() {
        bookmarks.clear();
        bookmarkRects.clear();
    }

    /**
     * Duplicates are accepted; hasBookmark lets callers check first. The empty Rect keeps the
     * lists aligned and is sized on the first draw after the width is known.
     */
    public void addBookmark(int position) {
        bookmarks.add(Integer.valueOf(position));
        Rect bookmarkRect = new Rect(0, 0, 0, 0);
        bookmarkRects.add(bookmarkRect);
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // ASSUME our left and right paddings on seekbar are equal
        float totalWidth = getMeasuredWidth() - getPaddingLeft() * 2;
        // Computed once, on the first draw with a nonzero duration; later width changes keep the
        // old scale, while a new duration resets it. With a width of 1000 and padding 20, 960 / 96000 gives 0.01,
        // so a bookmark at 48000 draws at x = 480 + 20 = 500.
        if (pixelsPerUnit == 0.0F && videoDuration != 0) {
            pixelsPerUnit = totalWidth / videoDuration;
        }

        for (int i = 0; i < bookmarks.size(); i++) {

            // iterate through the positions and draw their Rects

            int thisPosition = bookmarks.get(i);
            Rect thisBookmarkRect = bookmarkRects.get(i);
            int x = (int) (pixelsPerUnit * thisPosition) + getPaddingLeft();
            int y = getHeight() / 2;

            // Need to initialise these once we've gotten the widths and are drawing for the first time:
            if (thisBookmarkRect.left == 0 && thisBookmarkRect.right == 0 && pixelsPerUnit != 0.0F) {
                thisBookmarkRect.set(x - 1, y - 3, x - 1, y + 3);
            }
            canvas.drawRect(thisBookmarkRect, markerPaint);
        }
    }

    // this is called if we're specified in the layout
    public SeekbarMarker(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SeekbarMarker, 0, 0);

        // Extract custom attributes into member variables
        markerColor = a.getColor(0, 0);
        strokeWidth = a.getInt(1, 2);
        a.recycle();

        // Call another init method to finish setup
        initPaint();
    }

    boolean hasBookmark(int position) {
        return bookmarks.contains(position);
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
        pixelsPerUnit = 0.0F;
    }
}
