/*
 * Declares the data binding for the profile_view layout: a round profile image, a name text and a
 * ProfileViewModel variable. The views are fixed at construction and the variable is stored by the
 * concrete subclass's setViewModel. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which chooses the binding class registered for that layout and casts it to this
 * type. The overloads without a binding component call getDefaultComponent and then pass null as
 * the component.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;

/**
 * Subclasses set viewModel and turn its values into view updates; this class only holds the views
 * and the variable.
 */
public abstract class ProfileViewBinding extends ViewDataBinding {

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    @NonNull
    public final TextView profileName;
    // variables
    protected com.brightcove.commonfilms.profiles.ProfileViewModel viewModel;

    /**
     * localFieldCount is the number of observable objects the subclass watches; the subclass
     * passes 0.
     */
    protected ProfileViewBinding(Object bindingComponent, View root, int localFieldCount, de.hdodenhof.circleimageview.CircleImageView profileImage, TextView profileName) {
        super(bindingComponent, root, localFieldCount);
        this.profileImage = profileImage;
        this.profileName = profileName;
    }
    /**
     * Implementations store the model and schedule a rebind; getViewModel returns whatever was set
     * last, or null before any call.
     */
    public abstract void setViewModel(@Nullable com.brightcove.commonfilms.profiles.ProfileViewModel viewModel);

    @Nullable
    public com.brightcove.commonfilms.profiles.ProfileViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned default component is not used; null is what reaches inflateInternal.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static ProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.profile_view and returns the binding for it;
        // attachToRoot with a null root adds the view to no parent.
        return (ProfileViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates without a parent, so layout parameters from a parent are not applied and the
        // caller attaches the root.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static ProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ProfileViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_view, null, false, bindingComponent);
    }
    @NonNull
    public static ProfileViewBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // view must be the root of an inflated profile_view layout for ViewDataBinding.bind to
        // return this type.
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static ProfileViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ProfileViewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.profile_view);
    }
}
