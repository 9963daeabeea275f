/*
 * Declares the binding for the search result card layout. It inflates or binds
 * R.layout.item_card_search and exposes six views: badge, card container, description, rental
 * icon, thumbnail and title. It also holds the Item that an implementation applies to them. The
 * overloads without a component forward to variants that use DataBindingUtil's default component.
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
import com.brightcove.commonfilms.data.model.Item;

public abstract class ItemCardSearchBinding extends ViewDataBinding {

    public final TextView badge;

    public final ConstraintLayout cardView;

    public final TextView description;

    public final ImageView rentalIcon;

    public final ImageView thumbnail;

    public final TextView title;
    /**
     * Bound Item returned by getItem; it is null until an implementation assigns it.
     */
    protected Item mItem;

    /**
     * Keeps the six views as final fields, so each binding holds the same views for its lifetime;
     * _localFieldCount goes to the base class.
     */
    protected ItemCardSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView badge, ConstraintLayout cardView, TextView description,
                                    ImageView rentalIcon, ImageView thumbnail, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.cardView = cardView;
        this.description = description;
        this.rentalIcon = rentalIcon;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    public static ItemCardSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCardSearchBinding inflate(LayoutInflater inflater, android.view.ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCardSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates item_card_search and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_card_search, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemCardSearchBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and never attaches the result.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_card_search, null, false, bindingComponent);
    }

    public static ItemCardSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCardSearchBinding bind(View view, Object bindingComponent) {
        // Returns the binding for an existing item_card_search view hierarchy, cast to this type.
        return (ItemCardSearchBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_card_search);
    }

    public Item getItem() {
        return mItem;
    }

    /**
     * Abstract, so the concrete binding supplies how the Item is stored and applied to the views.
     */
    public abstract void setItem(Item Item);
}
