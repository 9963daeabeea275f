/*
 * Abstract binding for the series_or_title_component layout. It exposes each id-tagged view as a
 * final field, plus the bindings of three included layouts, and holds three bindable variables: a
 * DetailItemViewModel, an UpcomingEpisodeViewModel and an ItemDownloadHelper. Concrete subclasses
 * implement the three setters and the update pass. Callers obtain an instance through inflate or
 * bind and then set the variables. The static methods choose between inflating fresh views and
 * binding a view tree that already exists.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.DetailItemViewModel;
import com.brightcove.commonfilms.data.model.UpcomingEpisodeViewModel;
import com.brightcove.commonfilms.offline.ItemDownloadHelper;

public abstract class SeriesOrTitleComponentBinding extends ViewDataBinding {
  @NonNull
  public final TextView addToMyList;

  @NonNull
  public final TextView attribution;

  @NonNull
  public final TextView availableDate;

  @NonNull
  public final TextView badge;

  /**
   * A Barrier is an invisible ConstraintLayout helper that positions views against the edge of the
   * views it references. It carries no content of its own to bind.
   */
  @NonNull
  public final Barrier badgeBarrier;

  @NonNull
  public final TextView bsvRating;

  @NonNull
  public final TextView castAndCrewActor;

  @NonNull
  public final TextView castAndCrewDirector;

  @NonNull
  public final TextView castAndCrewTitle;

  @NonNull
  public final ImageView centerPlay;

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
  public final ProgressBar downloadProgress;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final TextView getMovie;

  @NonNull
  public final ImageView hero;

  /**
   * Guidelines are invisible constraint anchors placed by the layout. Exposing them lets code read
   * or move their position at runtime.
   */
  @NonNull
  public final Guideline leftCircleGuideline;

  @NonNull
  public final Guideline leftPlayGuideline;

  @NonNull
  public final Guideline marginLeftGuideline;

  @NonNull
  public final TextView quote;

  @NonNull
  public final TextView ratingDescription;

  @NonNull
  public final ImageView rentalIcon;

  @NonNull
  public final TextView rented;

  @NonNull
  public final TextView resumeLeft;

  /**
   * This holds the binding of an included layout rather than a single view. The included layout's
   * own variables and views are reached through this object.
   */
  @NonNull
  public final ReviewsAndAwardsBinding reviewsAndAwards;

  @NonNull
  public final Guideline rightCircleGuideline;

  @NonNull
  public final Guideline rightPlayGuideline;

  @NonNull
  public final TextView seasonEpisodeText;

  /**
   * Binding of the included season pager layout; its views are accessed through it, not as fields
   * of this class.
   */
  @NonNull
  public final SeasonPagerBinding seasonPager;

  @NonNull
  public final View seriesOverlay;

  @NonNull
  public final View seriesOverlaySharp;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView subtext;

  @NonNull
  public final TextView synopsis;

  @NonNull
  public final TextView title;

  /**
   * Second barrier in the layout; like badgeBarrier, it only affects positioning.
   */
  @NonNull
  public final Barrier trailerBarrier;

  @NonNull
  public final RecyclerView trailersList;

  @NonNull
  public final TextView trailersTitle;

  /**
   * Binding of the included upcoming-episode layout. It is distinct from the
   * mUpcomingEpisodeViewModel variable declared below.
   */
  @NonNull
  public final UpcomingEpisodeLayoutBinding upcomingEpisodes;

  @NonNull
  public final TextView viewTrailer;

  @NonNull
  public final TextView watch;

  /**
   * One of two progress bars in the layout; the other is downloadProgress, so code updating
   * progress must pick the right one.
   */
  @NonNull
  public final ProgressBar watchedProgress;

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
   * Parameters follow the alphabetical order of the field names. A subclass passes the views
   * positionally from its mapped array, so any reordering here must be matched there.
   */
  protected SeriesOrTitleComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addToMyList, TextView attribution, TextView availableDate,
      TextView badge, Barrier badgeBarrier, TextView bsvRating, TextView castAndCrewActor,
      TextView castAndCrewDirector, TextView castAndCrewTitle, ImageView centerPlay,
      TextView comingSoon, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
      ImageView cvodRating, TextView daysLeftToWatchText, ProgressBar downloadProgress,
      TextView downloadText, TextView getMovie, ImageView hero, Guideline leftCircleGuideline,
      Guideline leftPlayGuideline, Guideline marginLeftGuideline, TextView quote,
      TextView ratingDescription, ImageView rentalIcon, TextView rented, TextView resumeLeft,
      ReviewsAndAwardsBinding reviewsAndAwards, Guideline rightCircleGuideline,
      Guideline rightPlayGuideline, TextView seasonEpisodeText, SeasonPagerBinding seasonPager,
      View seriesOverlay, View seriesOverlaySharp, TextView share, TextView subtext,
      TextView synopsis, TextView title, Barrier trailerBarrier, RecyclerView trailersList,
      TextView trailersTitle, UpcomingEpisodeLayoutBinding upcomingEpisodes, TextView viewTrailer,
      TextView watch, ProgressBar watchedProgress) {
    // Stores the component, root and observed-field count in ViewDataBinding before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToMyList = addToMyList;
    this.attribution = attribution;
    this.availableDate = availableDate;
    this.badge = badge;
    this.badgeBarrier = badgeBarrier;
    this.bsvRating = bsvRating;
    this.castAndCrewActor = castAndCrewActor;
    this.castAndCrewDirector = castAndCrewDirector;
    this.castAndCrewTitle = castAndCrewTitle;
    this.centerPlay = centerPlay;
    this.comingSoon = comingSoon;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.cvodRating = cvodRating;
    this.daysLeftToWatchText = daysLeftToWatchText;
    this.downloadProgress = downloadProgress;
    this.downloadText = downloadText;
    this.getMovie = getMovie;
    this.hero = hero;
    this.leftCircleGuideline = leftCircleGuideline;
    this.leftPlayGuideline = leftPlayGuideline;
    this.marginLeftGuideline = marginLeftGuideline;
    this.quote = quote;
    this.ratingDescription = ratingDescription;
    this.rentalIcon = rentalIcon;
    this.rented = rented;
    this.resumeLeft = resumeLeft;
    this.reviewsAndAwards = reviewsAndAwards;
    this.rightCircleGuideline = rightCircleGuideline;
    this.rightPlayGuideline = rightPlayGuideline;
    this.seasonEpisodeText = seasonEpisodeText;
    this.seasonPager = seasonPager;
    this.seriesOverlay = seriesOverlay;
    this.seriesOverlaySharp = seriesOverlaySharp;
    this.share = share;
    this.subtext = subtext;
    this.synopsis = synopsis;
    this.title = title;
    this.trailerBarrier = trailerBarrier;
    this.trailersList = trailersList;
    this.trailersTitle = trailersTitle;
    this.upcomingEpisodes = upcomingEpisodes;
    this.viewTrailer = viewTrailer;
    this.watch = watch;
    this.watchedProgress = watchedProgress;
  }

  /**
   * Each concrete binding implements this setter; getDownloadHelper returns the field that setter
   * writes.
   */
  public abstract void setDownloadHelper(@Nullable ItemDownloadHelper downloadHelper);

  @Nullable
  public ItemDownloadHelper getDownloadHelper() {
    return mDownloadHelper;
  }

  /**
   * The getter below returns only what the subclass setter stored, or null before any call.
   */
  public abstract void setUpcomingEpisodeViewModel(@Nullable UpcomingEpisodeViewModel upcomingEpisodeViewModel);

  @Nullable
  public UpcomingEpisodeViewModel getUpcomingEpisodeViewModel() {
    return mUpcomingEpisodeViewModel;
  }

  /**
   * The getter below reads the same protected field that the subclass setter writes.
   */
  public abstract void setViewModel(@Nullable DetailItemViewModel viewModel);

  @Nullable
  public DetailItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component set through DataBindingUtil.
   */
  @NonNull
  public static SeriesOrTitleComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; either way, root supplies
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeriesOrTitleComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a parent ends here, with the chosen component passed straight to
    // ViewDataBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.series_or_title_component, root, attachToRoot, component);
  }

  @NonNull
  public static SeriesOrTitleComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, again resolving the default component first.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeriesOrTitleComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no container-derived layout parameters until the caller
    // adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.series_or_title_component, null, false, component);
  }

  public static SeriesOrTitleComponentBinding bind(@NonNull View view) {
    // For a view already inflated from series_or_title_component, this resolves the default
    // component and binds it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeriesOrTitleComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from series_or_title_component.
    return (SeriesOrTitleComponentBinding)ViewDataBinding.bind(component, view, R.layout.series_or_title_component);
  }
}
