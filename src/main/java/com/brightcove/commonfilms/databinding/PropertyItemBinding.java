/*
 * Declares the data binding for the property_item layout, whose only variable is a
 * NavMenuHelper.NavMenuItemViewModel. It keeps no view fields; concrete subclasses capture the
 * views, watch the model and update them. The static inflate and bind methods pass
 * R.layout.property_item to ViewDataBinding, which returns the subclass registered for the layout
 * and the current configuration, cast to this type.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;

public abstract class PropertyItemBinding extends ViewDataBinding {
@NonNull
// variables
protected com.brightcove.commonfilms.ui.NavMenuHelper.NavMenuItemViewModel viewModel;

/**
 * localFieldCount is how many observable objects the subclass tracks; the subclasses pass 1 for
 * the view model.
 */
protected PropertyItemBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
}
/**
 * Implementations must store the model in viewModel and schedule a rebind, since getViewModel
 * returns that field.
 */
public abstract void setViewModel(@Nullable com.brightcove.commonfilms.ui.NavMenuHelper.NavMenuItemViewModel viewModel);

@Nullable
public com.brightcove.commonfilms.ui.NavMenuHelper.NavMenuItemViewModel getViewModel() {
    return viewModel;
}

@NonNull
public static PropertyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The default component is fetched but null is forwarded as the component.
    return inflate(inflater, root, attachToRoot, null);
}
@NonNull
@Deprecated
public static PropertyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.property_item, attaching to root only when attachToRoot is true and root
    // is non-null.
    return (PropertyItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.property_item, root, attachToRoot, bindingComponent);
}
@NonNull
public static PropertyItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
}
@NonNull
@Deprecated
public static PropertyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the caller is responsible for attaching the returned root.
    return (PropertyItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.property_item, null, false, bindingComponent);
}
@NonNull
public static PropertyItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
}
@NonNull
@Deprecated
public static PropertyItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of a property_item layout, or the returned binding will not be this
    // type.
    return (PropertyItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.property_item);
}
}
