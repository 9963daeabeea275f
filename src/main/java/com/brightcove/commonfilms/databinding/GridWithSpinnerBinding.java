/*
 * Holds direct references to the grid_with_spinner layout's root FrameLayout, its RecyclerView
 * grid and its loading ProgressBar, each looked up once by id. The inflate methods build the
 * layout and pass it to bind, which checks that every required child is present before creating
 * the binding.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brightcove.commonfilms.R;

import viewbinding.ViewBindings;

public final class GridWithSpinnerBinding implements ViewBinding {

    private final FrameLayout root;

    public final RecyclerView gridView;

    public final ProgressBar loadingSpinner;

    private GridWithSpinnerBinding(FrameLayout root, RecyclerView gridView, ProgressBar loadingSpinner) {
        this.root = root;
        this.gridView = gridView;
        this.loadingSpinner = loadingSpinner;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static GridWithSpinnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so that bind gets the layout root itself, then adds it to parent
     * by hand. parent must be non-null when attachToParent is true.
     */
    public static GridWithSpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.grid_with_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GridWithSpinnerBinding bind(View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id naming the first missing view, and the
        // exception message reports it. The root must be a FrameLayout or the cast fails.
        missingId:
        {
            id = R.id.grid_view;
            RecyclerView gridView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }
            id = R.id.loading_spinner;
            ProgressBar loadingSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingSpinner == null) {
                break missingId;
            }

            return new GridWithSpinnerBinding((FrameLayout) rootView, gridView, loadingSpinner);
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
