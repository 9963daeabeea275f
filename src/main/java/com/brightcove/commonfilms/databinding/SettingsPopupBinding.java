/*
 * Declares the binding contract for the settings popup layout, with one final reference per
 * exposed view and one nullable SettingsViewModel variable. The views cover account text, profile
 * and parental switches, wifi and mobile data choices, and download quality radio rows. They also
 * cover storage and download-limit progress bars with their legend entries. The protected
 * constructor passes the component, root and local field count to ViewDataBinding, then copies
 * each view argument into the field of the same name. Because of that, a subclass must supply the
 * views in exactly the parameter order. The static inflate and bind methods resolve
 * R.layout.settings_popup through ViewDataBinding helpers, using the default DataBindingComponent
 * when a caller gives none.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.profiles.SettingsViewModel;

public abstract class SettingsPopupBinding extends ViewDataBinding {
  /**
   * Access profile and change profile settings each pair a label with a preview TextView; the
   * change profile entry adds a SwitchCompat toggle.
   */
  @NonNull
  public final TextView accessProfileSetting;

  @NonNull
  public final TextView accessProfileSettingPreview;

  /**
   * The account download limit block consists of a container, title and description labels, a
   * usage ProgressBar, and three legend entries (other, remaining, self). Each legend entry is
   * made of a ConstraintLayout container, a plain View key and a TextView label.
   */
  @NonNull
  public final ConstraintLayout accountDownloadLimitContainerView;

  @NonNull
  public final TextView accountDownloadLimitDescriptionLabel;

  @NonNull
  public final ConstraintLayout accountDownloadLimitOtherContainerView;

  @NonNull
  public final View accountDownloadLimitOtherKey;

  @NonNull
  public final TextView accountDownloadLimitOtherKeyLabel;

  @NonNull
  public final ConstraintLayout accountDownloadLimitRemainingContainerView;

  @NonNull
  public final View accountDownloadLimitRemainingKey;

  @NonNull
  public final TextView accountDownloadLimitRemainingKeyLabel;

  @NonNull
  public final ConstraintLayout accountDownloadLimitSelfContainerView;

  @NonNull
  public final View accountDownloadLimitSelfKey;

  @NonNull
  public final TextView accountDownloadLimitSelfKeyLabel;

  @NonNull
  public final TextView accountDownloadLimitTitleLabel;

  /**
   * A ProgressBar showing usage for the download limit block; the storage block has its own bar of
   * the same type.
   */
  @NonNull
  public final ProgressBar accountDownloadLimitUsageProgressBar;

  @NonNull
  public final TextView addChangePin;

  @NonNull
  public final TextView changeProfileSetting;

  @NonNull
  public final TextView changeProfileSettingPreview;

  @NonNull
  public final SwitchCompat changeProfileSwitch;

  /**
   * Header and message TextViews for the data saver section; the viewing permission section
   * further down uses the same header and message pair.
   */
  @NonNull
  public final TextView dataSaverHeader;

  @NonNull
  public final TextView dataSaverMessage;

  /**
   * Four plain Views act as dividers around the download quality title and its HD and SD rows.
   */
  @NonNull
  public final View dividerDownloadLabel;

  @NonNull
  public final View dividerDownloadQualityHd;

  @NonNull
  public final View dividerDownloadQualitySd;

  @NonNull
  public final View dividerDownloadQualityTitle;

  /**
   * The HD and SD download quality rows have the same shape: a ConstraintLayout row, an
   * AppCompatRadioButton icon, a title and a message TextView.
   */
  @NonNull
  public final ConstraintLayout downloadQualityHd;

  @NonNull
  public final AppCompatRadioButton downloadQualityHdIcon;

  @NonNull
  public final TextView downloadQualityHdMsg;

  @NonNull
  public final TextView downloadQualityHdTitle;

  @NonNull
  public final ConstraintLayout downloadQualitySd;

  @NonNull
  public final AppCompatRadioButton downloadQualitySdIcon;

  @NonNull
  public final TextView downloadQualitySdMsg;

  @NonNull
  public final TextView downloadQualitySdTitle;

  @NonNull
  public final TextView downloadQualityTitle;

  /**
   * Section titles here are LinearLayoutCompat groups rather than TextViews, so their text lives
   * in child views that are not exposed as fields.
   */
  @NonNull
  public final LinearLayoutCompat downloadSectionTitle;

  @NonNull
  public final ConstraintLayout downloadSettingsParent;

  /**
   * Two TextViews for the logged-in line: a caption and the account value beside it.
   */
  @NonNull
  public final TextView loggedInAs;

  @NonNull
  public final TextView loggedInAsEmail;

  @NonNull
  public final TextView manageDownloadsLabel;

  /**
   * The mobile and wifi data selection groups are LinearLayoutCompat containers, each paired with
   * a setting label and a preview TextView.
   */
  @NonNull
  public final LinearLayoutCompat mobileDataSelection;

  @NonNull
  public final TextView mobileSetting;

  @NonNull
  public final TextView mobileSettingPreview;

  /**
   * This field named parent is a LinearLayout from the layout and is unrelated to the ViewGroup
   * root argument that inflate takes.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ConstraintLayout parentalControlParent;

  @NonNull
  public final LinearLayoutCompat parentalControlTitle;

  @NonNull
  public final LinearLayoutCompat playbackSettingsParent;

  @NonNull
  public final LinearLayoutCompat playbackSettingsTitle;

  /**
   * A second SwitchCompat for a profile setting, separate from changeProfileSwitch; callers must
   * pick the right one by name, since both have the same type.
   */
  @NonNull
  public final SwitchCompat profileSettingSwitch;

  /**
   * The storage block mirrors the account download limit block: a container, title and description
   * labels, a usage ProgressBar, and three legend entries (free, lightbox, used), each with a
   * container, a key View and a label.
   */
  @NonNull
  public final ConstraintLayout storageContainerView;

  @NonNull
  public final TextView storageDescriptionLabel;

  @NonNull
  public final ConstraintLayout storageFreeContainerView;

  @NonNull
  public final View storageFreeKey;

  @NonNull
  public final TextView storageFreeKeyLabel;

  @NonNull
  public final ConstraintLayout storageLightboxContainerView;

  @NonNull
  public final View storageLightboxKey;

  @NonNull
  public final TextView storageLightboxKeyLabel;

  @NonNull
  public final TextView storageTitleLabel;

  @NonNull
  public final ProgressBar storageUsageProgressBar;

  @NonNull
  public final ConstraintLayout storageUsedContainerView;

  @NonNull
  public final View storageUsedKey;

  @NonNull
  public final TextView storageUsedKeyLabel;

  @NonNull
  public final TextView viewingPermissionHeader;

  @NonNull
  public final TextView viewingPermissionMessage;

  /**
   * The wifi offline info group is a LinearLayoutCompat like the data selection groups, but it has
   * no paired label fields.
   */
  @NonNull
  public final LinearLayoutCompat wifiDataSelection;

  @NonNull
  public final LinearLayoutCompat wifiOfflineInfo;

  /**
   * The wifi-only block holds a container, title and description labels and a SwitchCompat.
   */
  @NonNull
  public final ConstraintLayout wifiOnlyContainerView;

  @NonNull
  public final TextView wifiOnlyDescriptionLabel;

  @NonNull
  public final SwitchCompat wifiOnlySwitch;

  @NonNull
  public final TextView wifiOnlyTitleLabel;

  /**
   * wifiSetting has both a preview and a note TextView, one more text view than mobileSetting has.
   */
  @NonNull
  public final TextView wifiSetting;

  @NonNull
  public final TextView wifiSettingNote;

  @NonNull
  public final TextView wifiSettingPreview;

  /**
   * Null until the subclass setter stores a model; getViewModel returns it unchanged.
   */
  protected SettingsViewModel mViewModel;

  /**
   * Parameters, like the fields, are in alphabetical order of name. Many share a type such as
   * TextView or View, so swapping two at a call site still compiles and silently binds the wrong
   * view.
   */
  protected SettingsPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accessProfileSetting, TextView accessProfileSettingPreview,
      ConstraintLayout accountDownloadLimitContainerView,
      TextView accountDownloadLimitDescriptionLabel,
      ConstraintLayout accountDownloadLimitOtherContainerView, View accountDownloadLimitOtherKey,
      TextView accountDownloadLimitOtherKeyLabel,
      ConstraintLayout accountDownloadLimitRemainingContainerView,
      View accountDownloadLimitRemainingKey, TextView accountDownloadLimitRemainingKeyLabel,
      ConstraintLayout accountDownloadLimitSelfContainerView, View accountDownloadLimitSelfKey,
      TextView accountDownloadLimitSelfKeyLabel, TextView accountDownloadLimitTitleLabel,
      ProgressBar accountDownloadLimitUsageProgressBar, TextView addChangePin,
      TextView changeProfileSetting, TextView changeProfileSettingPreview,
      SwitchCompat changeProfileSwitch, TextView dataSaverHeader, TextView dataSaverMessage,
      View dividerDownloadLabel, View dividerDownloadQualityHd, View dividerDownloadQualitySd,
      View dividerDownloadQualityTitle, ConstraintLayout downloadQualityHd,
      AppCompatRadioButton downloadQualityHdIcon, TextView downloadQualityHdMsg,
      TextView downloadQualityHdTitle, ConstraintLayout downloadQualitySd,
      AppCompatRadioButton downloadQualitySdIcon, TextView downloadQualitySdMsg,
      TextView downloadQualitySdTitle, TextView downloadQualityTitle,
      LinearLayoutCompat downloadSectionTitle, ConstraintLayout downloadSettingsParent,
      TextView loggedInAs, TextView loggedInAsEmail, TextView manageDownloadsLabel,
      LinearLayoutCompat mobileDataSelection, TextView mobileSetting,
      TextView mobileSettingPreview, LinearLayout parent, ConstraintLayout parentalControlParent,
      LinearLayoutCompat parentalControlTitle, LinearLayoutCompat playbackSettingsParent,
      LinearLayoutCompat playbackSettingsTitle, SwitchCompat profileSettingSwitch,
      ConstraintLayout storageContainerView, TextView storageDescriptionLabel,
      ConstraintLayout storageFreeContainerView, View storageFreeKey,
      TextView storageFreeKeyLabel, ConstraintLayout storageLightboxContainerView,
      View storageLightboxKey, TextView storageLightboxKeyLabel, TextView storageTitleLabel,
      ProgressBar storageUsageProgressBar, ConstraintLayout storageUsedContainerView,
      View storageUsedKey, TextView storageUsedKeyLabel, TextView viewingPermissionHeader,
      TextView viewingPermissionMessage, LinearLayoutCompat wifiDataSelection,
      LinearLayoutCompat wifiOfflineInfo, ConstraintLayout wifiOnlyContainerView,
      TextView wifiOnlyDescriptionLabel, SwitchCompat wifiOnlySwitch,
      TextView wifiOnlyTitleLabel, TextView wifiSetting, TextView wifiSettingNote,
      TextView wifiSettingPreview) {
    // ViewDataBinding must be set up first, as Java requires; every view field is final, so each
    // one has to be assigned exactly once below.
    super(_bindingComponent, _root, _localFieldCount);
    this.accessProfileSetting = accessProfileSetting;
    this.accessProfileSettingPreview = accessProfileSettingPreview;
    this.accountDownloadLimitContainerView = accountDownloadLimitContainerView;
    this.accountDownloadLimitDescriptionLabel = accountDownloadLimitDescriptionLabel;
    this.accountDownloadLimitOtherContainerView = accountDownloadLimitOtherContainerView;
    this.accountDownloadLimitOtherKey = accountDownloadLimitOtherKey;
    this.accountDownloadLimitOtherKeyLabel = accountDownloadLimitOtherKeyLabel;
    this.accountDownloadLimitRemainingContainerView = accountDownloadLimitRemainingContainerView;
    this.accountDownloadLimitRemainingKey = accountDownloadLimitRemainingKey;
    this.accountDownloadLimitRemainingKeyLabel = accountDownloadLimitRemainingKeyLabel;
    this.accountDownloadLimitSelfContainerView = accountDownloadLimitSelfContainerView;
    this.accountDownloadLimitSelfKey = accountDownloadLimitSelfKey;
    this.accountDownloadLimitSelfKeyLabel = accountDownloadLimitSelfKeyLabel;
    this.accountDownloadLimitTitleLabel = accountDownloadLimitTitleLabel;
    this.accountDownloadLimitUsageProgressBar = accountDownloadLimitUsageProgressBar;
    this.addChangePin = addChangePin;
    this.changeProfileSetting = changeProfileSetting;
    this.changeProfileSettingPreview = changeProfileSettingPreview;
    this.changeProfileSwitch = changeProfileSwitch;
    this.dataSaverHeader = dataSaverHeader;
    this.dataSaverMessage = dataSaverMessage;
    this.dividerDownloadLabel = dividerDownloadLabel;
    this.dividerDownloadQualityHd = dividerDownloadQualityHd;
    this.dividerDownloadQualitySd = dividerDownloadQualitySd;
    this.dividerDownloadQualityTitle = dividerDownloadQualityTitle;
    this.downloadQualityHd = downloadQualityHd;
    this.downloadQualityHdIcon = downloadQualityHdIcon;
    this.downloadQualityHdMsg = downloadQualityHdMsg;
    this.downloadQualityHdTitle = downloadQualityHdTitle;
    this.downloadQualitySd = downloadQualitySd;
    this.downloadQualitySdIcon = downloadQualitySdIcon;
    this.downloadQualitySdMsg = downloadQualitySdMsg;
    this.downloadQualitySdTitle = downloadQualitySdTitle;
    this.downloadQualityTitle = downloadQualityTitle;
    this.downloadSectionTitle = downloadSectionTitle;
    this.downloadSettingsParent = downloadSettingsParent;
    this.loggedInAs = loggedInAs;
    this.loggedInAsEmail = loggedInAsEmail;
    this.manageDownloadsLabel = manageDownloadsLabel;
    this.mobileDataSelection = mobileDataSelection;
    this.mobileSetting = mobileSetting;
    this.mobileSettingPreview = mobileSettingPreview;
    this.parent = parent;
    this.parentalControlParent = parentalControlParent;
    this.parentalControlTitle = parentalControlTitle;
    this.playbackSettingsParent = playbackSettingsParent;
    this.playbackSettingsTitle = playbackSettingsTitle;
    this.profileSettingSwitch = profileSettingSwitch;
    this.storageContainerView = storageContainerView;
    this.storageDescriptionLabel = storageDescriptionLabel;
    this.storageFreeContainerView = storageFreeContainerView;
    this.storageFreeKey = storageFreeKey;
    this.storageFreeKeyLabel = storageFreeKeyLabel;
    this.storageLightboxContainerView = storageLightboxContainerView;
    this.storageLightboxKey = storageLightboxKey;
    this.storageLightboxKeyLabel = storageLightboxKeyLabel;
    this.storageTitleLabel = storageTitleLabel;
    this.storageUsageProgressBar = storageUsageProgressBar;
    this.storageUsedContainerView = storageUsedContainerView;
    this.storageUsedKey = storageUsedKey;
    this.storageUsedKeyLabel = storageUsedKeyLabel;
    this.viewingPermissionHeader = viewingPermissionHeader;
    this.viewingPermissionMessage = viewingPermissionMessage;
    this.wifiDataSelection = wifiDataSelection;
    this.wifiOfflineInfo = wifiOfflineInfo;
    this.wifiOnlyContainerView = wifiOnlyContainerView;
    this.wifiOnlyDescriptionLabel = wifiOnlyDescriptionLabel;
    this.wifiOnlySwitch = wifiOnlySwitch;
    this.wifiOnlyTitleLabel = wifiOnlyTitleLabel;
    this.wifiSetting = wifiSetting;
    this.wifiSettingNote = wifiSettingNote;
    this.wifiSettingPreview = wifiSettingPreview;
  }

  /**
   * The subclass supplies this setter and is the one that writes mViewModel.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SettingsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so attachment follows
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.settings_popup and returns its binding typed as
    // SettingsPopupBinding.
    return ViewDataBinding.<SettingsPopupBinding>inflateInternal(inflater, R.layout.settings_popup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the popup view is created detached and gets no
    // parent layout params.
    return ViewDataBinding.<SettingsPopupBinding>inflateInternal(inflater, R.layout.settings_popup, null, false, component);
  }

  public static SettingsPopupBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default DataBindingComponent filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SettingsPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to settings_popup; a binding of another
    // layout type would throw ClassCastException here.
    return (SettingsPopupBinding)bind(component, view, R.layout.settings_popup);
  }
}
