package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brightcove.commonfilms.R;
import com.google.android.material.tabs.TabLayout;

import d1.a_2;

/**
 * View binding for search_main_fragment. Every listed view is required, and binding fails on the
 * first one not found.
 */
public final class SearchMainFragmentBinding {

  /** The root. */
  @NonNull private final ConstraintLayout rootView;

  /** The clear text button. */
  @NonNull public final ImageView clearTextButton;

  /** The landing layout. */
  @NonNull public final ConstraintLayout landingLayout;

  /** The landing recycler. */
  @NonNull public final RecyclerView landingRecycler;

  /** The no results heading. */
  @NonNull public final TextView noResultsHeading;

  /** The no results layout. */
  @NonNull public final ConstraintLayout noResultsLayout;

  /** The no results sub heading. */
  @NonNull public final TextView noResultsSubHeading;

  /** The parent. */
  @NonNull public final FrameLayout parent;

  /** The results layout. */
  @NonNull public final ConstraintLayout resultsLayout;

  /** The results pager. */
  @NonNull public final ViewPager2 resultsPager;

  /** The results tab. */
  @NonNull public final TabLayout resultsTab;

  /** The search text. */
  @NonNull public final EditText searchText;

  /** The search text layout. */
  @NonNull public final CardView searchTextLayout;

  /**
   * Instantiates a new search main fragment binding.
   *
   * @param rootView the root view
   * @param clearTextButton the clear text button
   * @param landingLayout the landing layout
   * @param landingRecycler the landing recycler
   * @param noResultsHeading the no results heading
   * @param noResultsLayout the no results layout
   * @param noResultsSubHeading the no results sub heading
   * @param parent the parent
   * @param resultsLayout the results layout
   * @param resultsPager the results pager
   * @param resultsTab the results tab
   * @param searchText the search text
   * @param searchTextLayout the search text layout
   */
  private SearchMainFragmentBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView clearTextButton,
      @NonNull ConstraintLayout landingLayout,
      @NonNull RecyclerView landingRecycler,
      @NonNull TextView noResultsHeading,
      @NonNull ConstraintLayout noResultsLayout,
      @NonNull TextView noResultsSubHeading,
      @NonNull FrameLayout parent,
      @NonNull ConstraintLayout resultsLayout,
      @NonNull ViewPager2 resultsPager,
      @NonNull TabLayout resultsTab,
      @NonNull EditText searchText,
      @NonNull CardView searchTextLayout) {
    this.rootView = rootView;
    this.clearTextButton = clearTextButton;
    this.landingLayout = landingLayout;
    this.landingRecycler = landingRecycler;
    this.noResultsHeading = noResultsHeading;
    this.noResultsLayout = noResultsLayout;
    this.noResultsSubHeading = noResultsSubHeading;
    this.parent = parent;
    this.resultsLayout = resultsLayout;
    this.resultsPager = resultsPager;
    this.resultsTab = resultsTab;
    this.searchText = searchText;
    this.searchTextLayout = searchTextLayout;
  }

  /**
   * Gets the root view.
   *
   * @return the root
   */
  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, typed as a plain View.
    return getRootLayout();
  }

  /**
   * Gets the root layout.
   *
   * @return the root
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @return the search main fragment binding
   */
  @NonNull
  public static SearchMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the search main fragment binding
   */
  @NonNull
  public static SearchMainFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root still takes layout params from parent, but it is only added
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.search_main_fragment, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind.
   *
   * @param rootView the root view
   * @return the search main fragment binding
   */
  @NonNull
  public static SearchMainFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the missing view.
    int id;
    // Any break leaves the labelled block and falls through to the exception below. Reaching the
    // end of the block means every view was found.
    missingId:
    {
      id = R.id.clear_text_button;
      ImageView clearTextButton = (ImageView) a_2.a(rootView, id);
      if (clearTextButton == null) {
        break missingId;
      }

      id = R.id.landing_layout;
      ConstraintLayout landingLayout = (ConstraintLayout) a_2.a(rootView, id);
      if (landingLayout == null) {
        break missingId;
      }

      id = R.id.landing_recycler;
      RecyclerView landingRecycler = (RecyclerView) a_2.a(rootView, id);
      if (landingRecycler == null) {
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

      id = R.id.parent;
      FrameLayout parent = (FrameLayout) a_2.a(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.results_layout;
      ConstraintLayout resultsLayout = (ConstraintLayout) a_2.a(rootView, id);
      if (resultsLayout == null) {
        break missingId;
      }

      id = R.id.results_pager;
      ViewPager2 resultsPager = (ViewPager2) a_2.a(rootView, id);
      if (resultsPager == null) {
        break missingId;
      }

      id = R.id.results_tab;
      TabLayout resultsTab = (TabLayout) a_2.a(rootView, id);
      if (resultsTab == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchText = (EditText) a_2.a(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.search_text_layout;
      CardView searchTextLayout = (CardView) a_2.a(rootView, id);
      if (searchTextLayout == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SearchMainFragmentBinding(
          (ConstraintLayout) rootView,
          clearTextButton,
          landingLayout,
          landingRecycler,
          noResultsHeading,
          noResultsLayout,
          noResultsSubHeading,
          parent,
          resultsLayout,
          resultsPager,
          resultsTab,
          searchText,
          searchTextLayout);
    }
    // getResourceName gives the full package:type/name form, so the message identifies the exact
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops one of these ids fails here at bind time rather than on a later field
    // access. The exception is unchecked, so callers need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
