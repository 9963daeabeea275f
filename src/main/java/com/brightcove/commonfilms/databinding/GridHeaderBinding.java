/*
 * Declares the data-binding holder for the grid_header layout: six TextView fields and an
 * observable GridHeaderViewModel that a concrete subclass pushes into the views. The static bind
 * and inflate entry points all lead to ViewDataBinding.bind or ViewDataBinding.inflateInternal
 * with R.layout.grid_header, which create the concrete binding for that layout. The overloads
 * without a component pass null for it. Callers then supply state through setViewModel and read it
 * back through getViewModel.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.mysaveditems.GridHeaderViewModel;

public abstract class GridHeaderBinding extends ViewDataBinding {
    public final TextView filter;
    public final TextView gridHeader;
    public final TextView leftSideFilters;
    public final TextView rightSideFilters;
    public final TextView sortBy;
    public final TextView sortMyList;
    /**
     * Written by the subclass's setViewModel; getViewModel returns it unchanged, and it is null
     * until one is set.
     */
    protected GridHeaderViewModel viewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to track; the view
     * arguments may be null when an implementation has no such view.
     */
    protected GridHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView filter, TextView gridHeader, TextView leftSideFilters, TextView rightSideFilters, TextView sortBy, TextView sortMyList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filter = filter;
        this.gridHeader = gridHeader;
        this.leftSideFilters = leftSideFilters;
        this.rightSideFilters = rightSideFilters;
        this.sortBy = sortBy;
        this.sortMyList = sortMyList;
    }

    public static GridHeaderBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static GridHeaderBinding bind(View view, Object component) {
        return (GridHeaderBinding) ViewDataBinding.bind(component, view, R.layout.grid_header);
    }

    public static GridHeaderBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static GridHeaderBinding inflate(LayoutInflater inflater, Object component) {
        // Never attaches the inflated tree, since it passes a null root and false.
        return (GridHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.grid_header, null, false, component);
    }

    public static GridHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static GridHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (GridHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.grid_header, root, attachToRoot, component);
    }

    public GridHeaderViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(GridHeaderViewModel gridHeaderViewModel);
}
