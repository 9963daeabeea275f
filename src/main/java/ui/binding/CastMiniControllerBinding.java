/*
 * View binding for the cast mini-controller layout. inflate builds the hierarchy from the layout
 * resource and passes it to bind. bind looks up the six required children by ID in a fixed order
 * and throws on the first one that is missing. The resulting instance exposes the root
 * ConstraintLayout and those children as final fields.
 */
package ui.binding;

import app.hilt.components.AppResources.IdRes;
import app.hilt.components.AppResources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class CastMiniControllerBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final MaterialButton stopCastingButton;

   @NonNull
   public final Flow flow;

   @NonNull
   public final ImageButton closeButton;

   @NonNull
   public final ImageView iconView;

   @NonNull
   public final TextView deviceNameView;

   @NonNull
   public final TextView titleView;

   public CastMiniControllerBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonStopCasting, @NonNull Flow flow, @NonNull ImageButton imageButtonClose, @NonNull ImageView imageViewIcon, @NonNull TextView textViewDeviceName, @NonNull TextView textViewTitle) {
      this.rootView = rootView;
      this.stopCastingButton = buttonStopCasting;
      this.flow = flow;
      this.closeButton = imageButtonClose;
      this.iconView = imageViewIcon;
      this.deviceNameView = textViewDeviceName;
      this.titleView = textViewTitle;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static CastMiniControllerBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, nothing is attached and the root is not given layout parameters from a
      // parent.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static CastMiniControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attach set to false makes the inflater return the layout's own root, while
      // still letting a parent supply layout parameters; attaching is done by hand below.
      View root = inflater.inflate(LayoutRes.cast_mini_controller, parent, false);
      if (attachToParent) {
         // A null parent with attachToParent true throws NullPointerException here.
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static CastMiniControllerBinding bind(@NonNull View rootView) {
      // id is updated before each lookup, so when a lookup fails it names the missing view for the
      // error below.
      int id = IdRes.buttonStopCasting;
      MaterialButton buttonStopCasting = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
      if (buttonStopCasting != null) {
         id = IdRes.flow;
         Flow flow = (Flow)ViewBindings.findChildViewById(rootView, id);
         if (flow != null) {
            id = IdRes.imageButtonClose;
            ImageButton imageButtonClose = (ImageButton)ViewBindings.findChildViewById(rootView, id);
            if (imageButtonClose != null) {
               id = IdRes.imageViewIcon;
               ImageView imageViewIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
               if (imageViewIcon != null) {
                  id = IdRes.textViewDeviceName;
                  TextView textViewDeviceName = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (textViewDeviceName != null) {
                     id = IdRes.textViewTitle;
                     TextView textViewTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                     if (textViewTitle != null) {
                        // The root is cast to ConstraintLayout, so binding a view of another type
                        // throws ClassCastException.
                        return new CastMiniControllerBinding((ConstraintLayout)rootView, buttonStopCasting, flow, imageButtonClose, imageViewIcon, textViewDeviceName, textViewTitle);
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; for example, if the stop button is found but the
      // flow is not, id still holds IdRes.flow and the message names that resource.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
