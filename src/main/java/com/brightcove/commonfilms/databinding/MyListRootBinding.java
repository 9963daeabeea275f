/*
 * Wraps an inflated my_list_root layout whose root is a FrameLayout and exposes it through getRoot
 * and getRootLayout. inflate always inflates the view detached and adds it to the parent
 * afterwards only when asked. bind wraps a view that already exists.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.commonfilms.R;

public final class MyListRootBinding {

    @NonNull
    private final FrameLayout rootView;

    private  MyListRootBinding(@NonNull final FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }
    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static MyListRootBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyListRootBinding inflate(@NonNull final LayoutInflater inflater,
       @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing false here and calling addView below attaches the view at most once; when
        // attachToParent is true, parent must be non-null.
        final View root = inflater.inflate(R.layout.my_list_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyListRootBinding bind(@NonNull final View rootView) {
        // Fails fast with the parameter name; a root that is not a FrameLayout fails with a
        // ClassCastException on the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new MyListRootBinding((FrameLayout) rootView);
    }
}
