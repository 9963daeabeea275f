/*
 * View binding for the media route chooser dialog layout. inflate builds the hierarchy from the
 * dialog layout resource and passes it to bind. bind looks up eleven required children by ID in a
 * fixed order: close button, list, OK button and its container, progress bar, searching text,
 * title, and the four Wi-Fi warning views. It stops with an exception at the first one missing.
 * The instance exposes the root ConstraintLayout and those children.
 */
package ui.binding;

import app.hilt.components.AppResources.IdRes;
import app.hilt.components.AppResources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MediaRouteChooserBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final ImageButton closeButton;

   @NonNull
   public final ListView chooserList;

   @NonNull
   public final Button okButton;

   @NonNull
   public final LinearLayout okButtonContainer;

   @NonNull
   public final ProgressBar searchProgressBar;

   @NonNull
   public final TextView searching;

   @NonNull
   public final TextView chooserTitle;

   @NonNull
   public final TextView wifiLearnMore;

   @NonNull
   public final LinearLayout wifiWarning;

   @NonNull
   public final RelativeLayout wifiWarningContainer;

   @NonNull
   public final TextView wifiWarningDescription;

   /**
    * Parameter names follow the view IDs while the fields use shorter names; the assignments below
    * pair them in the same order as the lookups in bind.
    */
   public MediaRouteChooserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton imageButtonClose, @NonNull ListView mrChooserList, @NonNull Button mrChooserOkButton, @NonNull LinearLayout mrChooserOkButtonContainer, @NonNull ProgressBar mrChooserSearchProgressBar, @NonNull TextView mrChooserSearching, @NonNull TextView mrChooserTitle, @NonNull TextView mrChooserWifiLearnMore, @NonNull LinearLayout mrChooserWifiWarning, @NonNull RelativeLayout mrChooserWifiWarningContainer, @NonNull TextView mrChooserWifiWarningDescription) {
      this.rootView = rootView;
      this.closeButton = imageButtonClose;
      this.chooserList = mrChooserList;
      this.okButton = mrChooserOkButton;
      this.okButtonContainer = mrChooserOkButtonContainer;
      this.searchProgressBar = mrChooserSearchProgressBar;
      this.searching = mrChooserSearching;
      this.chooserTitle = mrChooserTitle;
      this.wifiLearnMore = mrChooserWifiLearnMore;
      this.wifiWarning = mrChooserWifiWarning;
      this.wifiWarningContainer = mrChooserWifiWarningContainer;
      this.wifiWarningDescription = mrChooserWifiWarningDescription;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static MediaRouteChooserBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, nothing is attached and the root gets no layout parameters from a parent.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static MediaRouteChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The dialog layout is inflated with attach set to false so the returned view is the
      // layout's root, which bind then casts to ConstraintLayout.
      View root = inflater.inflate(LayoutRes.mr_chooser_dialog, parent, false);
      if (attachToParent) {
         // A null parent with attachToParent true throws NullPointerException.
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static MediaRouteChooserBinding bind(@NonNull View rootView) {
      // Each lookup first stores its ID in id, so a failure at any of the eleven steps reports
      // that step's ID.
      int id = IdRes.imageButtonClose;
      ImageButton imageButtonClose = (ImageButton)ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose != null) {
         id = IdRes.mr_chooser_list;
         // Found by the ID mr_chooser_list, while the other chooser IDs use the camel-case
         // mrChooser prefix.
         ListView chooserList = (ListView)ViewBindings.findChildViewById(rootView, id);
         if (chooserList != null) {
            id = IdRes.mrChooserOkButton;
            Button okButton = (Button)ViewBindings.findChildViewById(rootView, id);
            if (okButton != null) {
               id = IdRes.mrChooserOkButtonContainer;
               LinearLayout okButtonContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
               if (okButtonContainer != null) {
                  id = IdRes.mrChooserSearchProgressBar;
                  ProgressBar searchProgressBar = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
                  if (searchProgressBar != null) {
                     id = IdRes.mrChooserSearching;
                     TextView searching = (TextView)ViewBindings.findChildViewById(rootView, id);
                     if (searching != null) {
                        id = IdRes.mrChooserTitle;
                        TextView chooserTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (chooserTitle != null) {
                           id = IdRes.mrChooserWifiLearnMore;
                           TextView wifiLearnMore = (TextView)ViewBindings.findChildViewById(rootView, id);
                           if (wifiLearnMore != null) {
                              id = IdRes.mrChooserWifiWarning;
                              LinearLayout wifiWarning = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                              if (wifiWarning != null) {
                                 id = IdRes.mrChooserWifiWarningContainer;
                                 RelativeLayout wifiWarningContainer = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                                 if (wifiWarningContainer != null) {
                                    id = IdRes.mrChooserWifiWarningDescription;
                                    TextView wifiWarningDescription = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if (wifiWarningDescription != null) {
                                       // Reached only when all eleven lookups succeeded; casting
                                       // the root throws ClassCastException if it is not a
                                       // ConstraintLayout.
                                       return new MediaRouteChooserBinding((ConstraintLayout)rootView, imageButtonClose, chooserList, okButton, okButtonContainer, searchProgressBar, searching, chooserTitle, wifiLearnMore, wifiWarning, wifiWarningContainer, wifiWarningDescription);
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
      }

      // For example, if everything up to the title is found but the Wi-Fi learn-more text is not,
      // id holds IdRes.mrChooserWifiLearnMore and the message names that resource.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
