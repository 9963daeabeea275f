/*
 * Declares the view fields and the entry points shared by the rentals empty-state bindings.
 * Subclasses fill the fields from the inflated layout and implement setViewModel. Each inflate or
 * bind overload without a component passes DataBindingUtil.getDefaultComponent() to the deprecated
 * overload, which delegates to ViewDataBinding. The returned object is whichever subclass matches
 * the inflated layout.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.mysaveditems.MyListEmptyViewModel;

public abstract class MyRentalsEmptyBinding extends ViewDataBinding {

    // Field Variables
    public final TextView addSomeStuff;
    /**
     * Any field may be null when a layout variant lacks that view; MyRentalsEmptyBindingW600dpImpl
     * passes null for bottomSpace.
     */
    public final Space bottomSpace;
    public final FrameLayout myRentalsExtraCarousel;
    public final TextView nothingHere;
    public final TextView nothingHereKids;
    public final TextView rentAMovie;
    public final TextView rentAMovieKids;
    // View Model
    protected MyListEmptyViewModel viewModel;
    // Constructor
    protected MyRentalsEmptyBinding(Object component, View root, int localFieldCount, TextView addSomeStuff, Space bottomSpace, FrameLayout myRentalsExtraCarousel, TextView nothingHere, TextView nothingHereKids, TextView rentAMovie, TextView rentAMovieKids) {
        // localFieldCount sets how many observable slots the base class allocates; both subclasses
        // shown pass 0.
        super(component, root, localFieldCount);
        this.addSomeStuff = addSomeStuff;
        this.bottomSpace = bottomSpace;
        this.myRentalsExtraCarousel = myRentalsExtraCarousel;
        this.nothingHere = nothingHere;
        this.nothingHereKids = nothingHereKids;
        this.rentAMovie = rentAMovie;
        this.rentAMovieKids = rentAMovieKids;
    }
    // Static Methods
    public static MyRentalsEmptyBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyRentalsEmptyBinding inflate(LayoutInflater inflater, Object component) {
        return inflate(inflater, null, false, component);
    }

    public static MyRentalsEmptyBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyRentalsEmptyBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // Inflates R.layout.my_rentals_empty and returns its binding; when attachToRoot is true,
        // the view is added to viewGroup.
        return ViewDataBinding.<MyRentalsEmptyBinding>inflate(inflater, R.layout.my_rentals_empty, viewGroup, attachToRoot, component);
    }

    public static MyRentalsEmptyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyRentalsEmptyBinding bind(View view, Object component) {
        // Binds a view already inflated from my_rentals_empty; the cast assumes that layout's
        // binding.
        return (MyRentalsEmptyBinding) ViewDataBinding.bind(component, view, R.layout.my_rentals_empty);
    }
    // Getter and Setter
    public MyListEmptyViewModel getViewModel() {
        // Returns the reference last stored by setViewModel, or null before any call.
        return viewModel;
    }

    public abstract void setViewModel(MyListEmptyViewModel viewModel);
}
