/*
 * Holds the views of one genre button: a ConstraintLayout root with a name label and a thumbnail
 * image. inflate creates the layout and hands it to bind, which fetches the two children and
 * throws if either is absent.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brightcove.commonfilms.R;

import d1.a_2;

public final class ItemGenreButtonBinding {
   private final ConstraintLayout rootLayout;
   public final TextView name;
   public final ImageView thumbnail;

   private ItemGenreButtonBinding(ConstraintLayout rootLayout, TextView name, ImageView thumbnail) {
      this.rootLayout = rootLayout;
      this.name = name;
      this.thumbnail = thumbnail;
   }

   public static ItemGenreButtonBinding bind(View rootView) {
      // id always holds the view currently being fetched, so the exception names the first missing
      // one.
      int id = R.id.name;
      TextView name = (TextView)a_2.a(rootView, R.id.name);
      if (name != null) {
         id = R.id.thumbnail;
         ImageView thumbnail = (ImageView)a_2.a(rootView, R.id.thumbnail);
         if (thumbnail != null) {
            // The root is cast to ConstraintLayout, so bind needs a root of that type.
            return new ItemGenreButtonBinding((ConstraintLayout)rootView, name, thumbnail);
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static ItemGenreButtonBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ItemGenreButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching and adds the view afterwards when asked; parent must then be
      // non-null.
      View root = inflater.inflate(R.layout.item_genre_button, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public ConstraintLayout getRoot() {
      return this.rootLayout;
   }
}
