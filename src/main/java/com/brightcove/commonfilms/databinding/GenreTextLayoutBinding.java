/*
 * Binds genre_text_layout, a LinearLayout root with one required FontTextView child, textView.
 * inflate builds the tree without attaching it, adds it to the parent only on request, then calls
 * bind, which checks the child and wraps both views.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.views.FontTextView;

import viewbinding.ViewBindings;

public final class GenreTextLayoutBinding {
    private final LinearLayout rootView;
    public final FontTextView textView;

    private GenreTextLayoutBinding(LinearLayout rootView, FontTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * A missing textView yields a NullPointerException naming R.id.textView, and a root that is
     * not a LinearLayout fails on the cast.
     */
    public static GenreTextLayoutBinding bind(View view) {
        FontTextView textView = (FontTextView) ViewBindings.findChildViewById(view, R.id.textView);
        if (textView != null) {
            return new GenreTextLayoutBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.textView)));
    }

    public static GenreTextLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GenreTextLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root, not parent.
        View root = inflater.inflate(R.layout.genre_text_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
