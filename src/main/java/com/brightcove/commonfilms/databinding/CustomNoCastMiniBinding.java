/*
 * View binding for the custom_no_cast_mini layout, whose root is a FrameLayout and which exposes
 * no child views. inflate builds the view, and bind wraps an existing root view.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brightcove.commonfilms.R;

public final class CustomNoCastMiniBinding {
    private final FrameLayout rootView;
    
    private CustomNoCastMiniBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }
    
    public static CustomNoCastMiniBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching and then added by hand, so the view joins parent only when
        // asked; asking with a null parent throws on addView.
        View root = inflater.inflate(R.layout.custom_no_cast_mini, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return CustomNoCastMiniBinding.bind(root);
    }
    
    public static CustomNoCastMiniBinding inflate(LayoutInflater inflater) {
        return CustomNoCastMiniBinding.inflate(inflater, null, false);
    }
    
    public View getRoot() {
        return getRootLayout();
    }
    
    public static CustomNoCastMiniBinding bind(View rootView) {
        // A null root fails at once, naming the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        // Throws ClassCastException if the view is not a FrameLayout.
        return new CustomNoCastMiniBinding((FrameLayout) rootView);
    }
    
    public FrameLayout getRootLayout() {
        return rootView;
    }
}
