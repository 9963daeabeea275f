/*
 * Wraps the fragment_profile_account_message layout, whose root is a NestedScrollView, and exposes
 * its one required child, the ImageView with id imageView. Callers either inflate the layout
 * through inflate, which always ends in bind, or pass an already inflated root to bind, and the
 * binding keeps that root for getRoot.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import com.brightcove.commonfilms.R;

import viewbinding.ViewBindings;

public final class FragmentProfileAccountMessageBinding {
    public final ImageView imageView;
    private final NestedScrollView rootView;

    private FragmentProfileAccountMessageBinding(NestedScrollView rootView, ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Fails fast: if the image view is absent, the NullPointerException names its resource, and a
     * root that is not a NestedScrollView causes a ClassCastException.
     */
    public static FragmentProfileAccountMessageBinding bind(View view) {
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
        if (imageView != null) {
            return new FragmentProfileAccountMessageBinding((NestedScrollView) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imageView)));
    }

    public static FragmentProfileAccountMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProfileAccountMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_account_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
