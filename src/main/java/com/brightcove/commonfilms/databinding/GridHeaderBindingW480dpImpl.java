/*
 * Keeps the grid header views in step with a GridHeaderViewModel for the w480dp layout variant by
 * recording what changed as bits in dirtyFlags and redrawing only the affected views. Setting the
 * view model, or a change the view model reports, sets bits under a lock and asks for a rebind.
 * executeBindings then takes and clears the bits, reads the view model and the kids theme, and
 * pushes text, visibility, click listeners, fonts and backgrounds into the views. Bit 0x1 stands
 * for the whole view model, 0x2 and 0x4 for two of its properties, and 0x8 for a full refresh that
 * also reapplies theme styling.
 */
package com.brightcove.commonfilms.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.BackgroundBindingAdapter;
import bindingadapters.TextBindingAdapter;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.mysaveditems.GridHeaderViewModel;
import com.brightcove.commonfilms.utils.CustomBindingUtil;
import com.brightcove.commonfilms.utils.ThemeUtils;

import resources.DrawableResources;

public class GridHeaderBindingW480dpImpl extends GridHeaderBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no id-only views, and the six
     * slots it fills come from the layout's binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    /**
     * Both listeners are created on the first bind with a view model and then reused; a later
     * rebind only swaps the view model they forward to.
     */
    private OnClickListenerImpl filtersClickListener;
    private OnClickListenerImpl1 sortClickListener;
    // bit flags marking which bindings have to be evaluated again
    private long dirtyFlags = -1L;

    public GridHeaderBindingW480dpImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view and returns an array of 6 views; index 0 is the root
        // ConstraintLayout and the others are the header's TextViews.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private GridHeaderBindingW480dpImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 is where setViewModel registers the
        // view model.
        super(bindingComponent, view, 1
                , null
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // The tags were only needed to locate these views, so they are cleared once the references
        // are held.
        this.gridHeader.setTag(null);
        this.leftSideFilters.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightSideFilters.setTag(null);
        this.sortBy.setTag(null);
        this.sortMyList.setTag(null);
        // Links the root view back to this binding, so a later bind call on the same view can find
        // it.
        setRootTag(view);
        // Replaces the initial all-ones flags with 0x8 and schedules the first pass, so fonts and
        // theme backgrounds are applied even before a view model is set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the view model, is the only observed object; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((GridHeaderViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(GridHeaderViewModel ViewModel, int fieldId) {
        // A fieldId of 0 means the view model reported that all its properties changed, so the
        // whole-model bit is set. Ids 88 and 68 set narrower bits that refresh only the name or
        // only the filter button text. Returning true asks the base class for a rebind, while any
        // other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 88) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 68) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(GridHeaderViewModel ViewModel) {
        // Registers the new view model in slot 0 so its change events reach onFieldChange. With a
        // null view model, executeBindings leaves every value at its default: null text and
        // listeners, hidden sort and filter views, and a visible header.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Uses the same id 152 that setVariable accepts, so observers of this binding learn that
        // the variable changed.
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change reported while the views
        // are being updated sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelIsMyList = false;
        boolean viewModelSortOptionsVisible = false;
        int viewModelSortByVisibility = 0;
        int viewModelFilterButtonVisibility = 0;
        boolean viewModelIsMyListAndNotKidsTheme = false;
        String javaLangStringViewModelSortOptionLabel = null;
        String viewModelName = null;
        boolean viewModelFiltersVisible = false;
        com.brightcove.commonfilms.mysaveditems.GridHeaderViewModel viewModel = this.viewModel;
        int gridHeaderVisibility = 0;
        android.text.SpannableStringBuilder viewModelFilterButtonText = null;
        boolean isKidsTheme = false;
        boolean notKidsTheme = false;
        android.view.View.OnClickListener viewModelOnClickFiltersAndroidViewViewViewModelFiltersClick = null;
        android.view.View.OnClickListener viewModelOnClickSortByAndroidViewViewViewModelSortByClick = null;
        android.graphics.drawable.Drawable leftSideFiltersBackground = null;
        android.graphics.drawable.Drawable sortMyListBackground = null;
        android.graphics.drawable.Drawable rightSideFiltersBackground = null;

        // Only invalidateAll sets 0x8, so the theme and the three outline backgrounds are
        // recomputed only on a full refresh, not when the view model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            isKidsTheme = com.brightcove.commonfilms.utils.ThemeUtils.isKidsTheme();

            if ((dirtyFlags & 0x8L) != 0) {
                if (isKidsTheme) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }

            // The kids theme picks the green outline for all three buttons and any other theme
            // picks the grey one; each drawable is loaded with the context of the view it will
            // decorate.
            leftSideFiltersBackground = isKidsTheme ? DrawableResources.getDrawable(this.leftSideFilters.getContext(), com.brightcove.commonfilms.R.drawable.rounded_green_outline) : DrawableResources.getDrawable(this.leftSideFilters.getContext(), com.brightcove.commonfilms.R.drawable.rounded_grey_outline);
            sortMyListBackground = isKidsTheme ? DrawableResources.getDrawable(this.sortMyList.getContext(), com.brightcove.commonfilms.R.drawable.rounded_green_outline) : DrawableResources.getDrawable(this.sortMyList.getContext(), com.brightcove.commonfilms.R.drawable.rounded_grey_outline);
            rightSideFiltersBackground = isKidsTheme ? DrawableResources.getDrawable(this.rightSideFilters.getContext(), com.brightcove.commonfilms.R.drawable.rounded_green_outline) : DrawableResources.getDrawable(this.rightSideFilters.getContext(), com.brightcove.commonfilms.R.drawable.rounded_grey_outline);
        }
        // 0xf is any of the four change bits. Inside it, 0xd (whole model, field 68 or full
        // refresh) guards the filter text, 0x9 (whole model or full refresh) guards the listeners
        // and the sort and list values, and 0xb (whole model, field 88 or full refresh) guards the
        // name.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getFilterButtonText()
                    viewModelFilterButtonText = viewModel.getFilterButtonText();
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                // When the view model is null the listeners stay null, so setOnClickListener later
                // removes any listener from an earlier bind.
                if (viewModel != null) {
                    // read viewModel::onClickFilters
                    viewModelOnClickFiltersAndroidViewViewViewModelFiltersClick = (((filtersClickListener == null) ? (filtersClickListener = new OnClickListenerImpl()) : filtersClickListener).setValue(viewModel));
                    // read viewModel::onClickSortBy
                    viewModelOnClickSortByAndroidViewViewViewModelSortByClick = (((sortClickListener == null) ? (sortClickListener = new OnClickListenerImpl1()) : sortClickListener).setValue(viewModel));
                    // read viewModel.getSortOptionsVisible()
                    viewModelSortOptionsVisible = viewModel.getSortOptionsVisible();
                    // read viewModel.isMyList()
                    viewModelIsMyList = viewModel.isMyList();
                    // read viewModel.getActiveSortOptionLabel()
                    javaLangStringViewModelSortOptionLabel = viewModel.getActiveSortOptionLabel();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (viewModelSortOptionsVisible) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // 0x200 marks the My List case, which makes the next block read the theme.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (viewModelIsMyList) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                    }
                }

                // read viewModel.getSortOptionsVisible() ? View.VISIBLE : View.GONE
                viewModelSortByVisibility = viewModelSortOptionsVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                // read viewModel.isMyList() ? View.GONE : View.VISIBLE
                gridHeaderVisibility = viewModelIsMyList ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getName()
                    viewModelName = viewModel.getName();
                }
            }
        }
        // Runs only for My List. Otherwise notKidsTheme stays false, which is enough because the
        // next step ignores it when the list is not My List.
        if ((dirtyFlags & 0x200L) != 0) {

            isKidsTheme = com.brightcove.commonfilms.utils.ThemeUtils.isKidsTheme();

            if ((dirtyFlags & 0x8L) != 0) {
                if (isKidsTheme) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }

            notKidsTheme = !isKidsTheme;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The filter button may show only on My List in a non-kids theme. For example,
            // isMyList true with the kids theme off gives true and sets 0x20000, so
            // getFiltersVisible is read next; isMyList false gives false without looking at the
            // theme.
            viewModelIsMyListAndNotKidsTheme = viewModelIsMyList ? notKidsTheme : false;
            if ((dirtyFlags & 0x9L) != 0) {
                if (viewModelIsMyListAndNotKidsTheme) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        // getFiltersVisible is called only when the combined condition above held, so it is
        // skipped for other lists and for the kids theme.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (viewModel != null) {
                // read viewModel.getFiltersVisible()
                viewModelFiltersVisible = viewModel.getFiltersVisible();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The button is VISIBLE only when all three hold: My List, a non-kids theme and
            // visible filters. For example, My List on the kids theme gives GONE whatever
            // getFiltersVisible would return.
            viewModelFiltersVisible = viewModelIsMyListAndNotKidsTheme ? viewModelFiltersVisible : false;
            if ((dirtyFlags & 0x9L) != 0) {
                if (viewModelFiltersVisible) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }

            viewModelFilterButtonVisibility = viewModelFiltersVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // The header name refreshes on the whole-model bit, on field 88 or on a full refresh.
        if ((dirtyFlags & 0xbL) != 0) {
            TextBindingAdapter.setText(this.gridHeader, viewModelName);
        }
        // Both filter buttons share one listener, so a tap on either calls onClickFilters. sortBy
        // and sortMyList share one visibility, and gridHeader is hidden on My List.
        if ((dirtyFlags & 0x9L) != 0) {
            this.gridHeader.setVisibility(gridHeaderVisibility);
            this.leftSideFilters.setOnClickListener(viewModelOnClickFiltersAndroidViewViewViewModelFiltersClick);
            this.leftSideFilters.setVisibility(viewModelFilterButtonVisibility);
            this.rightSideFilters.setOnClickListener(viewModelOnClickFiltersAndroidViewViewViewModelFiltersClick);
            this.sortBy.setVisibility(viewModelSortByVisibility);
            this.sortMyList.setOnClickListener(viewModelOnClickSortByAndroidViewViewViewModelSortByClick);
            TextBindingAdapter.setText(this.sortMyList, javaLangStringViewModelSortOptionLabel);
            this.sortMyList.setVisibility(viewModelSortByVisibility);
        }
        // Fonts, outline backgrounds and start or end icons depend only on resources and the
        // theme, so they are applied only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.gridHeader, this.gridHeader.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_display_regular));
            BackgroundBindingAdapter.setBackground(this.leftSideFilters, leftSideFiltersBackground);
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.leftSideFilters, this.leftSideFilters.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setDrawableStart(this.leftSideFilters, com.brightcove.commonfilms.R.drawable.filter_plus_vector);
            BackgroundBindingAdapter.setBackground(this.rightSideFilters, rightSideFiltersBackground);
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.rightSideFilters, this.rightSideFilters.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setDrawableStart(this.rightSideFilters, com.brightcove.commonfilms.R.drawable.filter_plus_vector);
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.sortBy, this.sortBy.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_book));
            BackgroundBindingAdapter.setBackground(this.sortMyList, sortMyListBackground);
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.sortMyList, this.sortMyList.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setDrawableEnd(this.sortMyList, com.brightcove.commonfilms.R.drawable.down_carat_vector);
        }
        // Both filter buttons always get the same text.
        if ((dirtyFlags & 0xdL) != 0) {
            TextBindingAdapter.setText(this.leftSideFilters, viewModelFilterButtonText);
            TextBindingAdapter.setText(this.rightSideFilters, viewModelFilterButtonText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because masks 0x9, 0xb, 0xd and 0xf all include 0x8, so
            // every step runs and the earlier bits are not needed.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 152, the view model, is accepted; any other id returns false and leaves
        // the binding unchanged, and a value of another type fails the cast.
        boolean variableSet = true;
        if (152 == variableId) {
            setViewModel((GridHeaderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Forwards a click to the stored view model's onClickFilters. setValue returns null for a null
     * model, so the caller then installs no listener, and onClick relies on a non-null model
     * having been set.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private GridHeaderViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            value.onClickFilters(arg0);
        }

        public OnClickListenerImpl setValue(GridHeaderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, except that clicks go to onClickSortBy.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private GridHeaderViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            value.onClickSortBy(arg0);
        }

        public OnClickListenerImpl1 setValue(GridHeaderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

}
