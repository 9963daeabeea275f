/*
 * View binding for the main layout. inflate builds the hierarchy from the layout resource and
 * passes it to bind. bind looks up five required children by ID in order: the cast mini-controller
 * and its container, a compose view, the navigation host fragment and the bottom navigation view.
 * The first missing child raises an exception.
 */
package ui.binding;

import app.hilt.components.AppResources.IdRes;
import app.hilt.components.AppResources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.velvevex.otherui.BottomNavigationView;

public final class MainLayoutBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final ComposeView castMiniController;

   @NonNull
   public final FrameLayout castMiniControllerContainer;

   @NonNull
   public final ComposeView composeView;

   @NonNull
   public final FragmentContainerView navHostFragment;

   @NonNull
   public final BottomNavigationView navView;

   public MainLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView castMiniController, @NonNull FrameLayout castMiniControllerContainer, @NonNull ComposeView composeView, @NonNull FragmentContainerView navHostFragment, @NonNull BottomNavigationView navView) {
      this.rootView = rootView;
      this.castMiniController = castMiniController;
      this.castMiniControllerContainer = castMiniControllerContainer;
      this.composeView = composeView;
      this.navHostFragment = navHostFragment;
      this.navView = navView;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, nothing is attached and the root gets no layout parameters from a parent.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Attach is false here so the inflater returns the layout's root; attaching is done by hand
      // below so that bind always receives that root.
      View root = inflater.inflate(LayoutRes.main_layout, parent, false);
      if (attachToParent) {
         // A null parent combined with attachToParent true throws NullPointerException.
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static MainLayoutBinding bind(@NonNull View rootView) {
      // id is reassigned before each lookup, so after a failure it holds the ID of the first view
      // not found.
      int id = IdRes.cast_mini_controller;
      ComposeView castMiniController = (ComposeView)ViewBindings.findChildViewById(rootView, id);
      if (castMiniController != null) {
         id = IdRes.cast_mini_controller_container;
         FrameLayout castMiniControllerContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
         if (castMiniControllerContainer != null) {
            id = IdRes.composeView;
            ComposeView composeView = (ComposeView)ViewBindings.findChildViewById(rootView, id);
            if (composeView != null) {
               id = IdRes.nav_host_fragment;
               FragmentContainerView navHostFragment = (FragmentContainerView)ViewBindings.findChildViewById(rootView, id);
               if (navHostFragment != null) {
                  id = IdRes.nav_view;
                  BottomNavigationView navView = (BottomNavigationView)ViewBindings.findChildViewById(rootView, id);
                  if (navView != null) {
                     // Casting the root to ConstraintLayout throws ClassCastException if the
                     // layout root is another type.
                     return new MainLayoutBinding((ConstraintLayout)rootView, castMiniController, castMiniControllerContainer, composeView, navHostFragment, navView);
                  }
               }
            }
         }
      }

      // For example, if the container is missing, id is IdRes.cast_mini_controller_container and
      // the message names that resource.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
