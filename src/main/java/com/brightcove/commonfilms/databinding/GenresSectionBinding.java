/*
 * Binds genres_section, a LinearLayout root holding a RecyclerView genre_list and a TextView
 * title, both required. inflate produces a detached tree, adds it to the given parent only when
 * asked, and hands it to bind. bind validates both children before building the holder that
 * getRoot and the public fields expose.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.R;

import viewbinding.ViewBindings;

public final class GenresSectionBinding {
    public final RecyclerView genreList;
    private final LinearLayout rootView;
    public final TextView title;

    private GenresSectionBinding(LinearLayout rootView, RecyclerView genreList, TextView title) {
        this.rootView = rootView;
        this.genreList = genreList;
        this.title = title;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * genre_list is checked before title, and id2 tracks whichever is being looked up, so the
     * exception names the first one missing: for example R.id.title when only the list exists.
     */
    public static GenresSectionBinding bind(View view) {
        int id2 = R.id.genre_list;
        RecyclerView genreList = (RecyclerView) ViewBindings.findChildViewById(view, id2);
        if (genreList != null) {
            id2 = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, id2);
            if (title != null) {
                return new GenresSectionBinding((LinearLayout) view, genreList, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id2)));
    }

    public static GenresSectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GenresSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.genres_section, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
