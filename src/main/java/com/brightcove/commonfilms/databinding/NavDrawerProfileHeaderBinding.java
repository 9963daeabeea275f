/*
 * Declares the typed binding for the nav drawer profile header layout, exposing a circular profile
 * image, a switch-profile label and three nested item bindings for downloads, list and rentals.
 * Each header row is a NavDrawerProfileHeaderItemBinding, so callers reach a row's views through
 * its own binding rather than through a bare view. The current profile sits in a protected field,
 * set through the abstract setCurrentProfile and read back by getCurrentProfile. As in the other
 * bindings, the static inflate and bind methods route through ViewDataBinding with the
 * nav_drawer_profile_header layout id and a null component.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.LightboxProfile;
import com.brightcove.commonfilms.views.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NavDrawerProfileHeaderBinding extends ViewDataBinding {
  @NonNull
  public final NavDrawerProfileHeaderItemBinding myDownloads;

  @NonNull
  public final NavDrawerProfileHeaderItemBinding myList;

  @NonNull
  public final NavDrawerProfileHeaderItemBinding myRentals;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final FontTextView switchProfile;

  /**
   * Null until an implementation of setCurrentProfile stores a profile here; getCurrentProfile
   * returns only what was stored.
   */
  protected LightboxProfile mCurrentProfile;

  /**
   * All five references are stored in final fields and stay fixed for the life of the binding.
   */
  protected NavDrawerProfileHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NavDrawerProfileHeaderItemBinding myDownloads,
      NavDrawerProfileHeaderItemBinding myList, NavDrawerProfileHeaderItemBinding myRentals,
      CircleImageView profileImage, FontTextView switchProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDownloads = myDownloads;
    this.myList = myList;
    this.myRentals = myRentals;
    this.profileImage = profileImage;
    this.switchProfile = switchProfile;
  }

  @NonNull
  public static NavDrawerProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static NavDrawerProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the header is added under root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.nav_drawer_profile_header, root, attachToRoot, component);
  }

  @NonNull
  public static NavDrawerProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static NavDrawerProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.nav_drawer_profile_header, null, false, component);
  }

  public static NavDrawerProfileHeaderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static NavDrawerProfileHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows what ViewDataBinding.bind creates for this layout id.
    return (NavDrawerProfileHeaderBinding)ViewDataBinding.bind(component, view, R.layout.nav_drawer_profile_header);
  }

  /**
   * Implementations must store the profile in mCurrentProfile, so getCurrentProfile reflects it.
   */
  public abstract void setCurrentProfile(@Nullable LightboxProfile currentProfile);

  @Nullable
  public LightboxProfile getCurrentProfile() {
    return mCurrentProfile;
  }
}
