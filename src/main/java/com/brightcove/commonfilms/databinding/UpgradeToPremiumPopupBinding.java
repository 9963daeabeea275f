/*
 * Declares the binding for the upgrade-to-premium popup. It holds final references to the close
 * icon, the image and its container, the title and description labels and two buttons, plus a
 * controller variable. Static inflate and bind helpers create the binding for
 * upgrade_to_premium_popup, or attach it to an existing view, and return it under this type. A
 * concrete subclass passes the views through the protected constructor and implements
 * setController, and getController returns the last value stored in the field.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.offline.UpgradeToPremiumPopupController;

public abstract class UpgradeToPremiumPopupBinding extends ViewDataBinding {

    /**
     * Null until a subclass's setController stores a value.
     */
    @Nullable
    protected UpgradeToPremiumPopupController controller;

    @NonNull
    public final ImageView closeImageView;

    @NonNull
    public final TextView descriptionLabel;

    @NonNull
    public final ConstraintLayout imageContainerView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final TextView titleLabel;

    protected UpgradeToPremiumPopupBinding(Object bindingComponent, View root, int localFieldCount, ImageView closeImageView, TextView descriptionLabel, ConstraintLayout imageContainerView, ImageView imageView, Button primaryButton, Button secondaryButton, TextView titleLabel) {
        super(bindingComponent, root, localFieldCount);
        this.closeImageView = closeImageView;
        this.descriptionLabel = descriptionLabel;
        this.imageContainerView = imageContainerView;
        this.imageView = imageView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleLabel = titleLabel;
    }

    @NonNull
    public static UpgradeToPremiumPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static UpgradeToPremiumPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.upgrade_to_premium_popup, root, attachToRoot, component);
    }

    @NonNull
    public static UpgradeToPremiumPopupBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static UpgradeToPremiumPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the popup root is neither attached nor given layout
        // parameters from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.upgrade_to_premium_popup, null, false, component);
    }

    public static UpgradeToPremiumPopupBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static UpgradeToPremiumPopupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from upgrade_to_premium_popup, since that layout
        // id decides which binding class is created.
        return (UpgradeToPremiumPopupBinding)ViewDataBinding.bind(component, view, R.layout.upgrade_to_premium_popup);
    }

    @Nullable
    public UpgradeToPremiumPopupController getController() {
        return controller;
    }

    /**
     * Abstract here; the concrete subclass decides how a new controller is stored and passed on to
     * the views.
     */
    public abstract void setController(@Nullable UpgradeToPremiumPopupController controller);
}
