/*
 * Declares the binding for the item_card_editable layout, which shows an EditableCardViewModel. It
 * holds the card's badge, description, rental icon, series name and thumbnail views, plus the
 * bindable view model. Subclasses implement setViewModel. The static inflate and bind methods pass
 * the layout id to ViewDataBinding, using the default component when none is given, and cast the
 * result to this type.
 */
package com.brightcove.commonfilms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.data.model.EditableCardViewModel;

public abstract class ItemCardEditableBinding extends ViewDataBinding {

    @Bindable
    protected EditableCardViewModel mViewModel;
    @NonNull
    public final TextView badge;
    @NonNull
    public final ConstraintLayout cardView;
    @NonNull
    public final TextView description;
    @NonNull
    public final ImageView rentalIcon;
    @NonNull
    public final TextView videoSeriesName;
    @NonNull
    public final ImageView videoThumbnail;

    /**
     * The views arrive already located in the inflated layout. The constructor only stores them
     * after ViewDataBinding sets up _localFieldCount observed slots.
     */
    protected ItemCardEditableBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * Each concrete binding decides how the view model is stored, observed and applied to the
     * views.
     */
    public abstract void setViewModel(@Nullable EditableCardViewModel ViewModel);
    @Nullable
    public EditableCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemCardEditableBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCardEditableBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCardEditableBinding>inflateInternal(inflater, com.brightcove.commonfilms.R.layout.item_card_editable, root, attachToRoot, component);
    }


    @NonNull
    public static ItemCardEditableBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCardEditableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCardEditableBinding>inflateInternal(inflater, com.brightcove.commonfilms.R.layout.item_card_editable, null, false, component);
    }

    /**
     * Wraps an existing view, which must be the root of an item_card_editable layout.
     */
    public static ItemCardEditableBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCardEditableBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemCardEditableBinding)bind(component, view, com.brightcove.commonfilms.R.layout.item_card_editable);
    }
}
