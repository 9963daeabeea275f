/*
 * A LinearLayout that inflates genre_text_layout into itself and keeps a reference to its
 * FontTextView, so callers can set genre text without finding the child. Every constructor
 * inflates, so the child exists as soon as construction finishes.
 */
package com.brightcove.commonfilms.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.brightcove.commonfilms.R;

import timber.log.Timber;

//-------------------------------------------------------------------------------

/**
 * Layout holding a genre text view
 */
public final class GenreTextLayout extends LinearLayout {
    private FontTextView textView;

    public GenreTextLayout(Context context) {
        super(context);
        inflateLayout();
    }

    public GenreTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public GenreTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    private void inflateLayout() {
        // Inflating with this as the root attaches the children directly to this layout, so
        // findViewById searches the newly inflated views.
        View root = View.inflate(getContext(), R.layout.genre_text_layout, this);
        textView = root.findViewById(R.id.textView);
        // A missing view id is only logged. textView stays null, and setText then does nothing.
        if (null == textView) {
            Timber.Forest.e("Text view is null");
        }
    }

    //-------------------------------------------------------------------------------

    public final FontTextView getTextView() {
        return textView;
    }

    /**
     * Only the stored reference changes; the given view is not added to the layout.
     */
    public final void setTextView(FontTextView field) {
        textView = field;
    }

    // shortcut
    public final void setText(String text) {
        if (null != textView) {
            textView.setText(text);
        }
    }
}
