/*
 * Holds typed references to the initial_profile_selector layout: a ConstraintLayout root, a
 * circular profile image and a name label. inflate builds the layout and hands it to bind, which
 * finds both children by id and fails at once if either is absent, so a returned binding always
 * has all three views.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brightcove.commonfilms.R;

import de.hdodenhof.circleimageview.CircleImageView;

import viewbinding.ViewBindings;

public final class InitialProfileSelectorBinding implements ViewBinding {

    private final ConstraintLayout root;

    public final CircleImageView profileImage;

    public final TextView profileName;

    private InitialProfileSelectorBinding(ConstraintLayout root, CircleImageView profileImage, TextView profileName) {
        this.root = root;
        this.profileImage = profileImage;
        this.profileName = profileName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static InitialProfileSelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, so bind sees the layout root, then attaches it manually. A null parent
     * with attachToParent true throws when addView is called.
     */
    public static InitialProfileSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.initial_profile_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InitialProfileSelectorBinding bind(View rootView) {
        int id;
        // id is updated before each lookup, so after a break it names the missing view, and that
        // name goes into the NullPointerException message. The image is checked first, so when
        // both views are absent only profile_image is reported.
        missingId:
        {
            id = R.id.profile_image;
            CircleImageView profileImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }
            id = R.id.profile_name;
            TextView profileName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (profileName == null) {
                break missingId;
            }

            return new InitialProfileSelectorBinding((ConstraintLayout) rootView, profileImage, profileName);
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
