/*
 * Abstract binding for the series_or_title_component_kids layout. It exposes each id-tagged view
 * as a final field, plus the binding of one included layout, seasonPagerKids. It holds the same
 * three bindable variables as the non-kids component: a DetailItemViewModel, an
 * UpcomingEpisodeViewModel and an ItemDownloadHelper. Concrete subclasses implement the setters
 * and the update pass. Callers obtain an instance through inflate or bind and then assign the
 * variables.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.DetailItemViewModel;
import com.brightcove.commonfilms.data.model.UpcomingEpisodeViewModel;
import com.brightcove.commonfilms.offline.ItemDownloadHelper;

public abstract class SeriesOrTitleComponentKidsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addToMyList;

  @NonNull
  public final TextView availableDate;

  /**
   * Invisible ConstraintLayout helper: it positions neighbouring views against the edge of the
   * views it references and shows no content.
   */
  @NonNull
  public final Barrier badgeBarrier;

  @NonNull
  public final TextView bsvRating;

  @NonNull
  public final TextView comingSoon;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView cvodRating;

  @NonNull
  public final TextView daysLeftToWatchText;

  @NonNull
  public final TextView downloadIcon;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final TextView getMovie;

  @NonNull
  public final ImageView hero;

  /**
   * Another layout-only barrier; moving or hiding the views it references shifts whatever is
   * constrained to it.
   */
  @NonNull
  public final Barrier infoBarrier;

  @NonNull
  public final ImageView kidsPlayIcon;

  @NonNull
  public final TextView lessInfo;

  /**
   * This is the only guideline exposed by this layout; it is an invisible anchor whose position
   * code can read or change.
   */
  @NonNull
  public final Guideline marginLeftGuideline;

  @NonNull
  public final TextView moreInfo;

  @NonNull
  public final ImageView pickupEpisodeThumbnail;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView ratingDescription;

  @NonNull
  public final ImageView rentalIcon;

  /**
   * Layout-only barrier like badgeBarrier and infoBarrier; it has no content to bind.
   */
  @NonNull
  public final Barrier rentedBarrier;

  @NonNull
  public final TextView rentedText;

  /**
   * Binding of the included season pager layout. Its own views and variables are reached through
   * this object, not as fields of this class.
   */
  @NonNull
  public final SeasonPagerKidsBinding seasonPagerKids;

  @NonNull
  public final TextView subtext;

  @NonNull
  public final TextView synopsis;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView watch;

  /**
   * The three protected variables are written by the subclass setters and returned unchanged by
   * the getters below.
   */
  @Bindable
  protected ItemDownloadHelper mDownloadHelper;

  @Bindable
  protected UpcomingEpisodeViewModel mUpcomingEpisodeViewModel;

  @Bindable
  protected DetailItemViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names. A subclass supplies them
   * positionally from its mapped array, so both lists must stay in step.
   */
  protected SeriesOrTitleComponentKidsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addToMyList, TextView availableDate, Barrier badgeBarrier,
      TextView bsvRating, TextView comingSoon, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout2, ImageView cvodRating, TextView daysLeftToWatchText,
      TextView downloadIcon, ProgressBar downloadProgress, TextView getMovie, ImageView hero,
      Barrier infoBarrier, ImageView kidsPlayIcon, TextView lessInfo, Guideline marginLeftGuideline,
      TextView moreInfo, ImageView pickupEpisodeThumbnail, TextView rating,
      TextView ratingDescription, ImageView rentalIcon, Barrier rentedBarrier, TextView rentedText,
      SeasonPagerKidsBinding seasonPagerKids, TextView subtext, TextView synopsis, TextView title,
      TextView watch) {
    // Records the component, root and observed-field count in ViewDataBinding before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToMyList = addToMyList;
    this.availableDate = availableDate;
    this.badgeBarrier = badgeBarrier;
    this.bsvRating = bsvRating;
    this.comingSoon = comingSoon;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.cvodRating = cvodRating;
    this.daysLeftToWatchText = daysLeftToWatchText;
    this.downloadIcon = downloadIcon;
    this.downloadProgress = downloadProgress;
    this.getMovie = getMovie;
    this.hero = hero;
    this.infoBarrier = infoBarrier;
    this.kidsPlayIcon = kidsPlayIcon;
    this.lessInfo = lessInfo;
    this.marginLeftGuideline = marginLeftGuideline;
    this.moreInfo = moreInfo;
    this.pickupEpisodeThumbnail = pickupEpisodeThumbnail;
    this.rating = rating;
    this.ratingDescription = ratingDescription;
    this.rentalIcon = rentalIcon;
    this.rentedBarrier = rentedBarrier;
    this.rentedText = rentedText;
    this.seasonPagerKids = seasonPagerKids;
    this.subtext = subtext;
    this.synopsis = synopsis;
    this.title = title;
    this.watch = watch;
  }

  /**
   * Each concrete binding implements this setter; getDownloadHelper returns the field it writes.
   */
  public abstract void setDownloadHelper(@Nullable ItemDownloadHelper downloadHelper);

  @Nullable
  public ItemDownloadHelper getDownloadHelper() {
    return mDownloadHelper;
  }

  /**
   * The getter below returns what the subclass setter stored, or null before any call.
   */
  public abstract void setUpcomingEpisodeViewModel(@Nullable UpcomingEpisodeViewModel upcomingEpisodeViewModel);

  @Nullable
  public UpcomingEpisodeViewModel getUpcomingEpisodeViewModel() {
    return mUpcomingEpisodeViewModel;
  }

  /**
   * The getter below reads the same protected field that this setter writes in the subclass.
   */
  public abstract void setViewModel(@Nullable DetailItemViewModel viewModel);

  @Nullable
  public DetailItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SeriesOrTitleComponentKidsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The four-argument overload receives a null component. The view is added to root only when
    // attachToRoot is true; otherwise root only supplies layout parameters.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SeriesOrTitleComponentKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a parent ends here, passing the layout id and component to
    // ViewDataBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.series_or_title_component_kids, root, attachToRoot, component);
  }

  @NonNull
  public static SeriesOrTitleComponentKidsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and a null component, through the overload below.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SeriesOrTitleComponentKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no container-derived layout parameters until the caller
    // adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.series_or_title_component_kids, null, false, component);
  }

  public static SeriesOrTitleComponentKidsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // For an already inflated view tree, this binds with a null component through the overload
    // below.
    return bind(view, null);
  }

  @Deprecated
  public static SeriesOrTitleComponentKidsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from series_or_title_component_kids.
    return (SeriesOrTitleComponentKidsBinding)ViewDataBinding.bind(component, view, R.layout.series_or_title_component_kids);
  }
}
