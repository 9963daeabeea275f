/*
 * Abstract data-binding class for the data_saver_picker layout, exposing its title text and the
 * picker LinearLayout. The static inflate and bind methods create or wrap the view and return the
 * concrete binding that the data-binding runtime maps to this layout.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.views.FontTextView;

public abstract class DataSaverPickerBinding extends ViewDataBinding {
    public final FontTextView dataSaverTitle;
    
    public final LinearLayout pickerLayout;
    
    /**
     * The concrete subclass passes 0 for _localFieldCount because this layout has no observed
     * model.
     */
    protected DataSaverPickerBinding(Object _bindingComponent, View _root,
                                     int _localFieldCount, FontTextView dataSaverTitle, LinearLayout pickerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataSaverTitle = dataSaverTitle;
        this.pickerLayout = pickerLayout;
    }
    
    /**
     * Inflates under root, attaching only when attachToRoot is true, by way of the four-argument
     * overload with a null component.
     */
    public static DataSaverPickerBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    
    /**
     * Inflates detached with no parent, so the root's XML layout parameters are not applied
     * against a parent.
     */
    public static DataSaverPickerBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    
    /**
     * Wraps a view that was already inflated from data_saver_picker.
     */
    public static DataSaverPickerBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    
    @Deprecated
    public static DataSaverPickerBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal returns the binding registered for data_saver_picker, typed here as this
        // abstract class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.data_saver_picker, root, attachToRoot, component);
    }
    
    @Deprecated
    public static DataSaverPickerBinding inflate(LayoutInflater inflater,
                                                 Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.data_saver_picker, null, false, component);
    }
    
    @Deprecated
    public static DataSaverPickerBinding bind(View view, Object component) {
        // The runtime's result is cast to this type; the actual class is the one mapped to
        // data_saver_picker.
        return (DataSaverPickerBinding)ViewDataBinding.bind(component, view, R.layout.data_saver_picker);
    }
}
