/*
 * A TextInputLayout that switches between a normal and an error rounded grey background, and shows
 * or hides an optional external error bubble to match the error text. The background is recomputed
 * in setError and on every drawable state change, so it stays in step after focus or press
 * changes. The bubble is attached later through setErrorBubble; until then, only the background
 * reacts to errors.
 */
package com.brightcove.commonfilms.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.brightcove.commonfilms.R;
import com.google.android.material.textfield.TextInputLayout;

//-------------------------------------------------------------------------------

// a TextInputLayout whose background and error bubble follow its error state

public final class CustomTextInputLayout extends TextInputLayout {

    public CustomTextInputLayout(Context context) {
        // Unlike the other constructors, this one skips applyStyledAttributes, so errorColor keeps
        // its initial opaque red.
        super(context);
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStyledAttributes(attrs);
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyStyledAttributes(attrs);
    }

    //-------------------------------------------------------------------------------

    private int errorColor = 0xFFFF0000;

    private void updateBackground() {
        // TextUtils.isEmpty treats both a null error and an empty one as no error, so clearing
        // with null or "" restores the normal background.
        if (!TextUtils.isEmpty(getError())) {
            setBackgroundResource(R.drawable.rounded_grey_rectangle_error);
        }
        else {
            setBackgroundResource(R.drawable.rounded_grey_rectangle);
        }
    }

    //-------------------------------------------------------------------------------

    private void applyStyledAttributes(AttributeSet attrs) {
        TypedArray styledAttrs = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.CustomTextInputLayout, 0, 0);
        try {
            // Index 0 is the first attribute declared in the styleable, and Color.RED is used when
            // it is absent.
            errorColor = styledAttrs.getColor(0, Color.RED);
        }
        finally {
            // Recycling in finally returns the TypedArray even if reading the color throws.
            styledAttrs.recycle();
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        // Re-applies the error or normal background after each state change, using the current
        // error text.
        updateBackground();
    }

    @Override
    public void setError(CharSequence error) {
        super.setError(error);

        // The bubble is optional. INVISIBLE rather than GONE keeps its layout space, so
        // surrounding views don't shift when an error appears or clears.
        if (null != errorBubble) {
            errorBubble.setVisibility(!TextUtils.isEmpty(error) ? View.VISIBLE : View.INVISIBLE);
        }

        updateBackground();
    }

    //-------------------------------------------------------------------------------

    private View errorBubble;

    public void setErrorBubble(View errorBubble) {
        this.errorBubble = errorBubble;
    }
}
