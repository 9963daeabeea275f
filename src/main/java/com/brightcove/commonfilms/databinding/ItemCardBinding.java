/*
 * Declares the typed views and the view-model slot of the data-bound item_card layout, together
 * with static factories that inflate or bind that layout through the data binding library. A
 * concrete subclass returned by the library for this layout supplies setViewModel and the view
 * updates. This class only keeps the six view references and the model field.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.ItemViewModel;

public abstract class ItemCardBinding extends ViewDataBinding {
    public final TextView badge;
    public final ConstraintLayout cardView;
    public final TextView description;
    public final ImageView rentalIcon;
    public final TextView videoSeriesName;
    public final ImageView videoThumbnail;
    /**
     * The view model that getViewModel returns; it is protected so the implementing subclass can
     * store it.
     */
    protected ItemViewModel viewModel;

    protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView badge
            , ConstraintLayout cardView
            , TextView description
            , ImageView rentalIcon
            , TextView videoSeriesName
            , ImageView videoThumbnail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.cardView = cardView;
        this.description = description;
        this.rentalIcon = rentalIcon;
        this.videoSeriesName = videoSeriesName;
        this.videoThumbnail = videoThumbnail;
    }

    /**
     * The overloads without a component fetch the default component, discard it and pass null on
     * as the component. The deprecated overloads accept an explicit one.
     */
    public static ItemCardBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemCardBinding inflate(LayoutInflater inflater, Object component) {
        // inflateInternal inflates R.layout.item_card detached, and the result is cast to this
        // abstract type.
        return (ItemCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_card, null, false, component);
    }

    public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, root receives the inflated card; otherwise root may be null.
        return (ItemCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_card, root, attachToRoot, component);
    }

    public static ItemCardBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemCardBinding bind(View view, Object component) {
        // Binds an already inflated view against R.layout.item_card; the result is cast to this
        // abstract type.
        return (ItemCardBinding) ViewDataBinding.bind(component, view, R.layout.item_card);
    }

    /**
     * Abstract, so each concrete binding decides how the model reaches the views.
     */
    public abstract void setViewModel(ItemViewModel ViewModel);

    public ItemViewModel getViewModel() {
        return viewModel;
    }
}
