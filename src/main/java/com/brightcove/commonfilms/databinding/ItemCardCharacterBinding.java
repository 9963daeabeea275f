/*
 * Declares the binding for the item_card_character layout. It holds that layout's card container,
 * name text and thumbnail image, plus the bindable ItemViewModel, and offers inflate and bind
 * factories. Concrete subclasses implement setViewModel and write the views. The factories without
 * a component argument pass the default binding component on to ViewDataBinding.
 */
package com.brightcove.commonfilms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.data.model.ItemViewModel;

public abstract class ItemCardCharacterBinding extends ViewDataBinding {

    @Bindable
    protected ItemViewModel mViewModel;
    @NonNull
    public final LinearLayout cardView;
    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView videoThumbnail;

    /**
     * _localFieldCount is the number of observed objects the subclass tracks; the three views
     * arrive already located in the inflated layout.
     */
    protected ItemCardCharacterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout cardView
        , TextView name
        , ImageView videoThumbnail
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.name = name;
        this.videoThumbnail = videoThumbnail;
    }

    public abstract void setViewModel(@Nullable ItemViewModel ViewModel);
    @Nullable
    public ItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemCardCharacterBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCardCharacterBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCardCharacterBinding>inflateInternal(inflater, com.brightcove.commonfilms.R.layout.item_card_character, root, attachToRoot, component);
    }


    @NonNull
    public static ItemCardCharacterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCardCharacterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCardCharacterBinding>inflateInternal(inflater, com.brightcove.commonfilms.R.layout.item_card_character, null, false, component);
    }

    /**
     * The view must be the root of an item_card_character layout.
     */
    public static ItemCardCharacterBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCardCharacterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemCardCharacterBinding)bind(component, view, com.brightcove.commonfilms.R.layout.item_card_character);
    }
}
