/*
 * Paints a solid background rectangle behind each line of text, sized to the measured text width
 * plus padding and positioned by an alignment code. Both the paint and the rectangle are created
 * once and reused on every draw.
 */
package com.brightcove.player.captioning

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.style.LineBackgroundSpan

/**
 * A LineBackgroundSpan which draws persistent backgrounds behind lines of text.
 */
class ShadowlessBackgroundSpan(color: Int, private val mPadding: Int,
                               private val mTextAlignment: Int) : LineBackgroundSpan {

    /**
     * Holds the background color from the constructor; the Paint passed to drawBackground is used
     * only for measuring text.
     */
    private val mPaint: Paint

    init {
        mPaint = Paint()
        mPaint.setColor(color)
    }

    /**
     * Reused and reset on every call instead of being allocated for each line drawn.
     */
    private val mBgRect: Rect

    init {
        mBgRect = Rect()
    }

    override fun drawBackground(canvas: Canvas, paint: Paint, left: Int, right: Int, top: Int,
                                baseline: Int, bottom: Int, text: CharSequence, start: Int,
                                end: Int, lnum: Int) {

        val textWidth = Math.round(paint.measureText(text, start, end))

        // Uses the full canvas width, not right minus left, so the centered case assumes the line
        // spans the canvas. Example: width 1000 and text 400 give 600.
        var restSpace: Int = canvas.getWidth() - textWidth
        var bL = left
        var bR = right
        // alignments 2 and 5 grow from the left edge, 3 and 6 from the right edge, 4 is centered
        if (mTextAlignment == 2) {
            bL = left
            bR = left + textWidth + mPadding
        } else if (mTextAlignment == 3) {
            bL = right - textWidth - mPadding
        } else if (mTextAlignment == 4) {
            // With left 0, right 1000, rest 600 and padding 10, the background runs from 290 to
            // 710, with padding on both sides.
            bL = left + restSpace / 2 - mPadding
            bR = right - restSpace / 2 + mPadding
        } else if (mTextAlignment == 5) {
            bL = left
            bR = left + textWidth + mPadding
        } else if (mTextAlignment == 6) {
            bL = right - textWidth - mPadding
        }

        // Any alignment code not listed keeps the whole line from left to right, and top and
        // bottom always come from the line.
        mBgRect.set(bL, top, bR, bottom)
        canvas.drawRect(mBgRect, mPaint)
    }

}
