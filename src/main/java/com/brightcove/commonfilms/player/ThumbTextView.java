/*
 * A text label that follows a SeekBar thumb by setting its left margin in LinearLayout parameters.
 * The margin is clamped between the bar's left padding plus 10 and the view's first measured width
 * minus the text width and right padding. attachToSeekBar should be called after layout and
 * whenever progress changes, and it does nothing for empty text or a null bar.
 */
package com.brightcove.commonfilms.player;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;

public final class ThumbTextView extends AppCompatTextView {
    private int measuredWidth;
    private final LinearLayout.LayoutParams thumbLayoutParams = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
    );

    public ThumbTextView(Context context) {
        super(context);
    }

    /**
     * Worked example: bar width 1000 and thumbOffset 40 give 960. Progress 50 of 100 gives 480,
     * minus half a text width of 60 gives 450. Adding a left padding of 20 plus 10 gives 480,
     * which is below the right bound of 1000 - 60 - 20 = 920, so the margin is 480.
     */
    public final void attachToSeekBar(SeekBar seekBar, int thumbOffset) {
        String text = getText().toString();
        if (!TextUtils.isEmpty(text) && seekBar != null) {
            float textWidth = getPaint().measureText(text);
            int correctedWidth = seekBar.getWidth() - thumbOffset;
            int rightBounds = (int) (measuredWidth - textWidth - seekBar.getPaddingRight());
            int offset = 10;
            int leftBounds = seekBar.getPaddingLeft() + offset;

            // Calculate the progress
            int value = (int) ((float) correctedWidth * (float) (seekBar.getProgress() * 1.0 / seekBar.getMax())
                    - textWidth / 2.0);

            // Apply left padding
            value += leftBounds;
            // Values at or below leftBounds are pinned to it. Values above it are capped at
            // rightBounds.
            if (value > leftBounds) {
                // Bound right
                value = Math.min(value, rightBounds);
            } else {
                // Bound left
                value = leftBounds;
            }
            thumbLayoutParams.setMargins(value, 0, -400, 0);
            setLayoutParams(thumbLayoutParams);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the first nonzero width is kept, so rightBounds ignores later resizes. A width of 0
        // is read again on the next measure.
        if (measuredWidth == 0) {
            measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        }
    }

    public ThumbTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
