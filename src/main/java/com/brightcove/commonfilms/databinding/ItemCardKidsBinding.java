/*
 * Declares the binding for the kids card layout. It inflates or binds R.layout.item_card_kids and
 * exposes the badge, card frame, rental icon and thumbnail views. It also holds the ItemViewModel
 * that a subclass applies to those views through setViewModel.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.ItemViewModel;

public abstract class ItemCardKidsBinding extends ViewDataBinding {

    public final TextView badge;

    public final FrameLayout cardView;

    public final ImageView rentalIcon;

    public final ImageView videoThumbnail;
    protected ItemViewModel mViewModel;

    protected ItemCardKidsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView badge, FrameLayout cardView, ImageView rentalIcon, ImageView videoThumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.cardView = cardView;
        this.rentalIcon = rentalIcon;
        this.videoThumbnail = videoThumbnail;
    }

    /**
     * These overloads pass DataBindingUtil's default component to the deprecated variants that
     * take an explicit component.
     */
    public static ItemCardKidsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCardKidsBinding inflate(LayoutInflater inflater, android.view.ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCardKidsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates the kids card layout and returns its binding; the view is attached to root only
        // when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_card_kids, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemCardKidsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and never attaches the result.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_card_kids, null, false, bindingComponent);
    }

    public static ItemCardKidsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCardKidsBinding bind(View view, Object bindingComponent) {
        // Returns the binding for an existing item_card_kids view hierarchy, cast to this type.
        return (ItemCardKidsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_card_kids);
    }

    public ItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The implementation observes the model, stores it and schedules a rebind.
     */
    public abstract void setViewModel(ItemViewModel ViewModel);
}
