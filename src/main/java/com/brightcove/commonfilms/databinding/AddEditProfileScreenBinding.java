/*
 * Exposes the views of the add_edit_profile_screen layout as public final fields on a
 * ViewDataBinding, together with a bindable EditProfileDetailViewModel slot. The static inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.add_edit_profile_screen, and the
 * bind overloads end in the inherited bind with that id, so the data binding runtime chooses the
 * concrete class. Callers attach a model through the abstract setAddProfileViewModel.
 * getAddProfileViewModel returns the protected field, which stays null until a subclass assigns
 * it.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.profiles.EditProfileDetailViewModel;
import com.brightcove.commonfilms.views.CustomTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AddEditProfileScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText ageGroup;

  @NonNull
  public final TextView agreeToTerms;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView emailWhy;

  @NonNull
  public final FrameLayout kidsAgeGroup;

  @NonNull
  public final Space kidsOutlineLeftSpace;

  @NonNull
  public final Space kidsOutlineRightSpace;

  @NonNull
  public final SwitchCompat kidsProfileSwitch;

  @NonNull
  public final TextView kidsToggle;

  @NonNull
  public final TextInputEditText parentalRating;

  @NonNull
  public final FrameLayout parentalRatingLayout;

  @NonNull
  public final TextInputEditText profileEmail;

  @NonNull
  public final CustomTextInputLayout profileEmailLayout;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextInputEditText profileMobile;

  @NonNull
  public final CustomTextInputLayout profileMobileLayout;

  @NonNull
  public final TextInputEditText profileName;

  @NonNull
  public final CustomTextInputLayout profileNameLayout;

  @Bindable
  protected EditProfileDetailViewModel mAddProfileViewModel;

  /**
   * The nineteen views arrive in a fixed order shared with the concrete subclass. Several
   * parameters share a type, such as the five TextInputEditText and three CustomTextInputLayout
   * views, so a mismatch would still compile but would store the wrong view in a field.
   */
  protected AddEditProfileScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText ageGroup, TextView agreeToTerms, TextView deleteButton, Button doneButton,
      TextView emailWhy, FrameLayout kidsAgeGroup, Space kidsOutlineLeftSpace,
      Space kidsOutlineRightSpace, SwitchCompat kidsProfileSwitch, TextView kidsToggle,
      TextInputEditText parentalRating, FrameLayout parentalRatingLayout,
      TextInputEditText profileEmail, CustomTextInputLayout profileEmailLayout,
      CircleImageView profileImage, TextInputEditText profileMobile,
      CustomTextInputLayout profileMobileLayout, TextInputEditText profileName,
      CustomTextInputLayout profileNameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageGroup = ageGroup;
    this.agreeToTerms = agreeToTerms;
    this.deleteButton = deleteButton;
    this.doneButton = doneButton;
    this.emailWhy = emailWhy;
    this.kidsAgeGroup = kidsAgeGroup;
    this.kidsOutlineLeftSpace = kidsOutlineLeftSpace;
    this.kidsOutlineRightSpace = kidsOutlineRightSpace;
    this.kidsProfileSwitch = kidsProfileSwitch;
    this.kidsToggle = kidsToggle;
    this.parentalRating = parentalRating;
    this.parentalRatingLayout = parentalRatingLayout;
    this.profileEmail = profileEmail;
    this.profileEmailLayout = profileEmailLayout;
    this.profileImage = profileImage;
    this.profileMobile = profileMobile;
    this.profileMobileLayout = profileMobileLayout;
    this.profileName = profileName;
    this.profileNameLayout = profileNameLayout;
  }

  /**
   * Implemented by the concrete subclass, which decides how the model is stored and whether a
   * rebind follows.
   */
  public abstract void setAddProfileViewModel(@Nullable EditProfileDetailViewModel addProfileViewModel);

  @Nullable
  public EditProfileDetailViewModel getAddProfileViewModel() {
    return mAddProfileViewModel;
  }

  @NonNull
  public static AddEditProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, making this equivalent to the deprecated four-argument form with no
    // custom component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AddEditProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AddEditProfileScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_edit_profile_screen, root, attachToRoot, component);
  }

  @NonNull
  public static AddEditProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AddEditProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and no attaching, so the caller must add the returned root to
    // a container.
    return (AddEditProfileScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_edit_profile_screen, null, false, component);
  }

  public static AddEditProfileScreenBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AddEditProfileScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited bind with the add_edit_profile_screen layout id and casts the
    // result to this type.
    return (AddEditProfileScreenBinding)bind(component, view, R.layout.add_edit_profile_screen);
  }
}
