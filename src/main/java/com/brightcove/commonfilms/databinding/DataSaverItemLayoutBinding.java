/*
 * View binding for the data_saver_item_layout layout: it finds the description text and checkmark
 * image inside a root view and throws a NullPointerException that names the first one missing.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.views.FontTextView;

import viewbinding.ViewBindings;

public final class DataSaverItemLayoutBinding {
    private final View rootView;
    
    public final FontTextView description;
    
    public final ImageView highCheckmark;
    
    private DataSaverItemLayoutBinding(View rootView, FontTextView description,
                                       ImageView highCheckmark) {
        this.rootView = rootView;
        this.description = description;
        this.highCheckmark = highCheckmark;
    }
    
    public static DataSaverItemLayoutBinding inflate(LayoutInflater inflater,
                                                     ViewGroup parent) {
        // The layout is inflated straight into parent, so a parent is required; bind then searches
        // parent itself as the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.data_saver_item_layout, parent);
        return DataSaverItemLayoutBinding.bind(parent);
    }
    
    public View getRoot() {
        return rootView;
    }
    
    public static DataSaverItemLayoutBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of the labelled block with id still holding the missing
        // view's ID, so the error names that view. description is checked before high_checkmark.
        missingId: {
            id = R.id.description;
            FontTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            
            id = R.id.high_checkmark;
            ImageView highCheckmark = ViewBindings.findChildViewById(rootView, id);
            if (highCheckmark == null) {
                break missingId;
            }
            
            return new DataSaverItemLayoutBinding(rootView, description, highCheckmark);
        }
        // Converts the numeric ID into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
