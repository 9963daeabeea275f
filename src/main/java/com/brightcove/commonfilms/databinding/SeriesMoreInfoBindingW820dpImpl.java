/*
 * Concrete binding for series_more_info in the w820dp configuration, where moreInfo is a real text
 * view driven by DetailItemViewModel. Dirty bits track three causes: 0x1 when a model is set or
 * reports all properties changed, 0x2 when isInfoExpanded changes, and 0x4 from invalidateAll.
 * executeBindings snapshots and clears these bits under the lock. It then reapplies only the parts
 * that depend on them: the click listener, the visibility, and the one-time font and end drawable.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.DetailItemViewModel;

public class SeriesMoreInfoBindingW820dpImpl extends SeriesMoreInfoBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnInfoClickedAndroidViewViewOnClickListener;

  public SeriesMoreInfoBindingW820dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private SeriesMoreInfoBindingW820dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[0]
        );
    this.moreInfo.setTag(null);
    setRootTag(root);
    // Sets only 0x4, yet every update branch in executeBindings runs on the first pass, because
    // the masks 0x5 and 0x7 both include 0x4.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated therefore sets fresh bits and causes another pass instead of being
        // lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.brightcove.commonfilms.data.model.DetailItemViewModel viewModel = mViewModel;
    int viewModelIsInfoExpandedViewGoneViewVisible = 0;
    android.view.View.OnClickListener viewModelOnInfoClickedAndroidViewViewOnClickListener = null;
    boolean viewModelIsInfoExpanded = false;

    // A change in any of bits 0x1, 0x2 or 0x4 means the visibility must be recomputed.
    if ((dirtyFlags & 0x7L) != 0) {


            // The listener depends only on which model is bound. An isInfoExpanded-only change
            // (0x2 alone) therefore skips this block and leaves the current listener in place.
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null model the listener local stays null, so the later setOnClickListener
                // call removes any click handler.
                if (viewModel != null) {
                    // read viewModel.onInfoClicked
                    viewModelOnInfoClickedAndroidViewViewOnClickListener = (((mViewModelOnInfoClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnInfoClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnInfoClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }


                // With a null model expanded stays false, which makes moreInfo VISIBLE.
                if (viewModel != null) {
                    // read viewModel.isInfoExpanded
                    viewModelIsInfoExpanded = viewModel.isInfoExpanded();
                }


                      if((dirtyFlags & 0x7L) != 0) {
                          if(viewModelIsInfoExpanded) {
                                  dirtyFlags |= 0x10L;
                          }
                          else {
                                  dirtyFlags |= 0x8L;
                          }
                      }


                        // read viewModel.isInfoExpanded ? View.GONE : View.VISIBLE
                        viewModelIsInfoExpandedViewGoneViewVisible = ((viewModelIsInfoExpanded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {

        this.moreInfo.setOnClickListener(viewModelOnInfoClickedAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Example: if isInfoExpanded returns true, the view gets GONE and moreInfo disappears; if
        // it returns false, the view gets VISIBLE.
        this.moreInfo.setVisibility(viewModelIsInfoExpandedViewGoneViewVisible);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // These run only on bit 0x4, that is, after invalidateAll. Font and drawable do not depend
        // on the model, so model changes never reapply them.
        com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.moreInfo, this.moreInfo.getResources().getString(R.string.font_custom_medium));
        com.brightcove.commonfilms.utils.CustomBindingUtil.setDrawableEnd(this.moreInfo, R.drawable.down_carat_vector);
    }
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
  public void invalidateAll() {
    synchronized(this) {
        // This is assignment, not OR, so bits set earlier are dropped. Bit 0x4 alone still reaches
        // every update branch.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((DetailItemViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(DetailItemViewModel ViewModel, int fieldId) {
    // BR._all signals that the model reported every property changed, which is treated like
    // setting a new model (bit 0x1).
    if (fieldId == com.brightcove.commonfilms.BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    // 76: the isInfoExpanded property
    else if (fieldId == 76) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable DetailItemViewModel ViewModel) {
    // Moves observation from the previous model to the new one in slot 0. Property changes from
    // the old model stop marking this binding dirty.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that its viewModel variable changed, before the rebind is
    // scheduled.
    notifyPropertyChanged(152);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 152: the viewModel variable
      if (152 == variableId) {
        setViewModel((DetailItemViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
      private DetailItemViewModel value;
      /**
       * Returning null for a null value lets the caller hand null to setOnClickListener, which
       * clears the handler instead of installing one with no target.
       */
      public OnClickListenerImpl setValue(DetailItemViewModel value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(View arg0) {
          // setValue is only called here with a non-null model, so the cached instance always has
          // a model to forward the clicked view to.
          this.value.onInfoClicked(arg0);
      }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
