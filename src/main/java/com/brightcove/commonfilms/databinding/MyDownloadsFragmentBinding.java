/*
 * Exposes typed references to the views of the my_downloads_fragment layout. These views include a
 * dialog card with icon and texts, a tab strip, filter and sort controls, an empty-state container
 * with two buttons and an image, and a RecyclerView. The constructor assigns each view it receives
 * to a public final field, once. Callers then reach views through these fields rather than by
 * lookup. The static inflate and bind overloads create or attach the concrete binding for this
 * layout id through ViewDataBinding. They return whichever subclass the data binding library maps
 * to it.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.R;
import com.google.android.material.tabs.TabLayout;

public abstract class MyDownloadsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogSubTitle;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Typed only as View, so callers get visibility and background control but no widget-specific
   * API; the other two highlight fields are the same.
   */
  @NonNull
  public final View filterAllActiveHighlightView;

  @NonNull
  public final TextView filterAllLabel;

  @NonNull
  public final View filterMoviesActiveHighlightView;

  @NonNull
  public final TextView filterMoviesLabel;

  /**
   * A container of the filter labels and highlights; toggling its visibility affects all of them
   * together as laid out in the XML.
   */
  @NonNull
  public final ConstraintLayout filterSortView;

  @NonNull
  public final View filterTvActiveHighlightView;

  @NonNull
  public final TextView filterTvLabel;

  /**
   * Only the reference is stored; no adapter or layout manager is attached by this class.
   */
  @NonNull
  public final RecyclerView itemsTableView;

  /**
   * Card holding the dialog icon and the three dialog text views.
   */
  @NonNull
  public final CardView noDownloadCard;

  @NonNull
  public final Button noDownloadsBrowseMoviesButton;

  @NonNull
  public final Button noDownloadsBrowseTvButton;

  /**
   * Holds the empty-state labels and browse buttons; noDownloadsImageView is a separate field
   * whose visibility the subclass sets.
   */
  @NonNull
  public final ConstraintLayout noDownloadsContainerView;

  @NonNull
  public final TextView noDownloadsDescriptionLabel;

  @NonNull
  public final ImageView noDownloadsImageView;

  @NonNull
  public final TextView noDownloadsTitleLabel;

  @NonNull
  public final TabLayout profilesCollectionView;

  @NonNull
  public final ImageView sortExpandImageView;

  @NonNull
  public final TextView sortLabel;

  @NonNull
  public final ConstraintLayout sortView;

  /**
   * Parameters arrive in alphabetical field order, which the subclass constructor must match
   * argument by argument; a mismatch compiles only if the types agree and would then wire the
   * wrong view.
   */
  protected MyDownloadsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogIcon, TextView dialogMessage, TextView dialogSubTitle, TextView dialogTitle,
      View filterAllActiveHighlightView, TextView filterAllLabel,
      View filterMoviesActiveHighlightView, TextView filterMoviesLabel,
      ConstraintLayout filterSortView, View filterTvActiveHighlightView, TextView filterTvLabel,
      RecyclerView itemsTableView, CardView noDownloadCard, Button noDownloadsBrowseMoviesButton,
      Button noDownloadsBrowseTvButton, ConstraintLayout noDownloadsContainerView,
      TextView noDownloadsDescriptionLabel, ImageView noDownloadsImageView,
      TextView noDownloadsTitleLabel, TabLayout profilesCollectionView,
      ImageView sortExpandImageView, TextView sortLabel, ConstraintLayout sortView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogIcon = dialogIcon;
    this.dialogMessage = dialogMessage;
    this.dialogSubTitle = dialogSubTitle;
    this.dialogTitle = dialogTitle;
    this.filterAllActiveHighlightView = filterAllActiveHighlightView;
    this.filterAllLabel = filterAllLabel;
    this.filterMoviesActiveHighlightView = filterMoviesActiveHighlightView;
    this.filterMoviesLabel = filterMoviesLabel;
    this.filterSortView = filterSortView;
    this.filterTvActiveHighlightView = filterTvActiveHighlightView;
    this.filterTvLabel = filterTvLabel;
    this.itemsTableView = itemsTableView;
    this.noDownloadCard = noDownloadCard;
    this.noDownloadsBrowseMoviesButton = noDownloadsBrowseMoviesButton;
    this.noDownloadsBrowseTvButton = noDownloadsBrowseTvButton;
    this.noDownloadsContainerView = noDownloadsContainerView;
    this.noDownloadsDescriptionLabel = noDownloadsDescriptionLabel;
    this.noDownloadsImageView = noDownloadsImageView;
    this.noDownloadsTitleLabel = noDownloadsTitleLabel;
    this.profilesCollectionView = profilesCollectionView;
    this.sortExpandImageView = sortExpandImageView;
    this.sortLabel = sortLabel;
    this.sortView = sortView;
  }

  @NonNull
  public static MyDownloadsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The looked-up component is ignored; null is passed on, so no custom DataBindingComponent is
    // used.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static MyDownloadsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MyDownloadsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, as a fragment's
    // onCreateView needs.
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_downloads_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyDownloadsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_downloads_fragment, null, false, component);
  }

  public static MyDownloadsFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // view must be the root of an already inflated my_downloads_fragment layout.
    return bind(view, null);
  }

  @Deprecated
  public static MyDownloadsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this class's registered subclass.
    return (MyDownloadsFragmentBinding)ViewDataBinding.bind(component, view, R.layout.my_downloads_fragment);
  }
}
