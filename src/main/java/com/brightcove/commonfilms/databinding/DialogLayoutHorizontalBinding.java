/*
 * Abstract data-binding class for the dialog_layout_horizontal layout, exposing a dialog's icon,
 * title, subtitle, message, three buttons and the ConstraintLayout that wraps them. It declares no
 * variables of its own. The static inflate and bind methods create the layout or wrap an existing
 * one, and return the concrete binding that the data-binding runtime maps to this layout. Callers
 * then fill in the dialog through the public final fields.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;

public abstract class DialogLayoutHorizontalBinding extends ViewDataBinding {
    /**
     * Each field is final and set once in the constructor, so the binding keeps the same view
     * instances for its whole life.
     */
    public final ConstraintLayout ctaWrap;
    
    public final ImageView dialogIcon;
    
    public final TextView dialogMessage;
    
    /**
     * The neutral, primary and secondary buttons are three separate Button instances, and each one
     * needs its own listener.
     */
    public final Button dialogNeutralButton;
    
    public final Button dialogPrimaryButton;
    
    public final Button dialogSecondaryButton;
    
    public final TextView dialogSubTitle;
    
    public final TextView dialogTitle;
    
    protected DialogLayoutHorizontalBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, ConstraintLayout ctaWrap, ImageView dialogIcon,
                                            TextView dialogMessage, Button dialogNeutralButton, Button dialogPrimaryButton,
                                            Button dialogSecondaryButton, TextView dialogSubTitle, TextView dialogTitle) {
        // _localFieldCount is forwarded to the base class, and the views are stored exactly as
        // passed, with no null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ctaWrap = ctaWrap;
        this.dialogIcon = dialogIcon;
        this.dialogMessage = dialogMessage;
        this.dialogNeutralButton = dialogNeutralButton;
        this.dialogPrimaryButton = dialogPrimaryButton;
        this.dialogSecondaryButton = dialogSecondaryButton;
        this.dialogSubTitle = dialogSubTitle;
        this.dialogTitle = dialogTitle;
    }
    
    /**
     * Inflates under root, attaching only when attachToRoot is true, and delegates to the
     * four-argument overload with a null component.
     */
    public static DialogLayoutHorizontalBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    
    /**
     * With no parent, the layout is inflated detached, so the root's XML layout parameters are not
     * applied against any parent.
     */
    public static DialogLayoutHorizontalBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    
    /**
     * Wraps a view hierarchy already inflated from dialog_layout_horizontal instead of creating a
     * new one.
     */
    public static DialogLayoutHorizontalBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    
    @Deprecated
    public static DialogLayoutHorizontalBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal creates the views and returns the binding registered for
        // dialog_layout_horizontal, typed here as this abstract class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_layout_horizontal, root, attachToRoot, component);
    }
    
    @Deprecated
    public static DialogLayoutHorizontalBinding inflate(LayoutInflater inflater,
                                                        Object component) {
        // Same as the overload above, but with no parent and no attaching.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_layout_horizontal, null, false, component);
    }
    
    @Deprecated
    public static DialogLayoutHorizontalBinding bind(View view, Object component) {
        // The runtime's result is cast to this type; the concrete class is whichever one the
        // runtime maps to this layout id.
        return (DialogLayoutHorizontalBinding)ViewDataBinding.bind(component, view, R.layout.dialog_layout_horizontal);
    }
}
