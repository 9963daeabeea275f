package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.R;

import d1.a_2;

/**
 * View binding for search_result_fragment. All five child views are required, and the root must be
 * a FrameLayout.
 */
public final class SearchResultFragmentBinding {

  /** The root. */
  @NonNull private final FrameLayout rootView;

  /** The loading spinner. */
  @NonNull public final ProgressBar loadingSpinner;

  /** The no results heading. */
  @NonNull public final TextView noResultsHeading;

  /** The no results layout. */
  @NonNull public final ConstraintLayout noResultsLayout;

  /** The no results sub heading. */
  @NonNull public final TextView noResultsSubHeading;

  /** The result list. */
  @NonNull public final RecyclerView resultList;

  /**
   * Instantiates a new search result fragment binding.
   *
   * @param rootView the root view
   * @param loadingSpinner the loading spinner
   * @param noResultsHeading the no results heading
   * @param noResultsLayout the no results layout
   * @param noResultsSubHeading the no results sub heading
   * @param resultList the result list
   */
  private SearchResultFragmentBinding(
      @NonNull FrameLayout rootView,
      @NonNull ProgressBar loadingSpinner,
      @NonNull TextView noResultsHeading,
      @NonNull ConstraintLayout noResultsLayout,
      @NonNull TextView noResultsSubHeading,
      @NonNull RecyclerView resultList) {
    this.rootView = rootView;
    this.loadingSpinner = loadingSpinner;
    this.noResultsHeading = noResultsHeading;
    this.noResultsLayout = noResultsLayout;
    this.noResultsSubHeading = noResultsSubHeading;
    this.resultList = resultList;
  }

  /**
   * Gets the root view.
   *
   * @return the root
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Gets the root layout.
   *
   * @return the root
   */
  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @return the search result fragment binding
   */
  @NonNull
  public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the search result fragment binding
   */
  @NonNull
  public static SearchResultFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. Attaching happens only through addView, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind.
   *
   * @param rootView the root view
   * @return the search result fragment binding
   */
  @NonNull
  public static SearchResultFragmentBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception below can name the view that was not found.
    int id;
    // Lookups run in declaration order and stop at the first null, so only one missing id is
    // reported even when several are absent.
    missingId:
    {
      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = (ProgressBar) a_2.a(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.no_results_heading;
      TextView noResultsHeading = (TextView) a_2.a(rootView, id);
      if (noResultsHeading == null) {
        break missingId;
      }

      id = R.id.no_results_layout;
      ConstraintLayout noResultsLayout = (ConstraintLayout) a_2.a(rootView, id);
      if (noResultsLayout == null) {
        break missingId;
      }

      id = R.id.no_results_sub_heading;
      TextView noResultsSubHeading = (TextView) a_2.a(rootView, id);
      if (noResultsSubHeading == null) {
        break missingId;
      }

      id = R.id.result_list;
      RecyclerView resultList = (RecyclerView) a_2.a(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      // Casts rootView to FrameLayout. Any other root type throws ClassCastException.
      return new SearchResultFragmentBinding(
          (FrameLayout) rootView,
          loadingSpinner,
          noResultsHeading,
          noResultsLayout,
          noResultsSubHeading,
          resultList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
