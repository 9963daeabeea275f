/*
 * Pushes a GridHeaderViewModel into the grid_header views: the header text, the filter and sort
 * click handlers, and the visibility of the root and the sort view. Changes are recorded as bits
 * in mDirtyFlags by setViewModel, by observable callbacks routed through onFieldChange, and by
 * invalidateAll. Each rebind runs executeBindings, which takes and clears the bits under the lock
 * and updates only the views those bits concern. Fonts and the filter icon are applied only on a
 * full refresh, such as the one the constructor triggers.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.TextBindingAdapter;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.mysaveditems.GridHeaderViewModel;
import com.brightcove.commonfilms.utils.CustomBindingUtil;

public class GridHeaderBindingImpl extends GridHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Reused across rebinds: setValue swaps its model instead of a new listener being created.
     */
    private OnClickListenerImpl filterListener;
    // Pending changes: 1 = view model, 2 = a model property, 4 = everything
    private long mDirtyFlags;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private OnClickListenerImpl1 sortMyListListener;

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // setViewModel registers only slot 0, so callbacks from any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onModelChanged((GridHeaderViewModel) object, fieldId);
    }

    private boolean onModelChanged(GridHeaderViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole model changed and marks bit 1. Field 88 marks bit 2, which
        // refreshes just the header text. Any other property returns false, which reports that
        // nothing changed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 88) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        boolean value;
        OnClickListenerImpl value2;
        int i;
        String str;
        int i2;
        long j = 0;
        synchronized (this) {
            // The bits are read and cleared under the same lock the writers use, so a change
            // arriving during the update sets fresh bits for another pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean booleanValue = false;
        boolean z = false;
        OnClickListenerImpl onClickListenerImpl = null;
        String str2 = null;
        OnClickListenerImpl1 onClickListenerImpl1 = null;
        GridHeaderViewModel viewModel = this.viewModel;
        if ((j & 7) != 0) {
            if ((j & 5) != 0) {
                // With a null model both listeners stay null, which clears click handling; the
                // root falls back to VISIBLE and the sort view to INVISIBLE.
                if (viewModel != null) {
                    if (this.filterListener == null) {
                        this.filterListener = new OnClickListenerImpl();
                    }
                    value2 = this.filterListener.setValue(viewModel);
                    if (this.sortMyListListener == null) {
                        this.sortMyListListener = new OnClickListenerImpl1();
                    }
                    onClickListenerImpl1 = this.sortMyListListener.setValue(viewModel);
                    value = viewModel.getSortOptionsVisible();
                    z = viewModel.isMyList();
                } else {
                    value2 = null;
                    value = false;
                }
                if ((j & 5) != 0) {
                    j = value ? j | 16 : j | 8;
                }
                if ((j & 5) != 0) {
                    j = z ? j | 64 : j | 32;
                }
                // View.GONE (8) hides the whole header when isMyList is true; otherwise the header
                // is VISIBLE (0).
                if (z) {
                    i2 = 8;
                } else {
                    i2 = 0;
                }
                onClickListenerImpl = value2;
                i = 0;
            } else {
                i = 0;
                i2 = 0;
                value = false;
            }
            if (viewModel != null) {
                str2 = viewModel.getName();
            }
            str = str2;
        } else {
            str = null;
            i = 0;
            i2 = 0;
            value = false;
        }
        if ((j & 16) != 0) {
            if (!z) {
                booleanValue = true;
            } else {
                booleanValue = false;
            }
        }
        // With the branch above, this yields booleanValue = sortOptionsVisible && !isMyList. For
        // example, sortOptionsVisible true and isMyList false gives VISIBLE (0) for sortMyList,
        // while any other combination gives INVISIBLE (4), which keeps the view's space in the
        // layout.
        if ((j & 5) != 0) {
            if (!value) {
                booleanValue = false;
            }
            if ((j & 5) != 0) {
                j = booleanValue ? j | 256 : j | 128;
            }
            if (booleanValue) {
                i = 0;
            } else {
                i = 4;
            }
        }
        // Listeners and visibility are written only for bits 1 or 4, so a change to field 88
        // leaves them as they were.
        if ((j & 5) != 0) {
            this.filter.setOnClickListener(onClickListenerImpl);
            this.mboundView0.setVisibility(i2);
            this.sortMyList.setOnClickListener(onClickListenerImpl1);
            this.sortMyList.setVisibility(i);
        }
        // Only invalidateAll sets bit 4, so fonts and the top drawable are applied on full
        // refreshes, not on every model change.
        if ((j & 4) != 0) {
            TextView textView = this.filter;
            CustomBindingUtil.setFont(textView, textView.getResources().getString(R.string.font_custom_medium));
            CustomBindingUtil.setDrawableTop(this.filter, R.drawable.filter_icon, 0);
            TextView textView2 = this.gridHeader;
            CustomBindingUtil.setFont(textView2, textView2.getResources().getString(R.string.font_custom_display_regular));
            TextView textView3 = this.sortMyList;
            CustomBindingUtil.setFont(textView3, textView3.getResources().getString(R.string.font_custom_medium));
        }
        if ((j & 7) != 0) {
            TextBindingAdapter.setText(this.gridHeader, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 instead of OR-ing, because bit 4 alone passes both masks (7 and 5) checked
            // in executeBindings, so no pending work is lost.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private GridHeaderViewModel viewModel;

        @Override // android.view.View.OnClickListener
        public void onClick(View arg0) {
            this.viewModel.onClickFilters(arg0);
        }

        /**
         * Returning null for a null model makes the caller install no listener rather than one
         * that would dereference null.
         */
        public OnClickListenerImpl setValue(GridHeaderViewModel viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }
    }

    @Override // com.brightcove.commonfilms.databinding.GridHeaderBinding
    public void setViewModel(GridHeaderViewModel ViewModel) {
        // Slot 0 makes the model's change callbacks reach onFieldChange; bit 1 and the rebind then
        // apply the new model.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 152, the id announced by setViewModel, is handled; any other id returns
        // false and changes nothing.
        if (152 != variableId) {
            return false;
        }
        setViewModel((GridHeaderViewModel) variable);
        return true;
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private GridHeaderViewModel viewModel;

        @Override // android.view.View.OnClickListener
        public void onClick(View arg0) {
            this.viewModel.onClickSortBy(arg0);
        }

        public OnClickListenerImpl1 setValue(GridHeaderViewModel viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }
    }

    public GridHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 4 tagged views of the inflated tree into the array indexed as
        // the constructor below expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GridHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] becomes filter, [1] gridHeader and [2] sortMyList; leftSideFilters,
        // rightSideFilters and sortBy stay null here, and 1 observable slot is reserved for the
        // view model.
        super(bindingComponent, root, 1, (TextView) bindings[3], (TextView) bindings[1], null, null, null, (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.filter.setTag(null);
        this.gridHeader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sortMyList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
