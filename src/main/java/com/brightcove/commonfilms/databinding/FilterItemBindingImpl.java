/*
 * Binds one FilterItemViewModel to a filter_item row. It shows the model's name, switches the
 * selection indicator, divider and title font on the model's selected flag, and forwards row
 * clicks to the model. setViewModel registers the model as observable slot 0. Later notifications
 * from it set dirty bits through onFieldChange. executeBindings reads the model only for the parts
 * the snapshot of mDirtyFlags marks. One reusable OnClickListenerImpl carries clicks from the root
 * layout to whichever model was bound last.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.TextBindingAdapter;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.mysaveditems.FilterPopupAdapter.FilterItemViewModel;
import com.brightcove.commonfilms.utils.CustomBindingUtil;

public class FilterItemBindingImpl extends FilterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; all four are reached through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView selectedIndicatorView;
    @NonNull
    private final android.widget.TextView titleLabel;
    @NonNull
    private final android.view.View dividerView;
    // listeners
    private OnClickListenerImpl onClickFilterListener;

    public FilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: the root LinearLayout, the indicator, the title and the
        // divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedIndicatorView = (android.widget.ImageView) bindings[1];
        this.selectedIndicatorView.setTag(null);
        this.titleLabel = (android.widget.TextView) bindings[2];
        this.titleLabel.setTag(null);
        this.dividerView = (android.view.View) bindings[3];
        this.dividerView.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first bind runs every branch, even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 152 is recognised; any other id returns false.
        if (152 == variableId) {
            setViewModel((FilterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FilterItemViewModel ViewModel) {
        // Registers the model in slot 0 so its change notifications reach onFieldChange, replacing
        // any earlier registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= (1 << 0);
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((FilterItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(FilterItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= (1 << 0);
                }
                return true;
            }
            // Field id 128 sets bit 0x2, which the flag legend assigns to selected; returning true
            // has the base class schedule a rebind.
            case 128: {
                synchronized (this) {
                        mDirtyFlags |= (1 << 1);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String customBindingUtilSetFontTitleLabel0440 = null;
        String viewModelNameTitleLabel = null;
        int boolean3PlaceholderVisibili = 0;
        boolean viewModelSelected = false;
        com.brightcove.commonfilms.mysaveditems.FilterPopupAdapter.FilterItemViewModel viewModel = mViewModel;
        int boolean2PlaceholderVisibili = 0;
        android.view.View.OnClickListener viewModelOnClickFilterViewModelAndroidViewViewOnCl = null;

        synchronized(this) {
            // Snapshot and clear happen in one locked step, so bits set during the bind carry over
            // to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Mask 0x7 means any tracked change refreshes the selection-dependent state. Example: a
        // model with selected true makes the indicator and divider VISIBLE and picks
        // font_custom_medium for the title; with false both become INVISIBLE and the title uses
        // font_custom_book.
        if ((dirtyFlags & 0x7L) != 0) {
                // A null model leaves selected at false, so the row shows as unselected.
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.isSelected();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSelected) {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
                // read viewModel.selected ? View.VISIBLE : View.INVISIBLE
                boolean3PlaceholderVisibili = (viewModelSelected) ? View.VISIBLE : View.INVISIBLE;
                // read viewModel.selected ? View.VISIBLE : View.INVISIBLE
                boolean2PlaceholderVisibili = (viewModelSelected) ? View.VISIBLE : View.INVISIBLE;

                // read viewModel.selected ? @string/font_custom_medium : @string/font_custom_book
                customBindingUtilSetFontTitleLabel0440 = (viewModelSelected) ? titleLabel.getResources().getString(R.string.font_custom_medium) : titleLabel.getResources().getString(R.string.font_custom_book);
            // Mask 0x5 leaves out 0x2, so a change in selected alone neither re-reads the name nor
            // replaces the click listener.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onClickFilter
                        viewModelOnClickFilterViewModelAndroidViewViewOnCl = (((onClickFilterListener == null) ? (onClickFilterListener = new OnClickListenerImpl()) : onClickFilterListener).setValue(viewModel));
                    }
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelNameTitleLabel = viewModel.getName();
                    }
            }
        }
        // With a null model the listener and name stay null, so the row's click listener is
        // removed and null is passed as the title.
        if ((dirtyFlags & 0x5L) != 0) {

            this.rootLayout.setOnClickListener(viewModelOnClickFilterViewModelAndroidViewViewOnCl);
            TextBindingAdapter.setText(this.titleLabel, viewModelNameTitleLabel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // INVISIBLE rather than GONE keeps the indicator's and divider's space, so the row
            // layout does not shift when selection changes.
            this.selectedIndicatorView.setVisibility(boolean3PlaceholderVisibili);
                CustomBindingUtil.setFont(this.titleLabel, customBindingUtilSetFontTitleLabel0440);
            this.dividerView.setVisibility(boolean2PlaceholderVisibili);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FilterItemViewModel viewModel;
        @Override
        public void onClick(View view) {
            this.viewModel.onClickFilter(view); 
        }

        public OnClickListenerImpl setValue(FilterItemViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null model lets the caller install no listener at all instead
            // of one that would call a null model.
            return viewModel == null ? null : this;
        }
    }
    // dirty flags: 0x1 viewModel, 0x2 viewModel.selected, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
