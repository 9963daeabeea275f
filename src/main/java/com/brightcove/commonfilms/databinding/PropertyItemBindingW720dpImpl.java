/*
 * Binds a NavMenuItemViewModel to the W720dp variant of a menu row: name text, a text color
 * applied to both the text and an indicator bar, and an indicator visible when selected and
 * INVISIBLE otherwise. The model is observed at slot 0; its notifications reach onFieldChange,
 * which sets 0x1 for fieldId 0, 0x2 for fieldId 142 and 0x4 for fieldId 128, while setViewModel
 * sets 0x1 and invalidateAll sets 0x8. executeBindings reads just the properties whose masks
 * match, and a row click calls onClickItem on the current model.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class PropertyItemBindingW720dpImpl extends PropertyItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final View indicatorView;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Starting at -1 marks every bit pending until invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public PropertyItemBindingW720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the LinearLayout root, slot 1 the name text and slot 2 the indicator view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PropertyItemBindingW720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 matches the single observable, the view model at local slot 0.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.indicatorView = (View) bindings[2];
        this.indicatorView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new OnClickListener(this, 1);
        // Runs last so all view fields and the click listener exist before the pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in masks 0xf, 0xb, 0x9 and 0xd, so a full invalidate rebinds every
                // view.
                mDirtyFlags = 0x8L;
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
        // Only id 152 sets the model; any other id yields false.
        if (152 == variableId) {
            setViewModel((com.brightcove.commonfilms.ui.NavMenuHelper.NavMenuItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brightcove.commonfilms.ui.NavMenuHelper.NavMenuItemViewModel ViewModel) {
        // Observation moves to the new model before it is stored; passing null stops observation
        // of the previous model.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding about variable 152, then requests a pass.
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 is observed, so other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.brightcove.commonfilms.ui.NavMenuHelper.NavMenuItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.brightcove.commonfilms.ui.NavMenuHelper.NavMenuItemViewModel ViewModel, int fieldId) {
        // fieldId 0 stands for all properties, so everything that reads the model is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    // fieldId 142 sets 0x2, which only 0xb includes: text color and indicator
                    // background are rewritten, name and visibility are not.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    // fieldId 128 sets 0x4, which only 0xd includes, so only the indicator's
                    // visibility is recomputed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Returning false for other ids tells the base class no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock, so a change raised mid-pass leaves
            // bits for another pass.
            mDirtyFlags = 0;
        }
        com.brightcove.commonfilms.ui.NavMenuHelper.NavMenuItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelName = null;
        int viewModelTextColor = 0;
        boolean viewModelIsSelected = false;
        int viewModelIsSelectedViewGoneViewINVISIBLE = 0;

        // Skips every model read when no bit in 0xf is pending.
        if ((dirtyFlags & 0xfL) != 0) {


            // Color is read when a new model, fieldId 142 or a full invalidate is pending.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.getTextColor();
                    }
            }
            // The name has no own bit; it is reread only for 0x1 or 0x8, i.e. a new model, fieldId
            // 0 or a full invalidate.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
            // Selection is read for 0x1, 0x4 or 0x8; with a null model it stays false, giving
            // INVISIBLE.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelected()
                        viewModelIsSelected = viewModel.isSelected();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read (viewModel.isSelected()) ? View.VISIBLE : View.INVISIBLE
                    viewModelIsSelectedViewGoneViewINVISIBLE = ((viewModelIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Listener and font are constant, so they are applied only when a full invalidate is
        // pending.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);

            // The font name comes from a string resource resolved through the text view's
            // resources.
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.nameText, this.nameText.getResources().getString(R.string.font_custom_medium));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs only for bits 0x1 or 0x8; a null model sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The text color and the indicator's background take the same value, 0 when the model
            // is null.
            com.brightcove.commonfilms.utils.CustomBindingUtil.setTextColor(this.nameText, viewModelTextColor);
            com.brightcove.commonfilms.utils.CustomBindingUtil.setBackgroundColor(this.indicatorView, viewModelTextColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Unselected uses INVISIBLE, so the indicator keeps its space and the row does not
            // shift when selection changes.
            this.indicatorView.setVisibility(viewModelIsSelectedViewGoneViewINVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read when the click happens; if none is set the click is ignored, and
        // sourceId needs no check since only listener id 1 exists.
        com.brightcove.commonfilms.ui.NavMenuHelper.NavMenuItemViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickItem();
        }
    }
}
