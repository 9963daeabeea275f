/*
 * Binds the fragment_profile_settings layout, a NestedScrollView root holding ten required
 * children: menu rows, two RecyclerViews, an edit button and text views. inflate creates the view
 * tree detached and passes it to bind, which looks up each child by id and builds the immutable
 * holder. Callers reach the root through getRoot and the children through the public final fields.
 * Every field is non-null once construction succeeds, because bind refuses to build the object
 * when any child is missing.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.R;

import viewbinding.ViewBindings;

public final class FragmentProfileSettingsBinding {
    public final LinearLayout allMenus;
    public final LinearLayout castReceiverSetting;
    public final RecyclerView dynamicMenusRecycler;
    public final Button editProfile;
    public final LinearLayout lineLogout;
    public final LinearLayout lineMyList;
    public final LinearLayout lineSettings;
    public final TextView myList;
    public final RecyclerView profilesRecycler;
    /**
     * Kept private so the root is reachable only through getRoot, typed as the layout's
     * NestedScrollView.
     */
    private final NestedScrollView rootView;
    public final TextView textAppVersion;

    /**
     * Only bind calls this, after confirming every argument is non-null.
     */
    private FragmentProfileSettingsBinding(NestedScrollView rootView, LinearLayout allMenus, LinearLayout castReceiverSetting, RecyclerView dynamicMenusRecycler, Button editProfile, LinearLayout lineLogout, LinearLayout lineMyList, LinearLayout lineSettings, TextView myList, RecyclerView profilesRecycler, TextView textAppVersion) {
        this.rootView = rootView;
        this.allMenus = allMenus;
        this.castReceiverSetting = castReceiverSetting;
        this.dynamicMenusRecycler = dynamicMenusRecycler;
        this.editProfile = editProfile;
        this.lineLogout = lineLogout;
        this.lineMyList = lineMyList;
        this.lineSettings = lineSettings;
        this.myList = myList;
        this.profilesRecycler = profilesRecycler;
        this.textAppVersion = textAppVersion;
    }

    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Checks the children in a fixed order, all_menus first and text_app_version last, with each
     * lookup nested inside the previous success. id2 always holds the id being checked, so when a
     * lookup returns null, control drops out of the nest and the exception names that first
     * missing view. For example, if line_settings is absent, id2 is R.id.line_settings and the
     * later ids are never looked up.
     */
    public static FragmentProfileSettingsBinding bind(View view) {
        int id2 = R.id.all_menus;
        LinearLayout allMenus = (LinearLayout) ViewBindings.findChildViewById(view, id2);
        if (allMenus != null) {
            id2 = R.id.cast_receiver_setting;
            LinearLayout castReceiverSetting = (LinearLayout) ViewBindings.findChildViewById(view, id2);
            if (castReceiverSetting != null) {
                id2 = R.id.dynamic_menus_recycler;
                RecyclerView dynamicMenusRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id2);
                if (dynamicMenusRecycler != null) {
                    id2 = R.id.edit_profile;
                    Button editProfile = (Button) ViewBindings.findChildViewById(view, id2);
                    if (editProfile != null) {
                        id2 = R.id.line_logout;
                        LinearLayout lineLogout = (LinearLayout) ViewBindings.findChildViewById(view, id2);
                        if (lineLogout != null) {
                            id2 = R.id.line_my_list;
                            LinearLayout lineMyList = (LinearLayout) ViewBindings.findChildViewById(view, id2);
                            if (lineMyList != null) {
                                id2 = R.id.line_settings;
                                LinearLayout lineSettings = (LinearLayout) ViewBindings.findChildViewById(view, id2);
                                if (lineSettings != null) {
                                    id2 = R.id.my_list;
                                    TextView myList = (TextView) ViewBindings.findChildViewById(view, id2);
                                    if (myList != null) {
                                        id2 = R.id.profiles_recycler;
                                        RecyclerView profilesRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id2);
                                        if (profilesRecycler != null) {
                                            id2 = R.id.text_app_version;
                                            TextView textAppVersion = (TextView) ViewBindings.findChildViewById(view, id2);
                                            if (textAppVersion != null) {
                                                // Reached only when all ten lookups succeeded; the
                                                // cast assumes the passed view is the layout's
                                                // NestedScrollView root and throws
                                                // ClassCastException otherwise.
                                                return new FragmentProfileSettingsBinding((NestedScrollView) view, allMenus, castReceiverSetting, dynamicMenusRecycler, editProfile, lineLogout, lineMyList, lineSettings, myList, profilesRecycler, textAppVersion);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id2)));
    }

    public static FragmentProfileSettingsBinding inflate(LayoutInflater inflater) {
        // Convenience form that leaves the new tree detached, with no parent to supply layout
        // parameters.
        return inflate(inflater, null, false);
    }

    public static FragmentProfileSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that LayoutInflater returns the layout's own root
        // rather than the parent, which is the view bind needs; attaching is then done by hand.
        // When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_profile_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
